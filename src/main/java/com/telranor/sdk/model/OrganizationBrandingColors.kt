/*
 * Two nullable colour strings, mapped under "primary" and "secondary" for Gson and Firestore.
 * Firestore ignores any extra document fields. The parcel form is just primary then secondary.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationBrandingColors (
    @SerializedName("primary")
    @get:PropertyName("primary")
    @set:PropertyName("primary")
    var primary: String? = null,
    @SerializedName("secondary")
    @get:PropertyName("secondary")
    @set:PropertyName("secondary")
    var secondary: String? = null
):Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(primary)
        parcel.writeString(secondary)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrganizationBrandingColors> {
        /**
         * Arguments are read by position, so they must stay in the write order. A null written by
         * writeString reads back as null, so unset colours survive the round trip.
         */
        override fun createFromParcel(parcel: Parcel) = OrganizationBrandingColors(
            parcel.readString(),
            parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<OrganizationBrandingColors>(size)
    }
}
