/*
 * Shows each string of the given list as an image in img_maintain through loadRadius, passing the
 * default item image for both fallback arguments.
 */
package com.solvirio.fleet.business.workbench.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.lib_common.extra.view.loadRadius

class StoreMaintainImgAdapter(list: MutableList<String>) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_store_maintain_img_layout,list){
    override fun convert(helper: BaseViewHolder, item: String) {
        val img=helper.getView<ImageView>(R.id.img_maintain)
        img.loadRadius(item, R.drawable.icon_default_items_img,
            R.drawable.icon_default_items_img)
    }

}
