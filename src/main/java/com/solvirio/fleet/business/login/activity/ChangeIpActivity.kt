/*
 * Lets the user choose or type a new server address, shows the current one, and after a
 * confirmation dialog saves it and restarts the app. initView loads the list through the view
 * model, keeps the edit box in step with list taps, and enables the confirm button only for
 * non-blank input. showDialog saves the address, adds it to ipSet, stores the set, then hides the
 * keyboard and restarts.
 */
package com.solvirio.fleet.business.login.activity

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.login.adapter.IpListAdapter
import com.solvirio.fleet.business.login.viewmodel.ChangeIpViewModel
import com.solvirio.fleet.data.http.ApiService
import com.solvirio.fleet.data.local.IpManager
import com.solvirio.fleet.databinding.ActivityChangeIpBinding
import com.solvirio.lib_common.extra.view.afterTextChange
import com.solvirio.lib_common.extra.view.isTrimEmpty
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.utils.KeyboardUtil
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.enums.PopupAnimation

/** 变更IP */
class ChangeIpActivity : BaseActivity<ChangeIpViewModel, ActivityChangeIpBinding>() {
    override fun initView(savedInstanceState: Bundle?) {
        // 变更IP
        mViewBind.titleBar.titleBarBase.run {
            title = "切换IP"
            setOnTitleBarListener(
                object : OnTitleBarListener {
                    override fun onLeftClick(titleBar: TitleBar) {
                        super.onLeftClick(titleBar)
                        finish() // 销毁当前页
                    }
                }
            )
        }

        // 当前的IP
        mViewBind.tvIpCurrentIp.text = "当前IP：${ApiService.BASE_URL}"

        // This must run before the adapter reads ipSet.value below; the adapter gets that value
        // once here and no observer is attached.
        mViewModel.initIpList()

        // 绑定RecyclerView
        mViewBind.recycler.run {
            layoutManager = LinearLayoutManager(this@ChangeIpActivity)
            val adapter = IpListAdapter(ApiService.BASE_URL)
            adapter.setList(mViewModel.ipSet.value)
            // A tap writes the item into both ipAndPort and the edit box, so the box text then
            // also drives the button state through afterTextChange.
            adapter.setOnItemClickListener { _, _, position ->
                mViewModel.ipAndPort.value = adapter.data[position]
                mViewBind.etIpAndPort.setText(adapter.data[position])
            }
            this.adapter = adapter
        }

        // 监听输入框的内容
        mViewBind.etIpAndPort.run {
            afterTextChange {
                // Input of only spaces, such as "  ", counts as empty, so the button stays
                // disabled.
                mViewBind.btnActionSure.isEnabled = !mViewBind.etIpAndPort.isTrimEmpty()
            }
        }

        // 点击变更IP
        mViewBind.btnActionSure.setOnClickListener {
            // The dialog receives the trimmed edit-box text, so an entry edited by hand after a
            // tap is what gets saved.
            mViewModel.ipAndPort.value!!.let { ipAndPort ->
                showDialog(mViewBind.etIpAndPort.textStringTrim())
            }
        }
    }

    // 二次确认
    private fun showDialog(ipAndPort: String) {
        // Back press and outside taps are turned off, so the dialog closes only through its
        // buttons.
        XPopup
            .Builder(this)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .hasBlurBg(true)
            .autoDismiss(false).popupAnimation(
                PopupAnimation.NoAnimation,
            ).asConfirm("温馨提示", "确定要将IP和端口以及地址更改为${ipAndPort}并重启软件吗?",
                "取消", "确定", {
                    // All three saves finish before restartApp, so the restarted app can read the
                    // new default and list.
                    IpManager.saveDefaultIP(ipAndPort)
                    mViewModel.ipSet.value!!.add(ipAndPort)
                    IpManager.saveIPSet(mViewModel.ipSet.value!!)

                    KeyboardUtil.hideSoftInput(this@ChangeIpActivity, mViewBind.etIpAndPort)
                    mViewModel.restartApp()
                },
                null, false, R.layout.view_alert_dialog,
            ).show()
    }
}
