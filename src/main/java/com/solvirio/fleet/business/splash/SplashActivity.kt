/*
 * Chooses the first screen after launch. It checks a fixed set of media, phone and camera
 * permissions and asks for any that are missing. It then opens the main screen when a user is
 * logged in, or the login screen otherwise. The permission result does not hold up routing: the
 * callback goes on to autoLogin whether or not anything was granted.
 */
package com.solvirio.fleet.business.splash

import android.os.Bundle
import com.hjq.permissions.XXPermissions
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.home.activity.MainActivity
import com.solvirio.fleet.business.login.activity.LoginActivity
import com.solvirio.fleet.data.local.UserManager
import com.solvirio.fleet.databinding.ActivitySplashBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.utils.PermissionHelper

class SplashActivity : BaseActivity<SplashViewModel, ActivitySplashBinding>() {

    private val permissionArray = arrayOf(
        "android.permission.READ_MEDIA_IMAGES",
        "android.permission.READ_MEDIA_VIDEO",
        "android.permission.READ_MEDIA_AUDIO",
        "android.permission.CALL_PHONE",
        "android.permission.CAMERA",
    )

    override fun initView(savedInstanceState: Bundle?) {
        checkPermission()
    }


    /**
     * Both branches finish the splash screen right after launching, so back from the next screen
     * does not come back here.
     */
    fun autoLogin() {
        if (UserManager.isLogin()) {
            launch(MainActivity::class.java)
            finish()
        } else {
            launch(LoginActivity::class.java)
            finish()
        }
    }


    private val callback = object : PermissionHelper.Callback {
        override fun onResult(havePermission: Boolean) {
            autoLogin()
        }
    }

    private fun checkPermission() {
        if (XXPermissions.isGranted(this, permissionArray)) {
            autoLogin()
        } else {
            PermissionHelper.request(this, permissionArray, false, callback)
        }
    }


}
