/*
 * Attaches a signature image URL to an order by posting it to examineOrderState with orderState
 * fixed at "5".
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyForJson
import com.solvirio.lib_common.network.ApiResponse

import org.json.JSONObject

/**
 * 签字
 */
class SignatureRepository {
    //上传电子工单签字照片
    suspend fun examineOrderState(orderNum: String,url: String): ApiResponse<Any> {
        // OrderAuditRepository also uses this endpoint for review decisions, so the fixed state
        // and the signUrl key are what set this call apart.
        val json = JSONObject().apply {
            put("orderNo",orderNum)
            put("orderState","5")
            put("signUrl",url)
        }
        return getApiService().examineOrderState(getRequestBodyForJson(json))
    }
}
