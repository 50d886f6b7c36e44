/*
 * Groups three optional ids, for an org, an asset and an event, keyed in snake case for Firestore
 * and Gson. They are copied through a Parcel as three consecutive strings with no flags or length
 * prefix.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class VoteData(
    @get:PropertyName("org_id")
    @set:PropertyName("org_id") @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("asset_id")
    @set:PropertyName("asset_id") @SerializedName("asset_id")
    var assetId: String? = null,

    @get:PropertyName("event_id")
    @set:PropertyName("event_id") @SerializedName("event_id")
    var eventId: String? = null,

    ) : Parcelable {
    /**
     * The strings are read by position in the order writeToParcel writes them: org, then asset,
     * then event. Reordering either side would silently swap the values.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString(), parcel.readString())
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orgId)
            writeString(assetId)
            writeString(eventId)
        }
    }

    companion object CREATOR : Parcelable.Creator<VoteData> {
        override fun createFromParcel(parcel: Parcel): VoteData { return VoteData(parcel) }
        override fun newArray(size: Int): Array<VoteData?> { return arrayOfNulls(size) } }
}
