/*
 * Runs a keyword order search through the same orderList endpoint that HomeRepository uses.
 */
package com.solvirio.fleet.business.home.repository

import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.OrderListBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import org.json.JSONObject

class OrderSearchRepository {

    suspend fun orderList(pageNum: Int, pageSize: Int, keyword: String): ApiResponse<BaseListBean<List<OrderListBean>>> {
        return getApiService().orderList(JSONObject().run {
            put("pageNum",pageNum)
            put("pageSize",pageSize)
            // Sends keyWord in place of orderStates, so the search request carries paging plus the
            // keyword only.
            put("keyWord",keyword)
            getRequestBodyForJson(this)
        })
    }
}
