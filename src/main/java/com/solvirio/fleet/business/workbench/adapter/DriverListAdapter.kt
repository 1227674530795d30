/*
 * Binds driver rows with a photo loaded from headImgUrl, plus the driver's name and phone.
 */
package com.solvirio.fleet.business.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.DriverListBean
import com.solvirio.lib_common.extra.view.load

class DriverListAdapter() :
    BaseQuickAdapter<DriverListBean, BaseViewHolder>(R.layout.adapter_driver_list_layout, null) {

    override fun convert(holder: BaseViewHolder, item: DriverListBean) {

        // The default driver drawable is passed as both the placeholder and the error image for
        // the photo.
        load(
            view = holder.getView(R.id.iv_driver_img),
            url = item.headImgUrl,
            placeholder = R.drawable.icon_drive_default,
            error = R.drawable.icon_drive_default
        )
        holder.setText(R.id.tv_driver_name, item.name)//姓名
        holder.setText(R.id.tv_driver_phone, item.phone)//手机号
    }
}
