/*
 * Shows saved IP strings in a list and hides the delete icon on the entry equal to currentIp, so
 * that entry cannot be removed. Deleting an entry removes it from the adapter data and saves the
 * remaining entries through IpManager.
 */
package com.solvirio.fleet.business.login.adapter

import android.view.View
import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.local.IpManager

class IpListAdapter(
    private val currentIp: String
) : BaseQuickAdapter<String, BaseViewHolder>(R.layout.adapter_ip_list_layout) {


    init {
        this.setAnimationWithDefault(BaseQuickAdapter.AnimationType.ScaleIn)
    }

    override fun convert(holder: BaseViewHolder, item: String) {

        val deleteClick = holder.getView<ImageView>(R.id.iv_delete).apply {
            visibility = if (item != currentIp) View.VISIBLE else View.GONE
        }
        deleteClick.setOnClickListener {
            data.remove(item)
            // The position is read at click time, so it stays correct after earlier rows were
            // removed.
            notifyItemRemoved(holder.absoluteAdapterPosition) //用这个删除可以有删除动画
            // The saved set is rebuilt from the remaining data, so storage matches the list.
            val newIPSet = HashSet(data)
            IpManager.saveIPSet(newIPSet)
        }
        holder.setText(R.id.tv_ip, item)
    }
}
