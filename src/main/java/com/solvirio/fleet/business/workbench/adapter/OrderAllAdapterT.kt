/*
 * Binds each order in the full order list to the shared adapter_order_list_layout row. It picks an
 * icon from the order type, a status label with its background and text colour from the numeric
 * orderState, then fills in name and plate, store, service time and, for later states, the total
 * price. BaseQuickAdapter calls convert with one list element per bound row. The method reads only
 * that item and writes only that row's views, and the adapter keeps no fields of its own.
 * Visibility of the fixed blocks is reset at the start of every bind, before any text is written.
 */
package com.solvirio.fleet.business.workbench.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

/**
 * All order states pass through this adapter, so it carries the whole orderState table; the other
 * three adapters in this package reuse the same row layout but skip status styling.
 */
class OrderAllAdapterT :
    BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout) {

    /**
     * Views are addressed by ID through holder. Order matters only where one step decides what a
     * later one shows, as with the amount's visibility at the end.
     */
    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        // These four blocks are forced visible on every bind, so a row never depends on the
        // visibility the layout or a recycled view had. Only tv_order_money is decided per item,
        // further down.
        holder.setVisible(R.id.tv_order_status, true)
        holder.setVisible(R.id.rl_name_carno, true)
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_time, true)
        // Only the icon varies by type: the two TIRE_ codes get icon_order_img_tyre and the other
        // four listed codes get icon_order_img_maintain. A null or unlisted type matches no branch
        // and leaves iv_order_img untouched.
        when (item.type) {
            "TIRE_REPIRE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }

            "TIRE_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }

            "TRAILER_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            }

            "MAINTAIN_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            }

            "MAINTAIN_REPIRE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            }

            "MAINTAIN_PACKAGE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_maintain)
            }
        }
        holder.setText(R.id.tv_order_num, item.orderNo)
        // Several codes share one label: 7, 11, 14, 17 and 21 all show the rejected text, 1, 15 and
        // 18 the agreed text, 13 and 16 the awaiting-consent text. Code 9 and anything above 22
        // have no branch and keep the previous row's status styling.
        when (item.orderState) {
            // Status styling falls into four sets, each pairing a shape with a text colour.
            // shape_3378d8_2_5r with color_ffffff covers 0, 6, 10, 13, 16 and 20.
            // shape_f6fffb_2_5r with color_15b4ab covers 1, 4, 5, 8, 12, 15, 18, 19 and 22.
            // shape_fff6f8_2_5r with color_f25b52 covers 2, 7, 11, 14, 17 and 21.
            // shape_f8f8f8_2_5r with color_c7c7c7 covers only 3.
            0 -> {
                holder.setText(R.id.tv_order_status, "待审核")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                // setTextColor takes a resolved colour int, not a resource ID, which is why every
                // branch first goes through ContextCompat.getColor with the adapter's context.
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
                holder.setText(R.id.tv_order_status, "已取消")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f8f8f8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_c7c7c7)
                )
            }

            // Code 4 is in the same colour set as the served states, yet it is the highest code
            // whose row still hides the amount below.
            4 -> {
                holder.setText(R.id.tv_order_status, "服务中")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }

            // Codes 5 and 19 render identically in label and styling, and both are above 4, so
            // rows with either code also show the amount.
            5 -> {
                holder.setText(R.id.tv_order_status, "已服务")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }

            6 -> {
                holder.setText(R.id.tv_order_status, "待确认")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_ffffff)
                )
            }

            7 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_f25b52)
                )
            }

            8 -> {
                holder.setText(R.id.tv_order_status, "已确认")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }

            // Codes 10 and 20 share this label and the white-on-shape_3378d8 style. Likewise 12
            // and 22 share the approved label further down, so each pair looks the same on screen.
            10 -> {
                holder.setText(R.id.tv_order_status, "待批准")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_ffffff)
                )
            }

            11 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_f25b52)
                )
            }

            12 -> {
                holder.setText(R.id.tv_order_status, "已批准")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }

            13 -> {
                holder.setText(R.id.tv_order_status, "待同意")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_ffffff)
                )
            }

            14 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_f25b52)
                )
            }


            15 -> {
                holder.setText(R.id.tv_order_status, "已同意")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }

            16 -> {
                holder.setText(R.id.tv_order_status, "待同意")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_ffffff)
                )

            }


            17 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_f25b52)
                )
            }


            18 -> {
                holder.setText(R.id.tv_order_status, "已同意")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }


            19 -> {
                holder.setText(R.id.tv_order_status, "已服务")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }

            20 -> {
                holder.setText(R.id.tv_order_status, "待批准")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_ffffff)
                )
            }

            21 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_f25b52)
                )
            }

            // 22 is the highest code with a branch of its own.
            22 -> {
                holder.setText(R.id.tv_order_status, "已批准")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                    R.id.tv_order_status,
                    ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }
        }

        // Name and plate go into one text view joined by a slash; nickname A with plate B shows as
        // A/B.
        holder.setText(R.id.tv_name_carno, item.nickname+"/"+item.plateNum)
        holder.setText(R.id.tv_serve_stores, item.terName)
        // appointmentTime wins whenever it has at least one character. If it is null or an empty
        // string, the row falls back to appointmentStartTime; for example, appointmentTime "" with
        // start time S shows S.
        if (item.appointmentTime.isNullOrEmpty()){
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }
        // A null orderState hides the amount. The amount shows only for codes above 4, so 0 to 4 hide
        // it; codes 10 to 19 also show it since the test is numeric, not by meaning.
        if ((item.orderState ?: 0) > 4) {
            // Example: orderState 5 shows the amount line, while orderState 4 or null hides it.
            // Both branches set the visibility, so a recycled row never keeps the previous item's
            // choice.
            holder.setVisible(R.id.tv_order_money, true)
            // totalPrice is dropped into the template as-is after the fixed prefix, with no
            // rounding or number formatting.
            holder.setText(R.id.tv_order_money, "金额:￥${item.totalPrice}")
        } else {
            // setVisible(false) makes the view INVISIBLE rather than GONE, so the amount's space
            // in the row stays reserved.
            holder.setVisible(R.id.tv_order_money, false)
        }

    }
}
