/*
 * Lists dates by week name and date name and marks one selected row by colouring its
 * view_line_select view. The selection index starts at 0, so the first row is marked until
 * setCheckItem changes it.
 */
package com.solvirio.fleet.business.workbench.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.DateEntity

class RvDateListAdapter(oftenMenuList: List<DateEntity>?) : BaseQuickAdapter<DateEntity, BaseViewHolder>(R.layout.item_time_stamp_list, oftenMenuList?.toMutableList()) {

    private var checkItemPosition=0

    /**
     * Rebinds every row so that both the old and the new selection redraw. Passing -1 clears the
     * mark on all rows.
     */
    fun setCheckItem(position:Int){
        checkItemPosition=position
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: DateEntity) {
        holder.setText(R.id.tv_item_date_week,item.weekName)
        holder.setText(R.id.tv_item_date_date,item.dateName)
        fillValue(holder.layoutPosition,holder)
    }

    private fun fillValue(position: Int, viewHolder: BaseViewHolder) {
        // Colour 0 is fully transparent, so unmarked rows show no line.
        if (checkItemPosition == -1) {
            viewHolder.setBackgroundColor(R.id.view_line_select, 0)
        } else{
             if (checkItemPosition == position) {
                 viewHolder.setBackgroundColor(R.id.view_line_select, ContextCompat.getColor(context, R.color.color_0057cf))
             } else {
                 viewHolder.setBackgroundColor(R.id.view_line_select, 0)
             }
        }
    }
}
