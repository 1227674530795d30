// Stand-in for the XPopup library: screen size and dp conversion.
package com.lxj.xpopup.util

import android.content.Context
import android.content.res.Resources

object XPopupUtils {

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Float =
        dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density

    @JvmStatic
    fun getScreenHeight(context: Context): Int = context.resources.displayMetrics.heightPixels
}
