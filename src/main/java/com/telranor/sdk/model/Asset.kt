/*
 * Asset holds the metadata of one media item: storage keys for the video and thumbnails, owner and
 * organization ids, counters, segment lists and their modes, and per-viewer flags. Each annotated
 * property uses one snake_case key for Gson (SerializedName) and for Firestore's getter and setter
 * mapping (PropertyName), so JSON payloads and Firestore documents share one schema. Parcelable is
 * implemented by hand. writeToParcel emits the properties in a fixed order, and
 * Creator.createFromParcel reads them back in that exact order, so both sequences must always
 * change together.
 */
package com.telranor.sdk.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, which
 * Firestore's object mapping needs before it calls the setters. The defaults are not all null:
 * timestamp, voteUp and views start at 0, and both segment modes start at "include". customUrl and
 * wasWatched carry no key annotations, so Gson and Firestore fall back to their default naming for
 * them.
 */
data class Asset(
    @SerializedName("id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,

    @SerializedName("filename")
    @get:PropertyName("filename")
    @set:PropertyName("filename")
    var filename: String? = null,

    @SerializedName("title")
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String? = null,

    @SerializedName("description")
    @get:PropertyName("description")
    @set:PropertyName("description")
    var description: String? = null,

    @SerializedName("thumb_hd_key")
    @get:PropertyName("thumb_hd_key")
    @set:PropertyName("thumb_hd_key")
    var thumbHdKey: String? = null,

    @SerializedName("thumb_sd_key")
    @get:PropertyName("thumb_sd_key")
    @set:PropertyName("thumb_sd_key")
    var thumbSdKey: String? = null,

    @SerializedName("video_key")
    @get:PropertyName("video_key")
    @set:PropertyName("video_key")
    var videoKey: String? = null,

    @SerializedName("timestamp")
    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    var timestamp: Int? = 0,

    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,

    @SerializedName("bucket")
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    var bucket: String? = null,

    @SerializedName("vote_up")
    @get:PropertyName("vote_up")
    @set:PropertyName("vote_up")
    var voteUp: Int? = 0,

    @SerializedName("inserted_by")
    @get:PropertyName("inserted_by")
    @set:PropertyName("inserted_by")
    var insertedBy: String? = null,

    @SerializedName("inserted_by_username")
    @get:PropertyName("inserted_by_username")
    @set:PropertyName("inserted_by_username")
    var insertedByUsername: String? = null,

    @SerializedName("views")
    @get:PropertyName("views")
    @set:PropertyName("views")
    var views: Int? = 0,

    @SerializedName("type")
    @get:PropertyName("type")
    @set:PropertyName("type")
    var type: String? = null,

    @SerializedName("fan_asset")
    @get:PropertyName("fan_asset")
    @set:PropertyName("fan_asset")
    var fanAsset: Boolean? = null,

    @SerializedName("voted")
    @get:PropertyName("voted")
    @set:PropertyName("voted")
    var voted: Boolean? = null,

    @SerializedName("thumb_sd_props")
    @get:PropertyName("thumb_sd_props")
    @set:PropertyName("thumb_sd_props")
    var thumbSdProps: AssetSizeProps? = null,

    @SerializedName("thumb_hd_props")
    @get:PropertyName("thumb_hd_props")
    @set:PropertyName("thumb_hd_props")
    var thumbHdProps: AssetSizeProps? = null,

    @SerializedName("segments_visibility")
    @get:PropertyName("segments_visibility")
    @set:PropertyName("segments_visibility")
    var segmentsVisibility: List<String>? = null,

    @SerializedName("segments_accessibility")
    @get:PropertyName("segments_accessibility")
    @set:PropertyName("segments_accessibility")
    var segmentsAccessibility: List<String>? = null,

    @SerializedName("segments_visibility_mode")
    @get:PropertyName("segments_visibility_mode")
    @set:PropertyName("segments_visibility_mode")
    var segmentsVisibilityMode: String? = "include",

    @SerializedName("segments_accessibility_mode")
    @get:PropertyName("segments_accessibility_mode")
    @set:PropertyName("segments_accessibility_mode")
    var segmentsAccessibilityMode: String? = "include",

    @SerializedName("key")
    @get:PropertyName("key")
    @set:PropertyName("key")
    var key: String? = null,

    @SerializedName("reported")
    @get:PropertyName("reported")
    @set:PropertyName("reported")
    var reported: Boolean? = null,

    var customUrl: String? = null,
    var wasWatched: Boolean? = null
) : Parcelable {

    // Writes strings directly, because writeString accepts null. Each nullable Int or Boolean is
    // written as a presence int followed by the value only when the value is present. Nothing
    // records field names, so a read that goes out of step shifts every value after it.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(filename)
        parcel.writeString(title)
        parcel.writeString(description)
        parcel.writeString(thumbHdKey)
        parcel.writeString(thumbSdKey)
        parcel.writeString(videoKey)
        // A null timestamp writes just 0, while a timestamp of 0 writes 1 then 0. The reader can
        // therefore tell null apart from the default value 0.
        parcel.writeInt(if (timestamp == null) 0 else 1)
        timestamp?.let { parcel.writeInt(it) }
        parcel.writeString(orgId)
        parcel.writeString(bucket)
        parcel.writeInt(if (voteUp == null) 0 else 1)
        voteUp?.let { parcel.writeInt(it) }
        parcel.writeString(insertedBy)
        parcel.writeString(insertedByUsername)
        parcel.writeInt(if (views == null) 0 else 1)
        views?.let { parcel.writeInt(it) }
        parcel.writeString(type)
        parcel.writeInt(if (fanAsset == null) 0 else 1)
        // Booleans become 1 or 0 after the presence flag. For example, false writes 1 then 0, true
        // writes 1 then 1, and null writes only 0.
        fanAsset?.let { parcel.writeInt(if (it) 1 else 0) }
        parcel.writeInt(if (voted == null) 0 else 1)
        voted?.let { parcel.writeInt(if (it) 1 else 0) }
        // The nested AssetSizeProps gets its own presence flag. Its fields are then written inline
        // by its own writeToParcel, which must match the creator that parcelableCreator finds for
        // AssetSizeProps when reading.
        parcel.writeInt(if (thumbSdProps == null) 0 else 1)
        thumbSdProps?.writeToParcel(parcel, flags)
        parcel.writeInt(if (thumbHdProps == null) 0 else 1)
        thumbHdProps?.writeToParcel(parcel, flags)
        // A null list is written as a length of -1, and createStringArrayList returns null for it,
        // so these two lists need no separate presence flag.
        parcel.writeStringList(segmentsVisibility)
        parcel.writeStringList(segmentsAccessibility)
        // These are written as they are. A mode that was set to null comes back as null rather
        // than as the "include" default.
        parcel.writeString(segmentsVisibilityMode)
        parcel.writeString(segmentsAccessibilityMode)
        parcel.writeString(key)
        parcel.writeInt(if (reported == null) 0 else 1)
        reported?.let { parcel.writeInt(if (it) 1 else 0) }
        // customUrl and wasWatched are local-only fields, yet they are still carried across the
        // parcel so that they survive passing between components.
        parcel.writeString(customUrl)
        parcel.writeInt(if (wasWatched == null) 0 else 1)
        wasWatched?.let { parcel.writeInt(if (it) 1 else 0) }
    }

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int = 0

    // Reads fields in the same order that writeToParcel wrote them. Named arguments are evaluated
    // in the order they are written, so each flag read comes right before its value read.
    class Creator : Parcelable.Creator<Asset> {
        // Nullable values are preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): Asset = Asset(
            id = parcel.readString(),
            filename = parcel.readString(),
            title = parcel.readString(),
            description = parcel.readString(),
            thumbHdKey = parcel.readString(),
            thumbSdKey = parcel.readString(),
            videoKey = parcel.readString(),
            timestamp = if (parcel.readInt() == 0) null else parcel.readInt(),
            orgId = parcel.readString(),
            bucket = parcel.readString(),
            voteUp = if (parcel.readInt() == 0) null else parcel.readInt(),
            insertedBy = parcel.readString(),
            insertedByUsername = parcel.readString(),
            views = if (parcel.readInt() == 0) null else parcel.readInt(),
            type = parcel.readString(),
            fanAsset = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            voted = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            thumbSdProps = if (parcel.readInt() == 0) null else parcelableCreator<AssetSizeProps>().createFromParcel(parcel),
            thumbHdProps = if (parcel.readInt() == 0) null else parcelableCreator<AssetSizeProps>().createFromParcel(parcel),
            segmentsVisibility = parcel.createStringArrayList(),
            segmentsAccessibility = parcel.createStringArrayList(),
            segmentsVisibilityMode = parcel.readString(),
            segmentsAccessibilityMode = parcel.readString(),
            key = parcel.readString(),
            reported = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
            customUrl = parcel.readString(),
            wasWatched = if (parcel.readInt() == 0) null else parcel.readInt() != 0
        )

        /**
         * Used by Parcel when it reads arrays of Asset. The slots start as null and are filled in
         * afterwards.
         */
        override fun newArray(size: Int): Array<Asset?> = arrayOfNulls(size)
    }

    // Android looks up a static field named CREATOR to rebuild parcelled instances, so this object
    // supplies one.
    companion object {
        /**
         * Without JvmField, Kotlin would expose CREATOR only through a getter on the companion
         * object, and the framework's reflective lookup of the static field would fail.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Asset> = Creator()
    }
}
