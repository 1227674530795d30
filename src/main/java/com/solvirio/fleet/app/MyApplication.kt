package com.solvirio.fleet.app

import com.solvirio.fleet.data.local.IpManager
import com.solvirio.lib_common.app.BaseApplication
import com.scwang.smart.refresh.footer.ClassicsFooter
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout

class MyApplication: BaseApplication() {

	companion object {

		lateinit var appViewModel: AppViewModel

	}

	override fun onCreate() {
		super.onCreate()

		// The companion field is only set here; reading it before onCreate throws
		// UninitializedPropertyAccessException.
		appViewModel = getAppViewModelProvider().get(AppViewModel::class.java)

		// Uploads go to the object store under the saved server address.
		IpManager.updateUploadUrl()

		// The lists' pull-to-refresh and load-more need a header and a footer to drag.
		SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
		SmartRefreshLayout.setDefaultRefreshFooterCreator { context, _ -> ClassicsFooter(context) }
	}

}

/**
 * Lazy, so the first read must come after MyApplication.onCreate, and later reassignment is never
 * seen.
 */
val appViewModel: AppViewModel by lazy { MyApplication.appViewModel }
