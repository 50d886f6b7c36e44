/*
 * A custom link entry is mapped to snake_case keys for both Firestore and Gson, and can also be
 * passed through an Android Parcel. All fields are nullable. The two segment mode strings default
 * to "include" and the two segment lists default to empty. writeToParcel and
 * Creator.createFromParcel must handle the fields in the same order, because the Parcel has no
 * field names and is read back purely by position. Translation lists are written and read through
 * StringTranslation's own parcel methods.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document keys that have no matching property. Each property names the same key
 * for the Firestore getter, the Firestore setter and Gson, so the two mappers stay in step.
 */
@IgnoreExtraProperties
data class CustomLinksEventDetails(
    @get:PropertyName("index") @set:PropertyName("index") @SerializedName("index") var index: Int? = null,
    @get:PropertyName("name") @set:PropertyName("name") @SerializedName("name") var name: String? = null,
    @get:PropertyName("name_translations") @set:PropertyName("name_translations") @SerializedName("name_translations") var nameTranslations: List<StringTranslation>? = null,
    @get:PropertyName("url") @set:PropertyName("url") @SerializedName("url") var url: String? = null,
    @get:PropertyName("url_translations") @set:PropertyName("url_translations") @SerializedName("url_translations") var urlTranslations: List<StringTranslation>? = null,
    @get:PropertyName("display_name") @set:PropertyName("display_name") @SerializedName("display_name") var displayName: Boolean? = null,
    @get:PropertyName("display_cta") @set:PropertyName("display_cta") @SerializedName("display_cta") var displayCta: Boolean? = null,
    @get:PropertyName("segments_visibility_mode") @set:PropertyName("segments_visibility_mode") @SerializedName("segments_visibility_mode") var segmentsVisibilityMode: String? = "include",
    @get:PropertyName("segments_accessibility_mode") @set:PropertyName("segments_accessibility_mode") @SerializedName("segments_accessibility_mode") var segmentsAccessibilityMode: String? = "include",
    @get:PropertyName("segments_visibility") @set:PropertyName("segments_visibility") @SerializedName("segments_visibility") var segmentsVisibility: List<String>? = emptyList(),
    @get:PropertyName("segments_accessibility") @set:PropertyName("segments_accessibility") @SerializedName("segments_accessibility") var segmentsAccessibility: List<String>? = emptyList(),
) : Parcelable {

    // Nullable values are written behind a presence flag (0 = null, 1 = present).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, index 3 writes the ints 1 and 3, while a null index writes only 0.
        dest.writeInt(if (index != null) 1 else 0)
        index?.let { dest.writeInt(it) }
        dest.writeString(name)
        dest.writeInt(if (nameTranslations != null) 1 else 0)
        // A list is written as a presence flag, then its size, then each entry, so the reader
        // knows how many StringTranslation records to consume.
        nameTranslations?.let { dest.writeInt(it.size); for (t in it) t.writeToParcel(dest, flags) }
        dest.writeString(url)
        dest.writeInt(if (urlTranslations != null) 1 else 0)
        urlTranslations?.let { dest.writeInt(it.size); for (t in it) t.writeToParcel(dest, flags) }
        dest.writeInt(if (displayName != null) 1 else 0)
        // After the flag, the Boolean is stored as an int: true writes 1,1, false writes 1,0 and
        // null writes 0.
        displayName?.let { dest.writeInt(if (it) 1 else 0) }
        dest.writeInt(if (displayCta != null) 1 else 0)
        displayCta?.let { dest.writeInt(if (it) 1 else 0) }
        // These strings and string lists need no flag, because writeString and writeStringList
        // encode null themselves, and readString and createStringArrayList restore it.
        dest.writeString(segmentsVisibilityMode)
        dest.writeString(segmentsAccessibilityMode)
        dest.writeStringList(segmentsVisibility)
        dest.writeStringList(segmentsAccessibility)
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int = 0

    class Creator : Parcelable.Creator<CustomLinksEventDetails> {
        /**
         * The constructor arguments are positional and follow the write order exactly. In each
         * list branch, the inner readInt in the loop range is evaluated once and yields the size
         * written before the entries.
         */
        override fun createFromParcel(parcel: Parcel) = CustomLinksEventDetails(
            if (parcel.readInt() != 0) parcel.readInt() else null,
            parcel.readString(),
            if (parcel.readInt() != 0) mutableListOf<StringTranslation>().apply { for (i in 0 until parcel.readInt()) add(StringTranslation.CREATOR.createFromParcel(parcel)) } else null,
            parcel.readString(),
            if (parcel.readInt() != 0) mutableListOf<StringTranslation>().apply { for (i in 0 until parcel.readInt()) add(StringTranslation.CREATOR.createFromParcel(parcel)) } else null,
            if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
            if (parcel.readInt() != 0) (parcel.readInt() != 0) else null,
            parcel.readString(),
            parcel.readString(),
            parcel.createStringArrayList(),
            parcel.createStringArrayList()
        )

        /**
         * Returns an array whose slots are all null, for Parcel to fill.
         */
        override fun newArray(size: Int) = arrayOfNulls<CustomLinksEventDetails>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which Android looks up by that name
         * when it unparcels this class.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<CustomLinksEventDetails> = Creator()
    }
}
