/*
 * Lists the items held in a ShopCart with image, name, estimated minutes and quantity, and lets
 * each row raise or lower its quantity. Rows are read from dishList, a copy of the cart's
 * shoppingSingle keys, while the row count comes from shoppingAccount. Each change goes to the
 * ShopCart first. Only when the cart reports success does the adapter refresh and then notify
 * shopCartImp with the bind-time position, the item and "cart". onUpdateNum is a separate path
 * that reports add, reduce or zero events to an OnItemChildListener.
 */
package com.solvirio.fleet.business.workbench.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvirio.fleet.R
import com.solvirio.fleet.business.workbench.imp.ShopCartImp
import com.solvirio.fleet.data.bean.ProjectItem
import com.solvirio.fleet.data.bean.ProjectListBean
import com.solvirio.fleet.data.bean.ShopCart
import com.solvirio.lib_common.extra.view.loadRadius
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.utils.ToasterUtil

class ShoppingCartAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private var context: Context? = null
    private var onItemChildListener: OnItemChildListener? = null
    var shopCartImp : ShopCartImp? = null
    private var shopCart: ShopCart? = null
    /**
     * The row count comes from shoppingAccount rather than dishList's size, so every position
     * below it must exist in dishList.
     */
    private var itemCount = 0
    private var dishList: MutableList<ProjectItem>? = null

    /**
     * Leaves the context and cart null and the count at 0, so no rows are bound.
     */
    constructor() {}
    constructor(context: Context, shopCart: ShopCart) : this() {
        this.context = context
        this.shopCart = shopCart
        this.itemCount = shopCart.shoppingAccount
        this.dishList = ArrayList()
        dishList!!.addAll(shopCart.shoppingSingle.keys)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return ShoppingCarViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_shopping_cart, parent, false))
    }

    override fun getItemCount(): Int {
        return itemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val dish = getDishByPosition(position)
        holder as ShoppingCarViewHolder
        holder.iv_item_repair_product.loadRadius(dish.diagramPic,R.drawable.icon_default_items_img,R.drawable.icon_default_items_img)
        holder.tv_item_repair_product_name.text = dish.name
        holder.tv_item_repair_product_time.text = dish.estimatedTime.toString() + "分钟"
        holder.tv_group_list_item_count_num.text = dish.number.toString()
        holder.iv_group_list_item_count_reduce.setOnClickListener {
            // After a successful removal, the key copy and the count are rebuilt from the cart
            // before notifying, since the item may have left shoppingSingle.
            if (shopCart!!.subShoppingSingle(dish)) {
                dishList!!.clear()
                dishList!!.addAll(shopCart!!.shoppingSingle.keys)
                itemCount = shopCart!!.shoppingAccount
                notifyDataSetChanged()
                shopCartImp?.remove(position, dish, "cart")
            }
        }
        holder.iv_group_list_item_count_add.setOnClickListener {
            // The limit is read from the quantity text on screen. At 200, a toast is shown and the
            // cart is left untouched.
            if(holder!!.tv_group_list_item_count_num.textStringTrim().toInt() == 200){
                ToasterUtil.showToast("可选择的最大数量为200")
            }else{
                if (shopCart!!.addShoppingSingle(dish)) {
                    notifyDataSetChanged()
                    shopCartImp?.add(position, dish, "cart")
                }
            }

        }
    }

    private fun getDishByPosition(position: Int): ProjectItem {
        return dishList!![position]
    }

    /**
     * Only chooses which event to send. entity.sort is copied to a local and never written back.
     * Reducing from sort 3 gives 2 and sends "reduce"; reducing from 1 gives 0 and sends "zero".
     * Nothing is sent when no listener is set.
     */
    fun onUpdateNum(view : View?,entity: ProjectListBean, isAdd: Boolean){

        var sort: Int = entity.sort
        if (isAdd) {
            if (onItemChildListener != null) {
                onItemChildListener!!.onCall(view,entity, "add")
            }
        } else {
            if (--sort > 0) {
                if (onItemChildListener != null) {
                    onItemChildListener!!.onCall(view,entity, "reduce")
                }
            } else {
                if (onItemChildListener != null) {
                    onItemChildListener!!.onCall(view,entity, "zero")
                }
            }
        }
    }

    fun setOnItemChildListener(onItemChildListener: OnItemChildListener?) {
        this.onItemChildListener = onItemChildListener
    }

    interface OnItemChildListener {
        fun onCall(view: View?,entity: ProjectListBean, type: String)
    }

    private class ShoppingCarViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        // 商品图片
        val iv_item_repair_product = itemView.findViewById(R.id.iv_item_repair_product) as ImageView
        // 商品名称
        val tv_item_repair_product_name = itemView.findViewById(R.id.tv_item_repair_product_name) as TextView
        // 商品时间
        val tv_item_repair_product_time = itemView.findViewById(R.id.tv_item_repair_product_time) as TextView
        // -
        val iv_group_list_item_count_reduce = itemView.findViewById(R.id.iv_group_list_item_count_reduce) as ImageView
        // 数量
        val tv_group_list_item_count_num = itemView.findViewById(R.id.tv_group_list_item_count_num) as TextView
        // +
        val iv_group_list_item_count_add = itemView.findViewById(R.id.iv_group_list_item_count_add) as ImageView


    }
}
