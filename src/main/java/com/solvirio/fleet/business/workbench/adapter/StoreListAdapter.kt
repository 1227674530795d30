/*
 * Binds store cards showing the photo, name, address, service hours and distance. The recommend
 * tag is hidden unless label is 1.
 */
package com.solvirio.fleet.business.workbench.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.Ter
import com.solvirio.lib_common.extra.view.loadRadius
import com.solvirio.lib_common.utils.ArithUtils

class StoreListAdapter : BaseQuickAdapter<Ter,BaseViewHolder>(R.layout.adapter_store_list_layout,null) {
    override fun convert(helper: BaseViewHolder, item: Ter) {
        helper.setGone(R.id.tv_stores_recommend, item?.label!=1)
        val img=helper.getView<ImageView>(R.id.iv_store_img)
        img.loadRadius(item?.photo1,R.drawable.icon_default_store, R.drawable.icon_default_store)
        helper.setText(R.id.tv_store_name,item?.name)
        helper.setText(R.id.tv_store_address,item?.address)
        helper.setText(R.id.tv_store_time,item?.serviceTimeStart+"-"+item?.serviceTimeEnd)
        // At 1000 or more, the distance is divided by 1000 through ArithUtils.div with scale 3 and
        // shown with a km suffix; for example, 2500 becomes 2.5. Smaller values are shown
        // unchanged with m.
        if(item?.distance!!>=1000){
            val distance=ArithUtils.div(item?.distance,1000.0,3)
            helper.setText(R.id.tv_store_distance,"$distance"+"km")
        }else{
            helper.setText(R.id.tv_store_distance,"${item?.distance}"+"m")
        }

    }
}
