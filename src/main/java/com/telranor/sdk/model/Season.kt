/*
 * Describes one season with optional translated titles and start and end values. Gson JSON and
 * Firestore read it through the snake_case keys in its annotations. writeToParcel and the parcel
 * constructor form a pair that must list fields in the same order, because each null marker and
 * count is positional.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Represents a season. All fields may be null.
 */
data class Season(
    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,
    @SerializedName("title")
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String? = null,
    @SerializedName("title_translations")
    @get:PropertyName("title_translations")
    @set:PropertyName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,
    @SerializedName("start")
    @get:PropertyName("start")
    @set:PropertyName("start")
    var start: Long? = null,
    @SerializedName("end")
    @get:PropertyName("end")
    @set:PropertyName("end")
    var end: Long? = null): Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) },
            if (parcel.readInt() == 0) null else parcel.readLong(),
            if (parcel.readInt() == 0) null else parcel.readLong()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(id)
        parcel.writeString(title)
        if (titleTranslations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleTranslations!!.size)
            for (item in titleTranslations!!) {
                item.writeToParcel(parcel, flags)
            }
        }
        // Each Long gets a presence int before its value. So start=null with end=5 writes 0, then
        // 1 and 5, and on reading, the 0 moves straight on to end.
        if (start == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(start!!)
        }
        if (end == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(end!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Season> {
        override fun createFromParcel(parcel: Parcel): Season {
            return Season(parcel)
        }

        override fun newArray(size: Int): Array<Season?> {
            return arrayOfNulls(size)
        }
    }

}
