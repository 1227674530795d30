/*
 * Hosts the first-review and second-review audit lists as two pages of a ViewPager2, with a
 * MagicIndicator tab strip above them. initData creates the two fragments in the same order as
 * mTitles, so a tab's index is also its page index. A tab click sets the pager's current item, and
 * ViewPager2Helper.bindViewPager2 is given both the indicator and the pager.
 */
package com.solvirio.fleet.business.workbench.activity

import android.os.Bundle

import androidx.fragment.app.Fragment

import com.hjq.bar.OnTitleBarListener
import com.hjq.bar.TitleBar
import com.solvirio.fleet.base.BaseActivity
import com.solvirio.fleet.business.workbench.fragment.AuditOneFragment
import com.solvirio.fleet.business.workbench.fragment.AuditTwoFragment
import com.solvirio.fleet.business.workbench.viewmodel.OrderAuditViewModel
import com.solvirio.fleet.databinding.ActivityOrderAuditBinding
import com.solvirio.lib_common.widget.indicator.ViewPager2Helper
import com.solvirio.lib_common.widget.indicator.adapter.TabNavigatorAdapter1
import com.solvirio.lib_common.widget.indicator.adapter.ViewPager2Adapter

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator

/**
 * 服务审核入口
 */
class OrderAuditActivity : BaseActivity<OrderAuditViewModel, ActivityOrderAuditBinding>() {

    /**
     * The order must match mFragments: index 0 is AuditOneFragment and index 1 is
     * AuditTwoFragment.
     */
    private val mTitles = arrayListOf("一审列表", "二审列表")
    var mFragments: MutableList<Fragment> = mutableListOf<Fragment>()

    override fun initView(savedInstanceState: Bundle?) {
        mViewBind.titleBar.titleBarBase.apply {
            setTitle("服务单审核")
            setOnTitleBarListener(object : OnTitleBarListener {
                override fun onLeftClick(titleBar: TitleBar) {
                    super.onLeftClick(titleBar)
                    finish()
                }
            })
        }
    }

    override fun initData() {
        super.initData()

        val firstValuationFragment = AuditOneFragment.createInstance()
        val resultValuationFragment = AuditTwoFragment.createInstance()
        mFragments.add(firstValuationFragment)
        mFragments.add(resultValuationFragment)

        val commonNavigator = CommonNavigator(this)

        // In adjust mode, CommonNavigator spreads the tabs to share the strip's width instead of
        // letting it scroll.
        commonNavigator.adjustMode = true
         val adapter = TabNavigatorAdapter1(mTitles).apply {
                setOnTabClickListener { _, position ->
                    mViewBind.viewPager2.currentItem = position
                }
        }
        commonNavigator.adapter = adapter

        mViewBind.magicIndicator.navigator = commonNavigator
        // With two pages and a limit of 2, the page that is not visible stays alive rather than
        // being recreated on each switch.
        mViewBind.viewPager2.offscreenPageLimit = mTitles.size
        mViewBind.viewPager2.adapter = ViewPager2Adapter(
            supportFragmentManager, lifecycle,
            mFragments
        )
        ViewPager2Helper.bindViewPager2(mViewBind.magicIndicator, mViewBind.viewPager2)

        // The listener returns false, so it never consumes a touch and the pager's own handling
        // still runs.
        mViewBind.viewPager2.setOnTouchListener { _, _ ->
            false
        }

    }

}
