/*
 * Wraps one optional WebTvVideo under the "Item" key for Firestore and Gson, and parcels it as an
 * int flag followed by the video's own fields. The private Parcel constructor reads that flag
 * first, then hands the rest of the parcel to WebTvVideo.CREATOR.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class WebTvVideoItem(@get:PropertyName("Item")
                          @set:PropertyName("Item")
                          @SerializedName("Item")
                          var item: WebTvVideo? = null): Parcelable {

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WebTvVideoItem> {
            override fun createFromParcel(parcel: Parcel): WebTvVideoItem {
                return WebTvVideoItem(parcel)
            }

            override fun newArray(size: Int): Array<WebTvVideoItem?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (item == null) {
            dest.writeInt(0)
        } else {
            // The video's fields are written inline with no class name, so the reader must already
            // know the type; the 1 tells it that they follow.
            dest.writeInt(1)
            item?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    private constructor(parcel: Parcel) : this(if (parcel.readInt() == 0) {
        null
    } else {
        WebTvVideo.CREATOR.createFromParcel(parcel)
    })
}
