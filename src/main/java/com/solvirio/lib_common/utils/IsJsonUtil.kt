/*
 * Tells whether a string parses with Gson as a JSON object or array.
 */
package com.solvirio.lib_common.utils

import android.text.TextUtils
import com.google.gson.JsonParseException
import com.google.gson.JsonParser

class IsJsonUtil {
    /**
     * 判断字符串是否不是json格式
     */
    fun isBadJson(json: String?): Boolean {
        return !isGoodJson(json)
    }

    private fun isGoodJson(json: String?): Boolean {
        if (TextUtils.isEmpty(json)) {
            return false
        }
        // Blank input returns false before parsing. A parse error or a primitive such as "42" also
        // gives false.
        try {
            val element = JsonParser.parseString(json)
            // Json对象或Json数组 均为true ，返回true
            return element.isJsonObject || element.isJsonArray
        } catch (e: JsonParseException) {
        }
        return false
    }
}
