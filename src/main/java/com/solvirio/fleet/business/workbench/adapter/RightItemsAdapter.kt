/*
 * Shows project groups as one flat RecyclerView list. Each group contributes a header row followed
 * by one row per item, and the user can change each item's quantity in a shopping cart. Row
 * positions are mapped back to groups and items by walking mMenuList and stepping over each
 * group's span of itemList.size + 1. getItemViewType and every lookup helper share this scheme.
 * Quantity changes from the add and reduce buttons or from typing go into the shared ShopCart and
 * are reported to shopCartImp with the row position and the tag "list". The count shown on a row
 * is read back from shopCart.shoppingSingle each time the row is bound.
 */
package com.solvirio.fleet.business.workbench.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.solvirio.fleet.R
import com.solvirio.fleet.business.workbench.imp.ShopCartImp
import com.solvirio.fleet.data.bean.ProjectItem
import com.solvirio.fleet.data.bean.ProjectListBean
import com.solvirio.fleet.data.bean.ShopCart
import com.solvirio.lib_common.extra.view.invisible
import com.solvirio.lib_common.extra.view.isTrimEmpty
import com.solvirio.lib_common.extra.view.loadRadius
import com.solvirio.lib_common.extra.view.textStringTrim
import com.solvirio.lib_common.extra.view.visible
import com.solvirio.lib_common.utils.MyLog
import com.solvirio.lib_common.utils.ToasterUtil

class RightItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private var context: Context? = null
    private var mMenuList: List<ProjectListBean>? = null
    /**
     * Total row count: groups plus items. It is set once in the constructor, so later changes to
     * the items inside mMenuList are not reflected here.
     */
    private var mItemCount = 0
    internal var shopCart: ShopCart? = null
    /**
     * Latest typed quantity per item. Within this adapter it is written only by the text watcher
     * in onBindViewHolder.
     */
    internal var mChildCountMap: MutableMap<ProjectItem, Int>? = null
    private var mParentCountMap: MutableMap<String, Int>? = null

    /**
     * Receives add and remove events with the row position, the item and the source tag "list".
     * When it is null, changes only reach shopCart.
     */
    var shopCartImp: ShopCartImp? = null

    class DishViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val right_dish_layout: RelativeLayout
        val iv_item_repair_product: ImageView
        val tv_item_repair_product_name: TextView
        val tv_item_repair_product_time: TextView
        val iv_group_list_item_count_reduce: ImageView
        val et_group_list_item_count_num: EditText
        val iv_group_list_item_count_add: ImageView

        init {
            right_dish_layout = itemView.findViewById(R.id.right_dish_item)
            iv_item_repair_product = itemView.findViewById(R.id.iv_item_repair_product)
            tv_item_repair_product_name = itemView.findViewById(R.id.tv_item_repair_product_name)
            tv_item_repair_product_time = itemView.findViewById(R.id.tv_item_repair_product_time)
            iv_group_list_item_count_reduce = itemView.findViewById(R.id.iv_group_list_item_count_reduce)
            et_group_list_item_count_num = itemView.findViewById(R.id.et_group_list_item_count_num)
            iv_group_list_item_count_add = itemView.findViewById(R.id.iv_group_list_item_count_add)
        }
    }

    private class MenuViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val right_menu_layout: LinearLayout
        val right_menu_title: TextView

        init {
            right_menu_layout = itemView.findViewById(R.id.right_menu_item)
            right_menu_title = itemView.findViewById(R.id.right_menu_tv)
        }
    }

    /**
     * Only the three-argument constructor sets mMenuList and shopCart. Binding and the position
     * helpers dereference both with !!, so an instance built with this constructor must not be
     * bound.
     */
    constructor() {

    }

    constructor(context: Context, mMenuList: List<ProjectListBean>?, shopCart: ShopCart?) : this() {
        this.context = context
        this.mMenuList = mMenuList
        // Starts from the number of groups, one header row each, and the loop then adds the item
        // rows. Example: groups of 2 and 3 items give 2 + 5 = 7 rows.
        mItemCount = mMenuList!!.size
        this.shopCart = shopCart
        mParentCountMap = LinkedHashMap()
        mChildCountMap = LinkedHashMap()

        for (group in mMenuList) {
            mItemCount += group.itemList.size
        }
    }

    /**
     * A position that lands exactly on a group's start is a header. With groups of 2 and 3 items
     * the starts are 0 and 3, so positions 1, 2, 4, 5 and 6 are DISH_TYPE. Positions past the end
     * also fall through to DISH_TYPE.
     */
    override fun getItemViewType(position: Int): Int {
        var temp = 0
        for (group in mMenuList!!) {
            if (position == temp) {
                return MENU_TYPE
            }
            temp += group!!.itemList.size + 1
        }
        return DISH_TYPE
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        var holder: RecyclerView.ViewHolder

        if (viewType == MENU_TYPE) {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.include_right_item_title, parent, false)
            holder = MenuViewHolder(view)
        } else {
            val view = LayoutInflater.from(parent.context).inflate(R.layout.item_repair_project_bf, parent, false)
            holder = DishViewHolder(view)
        }
        return holder
    }

    override fun getItemCount(): Int {
        return mItemCount
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Uses the holder's layout position instead of the position argument. The listeners below
        // capture this value and pass it to shopCartImp.
        val offset = holder.layoutPosition
        if (getItemViewType(offset) == MENU_TYPE) {
            val viewHolder = holder as MenuViewHolder
            viewHolder.right_menu_title.text = getMenuByPosition(offset)!!.name
            // Stores the row position as text on the header layout so it can be read back from the
            // view.
            viewHolder.right_menu_layout.contentDescription = offset.toString()

        } else {
            val viewHolder = holder as DishViewHolder
            val dish = getDishByPosition(offset)
            // Index of the item within its own group. Here it is only logged by the add button.
            val dishOne = getDishPositionByOnePosition(offset)

            viewHolder.iv_item_repair_product.loadRadius(dish?.diagramPic, R.drawable.icon_default_items_img, R.drawable.icon_default_items_img)
            viewHolder.tv_item_repair_product_name.text = dish?.name
            viewHolder.tv_item_repair_product_time.text = "${dish?.estimatedTime}分钟"

            viewHolder.right_dish_layout.contentDescription = offset.toString()
            //为解决RecyclerView复用问题，tag保存监听器以移除监听器
            if (viewHolder.et_group_list_item_count_num.tag != null && viewHolder.et_group_list_item_count_num.tag is TextWatcher) {
                viewHolder.et_group_list_item_count_num.removeTextChangedListener(viewHolder.et_group_list_item_count_num.tag as TextWatcher)
                viewHolder.et_group_list_item_count_num.clearFocus()
            }
            // The count comes from the cart, not from mChildCountMap. An item missing from
            // shoppingSingle shows as 0.
            var count = 0
            if (shopCart!!.shoppingSingle.containsKey(dish)) {
                count = shopCart!!.shoppingSingle[dish]!!
            }

            // A count of zero or less hides the field and the reduce button. The field's old text
            // stays, because only the else branch sets it.
            if (count <= 0) {
                viewHolder.et_group_list_item_count_num.invisible()
                viewHolder.iv_group_list_item_count_reduce.invisible()
            } else {
                viewHolder.et_group_list_item_count_num.visible()
                viewHolder.iv_group_list_item_count_reduce.visible()
                // This setText runs before the new watcher is attached, so rebinding a row does
                // not write its count back into the cart.
                viewHolder.et_group_list_item_count_num.setText(count.toString())
            }

            val watcher = object : TextWatcher {
                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    // 输入为空或为0时按1处理，最大为200
                    var num = if (!viewHolder.et_group_list_item_count_num.isTrimEmpty() && viewHolder.et_group_list_item_count_num.text.toString() != "0") viewHolder.et_group_list_item_count_num.textStringTrim().toInt() else 1
                    // Typing above 200 resets the text to 200. That setText re-enters
                    // onTextChanged, which stores 200 before this outer call continues and stores
                    // 200 again.
                    if (num > 200) {
                        viewHolder.et_group_list_item_count_num.setText(200.toString())
                        ToasterUtil.showToast("可选择的最大数量为200")
                        num = 200
                    }
                    // From here dish is dereferenced with !!. The item object itself is the key in
                    // both mChildCountMap and the cart.
                    dish?.number = num
                    mChildCountMap!![dish!!] = num
                    shopCart!!.addShopSingle(dish, num)
                    // Reports the change with the position captured when the row was bound.
                    shopCartImp?.add(offset, dish, "list")
                }

                override fun afterTextChanged(s: Editable) {}
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

            }
            viewHolder.et_group_list_item_count_num.addTextChangedListener(watcher)
            viewHolder.et_group_list_item_count_num.tag = watcher

            viewHolder.iv_group_list_item_count_add.setOnClickListener {
                MyLog.e("dishOne", "-------------------dishOne:$dishOne")
                // Reads the current field text; an empty or non-numeric field is treated as below
                // the limit. The 200 limit is only checked on exact equality here.
                if (viewHolder.et_group_list_item_count_num.textStringTrim().toIntOrNull() == 200) {
                    ToasterUtil.showToast("可选择的最大数量为200")
                } else{
                    // The cart decides whether the add succeeds. Only on success is every row
                    // rebound and the change reported.
                    if (shopCart!!.addShoppingSingle(dish!!)) {
                        notifyDataSetChanged()
                        shopCartImp?.add(offset, dish, "list")
                    }
                }

            }
            viewHolder.iv_group_list_item_count_reduce.setOnClickListener {
                // Removal follows the same pattern. Rebinding every row hides the field and reduce
                // button on any row whose cart count is now 0 or less.
                if (shopCart!!.subShoppingSingle(dish!!)) {
                    notifyDataSetChanged()
                    shopCartImp?.remove(offset, dish, "list")
                }
            }
        }

    }

    /**
     * Returns the group whose header sits exactly at position. Item rows and out-of-range
     * positions give null.
     */
    private fun getMenuByPosition(position: Int): ProjectListBean? {
        var temp = 0
        for (group in mMenuList!!) {
            if (position == temp) {
                return group
            }
            temp += group!!.itemList.size + 1
        }
        return null
    }

    /**
     * Subtracts each group's span (items + 1) until the remainder falls in 1..itemList.size.
     * Example with groups of 2 and 3: 5 is outside 1..2, so 5 - 3 = 2, which lies in 1..3 and
     * gives the second group's item at index 1. Header positions leave a remainder of 0 and give
     * null.
     */
    private fun getDishByPosition(position: Int): ProjectItem? {
        var tempPosition = position
        for (group in mMenuList!!) {
            if (tempPosition in 1..group!!.itemList.size) {
                return group!!.itemList[tempPosition - 1]
            }

            tempPosition -= group!!.itemList.size + 1
        }
        return null
    }

    /**
     * Same walk as getDishByPosition, but it returns the index within the group. Headers and
     * out-of-range positions give 0, the same value as a group's first item.
     */
    private fun getDishPositionByOnePosition(position: Int): Int {
        var tempPosition = position
        for (group in mMenuList!!) {
            if (tempPosition in 1..group!!.itemList.size) {
                return tempPosition - 1
            }
            tempPosition -= group!!.itemList.size + 1
        }
        return 0
    }

    /**
     * Returns the group that owns position, whether that row is the group's header (remainder 0)
     * or one of its items. With groups of 2 and 3, positions 3 to 6 all return the second group.
     */
    fun getMenuOfMenuByPosition(position: Int): ProjectListBean? {
        var tempPosition = position
        for (group in mMenuList!!) {
            if (tempPosition == 0) {
                return group
            }
            if (tempPosition in 1..group!!.itemList.size) {
                return group
            }

            tempPosition -= group!!.itemList.size + 1
        }
        return null
    }

    companion object {

        private val MENU_TYPE = 0  // 代表类型是菜单
        private val DISH_TYPE = 1  // 代表类型是菜品
        private val HEAD_TYPE = 2
    }

}
