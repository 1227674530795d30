/*
 * Sends a password change as a JSON body and returns the raw ApiResponse.
 */
package com.solvirio.fleet.business.home.repository

import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import org.json.JSONObject

class MineRepository {

    suspend fun changePassword(pwd: String): ApiResponse<Any> {
        return getApiService().changePassword(JSONObject().run {
            // The value is put as passed, with no checks on length or emptiness here.
            put("password",pwd)
            getRequestBodyForJson(this)
        })
    }
}
