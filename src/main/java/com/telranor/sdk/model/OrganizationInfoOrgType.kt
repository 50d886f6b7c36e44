/*
 * Describes an organization's type as a chosen selection plus an optional custom text, each mapped
 * to a key of the same name in Firestore and Gson and carried through an Android Parcel. The
 * Parcel constructor reads the two strings back in the order writeToParcel writes them.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationInfoOrgType(
        @get:PropertyName("selection") @set:PropertyName("selection")
        @SerializedName("selection")
        var selection: String? = null,

        @get:PropertyName("custom") @set:PropertyName("custom")
        @SerializedName("custom")
        var custom: String? = null): Parcelable {
    companion object CREATOR : Parcelable.Creator<OrganizationInfoOrgType> {
        override fun createFromParcel(parcel: Parcel): OrganizationInfoOrgType {
            return OrganizationInfoOrgType(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationInfoOrgType?> {
            return arrayOfNulls(size)
        }
    }
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }


    /**
     * Selection must stay first and custom second to match the reading order in the Parcel
     * constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(selection)
        parcel.writeString(custom)
    }

    override fun describeContents(): Int {
        return 0
    }

}
