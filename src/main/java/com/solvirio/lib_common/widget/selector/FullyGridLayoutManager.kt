package com.solvirio.lib_common.widget.selector

import android.content.Context
import androidx.recyclerview.widget.GridLayoutManager

/**
 * Grid that lays out all its rows at full height and leaves scrolling to the enclosing view.
 */
class FullyGridLayoutManager(
    context: Context,
    spanCount: Int,
    orientation: Int,
    reverseLayout: Boolean
) : GridLayoutManager(context, spanCount, orientation, reverseLayout) {

    /**
     * Neither direction scrolls, so scroll gestures are left to the enclosing view.
     */
    override fun canScrollVertically(): Boolean = false

    override fun canScrollHorizontally(): Boolean = false
}
