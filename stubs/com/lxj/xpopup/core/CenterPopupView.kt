// Stand-in for the XPopup library: a popup centred on the screen, 80% of its width.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity

open class CenterPopupView(context: Context) : BasePopupView(context) {
    override fun windowGravity(): Int = Gravity.CENTER
    override fun windowWidth(): Int = (resources.displayMetrics.widthPixels * 0.8f).toInt()
}
