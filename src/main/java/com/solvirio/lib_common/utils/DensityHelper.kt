/*
 * Converts dp to pixels and reads the screen height in pixels.
 */
package com.solvirio.lib_common.utils

import android.content.Context
import android.content.res.Resources
import android.util.TypedValue

object DensityHelper {

    /**
     * dp to px with the screen density.
     */
    fun dp2px(dp: Float): Float {
        // Uses the system display metrics, so no context is needed; at density 3.0, 6dp gives
        // 18px.
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().displayMetrics)
    }

    fun getScreenHeight(context: Context): Int {
        return context.resources.displayMetrics.heightPixels
    }
}
