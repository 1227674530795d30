/*
 * Binds each OrderProject row of a work order into one of two blocks in the same item layout. The
 * unconfirmed block shows a picture, name, quantity, optional price, total and hours, and a
 * new-item checkbox. The confirmed block shows name, quantity, optional price and hours, and a
 * horizontal strip of service photos. convert picks the block from orderStatus and orderType. Both
 * blocks then show prices only for certain userRoles and hours only for the two maintenance types.
 * Binding an eligible new item also writes isCancel back into the item.
 */
package com.solvirio.fleet.business.workbench.adapter

import android.widget.CheckBox
import android.widget.ImageView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.business.home.adapter.ImageAdapter
import com.solvirio.fleet.data.bean.OrderProject
import com.solvirio.lib_common.extra.view.loadRadius
import com.solvirio.lib_common.utils.startBigImage

/**
 * 维修项目处理适配器
 */
class OrderItemsAdapter(
    //用户角色 如 "MINISTER", "MANAGER", "TERSITEADMIN"等
    var userRoles: String,
    //服务状态
    var orderStatus: Int,
    //工单类型
    var orderType: String,
    //是否启用省级审核
    private val isNeedMinisterAuditProject: Int,
) : BaseQuickAdapter<OrderProject, BaseViewHolder>(R.layout.adapter_order_items_layout) {

    /**
     * Reassigned to a new ImageAdapter each time a row with photos is bound, so it holds only the
     * most recently bound row's adapter; each RecyclerView keeps its own instance through
     * recyclerView.adapter.
     */
    private var mAdapter: ImageAdapter? = null

    /**
     * Uses the userRoles, orderStatus and orderType values held at the moment of binding; changing
     * these vars does not by itself rebind rows.
     */
    override fun convert(holder: BaseViewHolder, item: OrderProject) {
        // Status 3 or lower always uses the unconfirmed block, whatever the type.
        if (orderStatus <= 3) {
            serviceUndone(holder, item)
        } else {
            // An order type not listed below returns without setting any view, so the row keeps
            // whatever the layout or an earlier bind left.
            when (orderType) {
                //保养维修, 保养套餐 服务中也要显示服务项目
                "MAINTAIN_REPIRE",
                "MAINTAIN_PACKAGE",
                -> {
                    serviceUndone(holder, item)
                }
                //救援， 拖车 ,轮胎维修 轮胎救援 只有已完成服务项目才会显示
                "MAINTAIN_RESCUE",
                "TRAILER_RESCUE",
                "TIRE_REPIRE",
                "TIRE_RESCUE",
                -> {
                    // The range is inclusive. For example, TIRE_REPIRE at status 7 gets the
                    // confirmed block, but at status 4 or 10 it falls back to the unconfirmed
                    // block.
                    if (orderStatus in 5..9) {
                        serviceDone(holder, item)
                    } else {
                        serviceUndone(holder, item)
                    }
                }
                else -> return
            }
        }
    }

    private fun serviceUndone(holder: BaseViewHolder, item: OrderProject) {
        val ivItemsImg = holder.getView<ImageView>(R.id.iv_items_img)
        holder.setGone(R.id.ll_order_unconfirmed, false)
        // The same default drawable is passed for both fallback arguments of loadRadius.
        ivItemsImg.loadRadius(
            item.diagramPic,
            R.drawable.icon_default_items_img,
            R.drawable.icon_default_items_img
        )
        holder.setText(R.id.tv_items_name, item.name)
        holder.setText(R.id.tv_items_num, "x${item.num}")
        // Price, total and hours appear only above status 4. Otherwise all three views are hidden
        // explicitly, so a reused holder keeps no values from another row.
        if (orderStatus > 4) {
            // Roles outside this list get no price or total set.
            when (userRoles) {
                "MINISTER",
                "MINISTERHIGH",
                "MANAGER",
                "TERSITEADMIN",
                -> {
                    holder.setVisible(
                        R.id.tv_items_money,
                        true
                    )
                    holder.setText(
                        R.id.tv_items_money,
                        "￥${item.price}"
                    )
                    holder.setVisible(
                        R.id.tv_items_allmoney,
                        true
                    )
                    holder.setText(
                        R.id.tv_items_allmoney,
                        "=￥${item.projectTotalPrice}"
                    )
                }
            }
            when (orderType) {
                "MAINTAIN_PACKAGE",
                "MAINTAIN_REPIRE",
                -> {
                    holder.setVisible(
                        R.id.tv_hourNum_unconfirmed,
                        true
                    )
                    holder.setText(
                        R.id.tv_hourNum_unconfirmed,
                        item.hourNum
                    )
                }
            }
        } else {
            holder.setVisible(
                R.id.tv_items_money,
                false
            )
            holder.setVisible(R.id.tv_items_allmoney, false)
            holder.setVisible(
                R.id.tv_hourNum_unconfirmed,
                false
            )
        }
        // && binds tighter than ||, so this reads as (MANAGER, status 10, new item) or (MINISTER,
        // status 13, audit enabled, new item). For example, a MINISTER at status 13 with
        // isNeedMinisterAuditProject 0 gets the hidden branch.
        if (userRoles == "MANAGER" && orderStatus == 10 && item.isNewAdd == "1" ||
            userRoles == "MINISTER" && orderStatus == 13 && isNeedMinisterAuditProject == 1 && item.isNewAdd == "1"
        ) {
            // Each bind of a qualifying row checks the box again and resets item.isCancel to "0".
            holder.setGone(R.id.cb_items_isNewAdd, false)
            holder.getView<CheckBox>(R.id.cb_items_isNewAdd).isChecked = true
            //默认选中
            item.isCancel = "0"
        } else {
            // Unchecked as well as hidden, so a reused holder does not carry a checked state over.
            holder.setGone(R.id.cb_items_isNewAdd, true)
            holder.getView<CheckBox>(R.id.cb_items_isNewAdd).isChecked = false
        }
    }


    private fun serviceDone(holder: BaseViewHolder, item: OrderProject) {
        val recyclerView = holder.getView<RecyclerView>(R.id.recyclerView)
        holder.setGone(R.id.rl_order_confirmed, false)
        holder.setText(R.id.tv_stores_items_name, item.name)
        holder.setText(R.id.tv_stores_items_num, "x${item.num}")
        // Without photos, the else branch detaches the photo list and hides price and hours.
        if (!item.servePics.isNullOrEmpty()) {

            //1.处理服务项目图片
            val imgPathList = item.servePics.split(",").toMutableList()
            // servePics holds comma-separated paths, so "a,b" yields two images. The layout
            // manager and image adapter are rebuilt on every bind.
            recyclerView.layoutManager =
                LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            mAdapter = ImageAdapter()
            recyclerView.adapter = mAdapter
            mAdapter?.setNewInstance(imgPathList)
            //服务完成添加查看大图功能
            mAdapter?.setOnItemClickListener { adapter, view, position ->
                context.startBigImage(imgPathList, position)
            }

            // Unlike the unconfirmed block, only the unit price is shown here, with no total.
            if (orderStatus > 4) {
                when (userRoles) {
                    "MINISTER",
                    "MINISTERHIGH",
                    "MANAGER",
                    "TERSITEADMIN",
                    -> {
                        holder.setVisible(
                            R.id.tv_stores_items_money,
                            true
                        )
                        holder.setText(
                            R.id.tv_stores_items_money,
                            "￥${item.price}"
                        )
                    }
                }
                when (orderType) {
                    "MAINTAIN_PACKAGE",
                    "MAINTAIN_REPIRE",
                    -> {
                        holder.setVisible(
                            R.id.tv_hourNum_confirmed,
                            true
                        )
                        holder.setText(
                            R.id.tv_hourNum_confirmed,
                            item.hourNum
                        )
                    }
                }
            } else {
                holder.setVisible(
                    R.id.tv_stores_items_money,
                    false
                )
                holder.setVisible(
                    R.id.tv_hourNum_confirmed,
                    false
                )
            }
        } else {
            recyclerView.adapter = null
            holder.setVisible(R.id.tv_stores_items_money, false)
            holder.setVisible(R.id.tv_hourNum_confirmed, false)
        }
    }
}
