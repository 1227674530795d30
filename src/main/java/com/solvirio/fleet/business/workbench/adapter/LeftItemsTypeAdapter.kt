/*
 * Drives a left-hand menu of ProjectListBean rows with one selected index, a count badge per row
 * and a list of selection listeners. convert highlights the row whose layoutPosition equals
 * mSelectedNum, and it decides the badge from the bean's typeCount, which it may overwrite first.
 * setSelectedNum, setUpdateMenuCount and setClearCount change shared state and then ask for a full
 * redraw, so their effects appear only when rows are rebound. notifyItemSelected does not move the
 * highlight; callers set the index with setSelectedNum and report it separately.
 */
package com.solvirio.fleet.business.workbench.adapter

import android.text.TextUtils
import android.view.View
import android.widget.RelativeLayout
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.ProjectListBean

class LeftItemsTypeAdapter(private var mMenuList: MutableList<ProjectListBean>?) : BaseQuickAdapter<ProjectListBean, BaseViewHolder>(R.layout.left_menu_item, mMenuList) {
    /**
     * While true, every bind zeros the bean's typeCount and hides its badge, and that zero stays
     * in the bean after the flag is cleared.
     */
    private var clearCount = false

    private var onItemChildListener: OnItemChildListener? = null

    /**
     * The selected index.
     */
    private var mSelectedNum = -1

    /**
     * Compared with each item's id text in convert; the default "-1" matches only an item whose id
     * prints as -1.
     */
    private var mUpdateParentId: String? = "-1"
    private var mUpdateParentCount = 0

    /**
     * The listeners of select item.
     */
    private var mSelectedListenerList: MutableList<OnItemSelectedListener>? = ArrayList()


    init {
        // Select the first item by default when there is data
        if (mMenuList!!.size > 0) {
            mSelectedNum = 0
        }
    }

    override fun convert(holder: BaseViewHolder, item: ProjectListBean) {
        // Reads the bean from mMenuList by layoutPosition rather than using item, so the typeCount
        // writes below land on the list entry at that position.
        val bean = mMenuList!![holder.layoutPosition]
        holder.setText(R.id.tv_left_menu, item.name)
        if (mSelectedNum == holder.layoutPosition) {
            holder.getView<RelativeLayout>(R.id.left_menu_item).isSelected = true
            holder.setVisible(R.id.v_left_menu_item_line, true)
        } else {
            holder.getView<RelativeLayout>(R.id.left_menu_item).isSelected = false
            holder.setVisible(R.id.v_left_menu_item_line, false)

        }
        if (TextUtils.equals(item.id.toString(), mUpdateParentId)) {
            bean.typeCount = mUpdateParentCount
        }

        if (clearCount) {
            holder.setVisible(R.id.tv_left_menu_count, false)
            bean.typeCount = 0
        } else {
            holder.setVisible(R.id.tv_left_menu_count, true)
            holder.setText(R.id.tv_left_menu_count, bean.getTypeCount().toString())
            bean.typeCount = bean.getTypeCount()
        }
        // Has the final say on the badge: it shows only for a positive count, so 3 shows "3" while
        // 0 hides it, even when the branch above made it visible.
        if (bean.typeCount > 0) {
            holder.setVisible(R.id.tv_left_menu_count, true)
            holder.setText(R.id.tv_left_menu_count, bean.getTypeCount().toString())
        } else {
            holder.setVisible(R.id.tv_left_menu_count, false)

        }
    }


    /**
     * Set default selection item.
     *
     * @param result num
     */
    fun setSelectedNum(result: Int) {
        // Out-of-range values, such as -1 or a value equal to itemCount, are ignored without a
        // redraw.
        if (result < itemCount && result >= 0) {
            mSelectedNum = result
            notifyDataSetChanged()
        }
    }

    fun setUpdateMenuCount(updateParentId: String?, updateParentCount: Int) {
        this.mUpdateParentId = updateParentId
        this.mUpdateParentCount = updateParentCount
        // The redraw binds rows on a later layout pass, by which time clearCount is already false,
        // so the new count is drawn rather than cleared.
        notifyDataSetChanged()
        clearCount = false
    }

    fun setClearCount() {
        this.clearCount = true
        notifyDataSetChanged()
    }


    /**
     * Get selected num.
     *
     * @return index
     */
    fun getSelectedNum(): Int {
        return mSelectedNum
    }

    /**
     * Notify registered onItemSelectedListeners of the selection.
     *
     * @param currentPosition current position the selected
     */
    fun notifyItemSelected(currentPosition: Int) {
        if (mSelectedListenerList != null) {
            if (!mSelectedListenerList!!
                            .isEmpty()) {
                for (listener in mSelectedListenerList!!) {
                    // currentPosition indexes mMenuList directly, so it must be a valid index;
                    // listeners are called in the order they were added.
                    listener.onLeftItemSelected(currentPosition, mMenuList!![currentPosition])
                }
            }
        }
    }

    /**
     * Register a listener of item selection.
     *
     * @param listener to register OnItemSelectedListener
     */
    fun addItemSelectedListener(listener: OnItemSelectedListener?) {
        if (mSelectedListenerList != null) {
            // A null listener throws here. The same listener can be added more than once, and it
            // is then called once per registration.
            mSelectedListenerList!!.add(listener!!)
        }
    }

    fun removeItemSelectedListener(listener: OnItemSelectedListener?) {
        if (mSelectedListenerList != null) {
            if (!mSelectedListenerList!!
                            .isEmpty()) {
                mSelectedListenerList!!.remove(listener)
            }
        }
    }


    fun setOnItemChildListener(listener: OnItemChildListener?) {
        onItemChildListener = listener
    }

    interface OnItemChildListener {
        /**
         * @param view       The section view.
         * @param currentPos The index of current position.
         */
        fun onCall(view: View, currentPos: Int)
    }

    /**
     * Item selection listener
     */
    interface OnItemSelectedListener {
        /**
         * Exec this method while the selected position changes.
         *
         * @param currentPosition select position
         * @param menu            item info
         */
        fun onLeftItemSelected(currentPosition: Int, menu: ProjectListBean)
    }
}
