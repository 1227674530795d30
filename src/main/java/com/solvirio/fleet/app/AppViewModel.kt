/*
 * Holds the saved login and user records as app-wide live data that may be null. Both are seeded
 * once from UserManager when the view model is built.
 */
package com.solvirio.fleet.app

import com.kunminx.architecture.ui.callback.UnPeekLiveData
import com.solvirio.fleet.data.bean.FleetLoginBean
import com.solvirio.fleet.data.bean.UserInfoBean
import com.solvirio.fleet.data.local.UserManager
import com.solvirio.lib_common.base.viewmodel.BaseViewModel

class AppViewModel: BaseViewModel() {

	/**
	 * Null is allowed, so a missing saved login can still be posted.
	 */
	var loginInfo: UnPeekLiveData<FleetLoginBean> = UnPeekLiveData.Builder<FleetLoginBean>().setAllowNullValue(true).create()
	var userInfo: UnPeekLiveData<UserInfoBean> = UnPeekLiveData.Builder<UserInfoBean>().setAllowNullValue(true).create()

	init {
		loginInfo.value = UserManager.getLogin()
		userInfo.value = UserManager.getUser()
	}

}

/**
 * The app-wide AppViewModel, the same object as appViewModel.
 */
fun getAppViewModel(): AppViewModel = appViewModel
