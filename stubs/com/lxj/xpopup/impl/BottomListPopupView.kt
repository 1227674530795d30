// Stand-in for the XPopup library: the bottom sheet list built by XPopup.Builder.asBottomList.
package com.lxj.xpopup.impl

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.interfaces.OnSelectListener

class BottomListPopupView(
    context: Context,
    private val title: CharSequence?,
    private val data: Array<String>,
    private val selectListener: OnSelectListener?
) : BottomPopupView(context) {

    override fun onCreate() {
        super.onCreate()
        val density = resources.displayMetrics.density
        val r = popupInfo.borderRadius
        val list = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadii = floatArrayOf(r, r, r, r, 0f, 0f, 0f, 0f)
            }
        }
        fun row(text: CharSequence?) = TextView(context).apply {
            this.text = text
            gravity = Gravity.CENTER
            textSize = 16f
            setTextColor(Color.parseColor("#333333"))
            minHeight = (50 * density).toInt()
            list.addView(this, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
        }
        if (!title.isNullOrEmpty()) row(title).typeface = Typeface.DEFAULT_BOLD
        data.forEachIndexed { position, text ->
            row(text).setOnClickListener {
                selectListener?.onSelect(position, text)
                if (popupInfo.autoDismiss) dismiss()
            }
        }
        addView(list, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }
}
