/*
 * Loads the all-orders list by passing a caller-built map through getRequestBodyConvert to the
 * service's orderList. All filter and paging keys are left to the caller.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyConvert
import com.solvirio.lib_common.network.ApiResponse

import java.util.HashMap

/**
 * 全部订单
 */
class OrderAllRepository {
    suspend fun orderList(map: HashMap<String, Any>): ApiResponse<BaseListBean<MutableList<OrderListBean>>> {
        return getApiService().orderList(getRequestBodyConvert(map))
    }
}
