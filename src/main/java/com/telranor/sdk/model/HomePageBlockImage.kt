/*
 * Wraps a single nullable url string, read from the "url" key in Firestore or Gson and parcelled
 * as one string.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Extra document keys, such as any besides "url", are ignored by Firestore mapping.
 */
@IgnoreExtraProperties
data class HomePageBlockImage(@get:PropertyName("url") @set:PropertyName("url") @SerializedName("url") var url: String? = null) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) { dest.writeString(url) }
    override fun describeContents(): Int = 0
    class Creator : Parcelable.Creator<HomePageBlockImage> {
        override fun createFromParcel(parcel: Parcel) = HomePageBlockImage(parcel.readString())
        override fun newArray(size: Int) = arrayOfNulls<HomePageBlockImage>(size)
    }
    companion object { @JvmField val CREATOR: Parcelable.Creator<HomePageBlockImage> = Creator() }
}
