/*
 * Carries one feedback type record with its nested items, and lets Android pass it between
 * components by flattening it into a Parcel and rebuilding it. The secondary constructor reads
 * values in exactly the sequence writeToParcel writes them, so the two must change together
 * whenever a property is added, removed or reordered.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

data class FeedbackTypeBean(
    val createdBy: String?,
    val createdTime: String?,
    val createdUser: String?,
    val delFlag: String?,
    val id: Int,
    val itemList: MutableList<Item>,
    val optCounter: String?,
    val pageNum: Int,
    val pageSize: Int,
    val parent: Int,
    val remarks: String?,
    val toCrmDate: String?,
    val typeCode: Int,
    val typeName: String,
    val updatedBy: String?,
    val updatedTime: String?,
    val updatedUser: String?,
    val version: String?
) : Parcelable {
    /**
     * A Parcel has no field names, so each read must line up position by position with its write;
     * one mismatch shifts every later value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        // item count followed by the items themselves, without per-item null markers
        MutableList(parcel.readInt()) { Item.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt(),
        parcel.readString()!!,
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(createdBy)
        parcel.writeString(createdTime)
        parcel.writeString(createdUser)
        parcel.writeString(delFlag)
        parcel.writeInt(id)
        // The constructor reads this count to size the rebuilt list: two items produce the int 2
        // followed by two item payloads.
        parcel.writeInt(itemList.size)
        for (item in itemList) {
            item.writeToParcel(parcel, flags)
        }
        parcel.writeString(optCounter)
        parcel.writeInt(pageNum)
        parcel.writeInt(pageSize)
        parcel.writeInt(parent)
        parcel.writeString(remarks)
        parcel.writeString(toCrmDate)
        parcel.writeInt(typeCode)
        // typeName is non-null, so the constructor asserts the string it reads back with !!.
        parcel.writeString(typeName)
        parcel.writeString(updatedBy)
        parcel.writeString(updatedTime)
        parcel.writeString(updatedUser)
        parcel.writeString(version)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * readers look up.
     */
    companion object CREATOR : Parcelable.Creator<FeedbackTypeBean> {
        override fun createFromParcel(parcel: Parcel): FeedbackTypeBean {
            return FeedbackTypeBean(parcel)
        }

        override fun newArray(size: Int): Array<FeedbackTypeBean?> {
            return arrayOfNulls(size)
        }
    }

}
