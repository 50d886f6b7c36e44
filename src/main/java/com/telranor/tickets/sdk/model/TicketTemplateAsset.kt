/*
 * Describes one visual asset of a template as an optional image, a color string, an optional
 * gradient, a type and a theme, mapped from JSON by Gson and passed around as a Parcelable. The
 * parcel layout mixes two encodings. The nested image and gradient get a 0/1 presence flag before
 * their data, while the three strings are written directly, because writeString and readString
 * carry null themselves.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Class that defines an asset used by a ticket template (image, color or gradient).
 */
data class TicketTemplateAsset (

    @SerializedName("image")
    var image: TicketTemplateImage? = null,

    @SerializedName("color")
    var color: String? = null,

    @SerializedName("gradient")
    var gradient: TicketTemplateGradient? = null,

    @SerializedName("type")
    var type: String? = null,

    @SerializedName("theme")
    var theme: String? = null

) : Parcelable {

    // Nested parcelables are preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TicketTemplateImage.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        if (parcel.readInt() == 0) null else TicketTemplateGradient.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString()
    )

    /**
     * The write order is image flag and data, color, gradient flag and data, type, then theme. The
     * Parcel constructor reads by position in exactly this order, so any mismatch corrupts every
     * field after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val image = this.image
        if (image == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            image.writeToParcel(dest, flags)
        }
        dest.writeString(color)
        val gradient = this.gradient
        if (gradient == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            gradient.writeToParcel(dest, flags)
        }
        dest.writeString(type)
        dest.writeString(theme)
    }

    override fun describeContents(): Int { return 0 }

    companion object CREATOR : Parcelable.Creator<TicketTemplateAsset> {
        override fun createFromParcel(parcel: Parcel): TicketTemplateAsset {
            return TicketTemplateAsset(parcel)
        }

        override fun newArray(size: Int): Array<TicketTemplateAsset?> {
            return arrayOfNulls(size)
        }
    }

}
