/*
 * Holds a font's name and url and moves them through three formats. Gson and Firestore map both
 * fields to the keys "name" and "url". Parcelable flattens them into two strings, which CREATOR
 * reads back in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore ignores document fields that have no matching property here when it maps a document
 * onto this class.
 */
@IgnoreExtraProperties
data class FontMain(
    @SerializedName("name")
    @get:PropertyName("name")
    @set:PropertyName("name")
    var name: String? = null,

    @SerializedName("url")
    @get:PropertyName("url")
    @set:PropertyName("url")
    var url: String? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        dest.writeString(url)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FontMain> {
            override fun createFromParcel(parcel: Parcel): FontMain {
                return FontMain(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FontMain?> {
                return arrayOfNulls(size)
            }
        }
    }
}
