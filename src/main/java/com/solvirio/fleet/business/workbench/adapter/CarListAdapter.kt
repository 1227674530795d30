/*
 * Binds vehicle rows with the plate number, driver name and phone, plus an icon chosen from the
 * car type.
 */
package com.solvirio.fleet.business.workbench.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.CarListBean

class CarListAdapter() :
    BaseQuickAdapter<CarListBean, BaseViewHolder>(R.layout.adapter_car_list_layout, null) {

    override fun convert(holder: BaseViewHolder, item: CarListBean) {
        item.apply {
            // carType 1 shows the head icon and 2 shows the body icon. Any other value, such as 0
            // or 3, shows the default car icon.
            when (carType) {
                1 -> {
                    holder.setImageResource(R.id.iv_car_img, R.drawable.icon_car_head)
                }

                2 -> {
                    holder.setImageResource(R.id.iv_car_img, R.drawable.icon_car_body)
                }

                else -> {
                    holder.setImageResource(R.id.iv_car_img, R.drawable.icon_car_default)
                }
            }
            holder.setText(R.id.tv_plate_num, plateNum)
            holder.setText(R.id.tv_driver_name, driverName)
            holder.setText(R.id.tv_driver_phone, phone)
        }
    }
}
