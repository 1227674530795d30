/*
 * Writes to logcat through Log. Each call checks LogUtil.DEBUG_ENABLE at the moment it runs.
 */
package com.solvirio.lib_common.utils

import android.util.Log

/**
 * Plain logcat logging, silent unless LogUtil.logInit(true) has run.
 */
object MyLog {

    private const val TAG = "MyLog"

    /**
     * The one-argument forms log under TAG.
     */
    fun i(msg: String) = i(TAG, msg)

    fun i(tag: String, msg: String?) {
        // msg.toString() turns a null message into the text "null".
        if (LogUtil.DEBUG_ENABLE) Log.i(tag, msg.toString())
    }

    fun d(msg: String) {
        if (LogUtil.DEBUG_ENABLE) Log.d(TAG, msg)
    }

    fun e(msg: String) = e(TAG, msg)

    fun e(tag: String, msg: String?) {
        if (LogUtil.DEBUG_ENABLE) Log.e(tag, msg.toString())
    }
}
