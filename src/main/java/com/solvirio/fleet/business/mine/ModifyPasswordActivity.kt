/*
 * Lets the user set a new password by typing it twice: submit is enabled only while both trimmed
 * fields are non-empty, a tap runs local format and match checks before the view model is asked
 * for the change, and the result observer closes the loading dialog, then either opens login and
 * finishes or shows the error message.
 */
package com.solvirio.fleet.business.mine

import android.os.Bundle
import android.text.TextUtils
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.home.viewmodel.MineViewModel
import com.solvirio.fleet.business.login.activity.LoginActivity
import com.solvirio.fleet.databinding.ActivityModifyPasswordBinding
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.view.afterTextChange
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.utils.CheckStrUtil
import com.solvirio.lib_common.utils.ToasterUtil

class ModifyPasswordActivity : BaseActivity<MineViewModel, ActivityModifyPasswordBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.setTitle("修改密码")
        mViewBind.titleBar.titleBarBase.setOnTitleBarListener(object :OnTitleBarListener{
            override fun onLeftClick(titleBar: TitleBar) {
                super.onLeftClick(titleBar)
                finish()
            }
        })
        // Set once up front because afterTextChange reacts only to edits, so an untouched screen
        // starts disabled.
        mViewBind.btnActionSubmit.isEnabled = isButtonEnabled()
        mViewBind.aetNewPwd.afterTextChange {
            mViewBind.btnActionSubmit.isEnabled = isButtonEnabled()
        }
        mViewBind.aetNewPwdAgain.afterTextChange {
            mViewBind.btnActionSubmit.isEnabled = isButtonEnabled()
        }
    }

    override fun initData() {
        super.initData()
        mViewBind.btnActionSubmit.setOnClickListener {
            if (check()){
                showLoadingDialog()
                // Only the second field is sent, since check() has already required it to equal
                // the first.
                mViewModel.changePassword(mViewBind.aetNewPwdAgain.textStringTrim())
            }
        }
    }

    override fun createObserver() {
        super.createObserver()
        mViewModel.changePasswordData.observe(this){
            // Dismissed before parseState so the dialog closes on success and on error alike.
            dismissProgressDialog()
            parseState(it,{
                ToasterUtil.showToast("密码修改成功")
                LoginActivity.launch(this)
                finish()
            },{ error->
                ToasterUtil.showToast(error.errorMsg)
            })
        }
    }

    /**
     * Only emptiness after trimming is tested, so a field of only spaces keeps the button off, and
     * format rules are left to check().
     */
    private fun isButtonEnabled(): Boolean{
        val newPwd = mViewBind.aetNewPwd.textStringTrim()
        val newPwdAgain = mViewBind.aetNewPwdAgain.textStringTrim()
        return newPwd.isNotEmpty()&&newPwdAgain.isNotEmpty()
    }
    private fun check():Boolean{
        val newPwd = mViewBind.aetNewPwd.textStringTrim()
        val newPwdAgain = mViewBind.aetNewPwdAgain.textStringTrim()
        // Only a result of -2 is rejected here, and each field is validated on its own.
        if (CheckStrUtil.checkValidPassword(newPwd)==-2||CheckStrUtil.checkValidPassword(newPwdAgain)==-2){
            ToasterUtil.showToast("密码由6-20位大小写英文字母、数字或符号组成，请重新输入！");
            return false
        }
        // Compares the trimmed strings, so "abc123 " and "abc123" count as matching.
        if (!TextUtils.equals(newPwd,newPwdAgain)){
            ToasterUtil.showToast("两次密码输入不一致，请重新输入");
            return false
        }
        return true
    }
}
