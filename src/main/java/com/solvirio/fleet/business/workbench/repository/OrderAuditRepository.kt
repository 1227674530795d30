/*
 * Backs order review: one method pages orders filtered by state, and the other posts a review
 * decision for a single order. Both build a new JSON body and return the API service's response
 * unchanged.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import org.json.JSONObject

/**
 * 审核订单
 */
class OrderAuditRepository {
    suspend fun orderList(
        pageNum: Int,
        pageSize: Int,
        orderStates: String
    ): ApiResponse<BaseListBean<List<OrderListBean>>> {
        val json = JSONObject().apply {
            put("pageNum", pageNum)
            put("pageSize", pageSize)
            put("orderStates", orderStates)
        }
        return getApiService().orderList(getRequestBodyForJson(json))
    }

    suspend fun examineOrderState(orderNum: String, orderStates: String, reason: String): ApiResponse<Any> {
        val json = JSONObject().apply {
            // orderNum is sent under the key orderNo and orderStates under the singular key
            // orderState. These are the same keys OrderDetailRepository and SignatureRepository
            // send to this endpoint.
            put("orderNo", orderNum)
            put("orderState", orderStates)
            put("reason", reason)
        }
        return getApiService().examineOrderState(getRequestBodyForJson(json))
    }
}
