// Stand-in for the Bugly crash-reporting service: it takes what the app tells it and sends nothing (the service
// can't be reached here, and its handler would end the host's process).
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {

    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
    }

    @JvmStatic
    fun setUserId(userId: String?) {
    }

    @JvmStatic
    fun setAppVersion(context: Context, version: String?) {
    }
}
