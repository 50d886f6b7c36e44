/*
 * Describes one news category with an id, a display name and a nullable list of StringTranslation,
 * mapped to snake_case keys for Firestore and Gson. Parceling writes id, then name, then the
 * translation list as a flag, a count and the elements. createFromParcel reads in exactly that
 * order, so a new field must be added at the same position on both sides.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class NewsCategory (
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
    var nameTranslations: List<StringTranslation>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(name)
        // Null translations write only a 0 after the two strings. An empty list writes 1 and then
        // 0, so null and empty stay distinct after a round trip.
        if (nameTranslations == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            nameTranslations?.let {
                dest?.writeInt(it.size)
                for (piece in it)
                    piece.writeToParcel(dest, flags)
            }
        }    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<NewsCategory> {
        override fun createFromParcel(parcel: Parcel): NewsCategory {
            val id = parcel.readString()
            val name = parcel.readString()
            // presence flag, then element count, then each element
            val nameTranslations = if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) }
            return NewsCategory(id, name, nameTranslations)
        }

        override fun newArray(size: Int): Array<NewsCategory?> {
            return arrayOfNulls(size)
        }
    }

}
