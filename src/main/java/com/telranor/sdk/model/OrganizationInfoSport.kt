/*
 * Describes an organization's sport as a selection value plus an optional custom string, with
 * Firestore and Gson keys equal to the property names and a Parcel form. @IgnoreExtraProperties
 * lets Firestore skip document fields that have no matching property here.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationInfoSport(
        @get:PropertyName("selection") @set:PropertyName("selection")
        @SerializedName("selection")
        var selection: String? = null,

        @get:PropertyName("custom") @set:PropertyName("custom")
        @SerializedName("custom")
        var custom: String? = null): Parcelable {
    companion object CREATOR : Parcelable.Creator<OrganizationInfoSport> {
        override fun createFromParcel(parcel: Parcel): OrganizationInfoSport {
            return OrganizationInfoSport(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationInfoSport?> {
            return arrayOfNulls(size)
        }
    }
    /**
     * Reads selection, then custom, mirroring writeToParcel; for example, an object with selection
     * set and custom null is restored with the same null.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }


    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selection)
        parcel.writeString(custom)
    }

    override fun describeContents(): Int {
        return 0
    }

}
