/*
 * Bundles org, mood and event id strings under matching Gson and Firestore keys, and parcels them
 * as three nullable strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so Kotlin also emits a no-argument constructor, which Firestore's
 * object mapping needs.
 */
data class UserMoodsInput (
    @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("mood_id") @get:PropertyName("mood_id") @set:PropertyName("mood_id")
    var moodId: String? = null,
    @SerializedName("event_id") @get:PropertyName("event_id") @set:PropertyName("event_id")
    var eventId: String? = null,
): Parcelable {
    /**
     * Reads orgId, moodId and eventId in the order writeToParcel writes them. Reordering either
     * side would silently swap ids, because all three are plain strings.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId)
        dest.writeString(moodId)
        dest.writeString(eventId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserMoodsInput> {
        override fun createFromParcel(parcel: Parcel): UserMoodsInput {
            return UserMoodsInput(parcel)
        }

        override fun newArray(size: Int): Array<UserMoodsInput?> {
            return arrayOfNulls(size)
        }
    }
}
