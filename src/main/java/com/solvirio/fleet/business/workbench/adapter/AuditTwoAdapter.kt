/*
 * Binds order rows for a second audit list into the same order-list layout, and also shows the
 * price line and the audit view. Each bind fills in the order number, the customer and plate, the
 * store, the appointment time and the total price, and picks the row icon by order type.
 */
package com.solvirio.fleet.business.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

class AuditTwoAdapter() :
    BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout, null) {

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        holder.setVisible(R.id.rl_name_carno, true)
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_time, true)
        holder.setVisible(R.id.tv_order_money, true)
        // With setGone, false means visible, so tv_order_audit is shown here.
        holder.setGone(R.id.tv_order_audit, false)
        // Every listed type maps to the tyre icon in this adapter.
        when (item.type) {
            "MAINTAIN_REPIRE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }
            "MAINTAIN_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }
            "TRAILER_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }
            "TIRE_REPIRE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }
            "TIRE_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }
            "MAINTAIN_PACKAGE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }
        }
        holder.setText(R.id.tv_order_num, item.orderNo)
        holder.setText(R.id.tv_name_carno, "${item.nickname}/${item.plateNum}")
        holder.setText(R.id.tv_serve_stores, item.terName)
        // Uses appointmentStartTime only when appointmentTime is null or empty.
        if (item.appointmentTime.isNullOrEmpty()) {
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }
        // Adds the amount label and yuan sign, so a totalPrice of 120.5 renders as 金额:￥120.5.
        holder.setText(R.id.tv_order_money, "金额:￥${item.totalPrice}")
    }
}
