/*
 * Holds a player's nullable social profile strings, with each mapped to the same key for Gson and
 * Firestore. writeToParcel writes twitter, facebook and instagram in that order, and Creator
 * rebuilds the object by reading three strings positionally. Both sides must therefore keep that
 * order, or the values land in the wrong fields without any error.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PlayerSocial(
    @SerializedName("twitter")
    @get:PropertyName("twitter")
    @set:PropertyName("twitter")
    var twitter: String? = null,

    @SerializedName("facebook")
    @get:PropertyName("facebook")
    @set:PropertyName("facebook")
    var facebook: String? = null,

    @SerializedName("instagram")
    @get:PropertyName("instagram")
    @set:PropertyName("instagram")
    var instagram: String? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * writeString accepts null, so unset profiles need no extra flag.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(twitter)
        dest.writeString(facebook)
        dest.writeString(instagram)
    }

    class Creator : Parcelable.Creator<PlayerSocial> {
        /**
         * Left-to-right argument evaluation keeps the reads in write order.
         */
        override fun createFromParcel(parcel: Parcel) = PlayerSocial(
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int) = arrayOfNulls<PlayerSocial>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerSocial> = Creator()
    }
}
