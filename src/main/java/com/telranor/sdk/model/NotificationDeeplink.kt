/*
 * Pairs a deeplink url with optional structured data and parcels both. The data part is delegated
 * to NotificationDeeplinkData's writeToParcel and CREATOR. The parcel layout is the url string, an
 * int flag, and then the data record only when the flag is 1.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class NotificationDeeplink(
    @SerializedName("url")
    @get:PropertyName("url") @set:PropertyName("url")
    var url: String? = null,
    @SerializedName("data")
    @get:PropertyName("data") @set:PropertyName("data")
    var data: NotificationDeeplinkData? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else NotificationDeeplinkData.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(url)
        val data = data
        if (data == null) {
            dest.writeInt(0)
            // The early return relies on data being the last field written.
            return
        }
        dest.writeInt(1)
        data.writeToParcel(dest, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<NotificationDeeplink> {
            override fun createFromParcel(parcel: Parcel): NotificationDeeplink {
                return NotificationDeeplink(parcel)
            }

            override fun newArray(size: Int): Array<NotificationDeeplink?> {
                return arrayOfNulls(size)
            }
        }
    }
}
