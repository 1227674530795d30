/*
 * Loads fleet report statistics. fleetReportStatistic passes the caller's query map to
 * OrderReportRepository through request, and the outcome appears as a ResultState in
 * fleetReportStatisticData.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.OrderReportRepository
import com.solvirio.fleet.data.bean.FleetReportStatisticBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState
import java.util.HashMap

class OrderReportViewModel : BaseViewModel()  {
    /**
     * Lazily created on the first statistics request.
     */
    private val api by lazy { OrderReportRepository() }

    //车队报表统计
    var fleetReportStatisticData = MutableLiveData<ResultState<FleetReportStatisticBean>>()
    /**
     * The map is forwarded unchanged, so callers must supply the query keys themselves.
     */
    fun fleetReportStatistic(map:HashMap<String,Any>){
        request({api.fleetReportStatistic(map)},fleetReportStatisticData)
    }



}
