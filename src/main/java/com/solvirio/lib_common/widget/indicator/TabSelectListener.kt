package com.solvirio.lib_common.widget.indicator

/**
 * Told when a tab title becomes the selected one or stops being it.
 */
interface TabSelectListener {
    /**
     * Both calls get the title's index and the total tab count.
     */
    fun onSelect(index: Int, totalCount: Int)

    fun onDeselected(index: Int, totalCount: Int)
}
