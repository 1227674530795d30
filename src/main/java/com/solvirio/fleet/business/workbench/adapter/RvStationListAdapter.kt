/*
 * Shows bookable service-station time slots as cards with a time range and remaining count, styled
 * as expired, selected or unselected. Selection lives in a companion map shared by every instance
 * and keyed by list position. Each new adapter replaces that map and marks each position of its
 * list unselected. On binding, bookability is worked out from today's date, the remaining count
 * and the current time. The result is written back to the Station's isSelFlag, and the card is
 * then styled from that flag and the map.
 */
package com.solvirio.fleet.business.workbench.adapter

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.solvirio.fleet.R
import com.solvirio.fleet.data.bean.DateEntity
import com.solvirio.fleet.data.bean.Station
import com.solvirio.fleet.util.DateUtils
import com.solvirio.lib_common.utils.MyLog

import java.text.ParseException
import java.util.Calendar
import java.util.HashMap

class RvStationListAdapter(private val list: List<Station>, private val mToday : String) :BaseQuickAdapter<Station, BaseViewHolder>(R.layout.item_service_station_list,null) {

    companion object{
        /**
         * One map is shared across all instances. A new adapter swaps in a fresh map, so a
         * reference taken earlier through getIsSelected no longer sees updates.
         */
        var isSelected: HashMap<Int, Boolean>? = null
        /**
         * Resets each recorded position to false without removing keys. An adapter must have been
         * created first, because the map is dereferenced with !!.
         */
        fun cancelSelect(){
            for (entrySet in isSelected!!.entries){
                isSelected!![entrySet.key] = false
            }
        }

        fun getIsSelected(): HashMap<Int, Boolean>? {
            return isSelected
        }

        fun setIsSelected(isSelected: HashMap<Int, Boolean>?) {
            this.isSelected = isSelected
        }
    }

    /**
     * The map must exist before initDate, or its null check skips every position.
     */
    init {
        isSelected = HashMap<Int, Boolean>()
        initDate()
    }

    override fun convert(helper: BaseViewHolder, item: Station) {
        helper!!.setText(R.id.tv_item_service_station_time,item!!.startTime+"-"+item!!.endTime)

        // Only the first of the 30 generated dates is used, to decide whether time-of-day rules
        // apply.
        val dateEntities : List<DateEntity> = DateUtils.getDateAndWeekByNum(context,30)
        //判断是是否是当天的数据，如果是就要有逻辑，否则不按逻辑来，直接点亮
        if (dateEntities[0].dateAllName == mToday) {

            // For today, a slot with no places left is always expired. With places left, it stays
            // bookable until the current time passes its end time.
            if (item!!.surplusNum > 0) {
                val currentTime : String = DateUtils.getDateFormatString(Calendar.getInstance().time, "HH:mm:ss")
                val endTime : String = item!!.endTime!!
                item!!.isSelFlag = compareDate(currentTime, endTime)
            } else {
                item!!.isSelFlag = false
            }
        }else{
            item!!.isSelFlag = true
        }

        // These values are only logged; availability was already decided above.
        var endTime  = item!!.endTime!!
        MyLog.i("结束时间",endTime)
        var currentTime  =  DateUtils.getDateFormatString(Calendar.getInstance().time, "HH:mm:ss")
        MyLog.i("当前系统时间",currentTime)
        helper!!.setText(R.id.tv_item_service_station_number,item!!.surplusNum.toString())

        // layoutPosition is both the key into isSelected and the index into the constructor list.
        fillValue(helper!!.layoutPosition, helper!!, item.isSelFlag)
    }

    // 填充
    private fun fillValue(position: Int, viewHolder: BaseViewHolder, selFlag: Boolean) {

        // surplusNum is read from the constructor list at this position. The red count colour
        // comes after the selected or unselected styling, so it overrides that styling.
        if (selFlag) {

            if (java.lang.Boolean.TRUE == isSelected!!.get(position)) {
                // 选中
                selUpdateColor(viewHolder, 2)
            } else {
                // 非选中
                selUpdateColor(viewHolder, 3)
            }
            if (list.get(position)!!.surplusNum == 1){
                viewHolder.setTextColor(R.id.tv_item_service_station_number,ContextCompat.getColor(context,R.color.color_ff5c3e))
            }
        } else {
            // 失效
            selUpdateColor(viewHolder, 1)
        }
    }



    /**
     * 1 greys the card and forces the shown count to "0". 2 uses the selected background. Any
     * other value uses the white background.
     */
    private fun selUpdateColor(holder: BaseViewHolder, num: Int) {

        when (num) {
            // 失效
            1 -> {
                holder.setBackgroundResource(R.id.rl_item_service_station_all,R.drawable.shape_f8f8f8_5r)
                holder.setTextColor(R.id.tv_item_service_station_time,ContextCompat.getColor(context,R.color.color_c7c7c7))
                holder.setTextColor(R.id.tv_item_service_station_number_label,ContextCompat.getColor(context,R.color.color_c7c7c7))
                holder.setTextColor(R.id.tv_item_service_station_number,ContextCompat.getColor(context,R.color.color_c7c7c7))
                holder.setText(R.id.tv_item_service_station_number,"0")
            }
            // 以选中
            2 -> {
                holder.setBackgroundResource(R.id.rl_item_service_station_all,R.drawable.shape_fff1ee_4r)
                holder.setTextColor(R.id.tv_item_service_station_time,ContextCompat.getColor(context,R.color.color_020202))
                holder.setTextColor(R.id.tv_item_service_station_number_label,ContextCompat.getColor(context,R.color.color_020202))
                holder.setTextColor(R.id.tv_item_service_station_number,ContextCompat.getColor(context,R.color.color_020202))
            }
            // 未选中
            else -> {
                holder.setBackgroundResource(R.id.rl_item_service_station_all,R.drawable.shape_ffffff_5r)
                holder.setTextColor(R.id.tv_item_service_station_time,ContextCompat.getColor(context,R.color.color_020202))
                holder.setTextColor(R.id.tv_item_service_station_number_label,ContextCompat.getColor(context,R.color.color_020202))
                holder.setTextColor(R.id.tv_item_service_station_number,ContextCompat.getColor(context,R.color.color_020202))
            }
        }
    }

    /**
     * Returns true when the current time is not after the end time, so the end time itself still
     * counts as bookable. For example, current 15:10 against end 15:00 makes after true, and the
     * method returns false. Both strings are parsed with the HH:mm pattern, and a ParseException
     * counts as bookable.
     */
    private fun compareDate(currentTime: String?, endTime: String?): Boolean {

        var flag: Boolean

        val sdf = DateUtils.getDateFormat("HH:mm")

        try {
            flag = sdf.parse(currentTime).after(sdf.parse(endTime))
        } catch (e: ParseException) {
            e.printStackTrace()
            return true
        }
        return !flag
    }


    private fun initDate() {
        for (i in 0 until list!!.size) {
            if (isSelected != null) {
                isSelected!!.put(i, false)
            }
        }
    }


}
