/*
 * Wraps the "Items" array of food and drink products for Gson and Firestore. It parcels the list
 * by writing a presence flag and a count, then hands each element to FoodDrinkProduct's own parcel
 * methods. CREATOR mirrors this on read.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class FoodDrinksProductList(
    @SerializedName("Items")
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    var items: List<FoodDrinkProduct>? = null
) : Parcelable {
    // A leading 0 marks a null list; otherwise 1, the size and the items follow
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copied into a local so the null check can smart-cast it, which the mutable property
        // itself cannot be.
        val items = items
        if (items == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        // For example, two products give 1, 2 and then two product records. An empty list gives
        // just 1, 0 and reads back as an empty list, not null.
        dest.writeInt(items.size)
        for (product in items) {
            product.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<FoodDrinksProductList> {
            override fun createFromParcel(parcel: Parcel): FoodDrinksProductList {
                val list = if (parcel.readInt() == 0) {
                    null
                } else {
                    val size = parcel.readInt()
                    val result = ArrayList<FoodDrinkProduct>(size)
                    for (i in 0 until size) {
                        result.add(FoodDrinkProduct.CREATOR.createFromParcel(parcel))
                    }
                    result
                }
                return FoodDrinksProductList(list)
            }

            override fun newArray(size: Int): Array<FoodDrinksProductList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
