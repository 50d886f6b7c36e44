/*
 * Holds a language code and a BigDecimal value, named lang_code and lang_value for Firestore and
 * Gson, and moves both through a Parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class NumberTranslation(
    @get:PropertyName("lang_code")
    @set:PropertyName("lang_code")
    @field: SerializedName("lang_code")
    var langCode: String? = null,
    @get:PropertyName("lang_value")
    @set:PropertyName("lang_value")
    @field: SerializedName("lang_value")
    var langValue: BigDecimal? = null) : Parcelable {

    final override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(langCode)
        // BigDecimal has no dedicated Parcel method, so it goes through Java serialization; a null
        // value is written as null and read back as null.
        dest.writeSerializable(langValue)
    }

    final override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<NumberTranslation> {
        /**
         * Reads must match the write order: the string first, then the serialized value, cast back
         * to a nullable BigDecimal.
         */
        override fun createFromParcel(parcel: Parcel): NumberTranslation = NumberTranslation(parcel.readString(),
                parcel.readSerializable() as BigDecimal?)

        override fun newArray(size: Int): Array<NumberTranslation?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<NumberTranslation> = Creator()
    }
}
