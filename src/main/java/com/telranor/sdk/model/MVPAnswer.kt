/*
 * Holds one answer record: a count, first and last names with their translation lists, several
 * string fields, a number, a responded flag and a position. Every field is nullable so Firestore
 * and Gson can fill it by the snake_case keys in the annotations. It also passes between Android
 * components as a Parcelable. writeToParcel lays the fields down in a fixed sequence, and CREATOR
 * reads them back in that same sequence, so the two methods must always be changed together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class MVPAnswer(
    @get:PropertyName("id") @set:PropertyName("id") @SerializedName("id") var id: String? = null,
    @get:PropertyName("count") @set:PropertyName("count") @SerializedName("count") var count: Int? = 0,
    @get:PropertyName("first_name") @set:PropertyName("first_name") @SerializedName("first_name") var firstName: String? = null,
    @get:PropertyName("first_name_translations") @set:PropertyName("first_name_translations") @SerializedName("first_name_translations") var firstNameTranslations: List<StringTranslation>? = null,
    @get:PropertyName("last_name") @set:PropertyName("last_name") @SerializedName("last_name") var lastName: String? = null,
    @get:PropertyName("last_name_translations") @set:PropertyName("last_name_translations") @SerializedName("last_name_translations") var lastNameTranslations: List<StringTranslation>? = null,
    @get:PropertyName("landscape") @set:PropertyName("landscape") @SerializedName("landscape") var landscape: String? = null,
    @get:PropertyName("body") @set:PropertyName("body") @SerializedName("body") var body: String? = null,
    @get:PropertyName("mug") @set:PropertyName("mug") @SerializedName("mug") var mug: String? = null,
    @get:PropertyName("number") @set:PropertyName("number") @SerializedName("number") var number: Int? = 0,
    @get:PropertyName("responded") @set:PropertyName("responded") @SerializedName("responded") var responded: Boolean? = null,
    @get:PropertyName("position") @set:PropertyName("position") @SerializedName("position") var position: String? = null
): Parcelable {
    // Each nullable Int, Boolean and list field is preceded by a 1 or 0 presence flag, so the
    // reader knows whether a value follows. Strings need no flag because writeString already
    // encodes null.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        if (count != null) {
            parcel.writeInt(1)
            parcel.writeInt(count!!)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(firstName)
        // A list is written as flag, size, then each StringTranslation in turn; two entries give
        // 1, 2, entry, entry, and a null list gives a lone 0.
        firstNameTranslations?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(lastName)
        lastNameTranslations?.let { list ->
            parcel.writeInt(1)
            parcel.writeInt(list.size)
            list.forEach { it.writeToParcel(parcel, flags) }
        } ?: parcel.writeInt(0)
        parcel.writeString(landscape)
        parcel.writeString(body)
        parcel.writeString(mug)
        if (number != null) {
            parcel.writeInt(1)
            parcel.writeInt(number!!)
        } else {
            parcel.writeInt(0)
        }
        if (responded != null) {
            parcel.writeInt(1)
            // true is written as 1 then 1, false as 1 then 0, and null as a single 0.
            parcel.writeInt(if (responded == true) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(position)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MVPAnswer> {
        /**
         * Constructor arguments are evaluated left to right, so each read takes the next value
         * written above. A new field must sit at the same position in both methods, or every later
         * read shifts.
         */
        override fun createFromParcel(parcel: Parcel): MVPAnswer {
            return MVPAnswer(
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    // Reads exactly size entries through StringTranslation's creator, which has to
                    // consume precisely what its writeToParcel wrote for the following reads to
                    // line up.
                    List(size) { StringTranslation.CREATOR.createFromParcel(parcel) }
                },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let {
                    val size = parcel.readInt()
                    List(size) { StringTranslation.CREATOR.createFromParcel(parcel) }
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() != 0 },
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<MVPAnswer?> {
            return arrayOfNulls(size)
        }
    }
}
