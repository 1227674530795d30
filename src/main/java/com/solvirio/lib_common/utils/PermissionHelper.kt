/*
 * Requests runtime permissions through XXPermissions and reports the outcome as a single Boolean
 * to a Callback. Full grants report true. Partial or denied results either report false with a
 * toast, or, when goSetting is set and the denial is partial or permanent, show a confirm dialog
 * that leads to the app's permission settings. On the dialog path the callback is never invoked.
 */
package com.solvirio.lib_common.utils

import android.content.Context
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.XXPermissions
import com.solvirio.lib_common.R
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

object PermissionHelper {
    fun request(
        context: Context,
        permissionArray: Array<out String?>,
        goSetting: Boolean,
        callback: Callback
    ) {
        XXPermissions.with(context).permission(permissionArray)
            .request(object : OnPermissionCallback {
                override fun onGranted(
                    permissions: List<String?>,
                    allGranted: Boolean
                ) {
                    // The granted permissions are turned into one display string for the toast or
                    // dialog text.
                    val permissionString = PermissionNameConvert.getPermissionString(context, permissions)
                    if (allGranted) {
                        callback.onResult(true)
                    }else{
                        // A partial grant with goSetting shows the settings dialog instead of
                        // reporting a result.
                        if (goSetting) {
                            pop(context, permissionString)
                        }else{
                            callback.onResult(false)
                            ToasterUtil.showToast("${permissionString}权限未授权,对应功能无法使用")
                        }
                    }
                }

                override fun onDenied(
                    permissions: List<String?>,
                    doNotAskAgain: Boolean
                ) {
                    val permissionString = PermissionNameConvert.getPermissionString(context, permissions)
                    // The settings dialog is offered only for permanent denials; an ordinary
                    // denial always reports false, even when goSetting is true.
                    if (doNotAskAgain) {
                        if (goSetting) {
                            pop(context, permissionString)
                        }else{
                            callback.onResult(false)
                            ToasterUtil.showToast("${permissionString}权限未授权,对应功能无法使用")
                        }
                    }else{
                        callback.onResult(false)
                        ToasterUtil.showToast("${permissionString}权限未授权,对应功能无法使用")
                    }
                }
            })
    }

    fun pop(context: Context, permissionName: String) {
        // The dialog cannot be closed by back press or an outside tap. Only confirm opens the
        // system permission page, and cancel has no listener.
        XPopup.Builder(context).dismissOnBackPressed(false).dismissOnTouchOutside(false)
            .hasBlurBg(true).autoDismiss(true).popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                "提示",
                "${permissionName}未开启,相关功能无法使用,请手动开启",
                "取消",
                "开启",
                {
                    XXPermissions.startPermissionActivity(context)
                },
                null,
                false,
                R.layout.dialog_ensure_layout
            ).show()
    }

    /**
     * Declared as a fun interface so callers can pass a lambda.
     */
    fun interface Callback {
        fun onResult(havePermission: Boolean)
    }
}
