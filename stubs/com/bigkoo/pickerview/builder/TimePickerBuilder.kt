// Stand-in for com.bigkoo.pickerview.builder.TimePickerBuilder (Android-PickerView library): collects the
// picker options and builds a TimePickerView.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView

class TimePickerBuilder(private val context: Context, private val listener: OnTimeSelectListener) {
    private var changeListener: OnTimeSelectChangeListener? = null
    private var title = ""
    private var type = booleanArrayOf(true, true, true, false, false, false)

    fun setTimeSelectChangeListener(listener: OnTimeSelectChangeListener) = apply { changeListener = listener }

    // The picker always opens in its own dialog.
    fun isDialog(isDialog: Boolean) = this

    fun setTitleText(title: String) = apply { this.title = title }

    /** Visible columns: year, month, day, hour, minute, second. */
    fun setType(type: BooleanArray) = apply { this.type = type }

    fun build() = TimePickerView(context, listener, changeListener, title, type)
}
