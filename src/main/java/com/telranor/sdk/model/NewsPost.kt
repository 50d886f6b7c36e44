/*
 * Models a news post, mapping each Kotlin property to a snake_case key for both Gson and
 * Firestore, and lets the post travel through Android parcels. The private parcel constructor
 * reads fields in exactly the order writeToParcel writes them. Nullable objects, the Int
 * timestamp, the Boolean highlight and the translation list are each preceded by an int flag: 0
 * for null, 1 for present. Any new field must therefore be written and read at the same position
 * in both methods. The sponsor property carries no key annotations, so its own name is used as the
 * key.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore mapping skips stored keys that have no matching property here.
 */
@IgnoreExtraProperties
data class NewsPost(
    @SerializedName("content") @get:PropertyName("content") @set:PropertyName("content") var content: NewsPostContent? = null,
    @SerializedName("description") @get:PropertyName("description") @set:PropertyName("description") var description: String? = null,
    @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id") var orgId: String? = null,
    @SerializedName("original_url") @get:PropertyName("original_url") @set:PropertyName("original_url") var originalUrl: String? = null,
    @SerializedName("provider_name") @get:PropertyName("provider_name") @set:PropertyName("provider_name") var providerName: String? = null,
    @SerializedName("thumbnail_url") @get:PropertyName("thumbnail_url") @set:PropertyName("thumbnail_url") var thumbnailUrl: String? = null,
    @SerializedName("timestamp") @get:PropertyName("timestamp") @set:PropertyName("timestamp") var timestamp: Int? = null,
    @SerializedName("title") @get:PropertyName("title") @set:PropertyName("title") var title: String? = null,

    @SerializedName("segments_visibility") @get:PropertyName("segments_visibility") @set:PropertyName("segments_visibility") var segmentsVisibility: List<String>? = null,
    @SerializedName("segments_accessibility") @get:PropertyName("segments_accessibility") @set:PropertyName("segments_accessibility") var segmentsAccessibility: List<String>? = null,
    @SerializedName("segments_visibility_mode") @get:PropertyName("segments_visibility_mode") @set:PropertyName("segments_visibility_mode") var segmentsVisibilityMode: String? = "include",
    @SerializedName("segments_accessibility_mode") @get:PropertyName("segments_accessibility_mode") @set:PropertyName("segments_accessibility_mode") var segmentsAccessibilityMode: String? = "include",

    @SerializedName("highlight") @get:PropertyName("highlight") @set:PropertyName("highlight") var highlight: Boolean? = null,
    @SerializedName("tags") @get:PropertyName("tags") @set:PropertyName("tags") var tags: List<String>? = null,

    @SerializedName("category") @get:PropertyName("category") @set:PropertyName("category") var category: String? = null,
    @SerializedName("category_id") @get:PropertyName("category_id") @set:PropertyName("category_id") var categoryId: String? = null,
    @SerializedName("category_translations") @get:PropertyName("category_translations") @set:PropertyName("category_translations") var categoryTranslations: List<StringTranslation>? = null,
    @SerializedName("favicon_url") @get:PropertyName("favicon_url") @set:PropertyName("favicon_url") var faviconUrl: String? = null,
    @SerializedName("provider_display") @get:PropertyName("provider_display") @set:PropertyName("provider_display") var providerDisplay: String? = null,
    @SerializedName("type") @get:PropertyName("type") @set:PropertyName("type") var type: String? = null,

    @SerializedName("images") @get:PropertyName("images") @set:PropertyName("images") var images: List<String>? = null,

    @SerializedName("video_source") @get:PropertyName("video_source") @set:PropertyName("video_source") var videoSource: String? = null,
    @SerializedName("video_url") @get:PropertyName("video_url") @set:PropertyName("video_url") var videoUrl: String? = null,

    @SerializedName("body") @get:PropertyName("body") @set:PropertyName("body") var body: String? = null,
    @SerializedName("semi_native_url") @get:PropertyName("semi_native_url") @set:PropertyName("semi_native_url") var semiNativeUrl: String? = null,
    @SerializedName("display_mode") @get:PropertyName("display_mode") @set:PropertyName("display_mode") var displayMode: String? = null,
    var sponsor: PartnerSimple? = null
) : Parcelable {
    // Rebuilds a post from a parcel written by writeToParcel. Each flag is consumed before its
    // payload, so a null content reads one int (0) and moves straight on to description.
    private constructor(parcel: Parcel) : this(
        parcel.readInt().let {
            if (it == 0) {
                null
            } else {
                NewsPostContent.CREATOR.createFromParcel(parcel)
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // The flag keeps null distinct from zero: a null timestamp is written as 0, while a
            // timestamp of 0 is written as 1 then 0.
            if (it == 0) {
                null
            } else {
                parcel.readInt()
            }
        },
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Three states share two ints: null is written as 0, false as 1 then 0, and true as 1
            // then 1.
            if (it == 0) {
                null
            } else {
                parcel.readInt() != 0
            }
        },
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // The stream here is flag, size, then each item, so two translations are written as 1,
            // 2, item, item.
            if (it == 0) {
                null
            } else {
                // Items are written back to back without per-item null markers
                val size = parcel.readInt()
                // The list is created with the read size as its initial capacity, and exactly that
                // many items are read.
                ArrayList<StringTranslation>(size).apply {
                    repeat(size) {
                        add(StringTranslation.CREATOR.createFromParcel(parcel))
                    }
                }
            }
        },
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readInt().let {
            // Sponsor is read last because writeToParcel writes it last.
            if (it == 0) {
                null
            } else {
                PartnerSimple.CREATOR.createFromParcel(parcel)
            }
        }
    )

    // Every write below must mirror the constructor's read order, or every later field is read
    // from the wrong offset.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Writes 1 when content exists and 0 otherwise; the content's own fields follow only in
        // the present case.
        parcel.writeInt(content?.let { 1 } ?: 0)
        content?.writeToParcel(parcel, flags)
        parcel.writeString(description)
        parcel.writeString(orgId)
        parcel.writeString(originalUrl)
        parcel.writeString(providerName)
        parcel.writeString(thumbnailUrl)
        parcel.writeInt(timestamp?.let { 1 } ?: 0)
        timestamp?.let { parcel.writeInt(it) }
        parcel.writeString(title)
        // writeStringList encodes a null list itself, and createStringArrayList turns that back
        // into null, so string lists need no separate flag.
        parcel.writeStringList(segmentsVisibility)
        parcel.writeStringList(segmentsAccessibility)
        // A null mode is written as a null string and comes back as null, not as the "include"
        // default.
        parcel.writeString(segmentsVisibilityMode)
        parcel.writeString(segmentsAccessibilityMode)
        parcel.writeInt(highlight?.let { 1 } ?: 0)
        highlight?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeStringList(tags)
        parcel.writeString(category)
        parcel.writeString(categoryId)
        // The size and items are written only when the list is present, which matches the
        // constructor reading nothing more after a 0 flag.
        parcel.writeInt(categoryTranslations?.let { 1 } ?: 0)
        categoryTranslations?.let {
            parcel.writeInt(it.size)
            it.forEach { translation ->
                translation.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(faviconUrl)
        parcel.writeString(providerDisplay)
        parcel.writeString(type)
        parcel.writeStringList(images)
        parcel.writeString(videoSource)
        parcel.writeString(videoUrl)
        parcel.writeString(body)
        parcel.writeString(semiNativeUrl)
        parcel.writeString(displayMode)
        parcel.writeInt(sponsor?.let { 1 } ?: 0)
        sponsor?.let { it.writeToParcel(parcel, flags) }
    }

    // Returns 0, meaning the parcel carries no file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    // A companion named CREATOR is exposed as the static CREATOR field that Android looks up to
    // rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<NewsPost> {
        override fun createFromParcel(parcel: Parcel): NewsPost {
            return NewsPost(parcel)
        }

        /**
         * Returns an array of nulls of the requested size for the framework to fill.
         */
        override fun newArray(size: Int): Array<NewsPost?> {
            return arrayOfNulls(size)
        }
    }
}
