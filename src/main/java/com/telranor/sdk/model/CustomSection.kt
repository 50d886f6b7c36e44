/*
 * Holds a section's body and title text, each with an optional list of StringTranslation entries,
 * plus a tab type string, and maps every property to the same snake_case key for both Firestore
 * and Gson. writeToParcel and CREATOR.createFromParcel must stay in step: fields go in the order
 * body, body translations, title, title translations, tab type. Each translation list is framed by
 * a presence flag and a count before its items. The items are written and read by
 * StringTranslation's own parcel code, so any change to that format shifts every value after it.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Firestore's
 * object mapping needs; the var properties let it set each field afterwards.
 */
data class CustomSection(
    @set:PropertyName("body")
    @get:PropertyName("body")
    @SerializedName("body")
    var body: String? = null,

    @set:PropertyName("body_translations")
    @get:PropertyName("body_translations")
    @SerializedName("body_translations")
    var bodyTranslations: List<StringTranslation>? = null,

    @set:PropertyName("title")
    @get:PropertyName("title")
    @SerializedName("title")
    var title: String? = null,

    @set:PropertyName("title_translations")
    @get:PropertyName("title_translations")
    @SerializedName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,

    @set:PropertyName("tab_type")
    @get:PropertyName("tab_type")
    @SerializedName("tab_type")
    var tabType: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.body)
        // A null list writes only the flag 0, while an empty list writes 1 and then size 0, so the
        // reader can tell null from empty.
        if (this.bodyTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes before the items so the reader knows how many records to pull; for
            // example, two translations write 1, 2, then both records.
            dest.writeInt(this.bodyTranslations!!.size)
            this.bodyTranslations!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(this.title)
        if (this.titleTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this.titleTranslations!!.size)
            this.titleTranslations!!.forEach { it.writeToParcel(dest, flags) }
        }
        dest.writeString(this.tabType)
    }

    companion object CREATOR : Parcelable.Creator<CustomSection> {
        override fun createFromParcel(parcel: Parcel): CustomSection {
            val body = parcel.readString()
            // A leading 0 marks a null list, otherwise the size and the items follow
            val bodyTranslations = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                // Capacity comes from the stored size, and the loop reads exactly that many
                // records, which leaves the parcel positioned at the title string.
                val bodyList = ArrayList<StringTranslation>(size)
                for (i in 0 until size) {
                    bodyList.add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
                bodyList
            }
            val title = parcel.readString()
            val titleTranslations = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val titleList = ArrayList<StringTranslation>(size)
                for (i in 0 until size) {
                    titleList.add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
                titleList
            }
            val tabType = parcel.readString()
            return CustomSection(
                body = body,
                bodyTranslations = bodyTranslations,
                title = title,
                titleTranslations = titleTranslations,
                tabType = tabType,
            )
        }

        override fun newArray(size: Int): Array<CustomSection?> = arrayOfNulls<CustomSection?>(size)
    }
}
