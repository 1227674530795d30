// Stand-in for the Tencent X5 (TBS) browser core: its WebView, here the system android.webkit.WebView.
package com.tencent.smtt.sdk

import android.content.Context
import android.util.AttributeSet

open class WebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    android.webkit.WebView(context, attrs)
