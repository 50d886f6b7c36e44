/*
 * Holds a partner address with optional coordinates, mapped to snake_case keys for Firestore and
 * Gson, and parcels itself by hand. writeToParcel and CREATOR.createFromParcel must stay in
 * lockstep: coordinates come first behind a presence flag, then country, formatted address,
 * location and name as strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PartnerDetailsAddress(
    @get:PropertyName("coordinates")
    @set:PropertyName("coordinates")
    @SerializedName("coordinates") var coordinates: Coordinates? = null,
    @get:PropertyName("country") @set:PropertyName("country")
    @SerializedName("country") var country: String? = null,
    @get:PropertyName("formatted_address")
    @set:PropertyName("formatted_address")
    @SerializedName("formatted_address") var formattedAddress: String? = null,
    @get:PropertyName("location") @set:PropertyName("location")
    @SerializedName("location") var location: String? = null,
    @get:PropertyName("name") @set:PropertyName("name")
    @SerializedName("name") var name: String? = null,
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A 0 flag means no coordinates follow; 1 means Coordinates writes its own fields next.
        dest.writeInt(if (coordinates == null) 0 else 1)
        coordinates?.writeToParcel(dest, flags)
        dest.writeString(country)
        dest.writeString(formattedAddress)
        dest.writeString(location)
        dest.writeString(name)
    }

    companion object CREATOR : Parcelable.Creator<PartnerDetailsAddress> {
        override fun createFromParcel(parcel: Parcel): PartnerDetailsAddress {
            // Arguments are evaluated left to right, so the reads follow the write order field by
            // field.
            return PartnerDetailsAddress(
                if (parcel.readInt() == 0) {
                    null
                } else {
                    Coordinates.CREATOR.createFromParcel(parcel)
                },
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * Allocates an array of the requested size with every slot null.
         */
        override fun newArray(size: Int): Array<PartnerDetailsAddress?> {
            return arrayOfNulls(size)
        }
    }
}
