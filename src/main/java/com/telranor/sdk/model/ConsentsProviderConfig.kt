/*
 * Carries two optional strings, an API key and a notice id, mapped to api_key and notice_id for
 * Gson and Firestore, and writes them into a Parcel as two strings in a fixed order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ConsentsProviderConfig(
    @field:SerializedName("api_key") @get:PropertyName("api_key") @set:PropertyName("api_key") var apiKey: String? = null,
    @field:SerializedName("notice_id") @get:PropertyName("notice_id") @set:PropertyName("notice_id") var noticeId: String? = null
) : Parcelable {
    /**
     * Reads apiKey and then noticeId, matching writeToParcel; swapping the order on either side
     * would exchange the two values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(apiKey)
        parcel.writeString(noticeId)
    }

    /**
     * Returns 0 because the object holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ConsentsProviderConfig> {
        override fun createFromParcel(parcel: Parcel): ConsentsProviderConfig {
            return ConsentsProviderConfig(parcel)
        }

        override fun newArray(size: Int): Array<ConsentsProviderConfig?> {
            return arrayOfNulls(size)
        }
    }
}
