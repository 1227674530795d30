/*
 * Counts the orders of one day in the fleet report and makes that pair Parcelable: writeToParcel
 * writes day then num, and the Parcel constructor reads them back in the same order.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * Orders counted for one day of the fleet report.
 */
data class Day(
    val day: String?,
    val num: Int
) : Parcelable {
    /**
     * The order of the reads must match writeToParcel; swapping them would read num's bytes as a
     * string.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(day)
        parcel.writeInt(num)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up CREATOR by that name to rebuild a Day from a Parcel.
     */
    companion object CREATOR : Parcelable.Creator<Day> {
        override fun createFromParcel(parcel: Parcel): Day {
            return Day(parcel)
        }

        override fun newArray(size: Int): Array<Day?> {
            return arrayOfNulls(size)
        }
    }
}
