// Stand-in for the Tencent X5 (TBS) browser core: its WebView, here the system android.webkit.WebView.
package com.tencent.smtt.sdk

import android.content.Context

/**
 * Here a subclass of the system WebView; the X5 WebView extends FrameLayout.
 */
class WebView(context: Context) : android.webkit.WebView(context)
