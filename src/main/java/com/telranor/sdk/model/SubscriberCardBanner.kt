/*
 * Points to a banner image by a bucket and a key, mapped to keys of the same names for Firestore
 * and Gson, and parcels both as nullable strings in a fixed order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class SubscriberCardBanner(
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    @SerializedName("bucket")
    var bucket: String? = null,

    @get:PropertyName("key")
    @set:PropertyName("key")
    @SerializedName("key")
    var key: String? = null
): Parcelable {
    /**
     * The reads must stay in the order bucket then key. SubscriberCard reads these strings right
     * after its banner flag, so adding a field here also changes the card's parcel layout.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bucket)
        parcel.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<SubscriberCardBanner> {
        override fun createFromParcel(parcel: Parcel): SubscriberCardBanner {
            return SubscriberCardBanner(parcel)
        }

        override fun newArray(size: Int): Array<SubscriberCardBanner?> {
            return arrayOfNulls(size)
        }
    }


}
