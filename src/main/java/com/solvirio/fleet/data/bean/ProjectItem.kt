/*
 * Carries one repair project item between Android components through a Parcel. writeToParcel
 * writes all 26 constructor values in declaration order, and CREATOR.createFromParcel reads them
 * back in that same order straight into the primary constructor. Both lists must therefore change
 * together whenever a property is added, removed or reordered. Only estimatedTime and number are
 * mutable.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

class ProjectItem(
        val createdBy: String? = null,
        val createdTime: String? = null,
        val createdUser: String? = null,
        val delFlag: String? = null,
        val diagramPic: String? = null,
        var estimatedTime: Int,
        val id: Int,
        val itemList: String? = null,
        val level: Int,
        val name: String? = null,
        val optCounter: String? = null,
        val pageNum: Int,
        val pageSize: Int,
        val parentName: String? = null,
        val pid: Int,
        val price: Double,
        val remarks: String? = null,
        val sellPrice: Double,
        val sort: Int,
        val toCrmDate: String? = null,
        val type: String? = null,
        val updatedBy: String? = null,
        val updatedTime: String? = null,
        val updatedUser: String? = null,
        val version: Double,
        // 数量
        var number: Int = 0) : Parcelable {

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * flags is ignored. writeString accepts null, so null strings come back as null after a round
     * trip.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(createdBy)
        out.writeString(createdTime)
        out.writeString(createdUser)
        out.writeString(delFlag)
        out.writeString(diagramPic)
        out.writeInt(estimatedTime)
        out.writeInt(id)
        out.writeString(itemList)
        out.writeInt(level)
        out.writeString(name)
        out.writeString(optCounter)
        out.writeInt(pageNum)
        out.writeInt(pageSize)
        out.writeString(parentName)
        out.writeInt(pid)
        out.writeDouble(price)
        out.writeString(remarks)
        out.writeDouble(sellPrice)
        out.writeInt(sort)
        out.writeString(toCrmDate)
        out.writeString(type)
        out.writeString(updatedBy)
        out.writeString(updatedTime)
        out.writeString(updatedUser)
        out.writeDouble(version)
        out.writeInt(number)
    }

    /**
     * A companion object named CREATOR becomes the static CREATOR field that the framework looks
     * up to rebuild parcelled objects.
     */
    companion object CREATOR : Parcelable.Creator<ProjectItem> {
        override fun createFromParcel(parcel: Parcel): ProjectItem {
            // Reads must match the write order exactly. Swapping two reads of the same type puts
            // values into the wrong properties, and a type mismatch shifts every later read.
            return ProjectItem(parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readInt(), parcel.readInt(), parcel.readString(),
                    parcel.readInt(), parcel.readDouble(), parcel.readString(), parcel.readDouble(), parcel.readInt(),
                    parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(),
                    parcel.readString(), parcel.readDouble(), parcel.readInt())
        }

        /**
         * Returns an array of nulls for the framework to fill.
         */
        override fun newArray(size: Int): Array<ProjectItem?> {
            return arrayOfNulls(size)
        }
    }

}
