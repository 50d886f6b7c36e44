/*
 * Wraps a nullable list of strings under the key list, which Gson and Firestore map and Android
 * parcels carry.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * This model provides a segmentation object.
 *
 * @property list List<String>
 */
data class Segmentation(
        @SerializedName("list")
        @get:PropertyName("list")
        @set:PropertyName("list")
        var list: List<String>? = null
): Parcelable {

    /* Parcelable methods */

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeStringList records a null list differently from an empty one, so
        // createStringArrayList in CREATOR gives back null for null and an ArrayList otherwise.
        dest.writeStringList(list)
    }

    /* Parcelable companion */

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<Segmentation> {

            override fun createFromParcel(source: Parcel): Segmentation {
                return Segmentation(source.createStringArrayList())
            }

            override fun newArray(size: Int): Array<Segmentation?> {
                return arrayOfNulls(size)
            }
        }
    }
}
