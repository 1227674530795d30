/*
 * Builds lists of consecutive days as DateEntity labels. A Calendar starting at the current moment
 * is stepped forward one day at a time, and each day is formatted with the device's default
 * locale.
 */
package com.solvirio.fleet.util

import android.content.Context
import com.solvirio.fleet.data.bean.DateEntity
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

object DateUtils {

    private val weekNames = arrayOf("周日", "周一", "周二", "周三", "周四", "周五", "周六")

    /**
     * num consecutive days starting today; element 0 is always today. dateAllName is "yyyy-MM-dd",
     * dateName "MM-dd", weekName "今天" for today and the weekday name otherwise.
     */
    fun getDateAndWeekByNum(context: Context, num: Int): List<DateEntity> {
        // num 0 gives an empty list; a negative num makes the ArrayList constructor throw.
        val list = ArrayList<DateEntity>(num)
        val calendar = Calendar.getInstance()
        for (i in 0 until num) {
            // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so subtracting 1 indexes
            // weekNames; a Wednesday (4) gives index 3, 周三.
            val week = if (i == 0) "今天" else weekNames[calendar.get(Calendar.DAY_OF_WEEK) - 1]
            list.add(
                DateEntity(
                    week,
                    getDateFormatString(calendar.time, "MM-dd"),
                    getDateFormatString(calendar.time, "yyyy-MM-dd")
                )
            )
            // Adding to DAY_OF_MONTH rolls over into the next month or year, so 12-31 is followed
            // by 01-01.
            calendar.add(Calendar.DAY_OF_MONTH, 1)
        }
        return list
    }

    fun getDateFormatString(date: Date, pattern: String): String {
        return getDateFormat(pattern).format(date)
    }

    fun getDateFormat(pattern: String): SimpleDateFormat {
        // A new formatter is made on each call, so no formatter is shared between calls or
        // threads.
        return SimpleDateFormat(pattern, Locale.getDefault())
    }
}
