// Stand-in for com.xuexiang.xupdate.XUpdate (XUpdate in-app update library): reads the version JSON at the
// update URL and, when its VersionCode is newer than the installed one, offers the new version in a dialog
// whose button opens DownloadUrl. Keys read: VersionCode, VersionName, ModifyContent, DownloadUrl.
package com.xuexiang.xupdate

import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.os.Looper
import androidx.core.content.pm.PackageInfoCompat
import okhttp3.Call
import okhttp3.Callback
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.Response
import org.json.JSONObject
import java.io.IOException

object XUpdate {

    @JvmStatic
    fun newBuild(context: Context) = Builder(context)

    class Builder internal constructor(private val context: Context) {
        private var url = ""
        private var themeColor = 0
        private var topResId = 0

        fun promptThemeColor(color: Int) = apply { themeColor = color }

        fun updateUrl(url: String) = apply { this.url = url }

        // The download is handed to the browser, so there is no in-app download to keep running.
        fun supportBackgroundUpdate(support: Boolean) = this

        fun promptTopResId(resId: Int) = apply { topResId = resId }

        fun update() {
            OkHttpClient().newCall(Request.Builder().url(url).build()).enqueue(object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                }

                override fun onResponse(call: Call, response: Response) {
                    val json = response.use { runCatching { JSONObject(it.body!!.string()) }.getOrNull() } ?: return
                    val info = context.packageManager.getPackageInfo(context.packageName, 0)
                    if (json.optLong("VersionCode") > PackageInfoCompat.getLongVersionCode(info)) {
                        Handler(Looper.getMainLooper()).post { prompt(json) }
                    }
                }
            })
        }

        private fun prompt(json: JSONObject) {
            val dialog = AlertDialog.Builder(context)
                .setIcon(topResId)
                .setTitle(json.optString("VersionName"))
                .setMessage(json.optString("ModifyContent"))
                .setPositiveButton(android.R.string.ok) { _, _ ->
                    context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(json.optString("DownloadUrl"))))
                }
                .setNegativeButton(android.R.string.cancel, null)
                .show()
            if (themeColor != 0) dialog.getButton(AlertDialog.BUTTON_POSITIVE).setTextColor(themeColor)
        }
    }
}
