/*
 * Carries an order id, subscription id, status and url for an invalid subscription record, using
 * the same snake_case keys for Gson JSON and Firestore fields, and parcels them for Android.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class InvalidSubscription(
    @SerializedName("order_id")
    @get:PropertyName("order_id")
    @set:PropertyName("order_id")
    var orderId: String? = null,

    @SerializedName("subscription_id")
    @get:PropertyName("subscription_id")
    @set:PropertyName("subscription_id")
    var subscriptionId: String? = null,

    @SerializedName("status")
    @get:PropertyName("status")
    @set:PropertyName("status")
    var status: String? = null,

    @SerializedName("url")
    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        // The four strings are written in the exact order createFromParcel reads them. Adding or
        // reordering a field on only one side would shift every later value into the wrong
        // property; null strings read back as null.
        writeString(orderId)
        writeString(subscriptionId)
        writeString(status)
        writeString(url)
    }

    companion object CREATOR : Parcelable.Creator<InvalidSubscription> {
        override fun createFromParcel(parcel: Parcel): InvalidSubscription = InvalidSubscription(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
        )

        override fun newArray(size: Int): Array<InvalidSubscription?> = arrayOfNulls(size)
    }
}
