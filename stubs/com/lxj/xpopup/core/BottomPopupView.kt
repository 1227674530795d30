// Stand-in for the XPopup library: a popup that sits full width at the bottom of the screen.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import android.view.ViewGroup

open class BottomPopupView(context: Context) : BasePopupView(context) {
    override fun windowGravity(): Int = Gravity.BOTTOM
    override fun windowWidth(): Int = ViewGroup.LayoutParams.MATCH_PARENT
}
