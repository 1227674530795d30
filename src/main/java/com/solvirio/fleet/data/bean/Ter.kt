/*
 * Holds one place record (address, contact, coordinates kept as strings, service hours, distances,
 * flags) and lets Android pass it between components as a Parcelable. A parcel carries no field
 * names, so writeToParcel and the Parcel constructor must handle all twenty fields in the same
 * order and with the same types. The CREATOR companion is how the framework finds the constructor
 * when it rebuilds the object.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

data class Ter(
    val address: String?,
    val city: String?,
    val code: String?,
    val contactor: String?,
    val county: String?,
    val distance: Double,
    val distanceKm: Int,
    val id: Int,
    val isDefault: Int,
    val label: Int,
    val lat: String?,
    val lng: String?,
    val name: String?,
    val phone: String?,
    val photo1: String?,
    val province: String?,
    val serviceTimeEnd: String?,
    val serviceTimeStart: String?,
    val terSource: String?,
    val tname: String?
):Parcelable{
    /**
     * Reads by position only, mirroring writeToParcel. Swapping two string reads, such as lat and
     * lng, would quietly put each value in the other's field. A wrong read type would shift every
     * later field.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readDouble(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    /**
     * Writes the five strings, then the Double at slot 6, the four Ints at slots 7 to 10, then ten
     * more strings; null strings pass through writeString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(address)
        parcel.writeString(city)
        parcel.writeString(code)
        parcel.writeString(contactor)
        parcel.writeString(county)
        parcel.writeDouble(distance)
        parcel.writeInt(distanceKm)
        parcel.writeInt(id)
        parcel.writeInt(isDefault)
        parcel.writeInt(label)
        parcel.writeString(lat)
        parcel.writeString(lng)
        parcel.writeString(name)
        parcel.writeString(phone)
        parcel.writeString(photo1)
        parcel.writeString(province)
        parcel.writeString(serviceTimeEnd)
        parcel.writeString(serviceTimeStart)
        parcel.writeString(terSource)
        parcel.writeString(tname)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parcelable lookup expects a static field named CREATOR, and naming the companion object
     * CREATOR provides it.
     */
    companion object CREATOR : Parcelable.Creator<Ter> {
        override fun createFromParcel(parcel: Parcel): Ter {
            return Ter(parcel)
        }

        /**
         * Only allocates null slots; filling them is left to the caller.
         */
        override fun newArray(size: Int): Array<Ter?> {
            return arrayOfNulls(size)
        }
    }
}
