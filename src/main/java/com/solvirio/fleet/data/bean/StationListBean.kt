/*
 * Wraps a list of Station and makes it Parcelable by writing the list size and then each Station's
 * own fields in turn; reading takes the size and rebuilds that many stations with Station.CREATOR.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

data class StationListBean(
    val stationList: List<Station>
):Parcelable{

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<StationListBean> {
            override fun createFromParcel(parcel: Parcel): StationListBean {
                // element count followed by each Station
                val size = parcel.readInt()
                // A size of 0 skips the loop and gives an empty list.
                val list = ArrayList<Station>(size)
                for (i in 0 until size) {
                    list.add(Station.CREATOR.createFromParcel(parcel))
                }
                return StationListBean(list)
            }

            override fun newArray(size: Int): Array<StationListBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(stationList.size)
        // Each station is written inline with no type marker, so the reader must decode it with
        // Station.CREATOR in the same position.
        stationList.forEach {
            it.writeToParcel(parcel,flags)
        }
    }
}
