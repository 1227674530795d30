/*
 * Makes a feedback sub-type Parcelable: writeToParcel writes typeCode then typeName, and the
 * Parcel constructor, reached through CREATOR, rebuilds the item in that order.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A feedback sub-type; typeCode is sent as subtypeCode.
 */
data class Item(
    val typeCode: Int,
    val typeName: String?
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()
    )

    /**
     * A new field must be written and read at the same position, or every later value is read from
     * the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(typeCode)
        parcel.writeString(typeName)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Item> {
        override fun createFromParcel(parcel: Parcel): Item {
            return Item(parcel)
        }

        override fun newArray(size: Int): Array<Item?> {
            return arrayOfNulls(size)
        }
    }
}
