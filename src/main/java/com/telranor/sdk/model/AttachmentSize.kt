/*
 * Holds an attachment's width and height, mapped to the "width" and "height" keys for Firestore
 * and Gson, and carries them across an Android Parcel. Each dimension is written as a presence
 * flag followed by its value, and the private constructor reads them back in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class AttachmentSize(
    @get:PropertyName("width") @set:PropertyName("width") @SerializedName("width")
    var width: Int? = 0,
    @get:PropertyName("height") @set:PropertyName("height") @SerializedName("height")
    var height: Int? = 0
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AttachmentSize> =
            object : Parcelable.Creator<AttachmentSize> {
                override fun createFromParcel(parcel: Parcel) = AttachmentSize(parcel)
                override fun newArray(size: Int) = arrayOfNulls<AttachmentSize>(size)
            }
    }

    override fun describeContents() = 0

    override fun writeToParcel(output: Parcel, flags: Int) = output.run {
        // A flag of 0 marks null and no value follows it; for example, width null and height 5
        // write 0, 1, 5.
        if (width == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(width!!)
        }
        if (height == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(height!!)
        }
    }

    private constructor(input: Parcel) : this(
        if (input.readInt() == 0) null else input.readInt(),
        if (input.readInt() == 0) null else input.readInt()
    )
}
