/*
 * Makes one feedback entry Parcelable so it can travel whole in an Intent. writeToParcel writes
 * the two ints, then the five strings. The Parcel constructor, reached through CREATOR, reads them
 * back in that exact order.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * One submitted feedback. status runs 1 to 6; backImg is a comma-separated list of image
 * addresses. Passed whole to the details screen.
 */
data class FeedBackListBean(
    val id: Int,
    val status: Int,
    val content: String?,
    val typeName: String?,
    val subtypeName: String?,
    val createdTime: String?,
    val backImg: String?
) : Parcelable {
    /**
     * Read in the order writeToParcel writes.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * A new field must be written here and read at the same position in the Parcel constructor, or
     * every later value is read from the wrong place.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(status)
        parcel.writeString(content)
        parcel.writeString(typeName)
        parcel.writeString(subtypeName)
        parcel.writeString(createdTime)
        parcel.writeString(backImg)
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<FeedBackListBean> {
        override fun createFromParcel(parcel: Parcel): FeedBackListBean {
            return FeedBackListBean(parcel)
        }

        /**
         * Used when an array of entries is unparcelled; the slots start as null.
         */
        override fun newArray(size: Int): Array<FeedBackListBean?> {
            return arrayOfNulls(size)
        }
    }
}
