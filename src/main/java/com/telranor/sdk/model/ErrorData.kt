/*
 * ErrorData holds an order id, a subscription id and a url, mapping the snake_case keys order_id
 * and subscription_id onto camelCase properties for Firestore and Gson. It is parceled as two
 * flag-prefixed ints followed by the url string, either on its own through CREATOR or inline
 * inside Error's parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ErrorData(
    @get:PropertyName("order_id")
    @set:PropertyName("order_id")
    @SerializedName("order_id")
    var orderId: Int? = null,
    @get:PropertyName("subscription_id")
    @set:PropertyName("subscription_id")
    @SerializedName("subscription_id")
    var subscriptionId: Int? = null,
    @get:PropertyName("url")
    @set:PropertyName("url")
    @SerializedName("url")
    var url: String? = null
) : Parcelable {

    // Each nullable id is written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val orderId = this.orderId
        if (orderId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(orderId)
        }
        val subscriptionId = this.subscriptionId
        if (subscriptionId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(subscriptionId)
        }
        parcel.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ErrorData> {
        /**
         * Each id reads its flag first. For a null orderId and a subscriptionId of 7, the parcel
         * holds 0, 1, 7 and then the url, giving ErrorData(null, 7, url).
         */
        override fun createFromParcel(parcel: Parcel): ErrorData {
            return ErrorData(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ErrorData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ErrorData> = Creator()
    }

}
