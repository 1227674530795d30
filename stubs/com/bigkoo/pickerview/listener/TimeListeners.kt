// Stand-in for the com.bigkoo.pickerview time listeners (Android-PickerView library): the chosen time on
// confirm, and the time shown whenever a wheel changes.
package com.bigkoo.pickerview.listener

import android.view.View
import java.util.Date

fun interface OnTimeSelectListener {
    fun onTimeSelect(date: Date?, v: View?)
}

fun interface OnTimeSelectChangeListener {
    fun onTimeSelectChanged(date: Date?)
}
