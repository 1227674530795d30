/*
 * Binds orders awaiting audit to the shared order row, with the amount and fixed button captions
 * always filled in. Each bind chooses between an audit label and the operation buttons from
 * isNeedMinisterAuditProject, picks an icon from the order type, and fills in order number, name
 * and plate, store and service time. No orderState styling is applied here.
 */
package com.solvirio.fleet.business.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.OrderListBean

//待审核
class OrderAuditAdapterM :
        BaseQuickAdapter<OrderListBean, BaseViewHolder>(R.layout.adapter_order_list_layout) {

    /**
     * Unlike the full-list adapter, this one never writes tv_order_status, so that view shows only
     * what the layout gives it.
     */
    override fun convert(holder: BaseViewHolder, item: OrderListBean) {
        holder.setVisible(R.id.rl_name_carno, true)
        holder.setVisible(R.id.ll_serve_stores, true)
        holder.setVisible(R.id.ll_serve_time, true)
        holder.setVisible(R.id.tv_order_money, true)
        // When isNeedMinisterAuditProject is 1 the audit label is made visible through
        // setGone(false) and the operation buttons are hidden; any other value, including
        // null, shows the buttons and hides the label instead.
        if (item.isNeedMinisterAuditProject == 1) {
            holder.setGone(R.id.tv_order_audit,false)
            holder.setGone(R.id.ll_operation_btn, true)
        } else {
            // Both branches set both views, so a recycled row does not keep state from an
            // earlier item.
            holder.setGone(R.id.tv_order_audit, true)
            holder.setGone(R.id.ll_operation_btn, false)
        }
        // Same type-to-icon mapping as the full-list adapter: tyre icon for the two TIRE_ codes
        // and maintain icon for the other four. Any other type leaves the image unchanged.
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
        // Falls back to appointmentStartTime when appointmentTime is null or empty.
        if (item.appointmentTime.isNullOrEmpty()){
            holder.setText(R.id.tv_serve_time, item.appointmentStartTime)
        } else {
            holder.setText(R.id.tv_serve_time, item.appointmentTime)
        }
        holder.setText(R.id.tv_order_money, "金额:￥${item.totalPrice}")
        // Captions are written on every bind, even when ll_operation_btn is gone, so they are
        // already in place whenever a later item shows the buttons.
        holder.setText(R.id.tv_order_agree, "确认")
        holder.setText(R.id.tv_order_disagree, "驳回")

    }
}
