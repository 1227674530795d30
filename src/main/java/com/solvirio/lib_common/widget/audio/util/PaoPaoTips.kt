package com.solvirio.lib_common.widget.audio.util

import android.content.Context
import com.solvirio.lib_common.utils.ToasterUtil

/**
 * Short tips of the voice widgets.
 */
object PaoPaoTips {

    /**
     * Every voice-widget tip is shown as a plain toast through ToasterUtil.
     */
    fun showDefault(context: Context, message: String) {
        ToasterUtil.showToast(context, message)
    }
}
