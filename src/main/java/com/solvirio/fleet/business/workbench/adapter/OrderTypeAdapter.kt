/*
 * Binds each order-type filter chip: the text comes from classifyName, and the colours depend on
 * two flags. A chip gets the selected style only when both isSelFlag and isSelect are true; every
 * other combination gets the unselected style.
 */
package com.solvirio.fleet.business.workbench.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderFilterBean

/**
 * 工单类型适配器
 */
class OrderTypeAdapter : BaseQuickAdapter<OrderFilterBean, BaseViewHolder>(R.layout.adapter_order_type_layout) {


    override fun convert(holder: BaseViewHolder, item: OrderFilterBean) {
        holder.setText(R.id.tv_order_type, item.classifyName)
        fillValue(holder, item)
    }

    /**
     * Maps the flags to a style code: 1 for selected, 2 for unselected. isSelect is ignored
     * whenever isSelFlag is false.
     */
    private fun fillValue(holder: BaseViewHolder, item: OrderFilterBean) {
        if (item.isSelFlag) {
            if (item.isSelect) {//选中态
                selUpdateColor(holder, 1)
            } else { //未选中
                selUpdateColor(holder, 2)
            }
        } else { //默认
            selUpdateColor(holder, 2)
        }
    }

    /**
     *  刷新 textView 选中颜色
     */
    private fun selUpdateColor(holder: BaseViewHolder, num: Int) {
        // Both branches set background and text colour together; a code other than 1 or 2 leaves
        // the chip unchanged.
        when (num) {
            1 -> {  //选中
                holder.setBackgroundResource(R.id.tv_order_type, R.drawable.shape_e8f0fb_19r)
                holder.setTextColor(R.id.tv_order_type, ContextCompat.getColor(context,R.color.color_0057cf))
            }
            2 -> { //未选中
                holder.setBackgroundResource(R.id.tv_order_type, R.drawable.shape_f9f9f9_19r)
                holder.setTextColor(R.id.tv_order_type, ContextCompat.getColor(context,R.color.color_1a1a1a))
            }
        }
    }
}
