/*
 * Supplies a MagicIndicator CommonNavigator with one scaling text tab per name and a fixed-width
 * underline. getTitleView builds each tab, sends its clicks to the listener stored by
 * setOnTabClickListener, and makes the tab bold only while it is selected. getIndicator draws the
 * underline in the selected-tab colour.
 */
package com.solvirio.lib_common.widget.indicator.adapter

import android.content.Context
import androidx.core.content.ContextCompat
import com.solvirio.lib_common.R
import com.solvirio.lib_common.widget.indicator.OnTabClickListener
import com.solvirio.lib_common.widget.indicator.ScaleTransitionPagerTitleView
import com.solvirio.lib_common.widget.indicator.TabSelectListener
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator

/**
 * A null list is treated as having no tabs rather than being rejected.
 */
class TabNavigatorAdapter1(private val tabNameList: MutableList<String>?) :
    CommonNavigatorAdapter() {

    private var onTabClickListener: OnTabClickListener? = null

    override fun getCount(): Int {
        // A null list yields zero tabs, so getTitleView, which dereferences the list with !!, is
        // never asked for an index.
        return tabNameList?.size ?: 0
    }

    override fun getTitleView(context: Context, index: Int): IPagerTitleView {
        return ScaleTransitionPagerTitleView(context).apply {
            text = tabNameList!![index]
            normalColor = ContextCompat.getColor(context, R.color.color_11183f)
            selectedColor = ContextCompat.getColor(context, R.color.color_3277d7)
            setTextSize(16f)
            setOnClickListener {
                // Here this is the title view from apply, and index is the position captured when
                // that view was built.
                onTabClickListener?.onTabClick(this, index)
            }
            setTabSelectListener(object : TabSelectListener {
                override fun onSelect(index: Int, totalCount: Int) {
                    // The selected tab is drawn bold through its paint, and deselection clears the
                    // flag again.
                    paint.isFakeBoldText = true
                }

                override fun onDeselected(index: Int, totalCount: Int) {
                    paint.isFakeBoldText = false
                }
            })
        }
    }

    override fun getIndicator(context: Context): IPagerIndicator {
        return LinePagerIndicator(context).apply {
            // MODE_EXACTLY makes the line use lineWidth, centred under the tab, instead of
            // following the text width.
            mode = LinePagerIndicator.MODE_EXACTLY
            // dip2px scales by screen density, so at density 3 the height, width and radius become
            // 6, 48 and 9 px.
            lineHeight = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 2.0).toFloat()
            lineWidth = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 16.0).toFloat()
            roundRadius = net.lucode.hackware.magicindicator.buildins.UIUtil.dip2px(context, 3.0).toFloat()
            setColors(ContextCompat.getColor(context, R.color.color_3277d7))
        }
    }

    fun setOnTabClickListener(onTabClickListener: OnTabClickListener?) {
        this.onTabClickListener = onTabClickListener
    }

    /**
     * Inside this class the name OnTabClickListener resolves to this nested interface, so the
     * field and setter take it. Because it is a fun interface, a lambda can be passed.
     */
    fun interface OnTabClickListener : com.solvirio.lib_common.widget.indicator.OnTabClickListener
}
