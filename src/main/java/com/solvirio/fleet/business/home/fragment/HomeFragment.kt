/*
 * Builds the order home screen as three tabs: awaiting service, in service and finished. Each tab
 * is a fragment created with a comma-separated list of order states it covers. initView creates
 * the fragments and hosts them in a ViewPager2. It wires tab clicks to page changes and binds the
 * MagicIndicator to the pager so that swipes move the indicator too. The search button opens
 * OrderSearchActivity.
 */
package com.solvirio.fleet.business.home.fragment

import android.os.Bundle
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.solvirio.fleet.base.BaseFragment
import com.solvirio.fleet.business.home.activity.OrderSearchActivity
import com.solvirio.fleet.business.home.viewmodel.HomeViewModel
import com.solvirio.fleet.databinding.FragmentHomeBinding
import com.solvirio.lib_common.extra.launch
import com.solvirio.lib_common.widget.indicator.ViewPager2Helper
import com.solvirio.lib_common.widget.indicator.adapter.TabNavigatorAdapter1
import com.solvirio.lib_common.widget.indicator.adapter.ViewPager2Adapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

class HomeFragment : BaseFragment<HomeViewModel, FragmentHomeBinding>() {

    /**
     * The title order must match the order in which mFragments is filled, because tab index i
     * selects page i.
     */
    private val mTitles = arrayListOf("待服务", "服务中", "已完成")
    private val mFragments = mutableListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.setLeftTitle("订单")

        // Each string lists the orderState codes shown on that tab; the three sets share no code.
        val serveWaitFragment = ServeWaitFragment.createInstance("0,1,2")
        val serveIngFragment = ServeIngFragment.createInstance("4,5,7,10,11,12,13,14,15")
        val serveFinishFragment = ServeFinishFragment.createInstance("6,8")
        mFragments.add(serveWaitFragment)
        mFragments.add(serveIngFragment)
        mFragments.add(serveFinishFragment)

        val navigator = CommonNavigator(context)
        // Adjust mode spreads the three tabs evenly across the bar's width instead of letting it
        // scroll.
        navigator.isAdjustMode = true
        val tabNavigatorAdapter = TabNavigatorAdapter1(mTitles)
        tabNavigatorAdapter.setOnTabClickListener(object :
            TabNavigatorAdapter1.OnTabClickListener {
            override fun onTabClick(textView: TextView, index: Int) {
                mViewBind.viewPager2.currentItem = index
            }

        })
        navigator.adapter = tabNavigatorAdapter
        mViewBind.magicIndicator.navigator = navigator

        // A limit equal to the tab count keeps all three pages alive, so switching tabs does not
        // rebuild a fragment and reload its list.
        mViewBind.viewPager2.offscreenPageLimit = mTitles.size
        mViewBind.viewPager2.adapter =
            ViewPager2Adapter(childFragmentManager, lifecycle, mFragments)
        ViewPager2Helper.bindViewPager2(mViewBind.magicIndicator, mViewBind.viewPager2)
        // The listener returns false and consumes no touch, so the pager still handles swipes
        // normally.
        mViewBind.viewPager2.setOnTouchListener { _, _ -> false }
        mViewBind.tvSearch.setOnClickListener { view ->
            context?.launch(OrderSearchActivity::class.java)
        }
    }
}
