package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One step of a feedback's handling. operateCode -1 is no operation, 1 to 6 are accept, transfer,
 * handle, user confirm, user rating and close; rating is set for code 5. recordImg is a
 * comma-separated list of image addresses.
 */
data class Record(
    val createdTime: String?,
    val recordContent: String?,
    val recordImg: String?,
    val createdUser: String?,
    val operateCode: Int,
    val rating: Float
) : Parcelable {
    /**
     * Read in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readFloat()
    )

    /**
     * Four strings, an int, then a float. This order must match the Parcel constructor exactly.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdTime)
        parcel.writeString(recordContent)
        parcel.writeString(recordImg)
        parcel.writeString(createdUser)
        parcel.writeInt(operateCode)
        parcel.writeFloat(rating)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs the object named CREATOR to rebuild each step.
     */
    companion object CREATOR : Parcelable.Creator<Record> {
        override fun createFromParcel(parcel: Parcel): Record {
            return Record(parcel)
        }

        override fun newArray(size: Int): Array<Record?> {
            return arrayOfNulls(size)
        }
    }
}
