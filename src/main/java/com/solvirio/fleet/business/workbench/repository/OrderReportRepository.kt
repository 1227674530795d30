/*
 * Requests fleet report statistics by passing a caller-built map through getRequestBodyConvert to
 * fleetReportStatistic and returning the typed ApiResponse unchanged.
 */
package com.solvirio.fleet.business.workbench.repository

import com.solvirio.fleet.data.bean.FleetReportStatisticBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.extra.getRequestBodyConvert
import com.solvirio.lib_common.network.ApiResponse

import java.util.HashMap

class OrderReportRepository {

    suspend fun fleetReportStatistic(map: HashMap<String, Any>): ApiResponse<FleetReportStatisticBean> {
        return getApiService().fleetReportStatistic(getRequestBodyConvert(map))
    }
}
