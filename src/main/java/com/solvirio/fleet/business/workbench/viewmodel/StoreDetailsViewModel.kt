/*
 * Loads a store's time slots for a date and submits the finished order. Each call runs through
 * request, which posts its ResultState to the matching LiveData for the activity to observe.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.StoreDetailsRepository
import com.solvirio.fleet.data.bean.StationListBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

/**
 * 门店详情
 */
class StoreDetailsViewModel : BaseViewModel() {
    private val api by lazy { StoreDetailsRepository() }

    //站点某日的工位时间段
    var stationListData = MutableLiveData<ResultState<StationListBean>>()

    //提交工单
    var submitOrderData = MutableLiveData<ResultState<Any>>()

    fun stationList(terCode: String?, type: String?, date: String?) {
        // Null arguments are sent as empty strings; a missing date, for example, becomes "".
        request({ api.stationList(terCode.orEmpty(), type.orEmpty(), date.orEmpty()) }, stationListData)
    }

    fun submitOrder(map: Map<String, Any>) {
        // The repository gets its own HashMap built from the caller's map.
        request({ api.submitOrder(HashMap(map)) }, submitOrderData)
    }
}
