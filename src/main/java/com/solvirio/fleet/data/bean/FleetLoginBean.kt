/*
 * Holds a signed-in fleet user's profile and token, and can be flattened into an Android Parcel
 * and rebuilt from one. The constructor reads the ten values in the same sequence that
 * writeToParcel writes them, with strings and ints interleaved.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

data class FleetLoginBean(
    val companySourceId: String?,
    val headImgUrl: String?,
    val mobile: String?,
    val nickname: String?,
    val role: String?,
    val sex: Int,
    val token: String?,
    val type: String?,
    val typeId: Int,
    val username: String?
) : Parcelable {
    /**
     * Reads must match writeToParcel position by position; swapping sex and typeId on one side
     * only would silently exchange the two ints.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(companySourceId)
        parcel.writeString(headImgUrl)
        parcel.writeString(mobile)
        parcel.writeString(nickname)
        parcel.writeString(role)
        parcel.writeInt(sex)
        parcel.writeString(token)
        parcel.writeString(type)
        parcel.writeInt(typeId)
        parcel.writeString(username)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Exposed as the static CREATOR field that Parcelable readers use.
     */
    companion object CREATOR : Parcelable.Creator<FleetLoginBean> {
        override fun createFromParcel(parcel: Parcel): FleetLoginBean {
            return FleetLoginBean(parcel)
        }

        override fun newArray(size: Int): Array<FleetLoginBean?> {
            return arrayOfNulls(size)
        }
    }
}
