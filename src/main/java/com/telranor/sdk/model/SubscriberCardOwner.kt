/*
 * Describes a card owner as six nullable strings (code, email, first and last name, subscriber_id,
 * output_value), each bound to the same key for Gson JSON and Firestore. Parceling writes the six
 * strings in declaration order and the Creator feeds six reads to the constructor in that order,
 * so both sides must change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so on the JVM the class also gets a no-argument constructor,
 * which Firestore's object mapping needs before it calls the annotated setters.
 */
data class SubscriberCardOwner(
        @SerializedName("code")
        @get:PropertyName("code")
        @set:PropertyName("code")
        var code: String? = null,

        @SerializedName("email")
        @get:PropertyName("email")
        @set:PropertyName("email")
        var email: String? = null,

        @SerializedName("firstname")
        @get:PropertyName("firstname")
        @set:PropertyName("firstname")
        var firstname: String? = null,

        @SerializedName("lastname")
        @get:PropertyName("lastname")
        @set:PropertyName("lastname")
        var lastname: String? = null,

        @SerializedName("subscriber_id")
        @get:PropertyName("subscriber_id")
        @set:PropertyName("subscriber_id")
        var subscriberId: String? = null,

        @SerializedName("output_value")
        @get:PropertyName("output_value")
        @set:PropertyName("output_value")
        var outputValue: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriberCardOwner> = Creator()
    }

    class Creator : Parcelable.Creator<SubscriberCardOwner> {
        /**
         * Because all six fields are strings, reading in the wrong order would not throw; values
         * would just land in the wrong properties, such as an email ending up in firstname.
         */
        override fun createFromParcel(parcel: Parcel) = SubscriberCardOwner(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<SubscriberCardOwner?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

          // This order defines the parcel layout that createFromParcel reads; readString returns
          // null where a null was written, so unset fields survive the round trip.
          dest.writeString(code)
          dest.writeString(email)
          dest.writeString(firstname)
          dest.writeString(lastname)
          dest.writeString(subscriberId)
          dest.writeString(outputValue)
    }
}
