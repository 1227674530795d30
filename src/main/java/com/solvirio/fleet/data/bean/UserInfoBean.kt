/*
 * Bundles a non-null AuthUser with car id, state and plate number for parceling. The AuthUser's
 * own writeToParcel fills the start of the parcel and the three strings follow it, so reading must
 * consume them in that same order.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

data class UserInfoBean(
    val authUser: AuthUser,
    val carId: String?,
    val carState: String?,
    val plateNum: String?
):Parcelable{
    /**
     * AuthUser must read exactly what its writeToParcel wrote; otherwise carId, carState and
     * plateNum pick up misaligned data.
     */
    constructor(parcel: Parcel) : this(
        AuthUser.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * No null marker precedes authUser, so the constructor always expects a full AuthUser at the
     * start.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        authUser.writeToParcel(parcel, flags)
        parcel.writeString(carId)
        parcel.writeString(carState)
        parcel.writeString(plateNum)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserInfoBean> {
        override fun createFromParcel(parcel: Parcel): UserInfoBean {
            return UserInfoBean(parcel)
        }

        override fun newArray(size: Int): Array<UserInfoBean?> {
            return arrayOfNulls(size)
        }
    }

}
