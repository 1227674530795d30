/*
 * Wraps two suspend calls to the API service used when handing feedback over to a colleague. One
 * passes a caller-built map through getRequestBodyConvert, and the other builds a JSON body from a
 * keyword and paging values. The class keeps no state, so the calls can come in any order.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.BaseListBean
import com.solvirio.fleet.data.bean.FeedbackGetUsersBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyConvert
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import java.util.HashMap

import org.json.JSONObject

class BacklogHandoverRepository {

    /**
     * The caller chooses every key in the map, including the operation code, and nothing is added
     * or checked here.
     */
    suspend fun operateFeedback(map: HashMap<String, Any>): ApiResponse<Any> {
        return getApiService().operateFeedback(getRequestBodyConvert(map))
    }

    /**
     * Colleagues the feedback can be handed over to, filtered by nickname.
     */
    suspend fun feedbackGetUsers(keyword: String, pageNum: Int, pageSize: Int): ApiResponse<BaseListBean<MutableList<FeedbackGetUsersBean>>> {
        // The arguments go into the JSON body unchanged, so an empty keyword or zero paging values
        // still reach the server.
        val json = JSONObject().apply {
            put("keyword", keyword)
            put("pageNum", pageNum)
            put("pageSize", pageSize)
        }
        return getApiService().feedbackGetUsers(getRequestBodyForJson(json))
    }
}
