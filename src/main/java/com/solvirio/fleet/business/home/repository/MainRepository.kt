/*
 * Wraps three account-level calls: menu/version lookup, location upload and the current user's
 * info. The first two send JSON bodies built the same way. mineInfo sends no body.
 */
package com.solvirio.fleet.business.home.repository

import com.solvirio.fleet.data.bean.UserInfoBean
import com.solvirio.fleet.data.bean.VersionInfoBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import org.json.JSONObject

class MainRepository {

    suspend fun queryMenu(): ApiResponse<VersionInfoBean> {
        return getApiService().queryMenu(JSONObject().run {
            // Both values are fixed, so every call sends the same query.
            put("type","4")
            put("clientType","android")
            getRequestBodyForJson(this)
        })
    }

    suspend fun uploadCoordinate(longitude: String,latitude: String): ApiResponse<Any> {
        return getApiService().uploadCoordinate(JSONObject().run {
            // Coordinates go out as the caller's strings, unparsed and unchecked.
            put("longitude",longitude)
            put("latitude",latitude)
            getRequestBodyForJson(this)
        })
    }

    suspend fun mineInfo(): ApiResponse<UserInfoBean> {
        return getApiService().mineInfo()
    }

}
