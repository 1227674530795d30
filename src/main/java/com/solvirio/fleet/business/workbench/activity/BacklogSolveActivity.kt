/*
 * Submits a handling opinion for one feedback item and reports success back to the screen that
 * opened it. initView reads the item id and the resolved value from the intent extras and wires
 * the title bar. The right-hand action checks that the opinion text is not blank, then asks the
 * view model to send it. createObserver listens for the view model's result: on success it shows a
 * confirm dialog whose confirm button ends the screen with RESULT_OK, and on failure it shows the
 * error message.
 */
package com.solvirio.fleet.business.workbench.activity

import android.os.Bundle
import androidx.lifecycle.Observer
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.viewmodel.BacklogSolveViewModel
import com.solvirio.fleet.databinding.ActivityBacklogSolveBinding
import com.solvirio.lib_common.extra.get
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.getColorCompatible
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.utils.ToasterUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation
import com.lxj.xpopup.interfaces.OnConfirmListener

class BacklogSolveActivity : BaseActivity<BacklogSolveViewModel, ActivityBacklogSolveBinding>() {

    /**
     * Defaults to 0 and is also the fallback passed to get, so it stays 0 when the extra is
     * missing.
     */
    private var mFeedbackId: Int? = 0
    private var mResolved: String? = null

    override fun initView(savedInstanceState: Bundle?) {
        intent.extras?.let {
            mFeedbackId = it.get("feedbackId", mFeedbackId)
            mResolved = it.get("resolved", mResolved)
        }
        mViewBind.titleBar.titleBarBase.run {
            setTitle("工单处理")
            setRightTitle("提交")
            setRightTitleColor(getColorCompatible(R.color.white))
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    this@BacklogSolveActivity.finish()
                }

                override fun onRightClick(titleBar: TitleBar) {
                    // Trimming makes whitespace-only input count as empty, so it is rejected with
                    // a toast and no request is sent.
                    val solveOpinion = mViewBind.etSolveOpinion.textStringTrim()
                    if(solveOpinion.isEmpty()){
                        ToasterUtil.showToast("处理意见不能为空")
                        return
                    }
                    showLoadingDialog()
                    mViewModel.operateFeedback(mFeedbackId!!, solveOpinion, mResolved)
                }
            })
        }
    }


    override fun createObserver() {
        super.createObserver()
        mViewModel.operateFeedbackData.observe(this, Observer {
            // Runs before parsing, so the dialog closes on both success and failure.
            dismissProgressDialog()
            parseState(it, { showDialog() }, { msg ->
                ToasterUtil.showToast(msg.errorMsg)
            })
        })
    }

    fun showDialog() {
        XPopup.Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(true)
            .popupAnimation(PopupAnimation.NoAnimation)
            .asConfirm(
                "提示",
                "操作成功",
                "取消", "确定",
                object : OnConfirmListener {
                    override fun onConfirm() {
                        // Only the confirm button sends the result; the cancel listener is null,
                        // and back press and outside touch cannot dismiss the dialog.
                        setResult(RESULT_OK, intent)
                        this@BacklogSolveActivity.finish()
                    }
                },
                null,
                true, R.layout.view_alert_dialog
            )
            .show()
    }
}
