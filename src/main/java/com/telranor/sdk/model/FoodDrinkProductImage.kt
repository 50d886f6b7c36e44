/*
 * Pairs a bucket and a key that name a stored product image. Gson and Firestore map them to the
 * keys "bucket" and "key". In a parcel they become two strings that CREATOR reads back by
 * position.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class FoodDrinkProductImage(
    @SerializedName("bucket")
    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    var bucket: String? = null,

    @SerializedName("key")
    @get:PropertyName("key")
    @set:PropertyName("key")
    var key: String? = null
) : Parcelable {
    /**
     * Bucket goes first and key second; swapping either line without changing createFromParcel
     * would exchange the two values on read.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(bucket)
        dest.writeString(key)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FoodDrinkProductImage> {
            override fun createFromParcel(parcel: Parcel): FoodDrinkProductImage {
                return FoodDrinkProductImage(
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<FoodDrinkProductImage?> {
                return arrayOfNulls(size)
            }
        }
    }
}
