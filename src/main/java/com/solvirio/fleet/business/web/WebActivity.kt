/*
 * Shows a web page in an embedded browser view, with the title and address taken from the
 * launching intent's extras. initView sets the title bar and reads the address, and initData
 * depends on that address already being stored. initData adds a browser view from WebViewManager
 * to the container, links the progress bar to page events, and loads the address. It then wires
 * the back, forward, refresh and open-in-browser buttons. Back from the system key and from the
 * on-screen button both walk the page history first, and leave the screen only when no history
 * remains.
 */
package com.solvirio.fleet.business.web

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Bundle
import android.view.ViewGroup
import androidx.activity.addCallback
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.databinding.ActivityWebBinding
import com.solvirio.lib_common.extra.view.gone
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.WebViewHelper
import com.solvirio.lib_common.utils.WebViewManager
import com.tencent.smtt.sdk.WebView

class WebActivity : BaseActivity<WebViewModel, ActivityWebBinding>() {

    /**
     * Set only at the end of initData; the non-null accessor below throws if read earlier, which
     * is why every handler that uses it is registered after the assignment.
     */
    private var _webViewHelper: WebViewHelper? = null
    private val webViewHelper: WebViewHelper get() = _webViewHelper!!
    private var url: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        val titleName = intent.extras?.getString("titleName")
        url = intent.extras?.getString("url")
        val titleBar = mViewBind.titleBar.titleBarBase
        titleBar.title = titleName
        titleBar.setOnTitleBarListener(object : OnTitleBarListener {
            override fun onLeftClick(titleBar: TitleBar?) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
    }


    override fun initData() {
        super.initData()
        val webView = WebViewManager.obtain(this)
        // -1 for both sides is MATCH_PARENT, so the browser view fills the container.
        mViewBind.webContainer.addView(webView, ViewGroup.LayoutParams(-1, -1))
        val tempWebViewHelper = WebViewHelper(webView)
        tempWebViewHelper.setOnPageChangedListener(object :
            WebViewHelper.OnPageChangedListener {
            override fun onPageStarted(webView: WebView?, url: String?, favicon: Bitmap?) {
                mViewBind.progressBar.visible()
            }

            override fun onPageFinished(webView: WebView?, url: String?) {
                mViewBind.progressBar.gone()
            }

            override fun onProgressChanged(webView: WebView?, newProgress: Int) {
                mViewBind.progressBar.progress = newProgress
            }
        })
        tempWebViewHelper.loadUrl(url)
        _webViewHelper = tempWebViewHelper

        // The callback is added enabled, so the system back key first steps back through page
        // history before going to the activity default.
        val callback = onBackPressedDispatcher.addCallback(this, true) {
            if (webViewHelper.canGoBack()) {
                webView.goBack()
            } else {
                // Turning this callback off before dispatching back again lets the dispatcher fall
                // through to the default handling, instead of calling this same callback in a
                // loop.
                this.isEnabled = false
                this@WebActivity.onBackPressed()
            }
        }

        // When the page has history this click steps back a page; it only leaves the screen once
        // canGoBack is false.
        mViewBind.black.setOnClickListener {
            if (webViewHelper.canGoBack()) {
                webView.goBack()
            } else {
                // Same reason as the system back path: with the callback off, onBackPressed
                // reaches the default handling, which closes the screen.
                callback.isEnabled = false
                this.onBackPressed()
            }
        }

        mViewBind.forward.setOnClickListener { if (webViewHelper.canGoForward()) webView.goForward() }

        mViewBind.refresh.setOnClickListener {
            webViewHelper.reload()
        }

        mViewBind.browse.setOnClickListener {
            try {
                // Passes the same address to any app that handles browsable VIEW intents; if this
                // fails, for example because no app matches, the stack trace is printed and the
                // screen stays as it is.
                val intent = Intent("android.intent.action.VIEW", Uri.parse(url))
                intent.addCategory("android.intent.category.BROWSABLE")
                startActivity(intent)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }

}
