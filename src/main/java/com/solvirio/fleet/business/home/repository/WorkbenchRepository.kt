/*
 * Fetches workbench index statistics through a call that takes no arguments and sends no request
 * body.
 */
package com.solvirio.fleet.business.home.repository

import com.solvirio.fleet.data.bean.IndexStatisticBean
import com.solvirio.fleet.data.http.getApiService
import com.solvirio.lib_common.network.ApiResponse

class WorkbenchRepository {

    suspend fun indexStatistic(): ApiResponse<IndexStatisticBean> {
        return getApiService().indexStatistic()
    }
}
