/*
 * Shows one message's title, send time and HTML body, read from the intent extras msgTitle,
 * msgSendTime and msgContent. HtmlFormat cleans the body with Jsoup and sets every img to full
 * width with automatic height. The result is loaded into a WebView, and the title bar's left
 * button closes the screen.
 */
package com.solvirio.fleet.business.message.activity

import android.os.Bundle
import android.webkit.WebSettings
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.home.viewmodel.MessageViewModel
import com.solvirio.fleet.databinding.ActivityMessageDetailsBinding
import org.jsoup.Jsoup
import org.jsoup.safety.Safelist

class MessageDetailsActivity : BaseActivity<MessageViewModel, ActivityMessageDetailsBinding>() {

    override fun initView(savedInstanceState: Bundle?) {

        with(mViewBind.titleBar.titleBarBase) {
            setTitle("消息详情")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }


        val bundle = intent.extras
        val msgTitle = bundle?.getString("msgTitle")
        val msgSendTime = bundle?.getString("msgSendTime")
        val msgContent = bundle?.getString("msgContent")

        with(mViewBind.webViewContent) {
            settings.defaultTextEncodingName = "UTF-8"
            settings.loadWithOverviewMode = true
            settings.javaScriptEnabled = true
            // 设置 WebView 字体
            settings.textZoom = 100//设置文本的缩放倍数，默认为 100
            // 设置是否支持缩放
            settings.setSupportZoom(true)
            isVerticalScrollBarEnabled = false
            //图片适应WebView的大小
            settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.SINGLE_COLUMN //自适应屏幕
            //开启 DOM storage API 功能
            settings.domStorageEnabled = true

            // No base or history URL is given, and the string is declared as UTF-8 HTML so that
            // non-ASCII text is decoded correctly.
            loadDataWithBaseURL(
                null,
                HtmlFormat.getNewContent(msgContent),
                "text/html; charset=UTF-8",
                "UTF-8",
                null
            )
        }

        mViewBind.tvMsgTitle.text = msgTitle
        // A missing send time shows as the text null after the label, because String.format prints
        // null for %s.
        mViewBind.tvMsgTime.text = String.format("发布时间：%s", msgSendTime)


    }

    object HtmlFormat {
        fun getNewContent(htmlText: String?): String {
            // Cleaning first drops tags and attributes outside the list, then the cleaned fragment
            // is parsed into a full document. Null input gives a null doc.
            val doc = htmlText?.let { Jsoup.parse(Jsoup.clean(it, contentSafelist())) }
            val elements = doc?.getElementsByTag("img")
            if (elements != null) {
                for (element in elements) {
                    element.attr("width", "100%").attr("height", "auto")
                }
            }
            // For null input doc is null, so the text null is returned.
            return "$doc"
        }

        /**
         * The relaxed list, plus style on every tag and data URIs for img src.
         */
        private fun contentSafelist(): Safelist =
            Safelist.relaxed()
                .addAttributes(":all", "style")
                .addProtocols("img", "src", "data")
    }
}
