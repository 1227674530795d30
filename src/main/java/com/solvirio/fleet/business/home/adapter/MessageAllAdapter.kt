package com.solvirio.fleet.business.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.MessageListBean

/**
 * Binds one message row; the icon and heading come from item.type and the body text from
 * item.title.
 */
class MessageAllAdapter : BaseQuickAdapter<MessageListBean, BaseViewHolder>(R.layout.adapter_message_all_layout) {

    override fun convert(holder: BaseViewHolder, item: MessageListBean) {
        when (item.type) {
            1 -> {
                holder.setImageResource(R.id.iv_msg_img, R.drawable.icon_msg_audit)
                holder.setText(R.id.tv_msg_title, "审核通知")
            }

            2 -> {
                holder.setImageResource(R.id.iv_msg_img, R.drawable.icon_msg_company)
                holder.setText(R.id.tv_msg_title, "公司通知")
            }

            3 -> {
                holder.setImageResource(R.id.iv_msg_img, R.drawable.icon_msg_warning)
                holder.setText(R.id.tv_msg_title, "预警通知")
            }

            else -> {
                holder.setImageResource(R.id.iv_msg_img, R.drawable.icon_msg_audit)
                holder.setText(R.id.tv_msg_title, "审核通知")
            }
        }
        holder.setText(R.id.tv_msg_time, item.releaseTime)
        holder.setText(R.id.tv_msg_content, item.title)
        // The unread marker shows only when isRead is exactly 0; any other value counts as read.
        holder.setVisible(R.id.iv_unread_msg, item.isRead == 0)
    }
}
