/*
 * Passes a ViewPager2's scroll, selection and scroll-state callbacks to a MagicIndicator with the
 * same arguments, so the tab strip tracks the pager's swipes and page changes.
 */
package com.solvirio.lib_common.widget.indicator

import androidx.viewpager2.widget.ViewPager2
import net.lucode.hackware.magicindicator.MagicIndicator

object ViewPager2Helper {

    /**
     * Makes the indicator follow the pager's scrolling and page changes.
     */
    fun bindViewPager2(magicIndicator: MagicIndicator, viewPager2: ViewPager2) {
        // The callback stays registered for the pager's lifetime; binding the same pager twice
        // passes every event on twice.
        viewPager2.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
            }

            override fun onPageSelected(position: Int) {
                magicIndicator.onPageSelected(position)
            }

            override fun onPageScrollStateChanged(state: Int) {
                magicIndicator.onPageScrollStateChanged(state)
            }
        })
    }
}
