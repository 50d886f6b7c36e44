/*
 * Holds the thumbnail banner reference parsed from JSON, with bucket, key and url strings. It
 * parcels them in a fixed order with no presence flags, since null strings survive writeString and
 * readString. TicketPartnerSimple embeds this layout after a flag of 1.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketPartnerSimpleThumbBanner(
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
        val CREATOR: Parcelable.Creator<TicketPartnerSimpleThumbBanner> = object :
            Parcelable.Creator<TicketPartnerSimpleThumbBanner> {
            override fun createFromParcel(parcel: Parcel): TicketPartnerSimpleThumbBanner {
                // The read order must match writeToParcel: bucket, then key, then url.
                val bucket = parcel.readString()
                val key = parcel.readString()
                val url = parcel.readString()
                return TicketPartnerSimpleThumbBanner(
                    bucket,
                    key,
                    url
                )
            }

            override fun newArray(size: Int): Array<TicketPartnerSimpleThumbBanner?> =
                arrayOfNulls(size)
        }
    }
}
