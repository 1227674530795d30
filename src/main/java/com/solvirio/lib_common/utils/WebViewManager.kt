package com.solvirio.lib_common.utils

import android.content.Context
import com.tencent.smtt.sdk.WebView

object WebViewManager {

    /**
     * A new WebView bound to the given screen.
     */
    fun obtain(context: Context): WebView {
        return WebView(context)
    }
}
