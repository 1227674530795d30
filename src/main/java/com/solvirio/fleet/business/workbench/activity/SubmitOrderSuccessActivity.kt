/*
 * Ends the order wizard. The title bar's back button, the OK button and the system back key each
 * call closeWizard, which returns result code 555 and finishes, leaving each earlier screen to
 * react to that code.
 */
package com.solvirio.fleet.business.workbench.activity

import android.os.Bundle
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.viewmodel.SubmitOrderSuccessViewModel
import com.solvirio.fleet.databinding.ActivitySubmitOrderSuccessBinding
import com.solvirio.lib_common.extra.onBackPressed

/**
 * 提交成功
 */
class SubmitOrderSuccessActivity : BaseActivity<SubmitOrderSuccessViewModel, ActivitySubmitOrderSuccessBinding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.apply {
            setTitle("提交成功")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    closeWizard()
                }
            })
        }
        mViewBind.btnActionOk.setOnClickListener { closeWizard() }
        // The order is already submitted, so back also closes the whole wizard.
        onBackPressed { closeWizard() }
    }

    /**
     * 555 makes StoreDetailsActivity return 444, SelectStoreActivity 333, FillInfoActivity 222 and
     * SelectProjectActivity finish.
     */
    private fun closeWizard() {
        // setResult must come before finish, or the caller receives RESULT_CANCELED instead of
        // 555.
        setResult(555)
        finish()
    }
}
