package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * The account part of UserInfoBean. role is compared with "DRIVER", "MANAGER" and the other role
 * names.
 */
data class AuthUser(
    val headImgUrl: String?,
    val nickname: String?,
    val mobile: String?,
    val role: String?
) : Parcelable {
    /**
     * Read in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The order must match the Parcel constructor. A new field goes into both places at the same
     * position.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(headImgUrl)
        parcel.writeString(nickname)
        parcel.writeString(mobile)
        parcel.writeString(role)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable needs the object named CREATOR to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<AuthUser> {
        override fun createFromParcel(parcel: Parcel): AuthUser {
            return AuthUser(parcel)
        }

        override fun newArray(size: Int): Array<AuthUser?> {
            return arrayOfNulls(size)
        }
    }
}
