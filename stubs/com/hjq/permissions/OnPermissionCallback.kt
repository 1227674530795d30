// Stand-in for the XXPermissions library: result callback of a runtime permission request.
package com.hjq.permissions

interface OnPermissionCallback {

    /** The granted permissions of the request; allGranted is false when some were refused. */
    fun onGranted(permissions: List<String?>, allGranted: Boolean)

    /** The refused permissions; doNotAskAgain when Android will no longer show its prompt for them. */
    fun onDenied(permissions: List<String?>, doNotAskAgain: Boolean)
}
