/*
 * Converts the fleet login map into a request body with getRequestBodyConvert, sends it through
 * apiService and returns the wrapped ApiResponse.
 */
package com.solvirio.fleet.business.login.repository

import com.solvirio.fleet.data.bean.FleetLoginBean
import com.solvirio.fleet.data.http.apiService
import com.solvirio.lib_common.extra.getRequestBodyConvert
import com.solvirio.lib_common.network.ApiResponse

class LoginRepository {
    /**
     * fleet登录
     */
    suspend fun fleetLogin(map: HashMap<String, Any>): ApiResponse<FleetLoginBean> {
        return apiService.fleetLogin(getRequestBodyConvert(map))
    }
}
