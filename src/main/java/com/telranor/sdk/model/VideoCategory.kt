/*
 * Holds one video category, mapped from Firestore and from Gson JSON under the same key for each
 * property, and passes it between Android components as a Parcelable. The Parcel constructor and
 * writeToParcel must handle fields in the same order: id, name, translations, accessibility
 * segments, visibility segments, the two modes, then videos. Translations and videos are parcelled
 * by their own classes, so a change to their layout also changes this one.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var with a default, so a no-argument constructor exists for
 * Firestore's object mapping; both segment modes default to "include".
 */
data class VideoCategory(
    @get:PropertyName("id")
    @set:PropertyName("id")
    @SerializedName("id")
    var id: String? = null,

    @get:PropertyName("name")
    @set:PropertyName("name")
    @SerializedName("name")
    var name: String? = null,

    @get:PropertyName("name_translations")
    @set:PropertyName("name_translations")
    @SerializedName("name_translations")
    var nameTranslations: List<StringTranslation>? = null,

    // Visibility - accessibility fields
    @get:PropertyName("segments_accessibility")
    @set:PropertyName("segments_accessibility")
    @SerializedName("segments_accessibility")
    var segmentsAccessibility: List<String>? = null,

    @get:PropertyName("segments_visibility")
    @set:PropertyName("segments_visibility")
    @SerializedName("segments_visibility")
    var segmentsVisibility: List<String>? = null,

    @get:PropertyName("segments_visibility_mode")
    @set:PropertyName("segments_visibility_mode")
    @SerializedName("segments_visibility_mode")
    var segmentsVisibilityMode: String? = "include",

    @get:PropertyName("segments_accessibility_mode")
    @set:PropertyName("segments_accessibility_mode")
    @SerializedName("segments_accessibility_mode")
    var segmentsAccessibilityMode: String? = "include",

    @get:PropertyName("videos")
    @set:PropertyName("videos")
    @SerializedName("videos")
    var videos: List<Video>? = null
) : Parcelable {

    // Lists are stored as a presence flag, then the size, then each element
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { Video.CREATOR.createFromParcel(parcel) }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
        // Copied into a local so the compiler can smart-cast the mutable property to non-null for
        // the size and loop below.
        val nameTranslations = nameTranslations
        if (nameTranslations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // For example, two translations write 1, then 2, then each translation's fields, and
            // the constructor reads them back as flag, size and two elements.
            parcel.writeInt(nameTranslations.size)
            for (translation in nameTranslations) {
                translation.writeToParcel(parcel, flags)
            }
        }
        // Parcel's string-list encoding also records null, so no separate presence flag is written
        // for these two lists.
        parcel.writeStringList(segmentsAccessibility)
        parcel.writeStringList(segmentsVisibility)
        parcel.writeString(segmentsVisibilityMode)
        parcel.writeString(segmentsAccessibilityMode)
        val videos = videos
        if (videos == null) {
            parcel.writeInt(0)
            // This early return only works because videos is the last field written, so any new
            // field must be written before this branch.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(videos.size)
        for (video in videos) {
            video.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<VideoCategory> = object : Parcelable.Creator<VideoCategory> {
            override fun createFromParcel(parcel: Parcel): VideoCategory {
                return VideoCategory(parcel)
            }

            override fun newArray(size: Int): Array<VideoCategory?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Builds a category with only an id and a name, both modes set to "include" and every list
         * null.
         */
        fun fromIdAndName(id: String, name: String): VideoCategory {
            return VideoCategory(
                id = id,
                name = name,
                nameTranslations = null,
                segmentsAccessibility = null,
                segmentsVisibility = null,
                segmentsVisibilityMode = "include",
                segmentsAccessibilityMode = "include",
                videos = null
            )
        }
    }
}
