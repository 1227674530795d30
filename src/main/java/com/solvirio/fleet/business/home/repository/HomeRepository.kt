/*
 * Wraps two order endpoints. Each method fills a JSONObject inside run, turns it into a request
 * body with getRequestBodyForJson, and returns the service's ApiResponse.
 */
package com.solvirio.fleet.business.home.repository

import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import org.json.JSONObject

class HomeRepository {

    suspend fun orderList(pageNum: Int, pageSize: Int, orderStates: String): ApiResponse<BaseListBean<List<OrderListBean>>> {
        return getApiService().orderList(JSONObject().run {
            put("pageNum",pageNum)
            put("pageSize",pageSize)
            put("orderStates",orderStates)
            getRequestBodyForJson(this)
        })
    }

    suspend fun examineOrderState(orderNum: String): ApiResponse<Any> {
        return getApiService().examineOrderState(JSONObject().run {
            put("orderNo",orderNum)
            // Always sends the fixed state "3", so callers supply only the order number.
            put("orderState","3")
            getRequestBodyForJson(this)
        })
    }
}
