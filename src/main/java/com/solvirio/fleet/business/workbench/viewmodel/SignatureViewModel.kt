/*
 * Sends an order number and a URL to the repository's examineOrderState call, exposing the outcome
 * as a ResultState in examineOrderStateData.
 */
package com.solvirio.fleet.business.workbench.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.workbench.repository.SignatureRepository
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class SignatureViewModel : BaseViewModel(){

    private val api by lazy { SignatureRepository() }

    /**
     * Typed as Any, so observers get no specific payload type.
     */
    var examineOrderStateData = MutableLiveData<ResultState<Any>>()

    fun examineOrderState(orderNum: String,url: String) {
        request({ api.examineOrderState(orderNum,url) }, examineOrderStateData)
    }


}
