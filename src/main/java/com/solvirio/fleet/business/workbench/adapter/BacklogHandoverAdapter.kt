/*
 * Lists the users a backlog item can be handed over to, with each user's round avatar, nickname
 * and a check icon. At most one row is marked through selectIndex.
 */
package com.solvirio.fleet.business.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.FeedbackGetUsersBean
import com.solvirio.lib_common.extra.view.loadCircle

class BacklogHandoverAdapter() :
    BaseQuickAdapter<FeedbackGetUsersBean, BaseViewHolder>(R.layout.adapter_backlog_handover_layout, null) {
    /**
     * Holds the adapter position of the checked user, or -1 when none is checked. Only
     * setCheckItem changes it.
     */
    var selectIndex = -1
        private set

    /**
     * Toggles the selection. With row 2 checked, tapping 2 clears it to -1, and tapping 4 moves it
     * to 4. The full refresh rebinds every row, so the old check icon goes away.
     */
    fun setCheckItem(position: Int) {
        selectIndex = if (selectIndex == position) {
            -1
        } else {
            position
        }
        notifyDataSetChanged()
    }


    override fun convert(holder: BaseViewHolder, item: FeedbackGetUsersBean) {
        loadCircle(
            view = holder.getView(R.id.riv_handover_head),
            url = item.headImgUrl,
            placeholder = R.drawable.icon_default_avatar,
            error = R.drawable.icon_default_avatar
        )
        holder.setText(R.id.tv_handover_other, item.nickname)
        if (selectIndex == holder.absoluteAdapterPosition) {
            holder.setImageResource(R.id.iv_check, R.drawable.icon_check)
        } else {
            holder.setImageResource(R.id.iv_check, R.drawable.icon_uncheck)
        }

    }
}
