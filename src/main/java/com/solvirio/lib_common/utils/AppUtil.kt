package com.solvirio.lib_common.utils

import android.content.Context
import android.content.pm.PackageManager

object AppUtil {

    /**
     * versionName of the installed package, or "" when it cannot be read.
     */
    fun getAppVersionName(context: Context): String {
        return try {
            // versionName can be null when none is set, hence the "" fallback.
            context.packageManager.getPackageInfo(context.packageName, 0).versionName ?: ""
        } catch (e: PackageManager.NameNotFoundException) {
            ""
        }
    }
}
