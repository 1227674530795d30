/*
 * Loads one page of drivers that match a keyword by posting keyword, pageNum and pageSize as a
 * JSON body to the service's driverList.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.DriverListBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import org.json.JSONObject

/**
 * 司机列表
 */
class DriverListRepository {
    /**
     * The paging values are not checked, so whatever the caller gives, including zero, is sent to
     * the server as is.
     */
    suspend fun driverList(keyword: String,pageNum: Int,pageSize: Int): ApiResponse<BaseListBean<List<DriverListBean>>> {
        val json = JSONObject().apply {
            put("keyword",keyword)
            put("pageNum",pageNum)
            put("pageSize",pageSize)
        }
        return getApiService().driverList(getRequestBodyForJson(json))
    }
}
