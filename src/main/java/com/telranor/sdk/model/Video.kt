/*
 * Defines a video record whose fields map to the same snake_case keys for Gson through
 * SerializedName and for Firestore through PropertyName on both getter and setter. It can also
 * travel through an Android Parcel. writeToParcel writes the fields in one fixed order, and
 * Creator reads them back in that same order as positional constructor arguments. Any added,
 * removed or reordered field must change both sides together, or every later read is misaligned.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * 影片模型
 */
data class Video(
    @SerializedName("id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,

    @SerializedName("category_id")
    @get:PropertyName("category_id")
    @set:PropertyName("category_id")
    var categoryId: String? = null,

    @SerializedName("created_at")
    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    var createdAt: Int? = null,

    @SerializedName("date")
    @get:PropertyName("date")
    @set:PropertyName("date")
    var date: Int? = null,

    @SerializedName("description")
    @get:PropertyName("description")
    @set:PropertyName("description")
    var description: String? = null,

    @SerializedName("description_translations")
    @get:PropertyName("description_translations")
    @set:PropertyName("description_translations")
    var descriptionTranslations: List<StringTranslation>? = null,

    @SerializedName("is_published")
    @get:PropertyName("is_published")
    @set:PropertyName("is_published")
    var isPublished: Boolean? = null,

    @SerializedName("name")
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String? = null,

    @SerializedName("name_translations")
    @get:PropertyName("name_translations")
    @set:PropertyName("name_translations")
    var nameTranslations: List<StringTranslation>? = null,

    @SerializedName("segments_accessibility")
    @get:PropertyName("segments_accessibility")
    @set:PropertyName("segments_accessibility")
    var segmentsAccessibility: List<String>? = null,

    @SerializedName("segments_visibility")
    @get:PropertyName("segments_visibility")
    @set:PropertyName("segments_visibility")
    var segmentsVisibility: List<String>? = null,

    @SerializedName("segments_visibility_mode")
    @get:PropertyName("segments_visibility_mode")
    @set:PropertyName("segments_visibility_mode")
    var segmentsVisibilityMode: String? = "include",

    @SerializedName("segments_accessibility_mode")
    @get:PropertyName("segments_accessibility_mode")
    @set:PropertyName("segments_accessibility_mode")
    var segmentsAccessibilityMode: String? = "include",

    @SerializedName("source")
    @get:PropertyName("source")
    @set:PropertyName("source")
    var source: String? = null,

    @SerializedName("thumbnail")
    @get:PropertyName("thumbnail")
    @set:PropertyName("thumbnail")
    var thumbnail: VideoThumbnail? = null,

    @SerializedName("updated_at")
    @get:PropertyName("updated_at")
    @set:PropertyName("updated_at")
    var updatedAt: Int? = null,

    @SerializedName("video")
    @get:PropertyName("video")
    @set:PropertyName("video")
    var videoUrl: VideoUrl? = null
) : Parcelable {
    // Returns 0 because no field carries special contents such as file descriptors.
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(categoryId)
        // Nullable numbers are written as a presence flag and then the value: createdAt = 5 writes
        // 1, 5, while null writes only 0. The reader consumes the value only after seeing a flag
        // of 1.
        createdAt?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        date?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        dest.writeString(description)
        // Writes a flag, then the list size, then each StringTranslation through its own
        // writeToParcel. For two translations that is 1, 2, then both entries; the reader rebuilds
        // them with StringTranslation.CREATOR.
        descriptionTranslations?.let { dest.writeInt(1); dest.writeInt(it.size); it.forEach { t -> t.writeToParcel(dest, flags) } } ?: dest.writeInt(0)
        // A Boolean takes two ints: true writes 1, 1, false writes 1, 0, and null writes 0.
        isPublished?.let { dest.writeInt(1); dest.writeInt(if (it) 1 else 0) } ?: dest.writeInt(0)
        dest.writeString(name)
        nameTranslations?.let { dest.writeInt(1); dest.writeInt(it.size); it.forEach { t -> t.writeToParcel(dest, flags) } } ?: dest.writeInt(0)
        // writeStringList encodes null itself, so no flag is written here; createStringArrayList
        // on the reading side undoes it.
        dest.writeStringList(segmentsAccessibility)
        dest.writeStringList(segmentsVisibility)
        // The mode strings are written as they are. A null mode stays null after the round trip,
        // because Creator passes the value read from the parcel instead of falling back to the
        // "include" default.
        dest.writeString(segmentsVisibilityMode)
        dest.writeString(segmentsAccessibilityMode)
        dest.writeString(source)
        // Nested Parcelables follow the same flag-then-content pattern and are read back through
        // their own CREATOR.
        thumbnail?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        updatedAt?.let { dest.writeInt(1); dest.writeInt(it) } ?: dest.writeInt(0)
        videoUrl?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
    }

    // Rebuilds a Video by passing parcel reads positionally to the constructor, so argument order
    // must equal the write order above.
    class Creator : Parcelable.Creator<Video> {
        /**
         * In each conditional the condition reads the presence flag first, and the else branch
         * then reads the value that follows it.
         */
        override fun createFromParcel(p: Parcel): Video = Video(
            p.readString(),
            p.readString(),
            if (p.readInt() == 0) null else p.readInt(),
            if (p.readInt() == 0) null else p.readInt(),
            p.readString(),
            if (p.readInt() == 0) null else p.readInt().let { size -> ArrayList<StringTranslation>(size).also { list -> repeat(size) { list.add(StringTranslation.CREATOR.createFromParcel(p)) } } },
            if (p.readInt() == 0) null else p.readInt() != 0,
            p.readString(),
            if (p.readInt() == 0) null else p.readInt().let { size -> ArrayList<StringTranslation>(size).also { list -> repeat(size) { list.add(StringTranslation.CREATOR.createFromParcel(p)) } } },
            p.createStringArrayList(),
            p.createStringArrayList(),
            p.readString(),
            p.readString(),
            p.readString(),
            if (p.readInt() == 0) null else VideoThumbnail.CREATOR.createFromParcel(p),
            if (p.readInt() == 0) null else p.readInt(),
            if (p.readInt() == 0) null else VideoUrl.CREATOR.createFromParcel(p)
        )

        /**
         * Returns an array of nulls of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<Video?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which is where Android looks for a
         * Parcelable's creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Video> = Creator()
    }
}
