package com.solvirio.fleet.business.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

/**
 * Binds an in-service order. The audit label is always removed, and the status badge is reduced to
 * two labels.
 */
class ServeIngAdapter : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout) {

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        holder.setVisible(R.id.tv_order_status, true)
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_mode, true)
        holder.setVisible(R.id.ll_serve_time, true)
        holder.setVisible(R.id.ll_serve_address, true)
        // setGone takes the view out of the layout rather than just hiding it, so the row does not
        // keep that view's space.
        holder.setGone(R.id.tv_order_audit, true)
        when (item.type) {
            "MAINTAIN_REPIRE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "MAINTAIN_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "TRAILER_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "TIRE_REPIRE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            "TIRE_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            "MAINTAIN_PACKAGE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
        }
        // Every state the search list shows as pending, approved or rejected during service (4, 7
        // and 10–15) is grouped here as "服务中". Only 5 gets "已服务".
        when (item.orderState) {
            // States 0–3, 6, 8 and any others match no branch. The badge is still set visible with
            // the text and colours of the holder's previous item.
            4, 10, 11, 13, 7, 14, 15, 12 -> {
                holder.setText(R.id.tv_order_status, "服务中")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
            }

            5 -> {
                holder.setText(R.id.tv_order_status, "已服务")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
            }
        }
        holder.setText(R.id.tv_order_num, item.orderNo)
        holder.setText(R.id.tv_serve_stores, item.terName)
        // A null serveType or any value other than "store" or "visit" falls to the on-site label.
        when (item.serveType) {
            "store" -> {
                holder.setText(R.id.tv_serve_mode, "到店服务")
            }

            "visit" -> {
                holder.setText(R.id.tv_serve_mode, "上门服务")
            }

            else -> {
                holder.setText(R.id.tv_serve_mode, "现场实施")
            }
        }
        // The start time is shown only when appointmentTime is null or empty.
        if (item.appointmentTime.isNullOrEmpty()) {
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }

        holder.setText(R.id.tv_serve_address, item.terAddress)
    }
}
