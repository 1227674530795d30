/*
 * Binds one row of the daily dispatch report: the day text, and the order count followed by the 单
 * unit, so a num of 5 shows as "5单".
 */
package com.solvirio.fleet.business.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.Day

/**
 * 派单日报
 */
class OrderReportAdapter : BaseQuickAdapter<Day, BaseViewHolder>(R.layout.adapter_order_report_layout) {

    override fun convert(holder: BaseViewHolder, item: Day) {
        holder.setText(R.id.tv_report_time, item.day)
        holder.setText(R.id.tv_report_num, "${item.num}单")
    }
}
