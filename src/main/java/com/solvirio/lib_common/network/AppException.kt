package com.solvirio.lib_common.network

import com.google.gson.JsonParseException
import org.json.JSONException
import retrofit2.HttpException
import java.net.ConnectException
import java.net.SocketTimeoutException
import java.net.UnknownHostException
import java.text.ParseException

/**
 * Failure of a request: errCode is the envelope's respCode, the HTTP status, or one of the
 * negative codes below for failures that never got a reply; errorMsg is shown to the user.
 */
class AppException(
    val errCode: Int,
    error: String?,
    cause: Throwable? = null
) : Exception(error, cause) {

    /**
     * A null or empty error becomes "请求失败", so errorMsg is never empty, while message keeps the
     * raw value.
     */
    val errorMsg: String = if (error.isNullOrEmpty()) "请求失败" else error

    /**
     * from returns an AppException unchanged, so a code thrown from inside a request survives the
     * generic catch.
     */
    companion object {
        /**
         * All negative, so they never overlap HTTP status codes, which run from 100 to 599.
         */
        const val UNKNOWN = -1
        const val PARSE_ERROR = -2
        const val NETWORK_ERROR = -3
        const val TIMEOUT_ERROR = -4

        /**
         * Turns a thrown exception into a readable failure.
         */
        fun from(e: Throwable): AppException = when (e) {
            is AppException -> e
            is HttpException -> AppException(e.code(), "网络错误(${e.code()})", e)
            is SocketTimeoutException -> AppException(TIMEOUT_ERROR, "网络连接超时,请稍后重试", e)
            is ConnectException, is UnknownHostException ->
                AppException(NETWORK_ERROR, "网络连接失败,请检查网络", e)
            is JsonParseException, is JSONException, is ParseException ->
                AppException(PARSE_ERROR, "数据解析错误", e)
            else -> AppException(UNKNOWN, "未知错误", e)
        }
    }
}
