/*
 * Points to a stored image by bucket and key, under snake_case keys for Firestore and Gson, and
 * parcels them as two strings in that order. PopupBackground embeds these fields after its own
 * presence flag, so changing what this class writes also shifts what PopupBackground reads next.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PopupImage(
        @get:PropertyName("bucket") @set:PropertyName("bucket")
        @SerializedName("bucket")
        var bucket: String? = null,

        @get:PropertyName("key") @set:PropertyName("key")
        @SerializedName("key")
        var key: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0;
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket)
        dest.writeString(key)
    }

    class Creator : Parcelable.Creator<PopupImage> {
        override fun createFromParcel(parcel: Parcel): PopupImage {
            return PopupImage(parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<PopupImage?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PopupImage> = Creator()
    }

}
