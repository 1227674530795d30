/*
 * Binds each WorkbenchBean to a workbench row. The title and content go into two text views, and
 * workImage, used as a drawable resource id, becomes the image view's background.
 */
package com.solvirio.fleet.business.home.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.WorkbenchBean

class WorkbenchAdapter :
    BaseQuickAdapter<WorkbenchBean, BaseViewHolder>(R.layout.adapter_workbench_layout) {
    override fun convert(holder: BaseViewHolder, item: WorkbenchBean) {
        holder.setText(R.id.tv_work_title, item.workTitle)
        holder.setText(R.id.tv_work_content, item.workContent)
        holder.setBackgroundResource(R.id.iv_workbench, item.workImage)
    }
}
