/*
 * A button with a text and a url, each paired with an optional list of StringTranslation entries,
 * keyed in snake_case for Gson and Firestore. The parcel layout is text, a text-translations flag
 * with count and items, url, then a url-translations flag with count and items. createFromParcel
 * reads these fields back in the same order, so the two methods must change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class OrganizationButton (
    @SerializedName("text")
    @get:PropertyName("text")
    @set:PropertyName("text")
    var text: String? = null,
    @SerializedName("text_translations")
    @get:PropertyName("text_translations")
    @set:PropertyName("text_translations")
    var textTranslations: List<StringTranslation>? = null,
    @SerializedName("url")
    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String? = null,
    @SerializedName("url_translations")
    @get:PropertyName("url_translations")
    @set:PropertyName("url_translations")
    var urlTranslations: List<StringTranslation>? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(text)
        // The flag keeps null and empty lists distinct. Null writes only 0, while an empty list
        // writes 1, 0.
        if (textTranslations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(textTranslations!!.size)
            textTranslations!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // The url comes after all text translation items. For example, text "Go" with two
        // translations writes "Go", 1, 2, item, item, and only then the url. The reader must
        // therefore finish the first list before reading the url.
        parcel.writeString(url)
        if (urlTranslations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(urlTranslations!!.size)
            urlTranslations!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<OrganizationButton> {
        override fun createFromParcel(parcel: Parcel) = OrganizationButton(
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<StringTranslation>().apply {
                repeat(parcel.readInt()) { add(StringTranslation.CREATOR.createFromParcel(parcel)) }
            },
            parcel.readString(),
            if (parcel.readInt() == 0) null else ArrayList<StringTranslation>().apply {
                repeat(parcel.readInt()) {
                    add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
            }
        )
        /**
         * This returns an array of the requested size with every slot null. Parcel fills it when
         * reading typed arrays of buttons.
         */
        override fun newArray(size: Int) = arrayOfNulls<OrganizationButton>(size)
    }
}
