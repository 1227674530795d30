/*
 * Fills one feedback-record row per FeedBackListBean through BaseQuickAdapter's convert: the issue
 * text with a prefix label, a status badge, a type line and the creation time. The badge's text,
 * background shape and text colour are picked from status. Status 1 gets the filled blue shape
 * with white text, while 2 through 6 share the pale shape and teal text and differ only in label.
 * A status outside 1 to 6 matches no branch, so in that bind the badge views keep whatever the
 * holder last showed.
 */
package com.solvirio.fleet.business.workbench.adapter

import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.FeedBackListBean

class FeedbackRecordAdapter :
        BaseQuickAdapter<FeedBackListBean, BaseViewHolder>(R.layout.adapter_feedback_record_layout) {
    override fun convert(holder: BaseViewHolder, item: FeedBackListBean) {

        holder.setText(R.id.tv_issue_content, "问题：" + item.content)
        when (item.status) {
            1 -> {
                holder.setText(R.id.tv_issue_status, "待处理")
                holder.setBackgroundResource(R.id.tv_issue_status, R.drawable.shape_3378d8_2_5r)
                holder.setTextColor(R.id.tv_issue_status, ContextCompat.getColor(this.context, R.color.color_ffffff))
            }
            2 -> {
                holder.setText(R.id.tv_issue_status, "已受理")
                holder.setBackgroundResource(R.id.tv_issue_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_issue_status, ContextCompat.getColor(this.context, R.color.color_15b4ab))
            }
            3 -> {
                holder.setText(R.id.tv_issue_status, "已处理")
                holder.setBackgroundResource(R.id.tv_issue_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_issue_status, ContextCompat.getColor(this.context, R.color.color_15b4ab))
            }
            4 -> {
                holder.setText(R.id.tv_issue_status, "客户已确认")
                holder.setBackgroundResource(R.id.tv_issue_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_issue_status, ContextCompat.getColor(this.context, R.color.color_15b4ab))
            }
            5 -> {
                holder.setText(R.id.tv_issue_status, "已评价")
                holder.setBackgroundResource(R.id.tv_issue_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_issue_status, ContextCompat.getColor(this.context, R.color.color_15b4ab))
            }
            6 -> {
                holder.setText(R.id.tv_issue_status, "已关闭")
                holder.setBackgroundResource(R.id.tv_issue_status, R.drawable.shape_f6fffb_2_5r)
                holder.setTextColor(R.id.tv_issue_status, ContextCompat.getColor(this.context, R.color.color_15b4ab))
            }
        }
        // A null or empty subtype shows only typeName; otherwise the two are joined by a hyphen,
        // so typeName A with subtype B shows the prefix followed by A-B.
        if (item.subtypeName.isNullOrEmpty()) {
            holder.setText(R.id.tv_issue_type, "类型：" + item.typeName)

        } else {
            holder.setText(R.id.tv_issue_type, "类型：" + item.typeName + "-" + item.subtypeName)

        }
        // createdTime is shown as given, with no parsing or formatting.
        holder.setText(R.id.tv_issue_time, item.createdTime)
    }
}
