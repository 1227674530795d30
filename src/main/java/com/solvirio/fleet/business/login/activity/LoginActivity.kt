/*
 * Login screen that checks the entered credentials, sends them through the view model and reacts
 * to the observed result. initView keeps the login button enabled only while both fields hold
 * trimmed text, and it prefills the last account. initData builds the request when the button is
 * tapped. createObserver either stores the session and moves to the main screen, or shows the
 * server error.
 */
package com.solvirio.fleet.business.login.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.solvirio.fleet.app.appViewModel
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.home.activity.MainActivity
import com.solvirio.fleet.business.login.viewmodel.LoginViewModel
import com.solvirio.fleet.business.web.WebActivity
import com.solvirio.fleet.data.local.UserManager
import com.solvirio.fleet.databinding.ActivityLoginBinding
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.onBackPressed
import com.solvirio.lib_common.extra.view.afterTextChange
import com.solvirio.lib_common.extra.view.isTrimEmpty
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.utils.AppUtil
import com.solvirio.lib_common.utils.ExitUtil
import com.solvirio.lib_common.utils.KvUtil
import com.solvirio.lib_common.utils.ToasterUtil
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 登录
 */
class LoginActivity : BaseActivity<LoginViewModel, ActivityLoginBinding>() {

    /**
     * Counts logo taps for the hidden change-address gesture, and is reset by the delayed
     * coroutine in launchChangeIpActivity.
     */
    private var mClickTimes = 0

    override fun initImmersionBar() {
        super.initImmersionBar()
        //初始化沉浸式状态栏,透明状态栏，不需要自己设置颜色
        ImmersionBar.with(this, false).fitsSystemWindows(false).transparentBar().init()
    }

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.tvAppVersion.text = "v" + AppUtil.getAppVersionName(this)
        onBackPressed(true) {
            ExitUtil.exit(this@LoginActivity)
        }


        mViewBind.etAccount.afterTextChange {
            mViewBind.btnActionLogin.isEnabled = isLoginButtonEnabled()
        }
        mViewBind.etPassword.afterTextChange {
            mViewBind.btnActionLogin.isEnabled = isLoginButtonEnabled()
        }
        // Evaluated once here so the button's starting state matches the fields before any edit.
        mViewBind.btnActionLogin.isEnabled = isLoginButtonEnabled()
        mViewBind.etAccount.setText(UserManager.getLastUserName())
        // Five taps on the logo open the change-address screen.
        mViewBind.ivLogo.setOnClickListener { launchChangeIpActivity() }
        mViewBind.tvAgreement.setOnClickListener {
            val bundle = Bundle()
            bundle.putString("titleName", "隐私协议")
            bundle.putString("url", "file:///android_asset/fleet.html")
            launch(WebActivity::class.java, bundle)
        }
    }

    override fun initData() {
        super.initData()
        mViewBind.btnActionLogin.setOnClickListener {
            // check repeats the emptiness tests, and it also requires the agreement checkbox,
            // which the button's enabled state ignores.
            if (check()) {
                showLoadingDialog()
                val map = HashMap<String, Any>()
                map["phone"] = mViewBind.etAccount.textStringTrim()
                map["password"] = mViewBind.etPassword.textStringTrim()
                // The device token comes from the key-value store under "deviceToken" and is sent
                // with the credentials.
                map["deviceToken"] = KvUtil.decodeString("deviceToken")
                map["platform"] = "android"
                mViewModel.fleetLogin(map)
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.fleetLoginData.observe(this) {
            dismissProgressDialog()
            // The first lambda receives the login data on success; the second receives an error
            // object whose errorMsg is shown.
            parseState(it, {
                UserManager.saveLogin(it)
                UserManager.saveToken(it.token)
                UserManager.saveLastUserName(mViewBind.etAccount.textStringTrim())
                // Publishing to the app-wide view model lets other screens read the new login
                // without reloading it.
                appViewModel.loginInfo.value = it
                launch(MainActivity::class.java)
                // Finishing removes the login screen, so going back from the main screen does not
                // return here.
                finish()
            }, {
                ToasterUtil.showToast(it.errorMsg)
            })

        }
    }

    private fun isLoginButtonEnabled() =
        (mViewBind.etAccount.textStringTrim().isNotEmpty() && mViewBind.etPassword.textStringTrim().isNotEmpty())

    /**
     * The checks run in order (account, password, agreement), and only the first failure is shown.
     */
    private fun check(): Boolean {
        val account = mViewBind.etAccount
        if (account.isTrimEmpty()) {
            ToasterUtil.showToast("用户名和密码不能为空，请填写完整！")
            return false
        }
        val password = mViewBind.etPassword
        if (password.isTrimEmpty()) {
            ToasterUtil.showToast("用户名和密码不能为空，请填写完整！")
            return false
        }
        if (!mViewBind.cbCheckAgreement.isChecked) {
            ToasterUtil.showToast("请阅读隐私政策并点击同意")
            return false
        }
        return true
    }

    /**
     * Each tap starts its own 2000 ms reset, so the first tap's reset clears the count 2 s after
     * that tap. Taps at 0, 0.3, 0.6, 0.9 and 1.2 s reach 5, which is above 4, and open
     * ChangeIpActivity. If the fifth tap lands at 2.1 s, the count was already reset and starts
     * again at 1.
     */
    private fun launchChangeIpActivity() {
        lifecycleScope.launch {
            delay(2000)
            mClickTimes = 0
        }
        mClickTimes++
        if (mClickTimes > 4) {
            launch(ChangeIpActivity::class.java)
        }
    }

    companion object {
        @JvmStatic
        fun launch(context: Context){
            val intent = Intent(context,LoginActivity::class.java)
            // FLAG_ACTIVITY_NEW_TASK allows starting this screen from a context that is not an
            // Activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
        }
    }

}
