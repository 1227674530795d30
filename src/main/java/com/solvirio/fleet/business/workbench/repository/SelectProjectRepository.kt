/*
 * Lists the repair or maintenance projects for one repair type. It posts that type under the JSON
 * key type and returns the list the service sends back.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.ProjectListBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import org.json.JSONObject

/**
 * 选择维修保养项目
 */
class SelectProjectRepository {
    suspend fun projectList(repairType: String): ApiResponse<MutableList<ProjectListBean>> {
        val json = JSONObject().apply {
            put("type",repairType)
        }
        return getApiService().projectList(getRequestBodyForJson(json))
    }
}
