/*
 * Pairs a language code with an ImageTranslationLangValue, named lang_code and lang_value in JSON
 * and Firestore, and parcels them as a string followed by an optional nested object.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ImageTranslation(
    @SerializedName("lang_code")
    @get:PropertyName("lang_code")
    @set:PropertyName("lang_code")
    var langCode: String? = null,

    @SerializedName("lang_value")
    @get:PropertyName("lang_value")
    @set:PropertyName("lang_value")
    var langValue: ImageTranslationLangValue? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with<Parcel, Unit>(dest) {
        writeString(langCode)
        // Writes 1 before a present value and 0 for null, so createFromParcel knows whether to
        // read the nested bucket and key strings.
        writeInt(if (langValue == null) 0 else 1)
        langValue?.writeToParcel(this, flags)
    }

    companion object CREATOR : Parcelable.Creator<ImageTranslation> {
        override fun createFromParcel(parcel: Parcel): ImageTranslation = ImageTranslation(
            parcel.readString(),
            if (parcel.readInt() == 0) null else ImageTranslationLangValue.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int): Array<ImageTranslation?> = arrayOfNulls(size)
    }
}
