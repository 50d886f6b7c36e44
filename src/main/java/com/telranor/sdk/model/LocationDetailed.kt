/*
 * Represents a place with a country, a name, a list of StringTranslation entries for the name, a
 * formatted address and a location string, mapped to snake_case keys for Gson and Firestore.
 * Parcelling writes the plain strings directly and puts the translation list behind a presence
 * flag and a count, the same scheme LineupResponse uses for its players, so reading and writing
 * must stay in step field by field.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class LocationDetailed(
    @SerializedName("country")
    @get:PropertyName("country")
    @set:PropertyName("country")
    var country: String? = null,
    @SerializedName("name")
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String? = null,
    @SerializedName("name_translations")
    @get:PropertyName("name_translations")
    @set:PropertyName("name_translations")
    var nameTranslations: List<StringTranslation>? = null,
    @SerializedName("formatted_address")
    @get:PropertyName("formatted_address")
    @set:PropertyName("formatted_address")
    var formattedAddress: String? = null,
    @SerializedName("location")
    @get:PropertyName("location")
    @set:PropertyName("location")
    var location: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(country)
        parcel.writeString(name)
        // Flag 0 marks a null list; flag 1 is followed by the count and each entry's own parcel
        // data, so an empty list writes 1 then 0 and reads back as empty, not null.
        if (nameTranslations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            nameTranslations?.apply {
                parcel.writeInt(size)
                forEach { translation -> translation.writeToParcel(parcel, flags) }
            }
        }
        parcel.writeString(formattedAddress)
        parcel.writeString(location)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<LocationDetailed> {
            override fun createFromParcel(parcel: Parcel): LocationDetailed {
                val country = parcel.readString()
                val name = parcel.readString()
                // Each StringTranslation read must consume exactly what its writeToParcel
                // produced, or formattedAddress and location below are read from the wrong
                // position.
                val nameTranslations = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    ArrayList<StringTranslation>(size).apply {
                        repeat(size) { add(StringTranslation.CREATOR.createFromParcel(parcel)) }
                    }
                }
                val formattedAddress = parcel.readString()
                val location = parcel.readString()
                return LocationDetailed(country, name, nameTranslations, formattedAddress, location)
            }

            override fun newArray(size: Int): Array<LocationDetailed?> {
                return arrayOfNulls(size)
            }
        }
    }
}
