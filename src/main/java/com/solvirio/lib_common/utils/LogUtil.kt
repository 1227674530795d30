/*
 * Sets up the Logger library once at start-up and puts its calls behind a single DEBUG_ENABLE
 * switch. In debug mode, logs go through a pretty formatter whose output strategy is this class,
 * which writes each line to logcat with a digit prefixed to the tag. Otherwise the adapter rejects
 * every priority. Call logInit before the log helpers, because each helper does nothing while
 * DEBUG_ENABLE is false.
 */
package com.solvirio.lib_common.utils

import android.util.Log
import com.orhanobut.logger.AndroidLogAdapter
import com.orhanobut.logger.LogStrategy
import com.orhanobut.logger.Logger
import com.orhanobut.logger.PrettyFormatStrategy

/**
 * 三方log 日志
 */
class LogUtil : LogStrategy {
    /**
     * Holds the digit used for the previous line, so the next prefix can differ from it.
     */
    private var last = 0
    override fun log(priority: Int, tag: String?, message: String) {
        //在tag前加一个随机数字，且与上一次的不同
        Log.println(priority, randomKey() + tag, message)
    }

    private fun randomKey(): String {
        var random = (10 * Math.random()).toInt()
        if (random == last) {
            // A repeated digit is bumped by one with wraparound; for example, last 9 and drawn 9
            // gives 0. So two lines in a row never share a prefix.
            random = (random + 1) % 10
        }
        last = random
        return random.toString()
    }

    companion object {
        var DEBUG_ENABLE = false
        @JvmStatic
        fun logInit(debug: Boolean) {
            DEBUG_ENABLE = debug
            if (DEBUG_ENABLE) {
                val formatStrategy = PrettyFormatStrategy.newBuilder()
                    .showThreadInfo(false) // （可选）是否显示线程信息
                    .methodCount(2) // （可选）要显示的方法行的数量
                    .methodOffset(0) // （可选）隐藏内部方法调用到偏移量
                    .logStrategy(LogUtil()) //（可选）更改要打印的日志策略
                    .tag("zhis") //（可选）每个日志的全局标记
                    .build()
                Logger.addLogAdapter(AndroidLogAdapter(formatStrategy))
            } else {
                // In release mode an adapter is still added, but isLoggable returns false for
                // every priority, so anything sent to Logger through it is dropped.
                Logger.addLogAdapter(object : AndroidLogAdapter() {
                    override fun isLoggable(priority: Int, tag: String?): Boolean {
                        return false
                    }
                })
            }
        }

        @JvmStatic
        fun logd(tag: String?, message: String?) {
            if (DEBUG_ENABLE) {
                // The tag must be non-null while debug is on, because a null tag throws here.
                Logger.t(tag!!).d("%s", message)
            }
        }

        @JvmStatic
        fun logd(message: String?) {
            if (DEBUG_ENABLE) {
                Logger.d(message)
            }
        }

        @JvmStatic
        fun loge(message: String?, vararg args: Any?) {
            if (DEBUG_ENABLE) {
                // The message is asserted non-null, so passing null throws only when debug logging
                // is enabled.
                Logger.e (message!!, *args)
            }
        }

        @JvmStatic
        fun loge(throwable: Throwable?, message: String?, vararg args: Any?) {
            if (DEBUG_ENABLE) {
                Logger.e(throwable,message!!, *args)
            }
        }

        @JvmStatic
        fun logi(message: String?, vararg args: Any?) {
            if (DEBUG_ENABLE) {
                Logger.i(message!!, *args)
            }
        }

        @JvmStatic
        fun logv(message: String?, vararg args: Any?) {
            if (DEBUG_ENABLE) {
                Logger.v(message!!, *args)
            }
        }

        @JvmStatic
        fun logw(message: String?, vararg args: Any?) {
            if (DEBUG_ENABLE) {
                Logger.w(message!!, *args)
            }
        }

        @JvmStatic
        fun logwtf(message: String?, vararg args: Any?) {
            if (DEBUG_ENABLE) {
                Logger.wtf(message!!, *args)
            }
        }

        @JvmStatic
        fun logjson(message: String?) {
            if (DEBUG_ENABLE) {
                Logger.json(message)
            }
        }

        @JvmStatic
        fun logxml(message: String?) {
            if (DEBUG_ENABLE) {
                Logger.xml(message)
            }
        }
    }
}
