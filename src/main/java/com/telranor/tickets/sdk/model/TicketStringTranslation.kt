/*
 * Pairs a language code with its translated text, which Gson maps from lang_code and lang_value in
 * JSON, and lets Android copy the pair through a Parcel.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketStringTranslation(
    @SerializedName("lang_code")
    var langCode: String? = null,

    @SerializedName("lang_value")
    var langValue: String? = null

) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketStringTranslation> = Creator()
    }

    class Creator : Parcelable.Creator<TicketStringTranslation> {
        override fun createFromParcel(parcel: Parcel) = TicketStringTranslation(
            langCode = parcel.readString()
            ,langValue = parcel.readString()

        )

        override fun newArray(size: Int): Array<TicketStringTranslation?> = arrayOfNulls<TicketStringTranslation>(size)
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    override fun describeContents() = 0

    /**
     * langCode goes first and langValue second, the same order Creator reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(langCode)
        writeString(langValue)

    }
}
