/*
 * Records a resolve step on one feedback item by posting a JSON body whose operateCode depends on
 * whether a resolved value was given.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import org.json.JSONObject

class BacklogSolveRepository {

    suspend fun operateFeedback(feedbackId: Int, recordContent: String?, resolved: String? = null): ApiResponse<Any> {
        val json = JSONObject().apply {
            put("feedbackId",feedbackId)
            // With org.json, putting a null recordContent removes the key, so the body then has no
            // recordContent at all.
            put("recordContent",recordContent)
            //有resolved时operateCode为4并带上resolved,否则为3
            if ((resolved != null ) && resolved.isNotEmpty()){
                put("operateCode","4")
                put("resolved",resolved)
            }else{
                put("operateCode","3")
            }
        }
        return getApiService().operateFeedback(getRequestBodyForJson(json))
    }
}
