/*
 * Carries one feedback record's details, including a nested list of Record entries, and moves it
 * through an Android Parcel. writeToParcel fixes the field order, and Creator.createFromParcel
 * rebuilds the bean by reading the same types in the same sequence. The companion's CREATOR hands
 * that Creator to the framework.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

data class GetFeedbackDetailBean(
    val backImg: String?,
    val backName: String?,
    val backTel: String?,
    val content: String?,
    val createdBy: String?,
    val createdTime: String?,
    val createdUser: String?,
    val delFlag: String?,
    val id: Int,
    val number: String?,
    val optCounter: String?,
    val pageNum: Int,
    val pageSize: Int,
    val recordList: List<Record>,
    val remarks: String?,
    val status: String?,
    val subtypeName: String?,
    val toCrmDate: String?,
    val typeName: String?,
    val updatedBy: String?,
    val updatedTime: String?,
    val updatedUser: String?,
    val version: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The field order here is the wire format. Inserting or reordering a field on only one side
     * shifts every later read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null, so each nullable String field is written without a check.
        dest.writeString(backImg)
        dest.writeString(backName)
        dest.writeString(backTel)
        dest.writeString(content)
        dest.writeString(createdBy)
        dest.writeString(createdTime)
        dest.writeString(createdUser)
        dest.writeString(delFlag)
        dest.writeInt(id)
        dest.writeString(number)
        dest.writeString(optCounter)
        dest.writeInt(pageNum)
        dest.writeInt(pageSize)
        // recordList is written as its length followed by the records, between pageSize and
        // remarks. Each Record writes its own fields.
        dest.writeInt(recordList.size)
        recordList.forEach {
            it.writeToParcel(dest, flags)
        }
        dest.writeString(remarks)
        dest.writeString(status)
        dest.writeString(subtypeName)
        dest.writeString(toCrmDate)
        dest.writeString(typeName)
        dest.writeString(updatedBy)
        dest.writeString(updatedTime)
        dest.writeString(updatedUser)
        dest.writeString(version)
    }

    class Creator : Parcelable.Creator<GetFeedbackDetailBean> {
        /**
         * Reads mirror writeToParcel one for one. readString returns null where null was written,
         * so nullable fields keep their nulls after the round trip.
         */
        override fun createFromParcel(source: Parcel): GetFeedbackDetailBean {
            val backImg = source.readString()
            val backName = source.readString()
            val backTel = source.readString()
            val content = source.readString()
            val createdBy = source.readString()
            val createdTime = source.readString()
            val createdUser = source.readString()
            val delFlag = source.readString()
            val id = source.readInt()
            val number = source.readString()
            val optCounter = source.readString()
            val pageNum = source.readInt()
            val pageSize = source.readInt()
            // The count sizes the list and drives the loop. For example, a count of 3 reads three
            // Records, and the next readString returns remarks.
            val recordListSize = source.readInt()
            val recordList = ArrayList<Record>(recordListSize)
            if (recordListSize != 0) {
                for (i in 0 until recordListSize) {
                    // Record.CREATOR must consume exactly what Record.writeToParcel wrote.
                    // Otherwise remarks and every later field are read from the wrong position.
                    recordList.add(Record.CREATOR.createFromParcel(source))
                }
            }
            val remarks = source.readString()
            val status = source.readString()
            val subtypeName = source.readString()
            val toCrmDate = source.readString()
            val typeName = source.readString()
            val updatedBy = source.readString()
            val updatedTime = source.readString()
            val updatedUser = source.readString()
            val version = source.readString()
            return GetFeedbackDetailBean(
                backImg,
                backName,
                backTel,
                content,
                createdBy,
                createdTime,
                createdUser,
                delFlag,
                id,
                number,
                optCounter,
                pageNum,
                pageSize,
                recordList,
                remarks,
                status,
                subtypeName,
                toCrmDate,
                typeName,
                updatedBy,
                updatedTime,
                updatedUser,
                version
            )
        }

        /**
         * Allocates a typed array of null slots for the framework when an array of these beans is
         * unparceled.
         */
        override fun newArray(size: Int): Array<GetFeedbackDetailBean?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GetFeedbackDetailBean> = Creator()
    }
}
