/*
 * Holds eight optional notification identifiers that Gson fills from JSON keys matching each field
 * name, and lets the object pass between Android components as a Parcelable. writeToParcel writes
 * the strings in declaration order and CREATOR.createFromParcel reads them back in that same order
 * into the positional constructor. Both sequences must stay aligned whenever a field is added,
 * removed or reordered, or values land in the wrong properties.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class AppNotificationData(
    @SerializedName("orgId")
    var orgId: String? = null,
    @SerializedName("identityId")
    var identityId: String? = null,
    @SerializedName("gameId")
    var gameId: String? = null,
    @SerializedName("eventId")
    var eventId: String? = null,
    @SerializedName("conversationId")
    var conversationId: String? = null,
    @SerializedName("prizeId")
    var prizeId: String? = null,
    @SerializedName("prizeName")
    var prizeName: String? = null,
    @SerializedName("redeemId")
    var redeemId: String? = null
) : Parcelable {
    /**
     * Zero signals that the parcel carries no special objects such as file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so a missing identifier comes back as null rather than an empty
     * string.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeString(orgId)
            writeString(identityId)
            writeString(gameId)
            writeString(eventId)
            writeString(conversationId)
            writeString(prizeId)
            writeString(prizeName)
            writeString(redeemId)
        }
    }

    companion object CREATOR : Parcelable.Creator<AppNotificationData> {
        override fun createFromParcel(parcel: Parcel): AppNotificationData {
            return with(parcel) {
                // The eight reads fill constructor parameters by position, so the fifth string
                // read becomes conversationId.
                AppNotificationData(
                    readString(), readString(), readString(), readString(),
                    readString(), readString(), readString(), readString()
                )
            }
        }

        /**
         * Returns a null-filled array of the requested size, as the Parcelable.Creator contract
         * expects.
         */
        override fun newArray(size: Int): Array<AppNotificationData?> {
            return arrayOfNulls(size)
        }
    }
}
