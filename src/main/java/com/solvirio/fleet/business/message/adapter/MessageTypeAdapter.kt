/*
 * Binds each message entry to a row: the numeric type picks an icon and category title, the
 * release time and title fill the text fields, and an unread marker shows when isRead is 0.
 */
package com.solvirio.fleet.business.message.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.MessageListBean

class MessageTypeAdapter : BaseQuickAdapter<MessageListBean,BaseViewHolder>(R.layout.adapter_message_type_layout) {

    override fun convert(holder: BaseViewHolder, item: MessageListBean) {
        // Types 1, 2 and 3 each have their own icon and title, and any other value reuses type 1's
        // pair.
        when(item.type){
            1->{
                holder.setImageResource(R.id.iv_msg_img,R.drawable.icon_msg_audit_img)
                holder.setText(R.id.tv_msg_title,"审核通知")
            }
            2->{
                holder.setImageResource(R.id.iv_msg_img,R.drawable.icon_msg_company_img)
                holder.setText(R.id.tv_msg_title,"公司通知")
            }
            3->{
                holder.setImageResource(R.id.iv_msg_img,R.drawable.icon_msg_warning_img)
                holder.setText(R.id.tv_msg_title,"预警通知")
            }
            else->{
                holder.setImageResource(R.id.iv_msg_img,R.drawable.icon_msg_audit_img)
                holder.setText(R.id.tv_msg_title,"审核通知")
            }
        }
        holder.setText(R.id.tv_msg_time,item.releaseTime)
        holder.setText(R.id.tv_msg_content,item.title)
        // Any isRead value other than 0 hides the marker.
        holder.setVisible(R.id.iv_unread_msg,item.isRead == 0)
    }
}
