/*
 * Fetches vehicle data from the API service: a paged car list from a caller-built map, a list for
 * the map view sent with no request body, and one detail record by id. Each method is a single
 * suspend call that returns the service's ApiResponse as it comes.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.CarListBean
import com.solvirio.fleet.data.bean.GetMapDetailBean
import com.solvirio.fleet.data.bean.SelectCarsMapBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyConvert
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import java.util.HashMap

import org.json.JSONObject

/**
 * 车列表数据仓库
 */
class CarListRepository {
    suspend fun carList(map: HashMap<String, Any>): ApiResponse<BaseListBean<List<CarListBean>>> {
        return getApiService().carList(getRequestBodyConvert(map))
    }
    suspend fun selectCarsMap(): ApiResponse<List<SelectCarsMapBean>> {
        return getApiService().selectCarsMap()
    }
//    详情
    suspend fun getMapDetail(id: String): ApiResponse<GetMapDetailBean> {
        // The id stays a String here, so it is sent as a quoted JSON string rather than a number.
        val json = JSONObject().apply {
            put("id",id)
        }
        return getApiService().getMapDetail(getRequestBodyForJson(json))
    }


}
