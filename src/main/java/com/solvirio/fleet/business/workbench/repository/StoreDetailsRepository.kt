/*
 * Supports the step after a station is chosen: looking up the station's available times for a type
 * and date, then submitting the order. The two calls share no state. submitOrder sends the
 * caller's map through getRequestBodyConvert in the same way RescueRepository does.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.StationListBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyConvert
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import java.util.HashMap

import org.json.JSONObject

/**
 * 选择服务站提交下一步
 */
class StoreDetailsRepository {
    //查询站点id,对应的服务站的可用时间
    suspend fun stationList(terCode: String, type: String,date: String): ApiResponse<StationListBean> {
        val json = JSONObject().apply {
            put("terCode",terCode)
            put("type",type)
            put("date",date)
        }
        return getApiService().stationList(getRequestBodyForJson(json))
    }

    //提交救援单
    suspend fun submitOrder(map: HashMap<String,Any>): ApiResponse<Any> {
        return getApiService().submitOrder(getRequestBodyConvert(map))
    }
}
