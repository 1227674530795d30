package com.solvirio.lib_common.widget.indicator

import android.content.Context
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView

/**
 * Tab title that blends its colour and grows from minScale to full size as its page is scrolled
 * in, shrinking back as it is scrolled out; selection changes also go to the TabSelectListener.
 */
class ScaleTransitionPagerTitleView(context: Context) : ColorTransitionPagerTitleView(context) {

    /**
     * Scale of a title whose page is fully out of view. With 0.85, a title halfway entered is 0.85
     * + 0.15 * 0.5 = 0.925.
     */
    var minScale = 0.85f

    private var tabSelectListener: TabSelectListener? = null

    fun setTabSelectListener(listener: TabSelectListener?) {
        tabSelectListener = listener
    }

    override fun onSelected(index: Int, totalCount: Int) {
        super.onSelected(index, totalCount)
        // The listener runs after the superclass has applied the selected colour.
        tabSelectListener?.onSelect(index, totalCount)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        super.onDeselected(index, totalCount)
        tabSelectListener?.onDeselected(index, totalCount)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        super.onEnter(index, totalCount, enterPercent, leftToRight)
        // Grows linearly: enterPercent 0 gives minScale and 1 gives full size. For example, 0.4
        // gives 0.91.
        val scale = minScale + (1.0f - minScale) * enterPercent
        scaleX = scale
        scaleY = scale
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        super.onLeave(index, totalCount, leavePercent, leftToRight)
        // The reverse of onEnter: leavePercent 0 keeps 1.0 and 1 reaches minScale.
        val scale = 1.0f + (minScale - 1.0f) * leavePercent
        scaleX = scale
        scaleY = scale
    }
}
