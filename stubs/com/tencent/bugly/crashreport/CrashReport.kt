// Stand-in for the Bugly crash-reporting service: it keeps what the app tells it and sends nothing (the service
// can't be reached here, and its handler would end the host's process).
package com.tencent.bugly.crashreport

import android.content.Context

object CrashReport {

    var appId: String? = null
        private set
    var userId: String? = null
        private set
    var appVersion: String? = null
        private set

    @JvmStatic
    fun initCrashReport(context: Context, appId: String, isDebug: Boolean) {
        this.appId = appId
    }

    @JvmStatic
    fun setUserId(userId: String?) {
        this.userId = userId
    }

    @JvmStatic
    fun setAppVersion(context: Context, version: String?) {
        appVersion = version
    }
}
