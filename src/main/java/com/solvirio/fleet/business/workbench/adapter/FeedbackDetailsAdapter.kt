/*
 * Renders a feedback ticket's history as a timeline of Record rows. Row 0 is the TYPE_TOP entry,
 * with a large labelled dot, the submitter line and, when given, the backImgList images. Later
 * rows get a small dot, the handler's name and a bottom line that is hidden on the last record.
 * Each row gets a fresh horizontal ImageAdapter for its images, and operateCode picks a status
 * label, plus a star rating for code 5. Last-row checks use recordList, which is kept apart from
 * the base adapter's data, and refreshData appends to that list.
 */
package com.solvirio.fleet.business.workbench.adapter

import android.text.TextUtils
import android.widget.RatingBar
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.business.home.adapter.ImageAdapter
import com.solvirio.fleet.data.bean.Record
import com.solvirio.lib_common.utils.DensityHelper
import com.solvirio.lib_common.utils.startBigImage

class FeedbackDetailsAdapter() :
    BaseQuickAdapter<Record, BaseViewHolder>(R.layout.adapter_feedback_details_layout) {

    companion object {
        private const val TYPE_TOP = 0
        private const val TYPE_NORMAL = 1
    }

    /**
     * Points to the image adapter of the row being bound. convert replaces it just before calling
     * bindHolder, which relies on it being non-null.
     */
    private var mAdapter: ImageAdapter? = null
    /**
     * Only the secondary constructor sets this. refreshData and the last-row check both read it
     * with !!, so it must be set before either runs.
     */
    private var recordList: MutableList<Record>? = null
    private var backImgList: MutableList<String>? = null

    constructor(
        recordList: MutableList<Record>, backImgList: MutableList<String>?,
    ) : this() {
        this.recordList = recordList
        this.backImgList = backImgList
    }

    /**
     * Appends the new records to recordList, where a null argument adds nothing, then rebinds
     * every row.
     */
    fun refreshData(recordList1: MutableList<Record>?) {
        if (recordList1 != null) {
            recordList!!.addAll(recordList1)
        }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: Record) {
        val mDot = holder.getView<TextView>(R.id.tv_dot)
        if (getItemViewType(holder.absoluteAdapterPosition) == TYPE_TOP) {

            holder.setVisible(R.id.tv_top_line, false)
            holder.setTextColor(
                R.id.tv_accept_time,
                ContextCompat.getColor(context, R.color.color_848484)
            )
            holder.setTextColor(
                R.id.tv_issue_content,
                ContextCompat.getColor(context, R.color.color_2c2c2c)
            )
            // The top-row dot becomes 40 dp square and carries a 12 sp label.
            mDot.layoutParams.width = DensityHelper.dp2px(40F).toInt()
            mDot.layoutParams.height = DensityHelper.dp2px(40F).toInt()
            holder.setBackgroundResource(R.id.tv_dot, R.drawable.shape_3277d7_oval)
            holder.setText(R.id.tv_dot, "车队")
            mDot.textSize = 12f
        } else if (getItemViewType(holder.absoluteAdapterPosition) == TYPE_NORMAL) {
            holder.setVisible(R.id.tv_top_line, true)
            holder.setTextColor(
                R.id.tv_accept_time,
                ContextCompat.getColor(context, R.color.color_848484)
            )
            holder.setTextColor(
                R.id.tv_issue_content,
                ContextCompat.getColor(context, R.color.color_2c2c2c)
            )
            // Clears any label a recycled top-row holder may still carry, then shrinks the dot to
            // 15 dp.
            holder.setText(R.id.tv_dot, "")

            mDot.layoutParams.width = DensityHelper.dp2px(15F).toInt()
            mDot.layoutParams.height = DensityHelper.dp2px(15F).toInt()
            holder.setBackgroundResource(R.id.tv_dot, R.drawable.shape_dfdfdf_oval)
            // With 3 records, only position 2 hides the bottom line, which ends the timeline.
            if (holder.absoluteAdapterPosition == recordList!!.size-1) {
                holder.setVisible(R.id.tv_bottom_line, false)
            } else {
                holder.setVisible(R.id.tv_bottom_line, true)
            }

        }
        // A new ImageAdapter is built on every bind and stored in mAdapter. It must be set before
        // bindHolder, or the images would load into the previous row's adapter.
        val mRecyclerView = holder.getView<RecyclerView>(R.id.recycler)
        mRecyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        mAdapter = ImageAdapter()
        mRecyclerView.adapter = mAdapter
        bindHolder(holder, item, holder.absoluteAdapterPosition)
    }

    private fun bindHolder(holder: BaseViewHolder, item: Record, position: Int) {
        if (!TextUtils.isEmpty(item.createdTime)) {
            holder.setText(R.id.tv_accept_time, item.createdTime)
        }
        if (!TextUtils.isEmpty(item.recordContent)) {
            holder.setText(R.id.tv_issue_content, item.recordContent)
        }
        if (!TextUtils.isEmpty(item.recordImg)) {

            // For example, recordImg "a.jpg,b.jpg" becomes two entries. Tapping the second opens
            // the big-image viewer on that list at index 1.
            val list: MutableList<String> = item.recordImg!!.split(",").toMutableList()
            mAdapter!!.setList(list)
            mAdapter!!.setOnItemClickListener { _, _, position1 ->
                startBigImage(context, list, position = position1)
            }
        }

        // On row 0 the submitter line goes into tv_operateCode, and the operateCode switch below
        // then overwrites or hides it.
        if (position == 0) {
            if (!TextUtils.isEmpty(item.createdUser)) {
                holder.setText(R.id.tv_operateCode, "${item.createdUser}" + "提交的工单")
            }
            // A non-empty backImgList replaces the record images set above, along with their click
            // handler.
            if (!backImgList.isNullOrEmpty()) {
                mAdapter!!.setList(backImgList)
                mAdapter!!.setOnItemClickListener { _, _, position1 ->
                    startBigImage(context, backImgList!!, position = position1)

                }
            }
        } else {
            if (!TextUtils.isEmpty(item.createdUser)) {
                holder.setText(R.id.tv_dispose, "处理人:${item.createdUser}")
            }
        }

        // The rating bar is hidden on every bind and shown again only for code 5.
        holder.setGone(R.id.rating_star, true)
        // operateCode -1 hides the label. Codes 1 to 6 each set a status text. Any other code
        // leaves the label visible with whatever text it already had.
        if (item.operateCode != -1) {
            holder.setVisible(R.id.tv_operateCode, true)
            when (item.operateCode) {
                1 -> {
                    holder.setText(R.id.tv_operateCode, "受理")
                }
                2 -> {
                    holder.setText(R.id.tv_operateCode, "移交")
                }
                3 -> {
                    holder.setText(R.id.tv_operateCode, "处理")
                }
                4 -> {
                    holder.setText(R.id.tv_operateCode, "用户确认")
                }
                5 -> {
                    holder.setText(R.id.tv_operateCode, "用户评价")
                    // Any RuntimeException while reading or applying the rating leaves the bar
                    // hidden instead of failing the bind.
                    try {
                        if (!TextUtils.isEmpty(item.rating.toString())) {
                            holder.getView<RatingBar>(R.id.rating_star).rating = item.rating
                            holder.setGone(R.id.rating_star, false)
                        }
                    } catch (e: RuntimeException) {
                        holder.setGone(R.id.rating_star, true)
                    }
                }
                6 -> {
                    holder.setText(R.id.tv_operateCode, "关闭")
                }
            }

        } else {
            holder.setGone(R.id.tv_operateCode, true)
        }
    }

    /**
     * Position 0 is TYPE_TOP and every other position is TYPE_NORMAL. convert reads this back to
     * choose its styling.
     */
    override fun getDefItemViewType(position: Int): Int {
        return if (position == 0) TYPE_TOP else TYPE_NORMAL
    }
}
