package com.solvirio.lib_common.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.DatePicker

/**
 * DatePicker whose spinners keep the touch while the user drags them, so a scrolling parent
 * (dialog content, scroll view) does not take over the gesture.
 */
class CustomDatePicker @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : DatePicker(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_DOWN) {
            parent?.requestDisallowInterceptTouchEvent(true)
        }
        return super.onInterceptTouchEvent(ev)
    }
}
