/*
 * Holds one mood entry that Gson (JSON) and Firestore both map through the same snake_case keys,
 * and carries it between Android components as a Parcelable. writeToParcel and the Parcel
 * constructor must handle the fields in the same order: three strings, a flagged translation list,
 * the image string, the percentage as a Serializable, and then a flagged Boolean.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class Mood(
    @field:SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,

    @field:SerializedName("mood_id")
    @get:PropertyName("mood_id")
    @set:PropertyName("mood_id")
    var moodId: String,

    @field:SerializedName("name")
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String? = null,

    @field:SerializedName("name_translations")
    @get:PropertyName("name_translations")
    @set:PropertyName("name_translations")
    var nameTranslations: List<StringTranslation>? = null,

    @field:SerializedName("image_url")
    @get:PropertyName("image_url")
    @set:PropertyName("image_url")
    var imageUrl: String? = null,

    @field:SerializedName("percentage")
    @get:PropertyName("percentage")
    @set:PropertyName("percentage")
    var percentage: BigDecimal? = null,

    @field:SerializedName("selected")
    @get:PropertyName("selected")
    @set:PropertyName("selected")
    var selected: Boolean? = null

) : Parcelable {

    /**
     * Reads values in the order writeToParcel wrote them. moodId uses !!, so a parcel that holds
     * null in that slot throws NullPointerException instead of building a Mood.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()!!,
        parcel.readString(),
        if (parcel.readInt() == 0) null else {
            // The 0/1 flag read just before this says whether a list follows. When the flag is 1,
            // this int is the element count, so an empty list comes back empty rather than null.
            val _nameTranslationsSize = parcel.readInt()
            ArrayList<StringTranslation>(_nameTranslationsSize).apply {
                for (i in 0 until _nameTranslationsSize) {
                    // Each StringTranslation reads its own fields from the same parcel, so its
                    // layout shifts every read that comes after it.
                    add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readString(),
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this@Mood.orgId)
        dest.writeString(this@Mood.moodId)
        dest.writeString(this@Mood.name)
        if (this@Mood.nameTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this@Mood.nameTranslations!!.size)
            for (elem in this@Mood.nameTranslations!!) {
                elem.writeToParcel(dest, flags)
            }
        }
        dest.writeString(this@Mood.imageUrl)
        // The BigDecimal goes through Java serialization, which keeps its scale. Null is allowed
        // and reads back as null.
        dest.writeSerializable(this@Mood.percentage)
        // A nullable Boolean is stored as a presence flag plus a value. For false it writes 1 then
        // 0, and the reader sees flag 1, then 0 != 0, which gives false. For null it writes only
        // 0.
        if (this@Mood.selected == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this@Mood.selected!!) 1 else 0)
        }
    }

    companion object {

        /**
         * JvmField makes CREATOR a static field, which is where Android's Parcelable lookup finds
         * it.
         */
        @JvmField
        val CREATOR = object : Parcelable.Creator<Mood> {
            override fun createFromParcel(parcel: Parcel) =
                Mood(parcel)

            override fun newArray(size: Int): Array<Mood?> = arrayOfNulls(size)
        }
    }
}
