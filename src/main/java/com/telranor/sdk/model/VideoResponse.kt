/*
 * Wraps a single Video under the key "Item" and parcels it as a presence flag, followed by the
 * video's own fields only when it is non-null.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class VideoResponse(
    @get:PropertyName("Item")
    @set:PropertyName("Item")
    @SerializedName("Item")
    var item: Video? = null
) : Parcelable {

    /**
     * A 0 flag yields a null item without reading further, which matches the early return in
     * writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else Video.CREATOR.createFromParcel(parcel)
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val item = item
        if (item == null) {
            parcel.writeInt(0)
            return
        }
        parcel.writeInt(1)
        item.writeToParcel(parcel, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Because the companion is named CREATOR, Kotlin emits a static CREATOR field, so the
     * companion itself serves as Android's creator.
     */
    companion object CREATOR : Parcelable.Creator<VideoResponse> {
        override fun createFromParcel(parcel: Parcel): VideoResponse {
            return VideoResponse(parcel)
        }

        override fun newArray(size: Int): Array<VideoResponse?> {
            return arrayOfNulls(size)
        }
    }
}
