/*
 * Holds the three identifiers of an answer submission (organization, mvp and answer) under
 * snake_case keys for Firestore and Gson. It is parcelled as three strings in field order and
 * rebuilt in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class MVPPostData (
    @get:PropertyName("org_id") @set:PropertyName("org_id") @SerializedName("org_id") var orgId: String? = null,
    @get:PropertyName("mvp_id") @set:PropertyName("mvp_id") @SerializedName("mvp_id") var mvpId: String? = null,
    @get:PropertyName("answer_id") @set:PropertyName("answer_id") @SerializedName("answer_id") var answerId: String? = null
): Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(mvpId)
        parcel.writeString(answerId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<MVPPostData> {
        /**
         * All three fields are strings, so swapping the read or write order would not fail but
         * would silently put ids into the wrong fields.
         */
        override fun createFromParcel(parcel: Parcel): MVPPostData {
            return MVPPostData(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<MVPPostData?> {
            return arrayOfNulls(size)
        }
    }
}
