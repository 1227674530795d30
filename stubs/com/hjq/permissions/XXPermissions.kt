// Stand-in for the XXPermissions library: asks Android for runtime permissions and reports the outcome.
package com.hjq.permissions

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.provider.Settings
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat

class XXPermissions private constructor(private val context: Context) {

    private var permissions: List<String> = emptyList()

    fun permission(permissions: Array<out String?>): XXPermissions {
        this.permissions = permissions.filterNotNull().distinct()
        return this
    }

    fun request(callback: OnPermissionCallback) {
        val missing = permissions.filter { !isGranted(context, it) }
        if (missing.isEmpty()) {
            callback.onGranted(permissions, true)
            return
        }
        val activity = findActivity(context) as? ComponentActivity
        if (activity == null) {
            report(null, callback)
            return
        }
        var launcher: ActivityResultLauncher<Array<String>>? = null
        launcher = activity.activityResultRegistry.register(
            "XXPermissions#" + System.nanoTime(),
            ActivityResultContracts.RequestMultiplePermissions()
        ) {
            launcher?.unregister()
            report(activity, callback)
        }
        // Every missing permission goes to Android's runtime prompt in this stub; special ones
        // such as overlay or all-files access, for which the XXPermissions library opens their own
        // settings pages, get no such page here.
        launcher.launch(missing.toTypedArray())
    }

    private fun report(activity: Activity?, callback: OnPermissionCallback) {
        val granted = permissions.filter { isGranted(context, it) }
        val denied = permissions - granted.toSet()
        if (granted.isNotEmpty()) callback.onGranted(granted, denied.isEmpty())
        if (denied.isNotEmpty()) {
            val doNotAskAgain = activity != null &&
                denied.any { !ActivityCompat.shouldShowRequestPermissionRationale(activity, it) }
            callback.onDenied(denied, doNotAskAgain)
        }
    }

    companion object {

        @JvmStatic
        fun with(context: Context): XXPermissions = XXPermissions(context)

        @JvmStatic
        fun isGranted(context: Context, permissions: Array<out String>): Boolean =
            permissions.all { isGranted(context, it) }

        private fun isGranted(context: Context, permission: String): Boolean =
            ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED

        /** Opens this app's page in the system settings, where its permissions can be switched on. */
        @JvmStatic
        fun startPermissionActivity(context: Context) {
            val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", context.packageName, null))
            if (findActivity(context) == null) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }

        private fun findActivity(context: Context): Activity? {
            var c: Context? = context
            while (c is ContextWrapper) {
                if (c is Activity) return c
                c = c.baseContext
            }
            return null
        }
    }
}
