/*
 * Shows each OrderListBean as one row of the order list layout. The BaseQuickAdapter calls convert
 * for each row it binds. Each bind first makes the status and service-detail views visible again.
 * It then picks the order icon from type, the status label and colours from orderState, and the
 * service-mode text from serveType. Last, it fills in the order number, store, time and address.
 */
package com.solvirio.fleet.business.home.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

class ServeWaitAdapter :
    BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout) {
    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        // Visibility is reset on every bind because a recycled holder may come from a row whose
        // orderState 3 hid the status view; without this, later rows would keep it hidden.
        holder.setVisible(R.id.tv_order_status, true)
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_mode, true)
        holder.setVisible(R.id.ll_serve_time, true)
        holder.setVisible(R.id.ll_serve_address, true)

        // All repair, rescue, trailer and package types share the maintain icon. The two tire
        // types use the tyre icon.
        when (item.type) {
            "MAINTAIN_REPIRE"
            -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "MAINTAIN_RESCUE"
            -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "TRAILER_RESCUE" //拖车救援
            -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "TIRE_REPIRE" //轮胎维修
            -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            "TIRE_RESCUE" //轮胎救援
            -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            "MAINTAIN_PACKAGE" //套餐
            -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
        }

        // States 0, 1 and 2 read as pending review, agreed and rejected, each with its own
        // background and text colour. State 3 hides the label rather than showing text.
        when (item.orderState) {
            0 -> {
                holder.setText(R.id.tv_order_status, "待审核")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_ffffff)
                )
            }
            1 -> {
                holder.setText(R.id.tv_order_status, "已同意")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }
            2 -> {
                holder.setText(R.id.tv_order_status, "已拒绝")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_f25b52)
                )
            }
            3 -> {
                // The view is only hidden here, so the reset at the top of convert shows it again
                // when the holder is bound to another order.
                holder.setVisible(R.id.tv_order_status, false)
            }
        }
        holder.setText(R.id.tv_order_num, item.orderNo)
        holder.setText(R.id.tv_serve_stores, item.terName)
        // Any serveType other than "store" or "visit" shows the on-site text. For example, null or
        // "field" both reach the last branch.
        if (item.serveType == "store") {
            holder.setText(R.id.tv_serve_mode, "到店服务")
        } else if (item.serveType == "visit") {
            holder.setText(R.id.tv_serve_mode, "上门服务")
        } else {
            holder.setText(R.id.tv_serve_mode, "现场实施")
        }
        // The appointment time is preferred, and the start time is the fallback. For example,
        // appointmentTime "" or null shows appointmentStartTime instead.
        if (item.appointmentTime.isNullOrEmpty()) {
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }
        holder.setText(R.id.tv_serve_address, item.terAddress)
    }
}
