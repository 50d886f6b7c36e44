/*
 * Pairs a language code with one translated string, mapped from lang_code and lang_value, and
 * StickerPack uses it for titleTranslations. Both values are written as two strings and read back
 * in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class StringTranslation (

    @set:PropertyName("lang_code")
    @get:PropertyName("lang_code")
    @SerializedName("lang_code")
    var langCode: String? = null,

    @set:PropertyName("lang_value")
    @get:PropertyName("lang_value")
    @SerializedName("lang_value")
    var langValue: String? = null

): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * StickerPack writes these records inline one after another, so each must take exactly two
     * strings.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(langCode)
        dest.writeString(langValue)
    }

    companion object CREATOR : Parcelable.Creator<StringTranslation> {
        /**
         * Reading langCode first and then langValue matches the write order.
         */
        override fun createFromParcel(parcel: Parcel): StringTranslation {
            return StringTranslation(
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<StringTranslation?> {
            return arrayOfNulls(size)
        }
    }

}
