/*
 * Shows the workbench dashboard: order counters and two pending-count badges filled from the view
 * model's statistics, plus tiles that open the order, vehicle, driver, map, report and feedback
 * screens. Statistics are requested in lazyLoadData behind a loading dialog and again on every
 * onResume; createObserver subscribes to indexStatisticData, dismisses the dialog on each
 * emission, and sends success to setUiData and failure to a toast. The "new service" tile opens a
 * bottom list whose four choices repeat the repair and rescue entries: three open the
 * project-selection screen with a repairType string, the fourth opens rescue.
 */
package com.solvirio.fleet.business.home.fragment

import android.os.Bundle

import androidx.lifecycle.Observer

import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.home.viewmodel.WorkbenchViewModel
import com.solvirio.fleet.business.workbench.activity.CarListActivity
import com.solvirio.fleet.business.workbench.activity.CarMapActivity
import com.solvirio.fleet.business.workbench.activity.DriverListActivity
import com.solvirio.fleet.business.workbench.activity.FeedbackActivity
import com.solvirio.fleet.business.workbench.activity.OrderAllActivity
import com.solvirio.fleet.business.workbench.activity.OrderAuditActivity
import com.solvirio.fleet.business.workbench.activity.OrderConfirmActivity
import com.solvirio.fleet.business.workbench.activity.OrderReportActivity
import com.solvirio.fleet.business.workbench.activity.RescueActivity
import com.solvirio.fleet.business.workbench.activity.SelectProjectActivity
import com.solvirio.fleet.data.bean.IndexStatisticBean
import com.solvirio.fleet.databinding.FragmentWorkbench2Binding
import com.solvirio.lib_common.extra.parseState
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.extra.view.invisible
import com.solvirio.lib_common.extra.view.visible
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.util.XPopupUtils
import com.solvirio.lib_common.utils.ToasterUtil

class WorkbenchFragment2 : BaseFragment<WorkbenchViewModel, FragmentWorkbench2Binding>() {

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.setLeftTitle("工作台")
        // The bottom list is built inside showSimpleBottomSheetList, so each tap creates a new
        // popup.
        mViewBind.llNewServe.setOnClickListener {
            // 新建服务
            showSimpleBottomSheetList()
        }
        mViewBind.llOrderAudit.setOnClickListener {
            // 待审订单
            context?.launch(OrderAuditActivity::class.java)
        }
        mViewBind.llOrderConfirm.setOnClickListener {
            // 确认订单
            context?.launch(OrderConfirmActivity::class.java)
        }
        mViewBind.llOrderAll.setOnClickListener {
            // 全部订单
            context?.launch(OrderAllActivity::class.java)
        }
        mViewBind.rlCarList.setOnClickListener {
            // 车辆列表
            context?.launch(CarListActivity::class.java)
        }
        mViewBind.rlDriverList.setOnClickListener {
            // 员工管理
            context?.launch(DriverListActivity::class.java)
        }
        mViewBind.rlCarMap.setOnClickListener {
            // 车辆地图
            context?.launch(CarMapActivity::class.java)
        }
        mViewBind.llOrderReport.setOnClickListener {
            // 数据报表
            context?.launch(OrderReportActivity::class.java)
        }
        mViewBind.llFeedback.setOnClickListener {
            // 意见反馈
            context?.launch(FeedbackActivity::class.java)
        }
    }

    /**
     * First load shows the loading dialog before the request; the observer is what dismisses it.
     */
    override fun lazyLoadData() {
        super.lazyLoadData()
        showLoadingDialog()
        mViewModel.indexStatistic()
    }

    /**
     * Refreshes the counts each time the fragment resumes, so figures changed on screens opened
     * from here show up on return; no loading dialog is shown for this request.
     */
    override fun onResume() {
        super.onResume()
        mViewModel.indexStatistic()
    }

    override fun createObserver() {
        super.createObserver()
        // The fragment itself is the lifecycle owner here, and every emission, success or failure,
        // first calls dismissProgressDialog.
        mViewModel.indexStatisticData.observe(this, Observer { result ->
            dismissProgressDialog()
            parseState(result, {
                //请求成功
                setUiData(it)
            }, {
                //请求失败，展示错误信息
                ToasterUtil.showToast(it.errorMsg)
            })
        })
    }

    /**
     * A null result leaves every counter and badge as it was; counts are shown unformatted via
     * toString.
     */
    fun setUiData(data: IndexStatisticBean?) {
        data?.let {
            mViewBind.tvOrderAll.text = it.orderTotalCount.toString()
            mViewBind.tvOrderServe.text = it.orderServeCount.toString()
            mViewBind.tvOrderServed.text = it.orderServedCount.toString()
            mViewBind.tvOrderFinish.text = it.orderFinishCount.toString()

            // 待审订单
            if (it.unExamineCount > 0) {
                mViewBind.tvNumAudit.visible()
                // Only reached when the count is above zero, so the range check works as an upper
                // cap: 7 shows "7", 99 shows "99", 100 or more shows "99+".
                mViewBind.tvNumAudit.text =
                    if (it.unExamineCount in 1..99) it.unExamineCount.toString() else "99+"
            } else {
                // Zero or a negative count hides the badge instead of showing a number.
                mViewBind.tvNumAudit.invisible()
            }

            // 确认数量
            if (it.unConfirmCount > 0) {
                mViewBind.tvNumConfirm.visible()
                // Same capping as the audit badge: 42 shows "42", 150 shows "99+".
                mViewBind.tvNumConfirm.text =
                    if (it.unConfirmCount in 1..99) it.unConfirmCount.toString() else "99+"
            } else {
                mViewBind.tvNumConfirm.invisible()
            }
        }
    }

    /**
     * 底部弹窗
     */
    private fun showSimpleBottomSheetList() {
        // The popup is tied to the fragment's lifecycle, and its corner radius is 15 dp converted
        // to pixels for the current context.
        XPopup.Builder(context)
            .isDarkTheme(false)
            .hasShadowBg(false) // 去掉半透明背景
            .customHostLifecycle(lifecycle) // 限定生命周期
            .moveUpToKeyboard(false)   //是否移动到软键盘上面
            .isDestroyOnDismiss(false)
            .borderRadius(XPopupUtils.dp2px(context, 15f).toFloat())
            .asBottomList(
                "选择新建类型", arrayOf("轮胎报修", "车辆保养", "车辆维修", "车辆救援")
            ) { position, text ->
                when (position) {
                    // The choice is matched by position only, so the items in the array and these
                    // branches must stay in the same order; the same repairType strings are used
                    // by the workbench menu cards.
                    0 -> {
                        // 轮胎报修
                        val bundle = Bundle().apply {
                            putString("repairType", "TIRE_REPIRE")
                        }
                        context?.launch(SelectProjectActivity::class.java, bundle)
                    }
                    1 -> {
                        // 车辆保养
                        val bundle = Bundle().apply {
                            putString("repairType", "MAINTAIN_PACKAGE")
                        }
                        context?.launch(SelectProjectActivity::class.java, bundle)
                    }
                    2 -> {
                        // 车辆维修
                        val bundle = Bundle().apply {
                            putString("repairType", "MAINTAIN_REPIRE")
                        }
                        context?.launch(SelectProjectActivity::class.java, bundle)
                    }
                    // Rescue is launched without a bundle, so it gets no repairType.
                    3 -> {
                        // 车辆救援
                        context?.launch(RescueActivity::class.java)
                    }
                }
            }
            .show()
    }

}
