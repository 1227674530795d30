package com.solvirio.fleet.business.home.adapter

import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.lib_common.extra.view.loadRadius

/**
 * A strip of image thumbnails, one per address. An empty or unloadable address shows the default
 * picture; callers open the big-image preview on click.
 */
class ImageAdapter : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_image_layout) {
    override fun convert(holder: BaseViewHolder, item: String) {
        // Both drawables are the same default picture, so an address that is still loading looks
        // the same as one that failed.
        holder.getView<ImageView>(R.id.iv_work_img).loadRadius(
            item, R.drawable.icon_default_items_img,
            R.drawable.icon_default_items_img
        )
    }
}
