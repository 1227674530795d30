/*
 * Flattens a fleet report summary, made of per-day entries and four counts, into an Android Parcel
 * and rebuilds it again. writeToParcel writes the list size, each Day, and then the four integers.
 * Creator reads them back in that same order, so the two methods must be changed together.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

data class FleetReportStatisticBean(
    val dayList: List<Day>,
    val finishNum: Int,
    val servingNum: Int,
    val totalNum: Int,
    val unServeNum: Int
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The size goes first so the reader knows how many Day records to read before finishNum.
        dest.writeInt(dayList.size)
        dayList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeInt(finishNum)
        dest.writeInt(servingNum)
        dest.writeInt(totalNum)
        dest.writeInt(unServeNum)
    }

    class Creator : Parcelable.Creator<FleetReportStatisticBean> {
        override fun createFromParcel(source: Parcel): FleetReportStatisticBean {
            val dayListSize = source.readInt()
            val dayList = ArrayList<Day>(dayListSize)
            // With a count of zero no Day is read and the list stays empty. A count of 2 reads two
            // Day records and then the four integers.
            if (dayListSize != 0) {
                for (i in 0 until dayListSize) {
                    dayList.add(Day.CREATOR.createFromParcel(source))
                }
            }
            val finishNum = source.readInt()
            val servingNum = source.readInt()
            val totalNum = source.readInt()
            val unServeNum = source.readInt()
            return FleetReportStatisticBean(
                dayList,
                finishNum,
                servingNum,
                totalNum,
                unServeNum
            )
        }

        override fun newArray(size: Int): Array<FleetReportStatisticBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FleetReportStatisticBean> = Creator()
    }
}
