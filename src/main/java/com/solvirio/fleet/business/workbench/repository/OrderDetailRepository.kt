/*
 * Reads one order's detail by id and posts a review decision for that order. The review method
 * takes the order number and project list from the OrderDetailBean the caller passes in, so it
 * depends on a detail that has already been loaded.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.OrderDetailBean
import com.solvirio.fleet.data.bean.OrderProject
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyConvert
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import java.util.HashMap

import org.json.JSONObject

/**
 * 订单详情
 */
class OrderDetailRepository {
    suspend fun orderDetail(orderId: String): ApiResponse<OrderDetailBean> {
        val json = JSONObject().apply {
            put("id", orderId)
        }
        return getApiService().orderDetail(getRequestBodyForJson(json))
    }

    suspend fun examineOrderState(
        itemData: OrderProject?,
        orderStates: String?,
        reason: String?,
        data: OrderDetailBean?
    ): ApiResponse<Any> {
        val map = HashMap<String, Any>()
        // Each !! here throws a NullPointerException before any request is sent if data, its
        // orderNo, orderStates or reason is null.
        map["orderNo"] = data?.orderNo!!
        map["orderState"] = orderStates!!
        map["reason"] = reason!!
        // itemData only works as a switch and its contents are never read. When it is non-null,
        // the whole orderProjectList from data is sent.
        if (itemData != null) {
            map["orderProjectList"] = data.orderProjectList!!
        }

        return getApiService().examineOrderState(getRequestBodyConvert(map))
    }
}
