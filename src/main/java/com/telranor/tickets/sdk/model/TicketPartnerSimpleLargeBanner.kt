/*
 * Holds one image reference (bucket, key, url) that Gson parses from JSON and that is parcelled as
 * three strings. No flags are used, because writeString and readString carry null values
 * themselves. Inside TicketPartnerSimple, this object is written only after a presence flag of 1.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketPartnerSimpleLargeBanner(
    @SerializedName("bucket")
    var bucket: String? = null,
    @SerializedName("key")
    var key: String? = null,
    @SerializedName("url")
    var url: String? = null
) : Parcelable {
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.bucket)
        dest.writeString(this.key)
        dest.writeString(this.url)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<TicketPartnerSimpleLargeBanner> = object :
            Parcelable.Creator<TicketPartnerSimpleLargeBanner> {
            override fun createFromParcel(parcel: Parcel): TicketPartnerSimpleLargeBanner {
                // Reads bucket, key, url in the order they were written. Swapping two reads would
                // silently swap their values.
                val bucket = parcel.readString()
                val key = parcel.readString()
                val url = parcel.readString()
                return TicketPartnerSimpleLargeBanner(
                    bucket,
                    key,
                    url
                )
            }

            override fun newArray(size: Int): Array<TicketPartnerSimpleLargeBanner?> =
                arrayOfNulls(size)
        }
    }
}
