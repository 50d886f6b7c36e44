/*
 * Holds one question response tied to an organisation and an identity, mapped for Firestore and
 * Gson under snake_case keys and passed through an Android Parcel. Every constructor parameter has
 * a default, so Firestore gets a no-argument constructor to fill through the annotated setters.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class QuestionResponse(

    @get:PropertyName("timestamp")
    @set:PropertyName("timestamp")
    @SerializedName("timestamp")
    var timestamp: Int? = 0,

    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("identity_id")
    @set:PropertyName("identity_id")
    @SerializedName("identity_id")
    var identityId: String? = null) : Parcelable {

    /**
     * A null timestamp writes only a 0 flag, while a value such as 42 writes 1 and then 42, so the
     * reader knows whether a second int follows.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(timestamp!!)
        }
        parcel.writeString(orgId) 
        parcel.writeString(identityId) 
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<QuestionResponse> {
        /**
         * Reads in exactly the order the fields were written; reordering either side shifts every
         * later field.
         */
        override fun createFromParcel(parcel: Parcel) = QuestionResponse(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString())

        override fun newArray(size: Int): Array<QuestionResponse?> = arrayOfNulls(size)
    }
}
