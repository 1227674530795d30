/*
 * Builds a two-tab workbench screen whose pages depend on the logged-in user's role. initView
 * picks a pair of fragments, an audit list and an all-orders list, using the role in
 * appViewModel.loginInfo. It then links a CommonNavigator tab strip over mTitles with a ViewPager2
 * over mFragments. Tab clicks move the pager, and ViewPager2Helper keeps the indicator following
 * swipes.
 */
package com.solvirio.fleet.business.home.fragment

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.solvirio.fleet.app.appViewModel
import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.home.viewmodel.WorkbenchViewModel
import com.solvirio.fleet.business.workbench.fragment.OrderAllFragmentM
import com.solvirio.fleet.business.workbench.fragment.OrderAllFragmentT
import com.solvirio.fleet.business.workbench.fragment.OrderAuditFragmentM
import com.solvirio.fleet.business.workbench.fragment.OrderAuditFragmentT
import com.solvirio.fleet.databinding.FragmentWorkbench3Binding
import com.solvirio.lib_common.widget.indicator.ViewPager2Helper
import com.solvirio.lib_common.widget.indicator.adapter.TabNavigatorAdapter1
import com.solvirio.lib_common.widget.indicator.adapter.ViewPager2Adapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class WorkbenchFragment3 :
    BaseFragment<WorkbenchViewModel, FragmentWorkbench3Binding>() {

    /**
     * Fixed at two entries for every role, so title i labels mFragments[i]. Each role branch adds
     * the audit page first and the all-orders page second.
     */
    private val mTitles = arrayListOf("待批准", "全部工单")

    /**
     * Filled only in initView. The pager shows pages in list order. For a null login or an
     * unmatched role, nothing is added, so the pager is empty while the tabs still show both
     * titles.
     */
    private var mFragments: MutableList<Fragment> = mutableListOf()

    override fun initView(savedInstanceState: Bundle?) {

        mViewBind.titleBar.titleBarBase.setLeftTitle("工作台")

        // All four fragments are created up front, but each role branch uses only one pair.
        val fragmentMarketAudit = OrderAuditFragmentM.createInstance()
        val fragmentMarketAll = OrderAllFragmentM.createInstance()
        val fragmentTerSiteAudit = OrderAuditFragmentT.createInstance()
        val fragmentTerSiteAll = OrderAllFragmentT.createInstance()

        // MARKET, MINISTERHIGH and MINISTER share the M pair, and TERSITEADMIN gets the T pair.
        when (appViewModel.loginInfo.value?.role) {
            "MARKET" -> {
                mFragments.add(fragmentMarketAudit)
                mFragments.add(fragmentMarketAll)
            }
            "MINISTERHIGH" -> {
                mFragments.add(fragmentMarketAudit)
                mFragments.add(fragmentMarketAll)
            }
            "MINISTER" -> {
                mFragments.add(fragmentMarketAudit)
                mFragments.add(fragmentMarketAll)
            }
            "TERSITEADMIN" -> {
                mFragments.add(fragmentTerSiteAudit)
                mFragments.add(fragmentTerSiteAll)
            }
        }

        val commonNavigator = CommonNavigator(context)
        commonNavigator.isAdjustMode = true
        val adapter = TabNavigatorAdapter1(mTitles)
        // This handles the tab-to-pager direction only. The swipe-to-indicator direction comes
        // from bindViewPager2 below.
        adapter.setOnTabClickListener { view, index ->
            mViewBind.viewPager2.currentItem = index
        }
        commonNavigator.adapter = adapter
        mViewBind.magicIndicator.navigator = commonNavigator

        // With two titles the limit is 2, which keeps both pages retained while the user switches
        // tabs.
        mViewBind.viewPager2.offscreenPageLimit = mTitles.size
        // Uses childFragmentManager and this fragment's lifecycle, so the pages belong to this
        // fragment.
        mViewBind.viewPager2.adapter = ViewPager2Adapter(
            childFragmentManager,
            lifecycle,
            mFragments
        )
        ViewPager2Helper.bindViewPager2(mViewBind.magicIndicator, mViewBind.viewPager2)

        // Returning false leaves each touch unconsumed by this listener.
        mViewBind.viewPager2.setOnTouchListener { v, event -> false }
    }
}
