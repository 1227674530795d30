/*
 * Fetches stores near a point, filtered by a type string, and exposes the outcome as a ResultState
 * in listNearbyTersData; the repository is built on the first fetch.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.SelectStoreRepository
import com.solvirio.fleet.data.bean.ListNearbyTersBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

/**
 * 选择门店
 */
class SelectStoreViewModel : BaseViewModel(){

    private val api by lazy { SelectStoreRepository() }
    //获取附近门店
    var listNearbyTersData = MutableLiveData<ResultState<ListNearbyTersBean>>()

    /**
     * Longitude and latitude are passed on as strings without being parsed here.
     */
    fun listNearbyTers(type: String, longitude: String, latitude: String) {
        request({ api.listNearbyTers(type, longitude, latitude) }, listNearbyTersData)
    }
}
