/*
 * Holds an organization's postal address as four nullable strings that Firestore and Gson both map
 * to snake_case keys, and that can be passed through an Android Parcel. Writing to and reading
 * from a Parcel go field by field in one fixed order, so the secondary constructor rebuilds what
 * writeToParcel wrote.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationInfoAddress(
        @get:PropertyName("line_1") @set:PropertyName("line_1")
        @SerializedName("line_1")
        var line1: String? = null,

        @get:PropertyName("country") @set:PropertyName("country")
        @SerializedName("country")
        var country: String? = null,

        @get:PropertyName("line_2") @set:PropertyName("line_2")
        @SerializedName("line_2")
        var line2: String? = null,

        @get:PropertyName("region") @set:PropertyName("region")
        @SerializedName("region")
        var region: String? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OrganizationInfoAddress> {
        override fun createFromParcel(parcel: Parcel): OrganizationInfoAddress {
            return OrganizationInfoAddress(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationInfoAddress?> {
            return arrayOfNulls(size)
        }
    }


    /**
     * The values are read positionally into the primary constructor, so the order line1, country,
     * line2, region must match writeToParcel exactly; swapping two writes would silently swap the
     * values.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(line1)
        parcel.writeString(country)
        parcel.writeString(line2)
        parcel.writeString(region)
    }

    override fun describeContents(): Int {
        return 0
    }


}
