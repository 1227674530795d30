// Stand-in for com.bigkoo.pickerview.view.TimePickerView (Android-PickerView library): a dialog with a
// cancel/title/confirm header and one wheel per visible column; confirm reports the chosen time.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.ViewGroup
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.NumberPicker
import android.widget.TextView
import com.bigkoo.pickerview.listener.OnTimeSelectChangeListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar

class TimePickerView internal constructor(
    context: Context,
    listener: OnTimeSelectListener,
    private val changeListener: OnTimeSelectChangeListener?,
    title: String,
    type: BooleanArray
) {
    private val fields = intArrayOf(
        Calendar.YEAR, Calendar.MONTH, Calendar.DAY_OF_MONTH, Calendar.HOUR_OF_DAY, Calendar.MINUTE, Calendar.SECOND
    )
    private val calendar = Calendar.getInstance()
    private val wheels = arrayOfNulls<NumberPicker>(fields.size)
    private val dialog = Dialog(context)
    private val container = LinearLayout(context)

    init {
        val wrap = ViewGroup.LayoutParams.WRAP_CONTENT
        val header = LinearLayout(context)
        header.addView(Button(context).apply {
            // Cancel and confirm show the platform's own strings, whereas the library's header
            // shows its own cancel and submit texts.
            setText(android.R.string.cancel)
            setOnClickListener { dialog.dismiss() }
        })
        header.addView(TextView(context).apply {
            text = title
            gravity = Gravity.CENTER
        }, LinearLayout.LayoutParams(0, wrap, 1f))
        header.addView(Button(context).apply {
            setText(android.R.string.ok)
            setOnClickListener {
                listener.onTimeSelect(calendar.time, it)
                dialog.dismiss()
            }
        })
        val row = LinearLayout(context)
        for (i in fields.indices) {
            if (!type[i]) continue
            // Each visible column is a platform NumberPicker, whereas the library draws its own
            // wheel views.
            val wheel = NumberPicker(context)
            wheel.setOnValueChangedListener { _, _, value -> select(i, value) }
            wheels[i] = wheel
            row.addView(wheel, LinearLayout.LayoutParams(0, wrap, 1f))
        }
        container.orientation = LinearLayout.VERTICAL
        container.setBackgroundColor(Color.WHITE)
        container.addView(header)
        container.addView(row)
        val root = FrameLayout(context)
        root.addView(container, FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, wrap))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(root)
        showCalendar()
    }

    private fun select(index: Int, value: Int) {
        // The day is set last and kept within the month, so moving from the 31st to a shorter month
        // does not roll over into the next one.
        val day = if (index == 2) value else calendar.get(Calendar.DAY_OF_MONTH)
        calendar.set(Calendar.DAY_OF_MONTH, 1)
        if (index != 2) calendar.set(fields[index], value - if (index == 1) 1 else 0)
        calendar.set(Calendar.DAY_OF_MONTH, minOf(day, calendar.getActualMaximum(Calendar.DAY_OF_MONTH)))
        showCalendar()
        changeListener?.onTimeSelectChanged(calendar.time)
    }

    private fun showCalendar() {
        val min = intArrayOf(1900, 1, 1, 0, 0, 0)
        val max = intArrayOf(2100, 12, calendar.getActualMaximum(Calendar.DAY_OF_MONTH), 23, 59, 59)
        wheels.forEachIndexed { i, wheel ->
            wheel ?: return@forEachIndexed
            wheel.maxValue = max[i]
            wheel.minValue = min[i]
            wheel.value = calendar.get(fields[i]) + if (i == 1) 1 else 0
        }
    }

    fun getDialogContainerLayout(): ViewGroup = container

    fun getDialog(): Dialog = dialog

    fun show() {
        dialog.show()
    }
}
