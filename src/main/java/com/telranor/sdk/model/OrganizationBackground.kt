/*
 * Holds background styling settings (colour, type and theme strings plus an optional nested
 * image), with the same lowercase keys used for Gson and for Firestore. writeToParcel and
 * CREATOR.createFromParcel share one positional layout: three strings, then a 0/1 image flag
 * followed by the image's own parcel data.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class OrganizationBackground (
    @SerializedName("color")
    @get:PropertyName("color")
    @set:PropertyName("color")
    var color: String? = null,
    @SerializedName("type")
    @get:PropertyName("type")
    @set:PropertyName("type")
    var type: String? = null,
    @SerializedName("theme")
    @get:PropertyName("theme")
    @set:PropertyName("theme")
    var theme: String? = null,
    @SerializedName("image")
    @get:PropertyName("image")
    @set:PropertyName("image")
    var image: OrganizationImage? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(color)
        parcel.writeString(type)
        parcel.writeString(theme)
        // The 0/1 flag tells the reader whether image data follows. Without it, a null image would
        // misalign every later read.
        if (image == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            image!!.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrganizationBackground> {
        override fun createFromParcel(parcel: Parcel) = OrganizationBackground(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else OrganizationImage.CREATOR.createFromParcel(parcel)
        )
        override fun newArray(size: Int) = arrayOfNulls<OrganizationBackground>(size)
    }
}
