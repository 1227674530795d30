package com.solvirio.lib_common.utils

import java.math.BigDecimal
import java.math.RoundingMode

/**
 * Exact decimal arithmetic for values shown to the user.
 */
object ArithUtils {

    /**
     * v1 / v2 rounded half-up to scale decimals, e.g. div(1234.0, 1000.0, 3) = 1.234; a null v1
     * counts as 0.
     */
    fun div(v1: Double?, v2: Double, scale: Int): Double {
        // Going through toString keeps the shown decimal: 0.1 stays 0.1, not its binary expansion.
        val b1 = BigDecimal((v1 ?: 0.0).toString())
        val b2 = BigDecimal(v2.toString())
        // A v2 of 0 makes divide throw ArithmeticException.
        return b1.divide(b2, scale, RoundingMode.HALF_UP).toDouble()
    }
}
