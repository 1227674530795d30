/*
 * Serves a fixed list of fragments to a ViewPager2, one page per entry, with fragment state
 * handled through the given FragmentManager and lifecycle.
 */
package com.solvirio.lib_common.widget.indicator.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter

class ViewPager2Adapter(
    fragmentManager: FragmentManager, lifecycle: Lifecycle,
    var mFragments: List<Fragment>
) :
    FragmentStateAdapter(fragmentManager, lifecycle) {

    /**
     * Position maps straight to the list index and returns the stored instance rather than
     * building a new one.
     */
    override fun createFragment(position: Int): Fragment{
        return mFragments[position]
    }

    override fun getItemCount(): Int {
        return mFragments.size
    }
}
