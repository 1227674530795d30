/*
 * Holds one recorded car position (car, driver and record ids, latitude and longitude as strings,
 * and a record time) and makes it Parcelable so it can travel through an Android Parcel.
 * writeToParcel stores each nullable Int as a presence flag followed by the value only when
 * present, then the three strings, and CREATOR reads the same sequence back, so both sides must
 * change together.
 */
package com.solvirio.fleet.data.bean

import android.os.Parcel
import android.os.Parcelable

data class SelectCarsMapBean(
    var carId: Int? = null,
    val driverId: Int? = null,
    val id: Int? = null,
    var latitude: String? = null,
    var longitude: String? = null,
    val recordTime: String? = null
): Parcelable {

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<SelectCarsMapBean> {
            override fun createFromParcel(source: Parcel): SelectCarsMapBean {
                // Kotlin evaluates arguments left to right, so the reads follow the write order; a
                // flag of 0 means no value follows, so carId 5 is read from 1,5 and a null carId
                // from a lone 0.
                return SelectCarsMapBean(
                    if (source.readInt()==0) null else source.readInt(),//carId

                    if (source.readInt()==0) null else source.readInt(),//driverId
                    if (source.readInt()==0) null else source.readInt(),//id
                    source.readString(),//latitude
                    source.readString(),//longitude
                    source.readString(),//recordTime
                )
            }
            override fun newArray(size: Int): Array<SelectCarsMapBean?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // carId is a var, so it is copied to a local before the null check to allow the smart cast
        // to Int.
        val carId = this.carId
        if (carId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(carId)
        }
        if (driverId==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(driverId)
        }
        if (id==null){
            parcel.writeInt(0)
        }else{
            parcel.writeInt(1)
            parcel.writeInt(id)
        }
        // writeString accepts null and readString gives null back, so these strings need no flag.
        parcel.writeString(latitude)
        parcel.writeString(longitude)
        parcel.writeString(recordTime)
    }

}
