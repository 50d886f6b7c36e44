/*
 * Holds organization-level app settings, here a single version restriction string, mapped under
 * "version_restriction" for Gson and Firestore. @IgnoreExtraProperties lets Firestore skip
 * document fields that have no matching property. In parcel form the object is just that one
 * nullable string.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrgAppSettings(
    @SerializedName("version_restriction")
    @get:PropertyName("version_restriction")
    @set:PropertyName("version_restriction")
    var versionRestriction: String? = null
    ) : Parcelable {
    /**
     * Reads the single string written by writeToParcel. A null restriction survives the round trip
     * as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()
        ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(versionRestriction)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrgAppSettings> {
        override fun createFromParcel(parcel: Parcel): OrgAppSettings {
            return OrgAppSettings(parcel)
        }

        override fun newArray(size: Int): Array<OrgAppSettings?> {
            return arrayOfNulls(size)
        }
    }
}
