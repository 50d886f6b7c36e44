/*
 * Holds one optional url string, mapped for Gson and Firestore with unknown Firestore fields
 * ignored, and carries it in a Parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationDigiFood(
    @SerializedName("url")
    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String? = null
) : Parcelable {
    /**
     * No presence flag is needed here because Parcel.writeString records a null itself and
     * readString returns null for it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(url)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OrganizationDigiFood> {
        override fun createFromParcel(parcel: Parcel) = OrganizationDigiFood(
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<OrganizationDigiFood>(size)
    }
}
