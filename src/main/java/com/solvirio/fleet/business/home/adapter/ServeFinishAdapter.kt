package com.solvirio.fleet.business.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

/**
 * Binds a finished-service order. Unlike the other two order adapters it never touches
 * tv_order_status, so the badge keeps whatever the layout or a reused holder gives it.
 */
class ServeFinishAdapter : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout) {

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_mode, true)
        holder.setVisible(R.id.ll_serve_time, true)
        holder.setVisible(R.id.ll_serve_address, true)
        // An unknown type sets no image, so the recycled holder's previous icon remains.
        when (item.type) {
            "MAINTAIN_REPIRE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "MAINTAIN_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "TRAILER_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "TIRE_REPIRE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            "TIRE_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            "MAINTAIN_PACKAGE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
        }
        holder.setText(R.id.tv_order_num, item.orderNo)
        holder.setText(R.id.tv_serve_stores, item.terName)
        // A null or unrecognised serveType shows the on-site label.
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
        // appointmentStartTime is used only when appointmentTime is null or empty.
        if (item.appointmentTime.isNullOrEmpty()) {
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }

        holder.setText(R.id.tv_serve_address, item.terAddress)
    }
}
