/*
 * Holds the storage bucket, key and URL of a ticket template image, mapped from JSON by Gson. It
 * is written to a Parcel as three nullable strings. TicketTemplateEntry embeds it inline behind
 * its own presence flag.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

/**
 * 票据模板图片
 *
 * @property bucket 存储桶
 * @property key 存储键
 * @property url 图片URL
 */
data class TicketTemplateImage(
    @SerializedName(value = "bucket")
    var bucket: String? = null,
    @SerializedName(value = "key")
    var key: String? = null,
    @SerializedName(value = "url")
    var url: String? = null
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            // The order bucket, key, url is the contract that createFromParcel reads back.
            writeString(bucket)
            writeString(key)
            writeString(url)
        }
    }

    override fun describeContents(): Int {
        return 0
    }


    companion object CREATOR : Parcelable.Creator<TicketTemplateImage> {
        override fun createFromParcel(parcel: Parcel): TicketTemplateImage {
            // Named arguments are still evaluated in source order, so these reads must stay listed
            // as bucket, key, url to match writeToParcel.
            return TicketTemplateImage(
                bucket = parcel.readString(),
                key = parcel.readString(),
                url = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<TicketTemplateImage?> {
            return arrayOfNulls(size)
        }
    }


}
