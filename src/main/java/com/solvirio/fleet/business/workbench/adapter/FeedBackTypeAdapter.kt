/*
 * Shows feedback types as selectable chips. The chip at selectIndex gets the selected background
 * and text color, and every other chip gets the unselected pair.
 */
package com.solvirio.fleet.business.workbench.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.Item

class FeedBackTypeAdapter(data: MutableList<Item>) :
    BaseQuickAdapter<Item, BaseViewHolder>(R.layout.adapter_feedback_type_layout, data) {

    /**
     * Starts at 0, so the first type looks selected before any tap. setCheckItem has no toggle, so
     * tapping the selected chip keeps it selected, and the full refresh redraws every chip.
     */
    private var selectIndex = 0
    fun setCheckItem(position: Int) {
        selectIndex = position
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder, item: Item) {
        holder.setText(R.id.tv_feedback_type_name, item.typeName)

        if (selectIndex == holder.absoluteAdapterPosition) {
            holder.setBackgroundResource(R.id.tv_feedback_type_name, R.drawable.shape_3277d7_15r)
            holder.setTextColor(
                R.id.tv_feedback_type_name,
                ContextCompat.getColor(context, R.color.color_ffffff)
            )
        } else {
            holder.setBackgroundResource(R.id.tv_feedback_type_name, R.drawable.shape_f8f8f8_15r)
            holder.setTextColor(
                R.id.tv_feedback_type_name,
                ContextCompat.getColor(context, R.color.color_313131)
            )
        }
    }
}
