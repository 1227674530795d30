/*
 * Builds the workbench screen as a grid of five menu cards and turns a tapped card into
 * navigation. initView creates the backing list and fills it through initDataViewBind, which hands
 * it to the adapter; initData attaches the click listener that maps a tapped position to a target
 * screen. The three repair entries all open the project-selection screen and differ only in the
 * "repairType" string put in the launch bundle, while rescue and feedback open their own screens
 * with no extras.
 */
package com.solvirio.fleet.business.home.fragment

import android.os.Bundle

import androidx.recyclerview.widget.GridLayoutManager

import com.solvirio.fleet.R
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.home.adapter.WorkbenchAdapter
import com.solvirio.fleet.business.home.viewmodel.WorkbenchViewModel
import com.solvirio.fleet.business.workbench.activity.FeedbackActivity
import com.solvirio.fleet.business.workbench.activity.RescueActivity
import com.solvirio.fleet.business.workbench.activity.SelectProjectActivity
import com.solvirio.fleet.data.bean.WorkbenchBean
import com.solvirio.fleet.databinding.FragmentWorkbenchBinding
import com.solvirio.lib_common.extra.launch

class WorkbenchFragment : BaseFragment<WorkbenchViewModel, FragmentWorkbenchBinding>() {

    /**
     * Created on first access, so initDataViewBind (which sets it on the RecyclerView) and
     * initData (which sets its click listener) work on the same adapter instance whichever of them
     * runs first.
     */
    private val mAdapter: WorkbenchAdapter by lazy { WorkbenchAdapter() }

    /**
     * Null until initView assigns it; the safe-call adds in initDataViewBind would silently add
     * nothing if it were still null.
     */
    private var workList: MutableList<WorkbenchBean>? = null

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.setLeftTitle("工作台")
        // Recreated on every initView, so the five menu entries are added to a fresh list each
        // time rather than appended to an earlier one.
        workList = ArrayList()
        // 初始化主页数据
        initDataViewBind()
    }

    // 初始化主页数据
    private fun initDataViewBind() {
        // List order fixes the click positions handled in initData: 0 tire, 1 maintenance, 2
        // repair, 3 rescue, 4 feedback.
        workList?.add(WorkbenchBean("轮胎报修", "所有轮胎问题报修", R.drawable.bg_workbench_menu1))
        workList?.add(WorkbenchBean("车辆保养", "保养业务报修", R.drawable.bg_workbench_menu2))
        workList?.add(WorkbenchBean("车辆维修", "维修业务报修", R.drawable.bg_workbench_menu3))
        workList?.add(WorkbenchBean("车辆救援", "救援与拖车服务", R.drawable.bg_workbench_menu4))
        workList?.add(WorkbenchBean("意见反馈", "问题反馈与建议", R.drawable.bg_workbench_menu1))
        mViewBind.recyclerView.apply {
            // Two columns, so the five entries lay out in three rows.
            layoutManager = GridLayoutManager(context, 2)
            // apply returns the RecyclerView, so the trailing run passes the filled list to the
            // adapter only after the layout manager and adapter are in place.
            adapter = mAdapter
        }.run { mAdapter.setList(workList) }
    }

    override fun initData() {
        super.initData()
        // Positions map to list order.
        mAdapter.setOnItemClickListener { _, _, position ->
            when (position) {
                // Each launch goes through context?., so a click that arrives while the fragment
                // has no context opens nothing.
                0 -> {
                    //0轮胎报修
                    val bundle = Bundle().apply {
                        putString("repairType", "TIRE_REPIRE")
                    }
                    context?.launch(SelectProjectActivity::class.java, bundle)
                }
                1 -> {
                    //1车辆保养
                    val bundle = Bundle().apply {
                        putString("repairType", "MAINTAIN_PACKAGE")
                    }
                    context?.launch(SelectProjectActivity::class.java, bundle)
                }
                2 -> {
                    //2车辆维修
                    val bundle = Bundle().apply {
                        putString("repairType", "MAINTAIN_REPIRE")
                    }
                    context?.launch(SelectProjectActivity::class.java, bundle)
                }
                // Rescue gets no bundle, so no repairType is passed.
                3 -> {
                    //3车辆救援
                    context?.launch(RescueActivity::class.java)
                }
                // Any position outside 0..4 matches no branch and the click does nothing.
                4 -> {
                    //4意见反馈
                    context?.launch(FeedbackActivity::class.java)
                }
            }
        }
    }

}
