/*
 * Binds orders awaiting confirmation to the shared order row, with the operation buttons always
 * visible and captioned. Every listed order type maps to icon_order_img_tyre here, so all six
 * known types share one icon, while a null or other type leaves the image unchanged. Order number,
 * name and plate, store, service time and total price are filled in as in the other list adapters,
 * and no status styling is applied.
 */
package com.solvirio.fleet.business.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

//待确认
class OrderConfirmAdapter :
        BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout) {

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        holder.setVisible(R.id.rl_name_carno, true)
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_time, true)
        holder.setVisible(R.id.tv_order_money, true)
        // ll_operation_btn is forced visible on each bind, so every row in this list offers the
        // two buttons.
        holder.setVisible(R.id.ll_operation_btn, true)
        when (item.type) {
            "TIRE_REPIRE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }

            "TIRE_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }

            "TRAILER_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }

            "MAINTAIN_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }

            "MAINTAIN_REPIRE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }

            "MAINTAIN_PACKAGE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }
        }
        holder.setText(R.id.tv_order_num, item.orderNo)
        holder.setText(R.id.tv_name_carno, item.nickname+"/"+item.plateNum)
        holder.setText(R.id.tv_serve_stores, item.terName)
        // Uses appointmentStartTime only when appointmentTime is null or an empty string.
        if (item.appointmentTime.isNullOrEmpty()){
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }
        holder.setText(R.id.tv_order_money, "金额:￥${item.totalPrice}")
        // These are fixed strings, the same pair OrderAuditAdapterM writes. No click handling is
        // attached in this adapter.
        holder.setText(R.id.tv_order_agree, "确认")
        holder.setText(R.id.tv_order_disagree, "驳回")

    }
}
