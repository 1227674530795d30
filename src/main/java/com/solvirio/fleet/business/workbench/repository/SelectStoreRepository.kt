/*
 * Finds service stations near a location by posting type, longitude and latitude as a JSON body to
 * listNearbyTers.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.ListNearbyTersBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import org.json.JSONObject

/**
 * 选择服务站
 */
class SelectStoreRepository {
    /**
     * The coordinates are Strings, so they go into the JSON as strings rather than numbers, and no
     * range check is done here.
     */
    suspend fun listNearbyTers(type: String,longitude:String,latitude:String): ApiResponse<ListNearbyTersBean> {
        val json = JSONObject().apply {
            put("type",type)
            put("longitude",longitude)
            put("latitude",latitude)
        }
        return getApiService().listNearbyTers(getRequestBodyForJson(json))
    }
}
