/*
 * Binds orders awaiting audit to the shared order row in a read-only form. The amount and the
 * audit label are always made visible, the order type picks the icon, and order number, name and
 * plate, store, service time and total price are filled in. It sets no status styling and no
 * button text, and it leaves ll_operation_btn as the layout has it.
 */
package com.solvirio.fleet.business.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

//待审核
class OrderAuditAdapterT :
        BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout) {

    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        holder.setVisible(R.id.rl_name_carno, true)
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_time, true)
        holder.setVisible(R.id.tv_order_money, true)
        // Every row in this list shows tv_order_audit, with no condition on the item.
        holder.setVisible(R.id.tv_order_audit,true)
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
        holder.setText(R.id.tv_name_carno, item.nickname+"/"+item.plateNum)
        holder.setText(R.id.tv_serve_stores, item.terName)
        // appointmentStartTime is used only when appointmentTime is null or empty.
        if (item.appointmentTime.isNullOrEmpty()){
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }
        // The amount is shown for every row here, with no orderState test as in the full-list
        // adapter.
        holder.setText(R.id.tv_order_money, "金额:￥${item.totalPrice}")

    }
}
