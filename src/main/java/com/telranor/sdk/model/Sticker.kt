/*
 * Holds one sticker that Gson and Firestore both map under the same snake_case keys, and that
 * Android can pass between components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in the same order with the same presence flags. A field added to one of
 * them has to be added to the other at the same position.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property here instead of warning about
 * them.
 */
@IgnoreExtraProperties
data class Sticker (
    @field:SerializedName("id") @get:PropertyName("id") @set:PropertyName("id")
    var id: String? = null,

    @field:SerializedName("type") @get:PropertyName("type") @set:PropertyName("type")
    var type: String? = null,

    @field:SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id")
    var orgId: String? = null,

    @field:SerializedName("order") @get:PropertyName("order") @set:PropertyName("order")
    var order: Int? = null,

    @field:SerializedName("image") @get:PropertyName("image") @set:PropertyName("image")
    var image: String? = null,

    @field:SerializedName("thumbnail") @get:PropertyName("thumbnail") @set:PropertyName("thumbnail")
    var thumbnail: String? = null,

    @field:SerializedName("title") @get:PropertyName("title") @set:PropertyName("title")
    var title: String? = null,

    @field:SerializedName("title_translations") @get:PropertyName("title_translations") @set:PropertyName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,

    @field:SerializedName("segments_accessibility") @get:PropertyName("segments_accessibility") @set:PropertyName("segments_accessibility")
    var segmentsAccessibility: List<String>? = null,

    @field:SerializedName("segments_visibility") @get:PropertyName("segments_visibility") @set:PropertyName("segments_visibility")
    var segmentsVisibility: List<String>? = null,

    @field:SerializedName("segments_visibility_mode") @get:PropertyName("segments_visibility_mode") @set:PropertyName("segments_visibility_mode")
    var segmentsVisibilityMode: String? = "include",

    @field:SerializedName("segments_accessibility_mode") @get:PropertyName("segments_accessibility_mode") @set:PropertyName("segments_accessibility_mode")
    var segmentsAccessibilityMode: String? = "include"

) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    // The field order here is the only layout createFromParcel relies on, because a Parcel carries
    // no field names.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(type)
        dest.writeString(orgId)
        // A nullable Int cannot be written directly, so a flag comes first: order = 5 writes 1
        // then 5, while null writes only 0.
        if (order == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(order!!)
        }
        dest.writeString(image)
        dest.writeString(thumbnail)
        dest.writeString(title)
        // The flag keeps null apart from an empty list: null writes 0, and an empty list writes 1
        // then size 0. Each item then writes itself, and the reader calls
        // StringTranslation.CREATOR once per counted item.
        if (titleTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleTranslations!!.size)
            for (item: StringTranslation in titleTranslations!!) {
                item.writeToParcel(dest, flags)
            }
        }
        // Parcel's own string-list format records null itself, so no separate flag is needed.
        dest.writeStringList(segmentsAccessibility)
        dest.writeStringList(segmentsVisibility)
        dest.writeString(segmentsVisibilityMode)
        dest.writeString(segmentsAccessibilityMode)
    }

    companion object CREATOR : Parcelable.Creator<Sticker> {

        /**
         * The arguments are evaluated top to bottom, so each readInt in a condition consumes the
         * flag before the value after it is read.
         */
        override fun createFromParcel(parcel: Parcel) = Sticker(
            parcel.readString(), // id
            parcel.readString(), // type
            parcel.readString(), // orgId
            if (parcel.readInt() == 0) null else parcel.readInt(), // order
            parcel.readString(), // image
            parcel.readString(), // thumbnail
            parcel.readString(), // title
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) }, // titleTranslations
            parcel.createStringArrayList(), // accessibility list
            parcel.createStringArrayList(), // visibility list
            parcel.readString(), // visibility mode
            parcel.readString()  // accessibility mode
        )

        /**
         * The platform uses this to build typed arrays when unparcelling Sticker arrays.
         */
        override fun newArray(size: Int): Array<Sticker?> {
            return arrayOfNulls(size)
        }
    }

}
