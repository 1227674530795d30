package com.solvirio.lib_common.utils

import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    /**
     * date (now by default) formatted with pattern, e.g. "yyyy-MM-dd HH:mm:ss".
     */
    fun getNowDayString(pattern: String, date: Date = Date()): String {
        return getDateFormat(pattern).format(date)
    }

    fun getDateFormat(pattern: String): DateFormat {
        // A fresh instance on every call, because SimpleDateFormat is not thread-safe; the default
        // locale decides month and day names.
        return SimpleDateFormat(pattern, Locale.getDefault())
    }
}
