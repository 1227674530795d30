/*
 * Lets a screen change the password through a repository, with the outcome published as a
 * ResultState in one observed LiveData.
 */
package com.solvirio.fleet.business.home.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.home.repository.MineRepository
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class MineViewModel : BaseViewModel() {
    /**
     * Built lazily, so no repository exists until changePassword first runs.
     */
    private val api by lazy { MineRepository() }

    var changePasswordData = MutableLiveData<ResultState<Any>>()
    fun changePassword(password: String) {
        request({ api.changePassword(password) }, changePasswordData)
    }

}
