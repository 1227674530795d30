package com.solvirio.lib_common.network

/**
 * Envelope of every backend reply: {"respCode": 200, "respMsg": "...", "data": ...}.
 * respCode 200 means success; any other code carries a user-facing respMsg.
 */
data class ApiResponse<out T>(
    val respCode: Int,
    val respMsg: String,
    val data: T
) {
    /**
     * Only exactly 200 is success; any other code, 2xx included, is a failure.
     */
    fun isSuccess(): Boolean = respCode == SUCCESS_CODE

    companion object {
        const val SUCCESS_CODE = 200
    }
}
