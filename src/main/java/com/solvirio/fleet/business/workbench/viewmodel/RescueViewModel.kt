/*
 * Exposes two remote calls to a screen: submitting an order from a key-value map, and fetching
 * nearby stores by type and coordinates. Each call is handed to request together with its own
 * LiveData, which the screen observes for the ResultState.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.RescueRepository
import com.solvirio.fleet.business.workbench.repository.SelectStoreRepository
import com.solvirio.fleet.data.bean.ListNearbyTersBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState
import java.util.HashMap

class RescueViewModel : BaseViewModel() {


    /**
     * Built on first use, so only the calls that need it create it.
     */
    private val api1 by lazy { RescueRepository() }
    private val api2 by lazy { SelectStoreRepository() }

    var submitOrderData = MutableLiveData<ResultState<Any>>()

    //获取附近门店
    var listNearbyTersData = MutableLiveData<ResultState<ListNearbyTersBean>>()



    fun submitOrder(map: HashMap<String, Any>) {
        request({ api1.submitOrder(map) }, submitOrderData)
    }

    fun listNearbyTers(type: String, longitude: String, latitude: String) {
        request({ api2.listNearbyTers(type, longitude, latitude) }, listNearbyTersData)
    }


}
