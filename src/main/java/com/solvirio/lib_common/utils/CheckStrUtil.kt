package com.solvirio.lib_common.utils

import com.solvirio.lib_common.extra.util.isValidPassword

object CheckStrUtil {

    /**
     * 0 when pwd is 6 to 20 letters, digits or symbols, -2 otherwise.
     */
    fun checkValidPassword(pwd: String): Int {
        // Only two results exist: 0 for valid, -2 for anything else.
        return if (pwd.isValidPassword()) 0 else -2
    }
}
