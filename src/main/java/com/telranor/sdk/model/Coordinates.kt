/*
 * Holds an optional latitude/longitude pair that Firestore and Gson map to the keys "lat" and
 * "lng", and that Android passes between components as a Parcelable. Each coordinate is written as
 * an int presence flag, followed by the double only when it is present, and the Parcel constructor
 * reads them back in that same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Coordinates(
    @get:PropertyName("lat")
    @set:PropertyName("lat")
    @SerializedName("lat")
    var lat: Double? = null,

    @get:PropertyName("lng")
    @set:PropertyName("lng")
    @SerializedName("lng")
    var lng: Double? = null

) : Parcelable {

    /**
     * Reads must mirror writeToParcel field by field; a flag of 0 yields null without consuming a
     * double, so a null lat followed by lng 2.5 is read as 0, then 1, then 2.5.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readDouble()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (lat == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lat!!)
        }

        if (lng == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeDouble(lng!!)
        }

    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            return Coordinates(parcel)
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }

}
