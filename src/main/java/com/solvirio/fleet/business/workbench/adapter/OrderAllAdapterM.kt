/*
 * Binds each OrderListBean to one row of an order list: it picks an icon by service type, then
 * shows the order number, a status badge whose text and colours depend on the numeric order state,
 * the nickname and plate, the service store, the appointment time and, for higher states, the
 * amount. BaseQuickAdapter inflates adapter_order_list_layout for each row and calls convert with
 * the item at that position. Holders are recycled, so a view that only some items set keeps
 * whatever an earlier bind of that holder left in it.
 */
package com.solvirio.fleet.business.workbench.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

/**
 * Each row is inflated from adapter_order_list_layout and uses the library's plain BaseViewHolder.
 * The items are OrderListBean values held in the adapter's data list.
 */
class OrderAllAdapterM :
    BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout) {
    /**
     * Runs on every bind, for new and recycled holders alike. It writes the row in a fixed order:
     * visibility, then icon, order number, status badge, name and plate, store, time and last the
     * amount.
     */
    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        // Setting these four views visible on every bind resets a holder that may have been bound
        // to another item before. Nothing later in this method hides them again.
        holder.setVisible(R.id.tv_order_status, true)
        holder.setVisible(R.id.rl_name_carno, true)
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_time, true)

        // The two repair types, the two rescue types that are not for tyres and the package type
        // all share the maintain icon. The two tyre types share the tyre icon. A type that matches
        // none of the six strings, null included, leaves the image on this holder as it was.
        when (item.type) {
            "MAINTAIN_REPIRE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "MAINTAIN_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "TRAILER_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            "TIRE_REPIRE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            "TIRE_RESCUE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            "MAINTAIN_PACKAGE" -> holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
        }
        holder.setText(R.id.tv_order_num, item.orderNo)
        //0.待审核 1已同意 2已拒绝 3已取消 4服务中 5已服务 6待确认 7已驳回 8已确认; 10待批准; 11已驳回;12已批准;13待同意;14已驳回;15已同意;16待同意;17已驳回;18已同意;19已服务;20待批准;21已驳回;22已批准
        when (item.orderState) {
            0 -> {
                holder.setText(R.id.tv_order_status, "待审核")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_ffffff))

            }
            1 -> {
                holder.setText(R.id.tv_order_status, "已同意")
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
            }
            2 -> {
                holder.setText(R.id.tv_order_status, "已拒绝")
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_f25b52))
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
            }
            3 -> {
                holder.setText(R.id.tv_order_status, "已取消")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f8f8f8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_c7c7c7))
            }
            4 -> {
                holder.setText(R.id.tv_order_status, "服务中")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                // The amount check at the end of this method decides the final visibility. For
                // state 4 it takes the hide branch as well, since 4 is not above 4.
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
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_ffffff))
            }
            11 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_f25b52))
            }
            12 -> {
                holder.setText(R.id.tv_order_status, "已批准")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
            }
            13 -> {
                holder.setText(R.id.tv_order_status, "待同意")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_ffffff))
            }
            14 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_f25b52))
            }

            15 -> {
                holder.setText(R.id.tv_order_status, "已同意")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
            }
            16 -> {
                holder.setText(R.id.tv_order_status, "待同意")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_ffffff))
            }

            17 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_f25b52))
            }

            18 -> {
                holder.setText(R.id.tv_order_status, "已同意")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
            }
            19 -> {
                holder.setText(R.id.tv_order_status, "已服务")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
            }
            20 -> {
                holder.setText(R.id.tv_order_status, "待批准")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_ffffff))
            }
            21 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_f25b52))
            }
            22 -> {
                holder.setText(R.id.tv_order_status, "已批准")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_order_status, ContextCompat.getColor(context, R.color.color_15b4ab))
            }

        }
        // Name and plate share one view, joined by a slash, so the row reads as the nickname, then
        // "/", then the plate number.
        holder.setText(R.id.tv_name_carno, item.nickname + "/" + item.plateNum)
        holder.setText(R.id.tv_serve_stores, item.terName)
        // appointmentTime is used when it has text. A null or empty value falls back to
        // appointmentStartTime, so a row showing the start time means the exact appointment time
        // was blank.
        if (item.appointmentTime.isNullOrEmpty()) {
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }

        // A null orderState hides the amount, as the when above shows nothing for it. States 5 and
        // up show the amount, e.g. state 5 shows "金额:￥" followed by totalPrice, while states 0
        // to 4 hide it.
        if ((item.orderState ?: 0) > 4) {
            holder.setVisible(R.id.tv_order_money, true)
            // The label and yuan sign are joined to totalPrice through string concatenation, with
            // no number formatting or rounding applied here.
            holder.setText(R.id.tv_order_money, "金额:￥" + item.totalPrice)

        } else {
            // Hiding the amount explicitly is needed because an earlier bind of this recycled
            // holder may have made it visible.
            holder.setVisible(R.id.tv_order_money, false)
        }
    }
}
