package com.solvirio.lib_common.widget.indicator

import android.widget.TextView

/**
 * Click on tab index, whose title view is textView.
 */
fun interface OnTabClickListener {
    /**
     * A fun interface, so Kotlin callers can pass a lambda directly.
     */
    fun onTabClick(textView: TextView, index: Int)
}
