package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyConvert
import com.solvirio.lib_common.network.ApiResponse

import java.util.HashMap

class BacklogHandoverRepository {

    /**
     * The map is passed through unchanged, so the caller must supply every field the feedback
     * operation needs, including its operate code.
     */
    suspend fun operateFeedback(map: HashMap<String, Any>): ApiResponse<Any> {
        return getApiService().operateFeedback(getRequestBodyConvert(map))
    }
}
