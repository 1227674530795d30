/*
 * Adds a Context extension that reports whether the current configuration is in night mode.
 */
package com.solvirio.lib_common.utils

import android.content.Context
import android.content.res.Configuration

object UIModeUtil {

    /**
     * Only the night bits of uiMode are compared with UI_MODE_NIGHT_YES.
     */
    fun Context.isNightMode() =
        this.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES

}
