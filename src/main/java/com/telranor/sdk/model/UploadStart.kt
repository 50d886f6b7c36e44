/*
 * Describes an upload by orgId, eventId, filename and size, under the same keys for Firestore and
 * Gson, and parcels these four fields. The constructor reads the three strings and then the size
 * in the order writeToParcel writes them, so the two must change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UploadStart(
    @set:PropertyName("org_id") @get:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,
    @set:PropertyName("event_id") @get:PropertyName("event_id")
    @SerializedName("event_id")
    var eventId: String? = null,
    @set:PropertyName("filename") @get:PropertyName("filename")
    @SerializedName("filename")
    var filename: String? = null,
    @set:PropertyName("size") @get:PropertyName("size")
    @SerializedName("size")
    var size: Int? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeString(eventId)
        parcel.writeString(filename)
        // A presence flag precedes the size
        size.let {
            if (it == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<UploadStart> {
        override fun createFromParcel(parcel: Parcel): UploadStart = UploadStart(parcel)

        override fun newArray(size: Int): Array<UploadStart?> = arrayOfNulls(size)
    }
}
