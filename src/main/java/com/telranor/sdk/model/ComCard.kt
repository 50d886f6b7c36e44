/*
 * Holds one card record that Gson fills from JSON and Firestore fills from documents, both through
 * the same snake_case keys, and that can be passed between Android components as a Parcelable.
 * Every constructor parameter has a default, so Kotlin also generates the no-argument constructor
 * that Firestore object mapping needs. writeToParcel flattens the fields in declaration order and
 * CREATOR.createFromParcel reads them back in that same order, so the two must always change
 * together. Nested translation and image values go through their own writeToParcel and CREATOR, so
 * their formats must match as well.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property instead of failing. Each key is
 * put on both the getter and the setter so that reads and writes use the same name. Both segment
 * mode fields default to "include" only when the constructor or Firestore leaves them unset; a
 * null given to them is kept as null.
 */
@IgnoreExtraProperties
data class ComCard(
    @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id") var orgId: String? = null,
    @SerializedName("id") @get:PropertyName("id") @set:PropertyName("id") var id: String? = null,
    @SerializedName("title") @get:PropertyName("title") @set:PropertyName("title") var title: String? = null,
    @SerializedName("title_translations") @get:PropertyName("title_translations") @set:PropertyName("title_translations") var titleTranslations: List<StringTranslation>? = null,
    @SerializedName("description") @get:PropertyName("description") @set:PropertyName("description") var description: String? = null,
    @SerializedName("description_translations") @get:PropertyName("description_translations") @set:PropertyName("description_translations") var descriptionTranslations: List<StringTranslation>? = null,
    @SerializedName("starts_at") @get:PropertyName("starts_at") @set:PropertyName("starts_at") var startsAt: Long? = null,
    @SerializedName("ends_at") @get:PropertyName("ends_at") @set:PropertyName("ends_at") var endsAt: Long? = null,
    @SerializedName("icon") @get:PropertyName("icon") @set:PropertyName("icon") var icon: String? = null,
    @SerializedName("icon_url") @get:PropertyName("icon_url") @set:PropertyName("icon_url") var iconUrl: String? = null,
    @SerializedName("image") @get:PropertyName("image") @set:PropertyName("image") var image: ComCardImage? = null,
    @SerializedName("image_translations") @get:PropertyName("image_translations") @set:PropertyName("image_translations") var imageTranslations: List<ImageTranslation>? = null,
    @SerializedName("link_type") @get:PropertyName("link_type") @set:PropertyName("link_type") var linkType: String? = null,
    @SerializedName("mode") @get:PropertyName("mode") @set:PropertyName("mode") var mode: String? = null,
    @SerializedName("url") @get:PropertyName("url") @set:PropertyName("url") var url: String? = null,
    @SerializedName("url_translations") @get:PropertyName("url_translations") @set:PropertyName("url_translations") var urlTranslations: List<StringTranslation>? = null,
    @SerializedName("segments_visibility") @get:PropertyName("segments_visibility") @set:PropertyName("segments_visibility") var segmentsVisibility: List<String>? = null,
    @SerializedName("segments_accessibility") @get:PropertyName("segments_accessibility") @set:PropertyName("segments_accessibility") var segmentsAccessibility: List<String>? = null,
    @SerializedName("segments_visibility_mode") @get:PropertyName("segments_visibility_mode") @set:PropertyName("segments_visibility_mode") var segmentsVisibilityMode: String? = "include",
    @SerializedName("segments_accessibility_mode") @get:PropertyName("segments_accessibility_mode") @set:PropertyName("segments_accessibility_mode") var segmentsAccessibilityMode: String? = "include",
    @SerializedName("is_tapped") @get:PropertyName("is_tapped") @set:PropertyName("is_tapped") var isTapped: Boolean? = null,
    @SerializedName("logged_access") @get:PropertyName("logged_access") @set:PropertyName("logged_access") var loggedAccess: Boolean? = null
) : Parcelable {
    companion object {
        // Nullable values are prefixed with a 0/1 presence flag, in the order writeToParcel writes them
        @JvmField
        val CREATOR = object : Parcelable.Creator<ComCard> {
            // The arguments are positional and follow the constructor order, which here is also
            // the write order. Reading any field out of turn shifts every later read.
            override fun createFromParcel(parcel: Parcel): ComCard {
                return ComCard(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<StringTranslation>().apply {
                        repeat(parcel.readInt()) { add(StringTranslation.CREATOR.createFromParcel(parcel)) }
                    },
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<StringTranslation>().apply {
                        repeat(parcel.readInt()) { add(StringTranslation.CREATOR.createFromParcel(parcel)) }
                    },
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    if (parcel.readInt() == 0) null else parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ComCardImage.CREATOR.createFromParcel(parcel),
                    if (parcel.readInt() == 0) null else ArrayList<ImageTranslation>().apply {
                        repeat(parcel.readInt()) { add(ImageTranslation.CREATOR.createFromParcel(parcel)) }
                    },
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else ArrayList<StringTranslation>().apply {
                        repeat(parcel.readInt()) { add(StringTranslation.CREATOR.createFromParcel(parcel)) }
                    },
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    if (parcel.readInt() == 0) null else parcel.readInt() != 0
                )
            }

            // Parcelable arrays are created empty and then filled with instances by the framework.
            override fun newArray(size: Int): Array<ComCard?> {
                return arrayOfNulls(size)
            }
        }
    }

    // No file descriptors are written, so no content flags are reported.
    override fun describeContents(): Int {
        return 0
    }

    // The flags are passed on to nested values so that they are written the same way as this card.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId)
        dest.writeString(id)
        dest.writeString(title)
        // The elvis operator runs only when the list is null, because the let block returns the
        // result of the for loop, Unit, which is never null.
        titleTranslations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (n in it) n.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(description)
        descriptionTranslations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (n in it) n.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // The timestamp fields are raw longs. No unit or time zone is applied here.
        startsAt?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        endsAt?.let {
            dest.writeInt(1)
            dest.writeLong(it)
        } ?: dest.writeInt(0)
        dest.writeString(icon)
        dest.writeString(iconUrl)
        // An absent image is recorded only by the 0 flag. A present image writes 1 followed by the
        // image's own fields.
        image?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        imageTranslations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (n in it) n.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(linkType)
        dest.writeString(mode)
        dest.writeString(url)
        urlTranslations?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            for (n in it) n.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        // A null list and an empty list stay distinct here. A null list is written with a -1
        // length and read back as null.
        dest.writeStringList(segmentsVisibility)
        dest.writeStringList(segmentsAccessibility)
        dest.writeString(segmentsVisibilityMode)
        dest.writeString(segmentsAccessibilityMode)
        // The same presence flag and value encoding is used for loggedAccess below.
        // createFromParcel decodes it with matching readInt pairs.
        isTapped?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        loggedAccess?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
    }
}
