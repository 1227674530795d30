/*
 * Runs the fleet login through LoginRepository and publishes its result state in fleetLoginData
 * for observers.
 */
package com.solvirio.fleet.business.login.viewmodel

import androidx.lifecycle.MutableLiveData
import com.solvirio.fleet.business.login.repository.LoginRepository
import com.solvirio.fleet.data.bean.FleetLoginBean
import com.solvirio.lib_common.base.viewmodel.BaseViewModel
import com.solvirio.lib_common.extra.request
import com.solvirio.lib_common.state.ResultState

class LoginViewModel : BaseViewModel() {
    private val api: LoginRepository by lazy {  LoginRepository() }
    //fleet登录
    var fleetLoginData = MutableLiveData<ResultState<FleetLoginBean>>()

    fun fleetLogin(map: HashMap<String, Any>) {
        // request runs the suspend call and puts its ResultState into fleetLoginData.
        request({ api.fleetLogin(map)},fleetLoginData)
    }

}
