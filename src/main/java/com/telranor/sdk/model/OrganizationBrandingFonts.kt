/*
 * Font settings made up of an optional main font and an optional list of detailed fonts, mapped by
 * key for Gson and Firestore and parceled by hand. Each nullable field is written as a 0/1
 * presence flag followed by its contents. createFromParcel must consume exactly this sequence, so
 * changing the order or the flag layout on one side only breaks reading.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationBrandingFonts (
    @SerializedName("main")
    @get:PropertyName("main")
    @set:PropertyName("main")
    var main: FontMain? = null,
    @SerializedName("detailed")
    @get:PropertyName("detailed")
    @set:PropertyName("detailed")
    var detailed: List<FontItem>? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (main == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            main!!.writeToParcel(parcel, flags)
        }
        if (detailed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The count comes before the items so the reader's repeat knows how many FontItem
            // entries to consume. For example, two fonts write 1, 2, item, item. An empty list
            // writes 1, 0 and reads back as an empty list, not null.
            parcel.writeInt(detailed!!.size)
            detailed!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrganizationBrandingFonts> {
        override fun createFromParcel(parcel: Parcel) = OrganizationBrandingFonts(
            if (parcel.readInt() == 0) null else FontMain.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else ArrayList<FontItem>().apply {
                repeat(parcel.readInt()) {
                    add(FontItem.CREATOR.createFromParcel(parcel))
                }
            }
        )
        override fun newArray(size: Int) = arrayOfNulls<OrganizationBrandingFonts>(size)
    }

}
