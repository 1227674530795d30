/*
 * Binds one rescue store card: a rounded photo with a default icon as fallback, the name, the
 * address, opening hours as start-end, and the distance.
 */
package com.solvirio.fleet.business.workbench.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.Ter
import com.solvirio.lib_common.extra.view.loadRadius
import com.solvirio.lib_common.utils.ArithUtils

class RescueStoreAdapter : BaseQuickAdapter<Ter, BaseViewHolder>(R.layout.adapter_rescue_store_layout) {

    override fun convert(holder: BaseViewHolder, item: Ter) {
        holder.getView<ImageView>(R.id.iv_store_img).loadRadius(
            item.photo1,
            R.drawable.icon_default_store,
            R.drawable.icon_default_store
        )
        holder.setText(R.id.tv_store_name, item.name)
        holder.setText(R.id.tv_store_address, item.address)
        holder.setText(R.id.tv_store_time, "营业时间:${item.serviceTimeStart}-${item.serviceTimeEnd}")
        // Distances of 1000 or more, including exactly 1000, are divided by 1000.0 through
        // ArithUtils.div with 3 passed as its last argument and shown with a km suffix; smaller
        // values such as 850 are shown unchanged with an m suffix.
        if (item.distance >= 1000) {
            val div = ArithUtils.div(item.distance, 1000.0, 3)
            holder.setText(R.id.tv_store_distance, "${div}km")
        }else{
            holder.setText(R.id.tv_store_distance, "${item.distance}m")
        }
    }
}
