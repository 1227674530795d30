/*
 * Submits a rescue request by passing a caller-built map through getRequestBodyConvert to the
 * service's submitOrder. Every key comes from the caller.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyConvert
import com.solvirio.lib_common.network.ApiResponse

import java.util.HashMap

/**
 * 申请救援
 */
class RescueRepository {
    //提交救援单
    suspend fun submitOrder(map: HashMap<String,Any>): ApiResponse<Any> {
        return getApiService().submitOrder(getRequestBodyConvert(map))
    }
}
