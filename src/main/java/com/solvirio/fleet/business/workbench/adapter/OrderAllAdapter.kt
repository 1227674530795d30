/*
 * Binds each OrderListBean to an order-list row. It forces four views visible, sets an icon by
 * order type, writes the order number and styles a status badge from orderState, then fills the
 * name and plate line, the store, the service time and the amount. The badge takes one of four
 * styles: filled blue with white text for 0, 6, 10, 13, 16 and 20; pale red with red text for 2,
 * 7, 11, 14, 17 and 21; grey for 3; and pale teal with teal text for 1, 4, 5, 8, 12, 15, 18, 19
 * and 22. State 9, states above 22, negative values and null match no branch. The amount follows a
 * numeric threshold, not these style groups.
 */
package com.solvirio.fleet.business.workbench.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

class OrderAllAdapter :
        BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout) {
    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        // Every bind sets these four views visible again, so a reused holder shows them whatever
        // its previous state.
        holder.setVisible(R.id.tv_order_status, true)
        holder.setVisible(R.id.rl_name_carno, true)
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_time, true)
        // All six listed types set the same drawable. Any other type, including null, leaves the
        // icon as the layout or the reused holder last had it.
        when (item.type) {
            //保养复修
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
            //轮胎救援
            "TIRE_RESCUE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }
            //保养套餐
            "MAINTAIN_PACKAGE" -> {
                holder.setImageResource(R.id.iv_order_img, R.drawable.icon_order_img_tyre)
            }
        }
        holder.setText(R.id.tv_order_num, item.orderNo)
        // There is no else branch, so for an unlisted state the badge text, colour and background
        // stay as the layout or the holder's previous bind left them. Within each branch, text
        // colour and background touch different properties, so their order, which changes from
        // state 10 on, does not affect the result.
        when (item.orderState) {
            // 0-待审核
            0 -> {
                holder.setText(R.id.tv_order_status, "待审核")
                // shape_3378d8_2_5r is always paired with color_ffffff text, so any state using
                // that shape must change both together.
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_ffffff)
                )
            }
            //1-已同意
            1 -> {
                holder.setText(R.id.tv_order_status, "已同意")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }
            //2-已拒绝
            2 -> {
                holder.setText(R.id.tv_order_status, "已拒绝")
                // The pale red shape always comes with color_f25b52 text; states 7, 11, 14, 17 and
                // 21 repeat this pairing.
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_f25b52)
                )
            }
            //3-已取消
            3 -> {
                holder.setText(R.id.tv_order_status, "已取消")
                // State 3 is the only state that uses the grey shape and color_c7c7c7 text.
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f8f8f8_2_5r)
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_c7c7c7)
                )
            }
            //4-服务中
            4 -> {
                holder.setText(R.id.tv_order_status, "服务中")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }
            //5-已服务
            5 -> {
                holder.setText(R.id.tv_order_status, "已服务")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }
            //6-待确认
            6 -> {
                holder.setText(R.id.tv_order_status, "待确认")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_ffffff)
                )
            }
            //7-已驳回
            7 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_f25b52)
                )
            }
            //8-已确认
            8 -> {
                holder.setText(R.id.tv_order_status, "已确认")
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_15b4ab)
                )
            }
            //10-待批准
            10 -> {
                // From here on, the branches repeat the blue, red and teal pairings above. States
                // with the same label, such as 7, 11, 14, 17 and 21, render identically.
                holder.setText(R.id.tv_order_status, "待批准")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_ffffff)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
            }
            //11-已驳回
            11 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_f25b52)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
            }
            //12-已批准
            12 -> {
                holder.setText(R.id.tv_order_status, "已批准")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_15b4ab)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
            }
            //13-待同意
            13 -> {
                holder.setText(R.id.tv_order_status, "待同意")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_ffffff)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
            }
            //14-已驳回
            14 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_f25b52)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
            }
            //15-已同意
            15 -> {
                holder.setText(R.id.tv_order_status, "已同意")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_15b4ab)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
            }
            //16-待同意
            16 -> {
                holder.setText(R.id.tv_order_status, "待同意")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_ffffff)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
            }
            //17-已驳回
            17 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_f25b52)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
            }
            //18-已同意
            18 -> {
                holder.setText(R.id.tv_order_status, "已同意")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_15b4ab)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
            }
            //19-已服务
            19 -> {
                holder.setText(R.id.tv_order_status, "已服务")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_15b4ab)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
            }
            //20-待批准
            20 -> {
                holder.setText(R.id.tv_order_status, "待批准")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_ffffff)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_3378d8_2_5r)
            }
            //21-已驳回
            21 -> {
                holder.setText(R.id.tv_order_status, "已驳回")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_f25b52)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_fff6f8_2_5r)
            }
            //22-已批准
            22 -> {
                holder.setText(R.id.tv_order_status, "已批准")
                holder.setTextColor(
                        R.id.tv_order_status,
                        ContextCompat.getColor(context, R.color.color_15b4ab)
                )
                holder.setBackgroundResource(R.id.tv_order_status, R.drawable.shape_f6fffb_2_5r)
            }

        }
        // Nickname and plate are joined with a slash, so nickname N and plate P1 show N/P1.
        holder.setText(R.id.tv_name_carno, item.nickname + "/" + item.plateNum)
        holder.setText(R.id.tv_serve_stores, item.terName)
        // appointmentTime is used when present. A null or empty value falls back to
        // appointmentStartTime, so an empty appointmentTime with a start time of 09:00 shows
        // 09:00.
        if (item.appointmentTime.isNullOrEmpty()) {
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }
        // A null orderState hides the amount. The amount shows only for states above 4, e.g. state 5
        // shows "金额:￥" plus totalPrice and state 4 hides it.
        if ((item.orderState ?: 0)>4){
            holder.setVisible(R.id.tv_order_money, true)
            // Because the threshold is numeric, the badge style does not decide it: state 7, in
            // the red style, shows the amount while state 3 hides it. totalPrice is appended by
            // string concatenation, with no formatting.
            holder.setText(R.id.tv_order_money, "金额:￥" + item.totalPrice)
        }
        else {
            // Hiding it here keeps a reused holder that showed an amount for a higher state from
            // carrying it over.
            holder.setVisible(R.id.tv_order_money, false)
        }
    }
}
