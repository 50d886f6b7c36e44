/*
 * Holds one card field: an id, a name, an optional list of name translations and a value, each
 * mapped to its snake_case key for Gson and Firestore. For parceling, writeToParcel writes the two
 * strings, the list and the value in that order, and Creator reads them back in the same order,
 * handing each list element to StringTranslation's own parceling.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class SubscriberCardField(
        @SerializedName("id")
        @get:PropertyName("id")
        @set:PropertyName("id")
        var id: String? = null,

        @SerializedName("name")
        @get:PropertyName("name")
        @set:PropertyName("name")
        var name: String? = null,

        @SerializedName("name_translations")
        @get:PropertyName("name_translations")
        @set:PropertyName("name_translations")
        var nameTranslations: List<StringTranslation>? = null,

        @SerializedName("value")
        @get:PropertyName("value")
        @set:PropertyName("value")
        var value: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriberCardField> = Creator()
    }

    class Creator : Parcelable.Creator<SubscriberCardField> {
        override fun createFromParcel(parcel: Parcel) = SubscriberCardField(
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else mutableListOf<StringTranslation>().apply {
                                    // The int after a nonzero flag is the element count; each
                                    // element is rebuilt by StringTranslation.CREATOR, which must
                                    // consume exactly what StringTranslation.writeToParcel wrote
                                    // or every later read drifts.
                                    repeat(parcel.readInt()) {
                add(StringTranslation.CREATOR.createFromParcel(parcel))
            } },
                parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<SubscriberCardField?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

          dest.writeString(id)
          dest.writeString(name)
           // A leading 0/1 flag keeps null apart from an empty list: null writes a lone 0 and
           // reads back null, an empty list writes 1 then 0 and reads back empty, and a two-item
           // list writes 1, 2, then both items.
           if (nameTranslations == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(nameTranslations!!.size)
                    nameTranslations!!.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
          // value comes after the list, so the reader must finish the whole list before reading
          // it.
          dest.writeString(value)
    }
}
