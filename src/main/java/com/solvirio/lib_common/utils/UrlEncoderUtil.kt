/*
 * Offers a static check for whether a string already looks percent-encoded; the class itself
 * cannot be instantiated.
 */
package com.solvirio.lib_common.utils

class UrlEncoderUtil private constructor() {

    init {
        // Throwing here blocks every instance, so only the companion's static members can be used.
        throw IllegalStateException("you can't instantiate me!")
    }

    companion object {
        @JvmStatic
        fun hasUrlEncoded(str: String): Boolean {
            var isEncode = false
            for (i in str.indices) {
                val c = str[i]
                // Example: "a%2Fb" stops at index 1 and returns true; "a%zz%20" returns false
                // because only that first '%' is checked.
                if (c == '%' && i + 2 < str.length) {
                    val c1 = str[i + 1]
                    val c2 = str[i + 2]
                    if (isValidHexChar(c1) && isValidHexChar(c2)) {
                        isEncode = true
                    }
                    // only the first '%' with two following chars is checked
                    break
                }
            }
            return isEncode
        }

        private fun isValidHexChar(c: Char): Boolean {
            // Accepts both upper- and lowercase hex digits.
            return c in '0'..'9' || c in 'a'..'f' || c in 'A'..'F'
        }
    }

}
