/*
 * Holds three nullable strings, org_id, email and card_id, each bound to the same key for Gson
 * JSON and Firestore documents through getter and setter annotations. As a Parcelable,
 * writeToParcel and the nested Creator must handle the three strings in one shared order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class SubscriberCardCodeRefreshInput(
        @SerializedName("org_id")
        @get:PropertyName("org_id")
        @set:PropertyName("org_id")
        var orgId: String? = null,

        @SerializedName("email")
        @get:PropertyName("email")
        @set:PropertyName("email")
        var email: String? = null,

        @SerializedName("card_id")
        @get:PropertyName("card_id")
        @set:PropertyName("card_id")
        var cardId: String? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriberCardCodeRefreshInput> = Creator()
    }

    class Creator : Parcelable.Creator<SubscriberCardCodeRefreshInput> {
        /**
         * Reads positionally: the first string becomes orgId, then email, then cardId, matching
         * writeToParcel; since all are strings, a mismatch would not fail but would silently swap
         * values.
         */
        override fun createFromParcel(parcel: Parcel) = SubscriberCardCodeRefreshInput(
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<SubscriberCardCodeRefreshInput?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

          dest.writeString(orgId)
          dest.writeString(email)
          dest.writeString(cardId)
    }
}
