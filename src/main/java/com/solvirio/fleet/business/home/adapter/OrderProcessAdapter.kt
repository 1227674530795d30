package com.solvirio.fleet.business.home.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderStateLogEntity
import com.solvirio.lib_common.extra.view.invisible

/**
 * Draws one step of an order's state log as a vertical timeline, with a connector above and below
 * each dot.
 */
class OrderProcessAdapter : BaseQuickAdapter<OrderStateLogEntity, BaseViewHolder>(R.layout.adapter_process_item_layout) {

    override fun convert(holder: BaseViewHolder, item: OrderStateLogEntity) {
        holder.setText(R.id.tv_process_name, item.orderStateStr)
        holder.setText(R.id.tv_process_time, item.createdTimeToShow)
        val viewTop = holder.getView<View>(R.id.view_top)
        val viewDot = holder.getView<View>(R.id.view_dot)
        val viewBottom = holder.getView<View>(R.id.view_bottom)
        // The first row hides its upper connector and the last row its lower one, so the line
        // starts and ends at a dot. A one-item list hides both.
        if (holder.absoluteAdapterPosition == 0) {
            viewTop.invisible()
        }
        // Neither connector is made visible again in this method, so a recycled holder keeps
        // whatever visibility it had before.
        if (holder.absoluteAdapterPosition == data.size - 1) {
            viewBottom.invisible()
        }
        // The dot's look follows agree: "1" and "-1" get their own icons and "0" a plain oval. Any
        // other value leaves the background the holder already had.
        when (item.agree) {
            "1" -> {
                viewDot.setBackgroundResource(R.drawable.icon_passed_have)
            }

            "0" -> {
                viewDot.setBackgroundResource(R.drawable.shape_e4e4e4_oval)
            }

            "-1" -> {
                viewDot.setBackgroundResource(R.drawable.icon_passed_not)
            }
        }
    }
}
