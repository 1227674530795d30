package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable
import java.io.Serializable

/**
 * One chosen service item: how many (num) of which project (projectId). Carried through the order
 * screens as a Parcelable and a Serializable, and sent to the server by Gson under these names.
 */
data class ProjectSelectBean(
    val num: String?,
    val projectId: String?
) : Parcelable, Serializable {
    /**
     * Reads num, then projectId, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    /**
     * Renaming a field changes the key Gson sends to the server.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(num)
        parcel.writeString(projectId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ProjectSelectBean> {
        override fun createFromParcel(parcel: Parcel): ProjectSelectBean {
            return ProjectSelectBean(parcel)
        }

        override fun newArray(size: Int): Array<ProjectSelectBean?> {
            return arrayOfNulls(size)
        }
    }
}
