/*
 * Wraps one FillInfoRepository call for the UI: the map of request fields goes to the repository
 * unchanged through request, and the outcome lands in checkMaintainPackageData as a ResultState.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.FillInfoRepository
import com.solvirio.fleet.data.bean.CheckMaintainPackageBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class FillInfoViewModel  : BaseViewModel() {
    private val api by lazy { FillInfoRepository() }


     var checkMaintainPackageData: MutableLiveData<ResultState<CheckMaintainPackageBean>> =
         MutableLiveData()

    /**
     * The keys and values of the map are not checked here, so the caller must build them as the
     * repository expects.
     */
    fun checkMaintainPackage(map:HashMap<String, Any>) {
        request({ api.checkMaintainPackage(map) },checkMaintainPackageData)
    }


}
