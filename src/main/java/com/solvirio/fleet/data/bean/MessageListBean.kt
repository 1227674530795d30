/*
 * Carries one message entry across Android component boundaries by flattening its fifteen fields
 * into a Parcel and rebuilding it through the CREATOR companion. Writing and reading follow one
 * fixed field order, so the two methods must always change together.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable
 * isRead, so changing it changes how an instance compares or hashes in sets and maps.
 */
data class MessageListBean(val author: String?,
                                    val body: String?,
                                    val bodyUrl: String?,
                                    val createdTime: String?,
                                    val createdUser: String?,
                                    val id: Int,
                                    var isRead: Int,
                                    val muId: Int,
                                    val readCount: String?,
                                    val releaseTime: String?,
                                    val title: String?,
                                    val titleImgUrl: String?,
                                    val type: Int,
                                    val typeStr: String?,
                                    val updatedTime: String?
):Parcelable{

    /**
     * Strings and ints go out in constructor order; null strings survive the trip because
     * Parcel.writeString accepts null and readString returns it.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(author)
        parcel.writeString(body)
        parcel.writeString(bodyUrl)
        parcel.writeString(createdTime)
        parcel.writeString(createdUser)
        parcel.writeInt(id)
        parcel.writeInt(isRead)
        parcel.writeInt(muId)
        parcel.writeString(readCount)
        parcel.writeString(releaseTime)
        parcel.writeString(title)
        parcel.writeString(titleImgUrl)
        parcel.writeInt(type)
        parcel.writeString(typeStr)
        parcel.writeString(updatedTime)
    }

    /**
     * Zero means the parcel carries no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR exposes it as the static field Parcelable requires to rebuild
     * this type.
     */
    companion object CREATOR : Parcelable.Creator<MessageListBean> {
        override fun createFromParcel(parcel: Parcel): MessageListBean {
            // Reads must mirror writeToParcel exactly: id, isRead and muId are the sixth to eighth
            // values and type the thirteenth, and any shift mixes ints with strings.
            return MessageListBean(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt(),
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MessageListBean?> {
            return arrayOfNulls(size)
        }
    }
}
