/*
 * Pairs an optional org id and asset id, keyed "org_id" and "asset_id" for Firestore and Gson, and
 * copies them through a Parcel as two consecutive strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class WatchData(
    @get:PropertyName("org_id")
    @set:PropertyName("org_id") @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("asset_id")
    @set:PropertyName("asset_id") @SerializedName("asset_id")
    var assetId: String? = null,

    ) : Parcelable {
    /**
     * The read order must match writeToParcel, org first and then asset, because nothing in the
     * parcel labels the two strings.
     */
    constructor(parcel: Parcel) : this(parcel.readString(), parcel.readString())
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeString(orgId)
            writeString(assetId)
        }
    }

    companion object CREATOR : Parcelable.Creator<WatchData> {
        override fun createFromParcel(parcel: Parcel): WatchData { return WatchData(parcel) }
        override fun newArray(size: Int): Array<WatchData?> { return arrayOfNulls(size) } }
}
