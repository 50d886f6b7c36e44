/*
 * Holds a single nullable message string, mapped to the key message for Gson and Firestore, and
 * parcels it as one string that Creator reads back.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Success(
        @SerializedName("message")
        @get:PropertyName("message")
        @set:PropertyName("message")
        var message: String? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Success> = Creator()
    }

    class Creator : Parcelable.Creator<Success> {
        override fun createFromParcel(parcel: Parcel) = Success(
                parcel.readString()
        )
        override fun newArray(size: Int) = arrayOfNulls<Success?>(size)
    }

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

          dest.writeString(message)
    }
}
