/*
 * Shows toasts through the Toaster library in two styles: centered with the view_toast layout, or
 * at the top with toast_custom_view offset 20 dp down.
 */
package com.solvirio.lib_common.utils

import android.content.Context
import android.view.Gravity
import com.hjq.toast.Toaster
import com.solvirio.lib_common.R

object ToasterUtil {

    @JvmStatic
    fun showToast(content: String) {
        // View and gravity are set before every show because Toaster keeps them as shared
        // settings, and the other style may have changed them.
        Toaster.setView(R.layout.view_toast)
        Toaster.setGravity(Gravity.CENTER)
        Toaster.show(content)
    }

    @JvmStatic
    fun showToast(context: Context, msg: String) {
        Toaster.setView(com.solvirio.lib_common.R.layout.view_toast)
        Toaster.setGravity(Gravity.CENTER)
        Toaster.show(msg)
    }

    @JvmStatic
    fun displayInfo(context: Context, content: String) {
        Toaster.setView(R.layout.toast_custom_view)
        Toaster.setGravity(Gravity.TOP, 0, DensityHelper.dp2px(20f).toInt())
        Toaster.show(content)
    }

    @JvmStatic
    fun displayInfo(content: String) {
        Toaster.setView(R.layout.toast_custom_view)
        Toaster.setGravity(Gravity.TOP, 0, DensityHelper.dp2px(20f).toInt())
        Toaster.show(content)
    }

}
