/*
 * Describes one station time slot (start and end time, remaining count, total as a string, and a
 * selection flag) and makes it Parcelable, writing the fields in declaration order.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

data class Station (
    val endTime: String?,

    val startTime: String?,

    val surplusNum: Int,

    val totalNum: String?,
    var isSelFlag: Boolean
):Parcelable{
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Station> {
            // Reads must follow writeToParcel's order exactly, since Parcel fields carry no names.
            override fun createFromParcel(parcel: Parcel): Station {
                return Station(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readInt() != 0
                )
            }

            override fun newArray(size: Int): Array<Station?> {
                return arrayOfNulls(size)
            }
        }
    }


    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(endTime)
        parcel.writeString(startTime)
        parcel.writeInt(surplusNum)
        parcel.writeString(totalNum)
        // The Boolean goes into the Parcel as an Int, 1 for true and 0 for false, and reading
        // treats any nonzero value as true.
        parcel.writeInt(if (isSelFlag) 1 else 0)

    }
}
