/*
 * Describes an event's title and description with their translation lists, plus segment lists and
 * modes for visibility and accessibility, mapped by field name for Firestore and Gson. Firestore
 * fields with no matching property are ignored on read. writeToParcel and CREATOR.createFromParcel
 * form a matched pair: every field is written and read in one fixed order, and nested
 * StringTranslation items are written inline. A change to either method must be mirrored in the
 * other.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

import java.util.ArrayList

@IgnoreExtraProperties
data class EventInformation(
    @get:PropertyName("title")
    @set:PropertyName("title")
    @SerializedName("title")
    var title: String? = null,

    @get:PropertyName("title_translations")
    @set:PropertyName("title_translations")
    @SerializedName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,

    @get:PropertyName("description")
    @set:PropertyName("description")
    @SerializedName("description")
    var description: String? = null,

    @get:PropertyName("description_translations")
    @set:PropertyName("description_translations")
    @SerializedName("description_translations")
    var descriptionTranslations: List<StringTranslation>? = null,

    @get:PropertyName("segments_visibility")
    @set:PropertyName("segments_visibility")
    @SerializedName("segments_visibility")
    var segmentsVisibility: List<String>? = null,

    @get:PropertyName("segments_accessibility")
    @set:PropertyName("segments_accessibility")
    @SerializedName("segments_accessibility")
    var segmentsAccessibility: List<String>? = null,

    @get:PropertyName("segments_visibility_mode")
    @set:PropertyName("segments_visibility_mode")
    @SerializedName("segments_visibility_mode")
    var segmentsVisibilityMode: String? = "include",

    @get:PropertyName("segments_accessibility_mode")
    @set:PropertyName("segments_accessibility_mode")
    @SerializedName("segments_accessibility_mode")
    var segmentsAccessibilityMode: String? = "include"
) : Parcelable {
    // Each nullable translation list starts with a presence flag, 0 for null and 1 for present,
    // followed by a count and that many StringTranslation entries. For example, two title
    // translations write 1, 2 and then both items, while an empty list writes 1, 0, so it reads
    // back as empty rather than null.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        if (titleTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(titleTranslations!!.size)
            titleTranslations!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(description)
        if (descriptionTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(descriptionTranslations!!.size)
            descriptionTranslations!!.forEach { it.writeToParcel(dest, flags) }
        }
        // String lists use the Parcel's own list encoding, which keeps null and empty lists
        // distinct.
        dest.writeStringList(segmentsVisibility)
        dest.writeStringList(segmentsAccessibility)
        // The mode strings are written as they are, so a null mode reads back as null rather than
        // falling back to the "include" default.
        dest.writeString(segmentsVisibilityMode)
        dest.writeString(segmentsAccessibilityMode)
    }

    override fun describeContents(): Int = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventInformation> {
            override fun createFromParcel(parcel: Parcel): EventInformation {
                val title = parcel.readString()
                // Any nonzero flag counts as present, which matches the 1 written above.
                val titleTranslationsExists = parcel.readInt() != 0
                val titleTranslations = if (titleTranslationsExists) {
                    // The count sizes the list up front, and with a count of 0 the loop runs zero
                    // times, which returns an empty list.
                    val count = parcel.readInt()
                    val list = ArrayList<StringTranslation>(count)
                    repeat(count) {
                        // Nested items are read from the current parcel position, so
                        // StringTranslation's own write and read must also stay symmetric.
                        list.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null
                val description = parcel.readString()
                val descriptionTranslationsExists = parcel.readInt() != 0
                // Same flag, count and items layout as the title translations.
                val descriptionTranslations = if (descriptionTranslationsExists) {
                    val count = parcel.readInt()
                    val list = ArrayList<StringTranslation>(count)
                    repeat(count) {
                        list.add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                    list
                } else null
                val segmentsVisibility = parcel.createStringArrayList()
                val segmentsAccessibility = parcel.createStringArrayList()
                val segmentsVisibilityMode = parcel.readString()
                val segmentsAccessibilityMode = parcel.readString()
                // Arguments are passed by position, so their order must follow the constructor's
                // parameter order.
                return EventInformation(
                    title,
                    titleTranslations,
                    description,
                    descriptionTranslations,
                    segmentsVisibility,
                    segmentsAccessibility,
                    segmentsVisibilityMode,
                    segmentsAccessibilityMode
                )
            }

            override fun newArray(size: Int): Array<EventInformation?> = arrayOfNulls(size)
        }
    }
}
