/*
 * Binds order rows for an audit list into the shared order-list layout. Each OrderListBean
 * supplies the order number, the customer and plate, the service store and the appointment time,
 * and its type picks the row icon. Every bind also shows the operation-button section and writes
 * fixed agree and refuse labels on its two buttons. Whoever owns the adapter attaches any click
 * handling.
 */
package com.solvirio.fleet.business.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

class AuditOneAdapter() :
    BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout, null) {

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        // These four sections are set visible on every bind, so a recycled holder never keeps a
        // hidden state from an earlier row.
        holder.setVisible(R.id.rl_name_carno, true)
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_time, true)
        holder.setVisible(R.id.ll_operation_btn, true)
        // The two TIRE_ types get the tyre icon. The other four listed types get the maintain
        // icon.
        when (item.type) {
            "MAINTAIN_REPIRE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            }
            "MAINTAIN_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            }
            "TRAILER_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            }
            "TIRE_REPIRE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }
            "TIRE_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }
            "MAINTAIN_PACKAGE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            }
        }
        holder.setText(R.id.tv_order_num, item.orderNo)
        // Kotlin string templates render a null value as the text null, so either missing field
        // would show up on both sides of the slash.
        holder.setText(R.id.tv_name_carno, "${item.nickname}/${item.plateNum}")
        holder.setText(R.id.tv_serve_stores, item.terName)
        // Prefers appointmentTime. When that is null or empty, as in "", the start time is shown
        // instead.
        if (item.appointmentTime.isNullOrEmpty()) {
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }
        holder.setText(R.id.tv_order_agree, "同意")
        holder.setText(R.id.tv_order_disagree, "拒绝")
    }
}
