/*
 * Pairs a language code with a list of strings, mapped from lang_code and lang_value. Its parcel
 * form is just the code string followed by the string list, read back in that order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class StringArrayTranslation (

    @set:PropertyName("lang_code")
    @get:PropertyName("lang_code")
    @SerializedName("lang_code")
    var langCode: String? = null,

    @set:PropertyName("lang_value")
    @get:PropertyName("lang_value")
    @SerializedName("lang_value")
    var langValue: List<String>? = null
): Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeStringList handles a null list by itself, so no presence flag is needed.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(langCode)
        dest.writeStringList(langValue)
    }

    companion object CREATOR : Parcelable.Creator<StringArrayTranslation> {
        /**
         * Arguments are evaluated left to right, which keeps the reads in write order.
         * createStringArrayList returns null when a null list was written.
         */
        override fun createFromParcel(parcel: Parcel): StringArrayTranslation {
            return StringArrayTranslation(
                parcel.readString(),
                parcel.createStringArrayList()
            )
        }

        override fun newArray(size: Int): Array<StringArrayTranslation?> {
            return arrayOfNulls(size)
        }
    }
}
