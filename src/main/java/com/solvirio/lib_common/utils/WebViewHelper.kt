/*
 * Applies the settings and installs both clients once, in the constructor, and forwards their page
 * callbacks to one optional listener. The clients read the listener field on every callback, so it
 * can be set or replaced at any time; callbacks that arrive while none is set are dropped. The
 * other methods pass straight through to the wrapped view.
 */
package com.solvirio.lib_common.utils

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.tencent.smtt.sdk.WebView

/**
 * Sets up a WebView for app pages (JavaScript, DOM storage, page-wide layout) and reports page
 * start, progress and finish to an OnPageChangedListener.
 */
@SuppressLint("SetJavaScriptEnabled")
class WebViewHelper(private val webView: WebView) {

    interface OnPageChangedListener {
        fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?)

        fun onPageFinished(webView: WebView?, url: String?)

        fun onProgressChanged(webView: WebView?, newProgress: Int)
    }

    private var listener: OnPageChangedListener? = null

    init {
        webView.settings.apply {
            javaScriptEnabled = true
            domStorageEnabled = true
            useWideViewPort = true
            loadWithOverviewMode = true
            cacheMode = WebSettings.LOAD_DEFAULT
        }
        // Assigning the clients here replaces any set on the view earlier, and a client assigned
        // to the view later would stop the listener from hearing about pages.
        webView.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: android.webkit.WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // The safe cast gives the listener null, rather than throwing, when the view is
                // not the SDK WebView type.
                listener?.onPageStarted(view as? WebView, url, favicon)
            }

            override fun onPageFinished(view: android.webkit.WebView?, url: String?) {
                super.onPageFinished(view, url)
                listener?.onPageFinished(view as? WebView, url)
            }
        }
        webView.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: android.webkit.WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                listener?.onProgressChanged(view as? WebView, newProgress)
            }
        }
    }

    fun setOnPageChangedListener(listener: OnPageChangedListener) {
        this.listener = listener
    }

    fun loadUrl(url: String?) {
        // A null url is ignored.
        url?.let { webView.loadUrl(it) }
    }

    fun canGoBack(): Boolean = webView.canGoBack()

    fun canGoForward(): Boolean = webView.canGoForward()

    fun reload() {
        webView.reload()
    }
}
