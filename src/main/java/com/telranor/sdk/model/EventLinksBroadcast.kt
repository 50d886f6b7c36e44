/*
 * Holds a broadcast's image and link strings, each with an optional list of translations, mapped
 * under the same keys for Firestore and Gson and parcelable so EventLinks can nest it. Strings go
 * through Parcel's nullable string methods, while each list is written as a presence flag, its
 * size and its items. The constructor reads them back in that same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class EventLinksBroadcast(
    @get:PropertyName("image") @set:PropertyName("image")
    @SerializedName("image")
    var image: String? = null,

    @get:PropertyName("image_translations") @set:PropertyName("image_translations")
    @SerializedName("image_translations")
    var imageTranslations: List<StringTranslation>? = null,

    @get:PropertyName("link") @set:PropertyName("link")
    @SerializedName("link")
    var link: String? = null,

    @get:PropertyName("link_translations") @set:PropertyName("link_translations")
    @SerializedName("link_translations")
    var linkTranslations: List<StringTranslation>? = null,
) : Parcelable {

    /**
     * The read order must match writeToParcel exactly: image, imageTranslations, link,
     * linkTranslations.
     */
    constructor(parcel: Parcel) : this(
        image = parcel.readString(),
        imageTranslations = parcel.readInt().let {
            // Flag 0 gives null, while flag 1 followed by size 0 gives an empty list, so null and
            // empty stay distinct.
            if (it != 0) List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) } else null
        },
        link = parcel.readString(),
        linkTranslations = parcel.readInt().let {
            if (it != 0) List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) } else null
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(image)
        // A single translation is written as 1, 1 and then that item; a null list writes only 0.
        imageTranslations?.let {
            dest.writeInt(1); dest.writeInt(it.size); it.forEach { item -> item.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(link)
        linkTranslations?.let {
            dest.writeInt(1); dest.writeInt(it.size); it.forEach { item -> item.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<EventLinksBroadcast> {
        override fun createFromParcel(parcel: Parcel): EventLinksBroadcast = EventLinksBroadcast(parcel)
        override fun newArray(size: Int): Array<EventLinksBroadcast?> = arrayOfNulls(size)
    }
}
