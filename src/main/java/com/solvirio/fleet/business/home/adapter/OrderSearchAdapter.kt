package com.solvirio.fleet.business.home.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

/**
 * Binds one order row for search results. It shows the status badge and all four service rows, and
 * it shares its layout with the other order list adapters.
 */
class OrderSearchAdapter : BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout) {

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        // These views are set visible on every bind because holders are reused, and a row may have
        // hidden them for an earlier item.
        holder.setVisible(R.id.tv_order_status, true)
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_mode, true)
        holder.setVisible(R.id.ll_serve_time, true)
        holder.setVisible(R.id.ll_serve_address, true)
        // An unknown type sets no image, so the row keeps the icon of the item the holder last
        // showed.
        when (item.type) {
            "MAINTAIN_REPIRE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "MAINTAIN_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "TRAILER_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "TIRE_REPIRE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            "TIRE_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            "MAINTAIN_PACKAGE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
        }
        holder.setText(R.id.tv_order_num, item.orderNo)
        // Each orderState sets the badge text, background and text colour as a group. The shape
        // name matches the badge fill, so the colour pairs should change together. A state outside
        // 0..8 and 10..15 (for example 9) leaves the badge exactly as the previous item left it.
        when (item.orderState) {
            0 -> {
                holder.setText(R.id.tv_order_status, "待审核")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_ffffff))
            }

            1 -> {
                holder.setText(R.id.tv_order_status, "已同意")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
            }

            2 -> {
                holder.setText(R.id.tv_order_status, "已拒绝")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_f25b52))
            }

            3 -> {
                holder.setText(R.id.tv_order_status, "已取消")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f8f8f8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_c7c7c7))
            }

            // Only state 4 hides tv_order_money, and no branch shows it again. Once a holder has
            // shown a state-4 order, later items in that holder keep the money view hidden.
            4 -> {
                holder.setText(R.id.tv_order_status, "服务中")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setVisible(R.id.tv_order_money, false)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
            }

            5 -> {
                holder.setText(R.id.tv_order_status, "已服务")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
            }

            6 -> {
                holder.setText(R.id.tv_order_status, "待确认")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_ffffff))
            }

            // States 7, 11 and 14 all read "已驳回" with the same styling, so the list cannot tell
            // them apart. 1 and 15 share "已同意" in the same way.
            7 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_f25b52))
            }

            8 -> {
                holder.setText(R.id.tv_order_status, "已确认")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
            }

            10 -> {
                holder.setText(R.id.tv_order_status, "待批准")
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_ffffff))
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
            }

            11 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_f25b52))
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
            }

            12 -> {
                holder.setText(R.id.tv_order_status, "已批准")
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
            }

            13 -> {
                holder.setText(R.id.tv_order_status, "待同意")
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_ffffff))
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
            }

            14 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_f25b52))
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
            }

            15 -> {
                holder.setText(R.id.tv_order_status, "已同意")
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
            }
        }
        holder.setText(R.id.tv_serve_stores, item.terName)
        // A null serveType, or any value other than "store" or "visit", falls to the on-site
        // label.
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
        // appointmentTime wins when it holds any text. Only a null or empty value falls back to
        // appointmentStartTime, which may itself be null.
        if (item.appointmentTime.isNullOrEmpty()) {
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }

        holder.setText(R.id.tv_serve_address, item.terAddress)
    }
}
