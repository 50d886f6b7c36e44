/*
 * Holds the org, poll and answer ids of a poll answer under snake_case keys for Firestore and
 * Gson, and parcels them for Android. writeToParcel and Creator.createFromParcel must agree on
 * field order, and CREATOR publishes that Creator under the static name the Parcelable contract
 * looks up.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PollPostData(
        @get:PropertyName("org_id") @set:PropertyName("org_id")
        @SerializedName("org_id")
        var orgId: String? = null,

        @get:PropertyName("poll_id") @set:PropertyName("poll_id")
        @SerializedName("poll_id")
        var pollId: String? = null,

        @get:PropertyName("answer_id") @set:PropertyName("answer_id")
        @SerializedName("answer_id")
        var answerId: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The order is orgId, pollId, answerId, and createFromParcel reads three strings by
        // position, so reordering either side silently swaps values.
        dest.writeString(orgId)
        dest.writeString(pollId)
        dest.writeString(answerId)
    }

    class Creator : Parcelable.Creator<PollPostData> {
        override fun createFromParcel(parcel: Parcel): PollPostData {
            return PollPostData(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PollPostData?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PollPostData> = Creator()
    }

}
