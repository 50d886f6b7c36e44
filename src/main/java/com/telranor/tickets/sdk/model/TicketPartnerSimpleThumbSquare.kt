/*
 * Holds the square thumbnail reference from JSON as bucket, key and url strings. It writes them to
 * a Parcel in fixed order and reads them back in the same order. Nulls pass through without flags,
 * and TicketPartnerSimple wraps this block in its own presence flag.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketPartnerSimpleThumbSquare(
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
        val CREATOR: Parcelable.Creator<TicketPartnerSimpleThumbSquare> = object :
            Parcelable.Creator<TicketPartnerSimpleThumbSquare> {
            override fun createFromParcel(parcel: Parcel): TicketPartnerSimpleThumbSquare {
                // Each readString consumes the next string written by writeToParcel, so bucket,
                // key and url must stay in this order.
                val bucket = parcel.readString()
                val key = parcel.readString()
                val url = parcel.readString()
                return TicketPartnerSimpleThumbSquare(
                    bucket,
                    key,
                    url
                )
            }

            override fun newArray(size: Int): Array<TicketPartnerSimpleThumbSquare?> =
                arrayOfNulls(size)
        }
    }
}
