/*
 * Holds a nullable list of ShopProduct items under the key Items and moves it through Android
 * parcels. writeToParcel writes a presence flag, a count and then each product in turn.
 * createFromParcel reads the same sequence and rebuilds each product with ShopProduct.CREATOR, so
 * both sides must keep this layout.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * This class represents an item list containing ShopProducts.
 *
 * @property items List<ShopProduct>
 */
data class ShopProductList(
        @SerializedName("Items")
        @get:PropertyName("Items")
        @set:PropertyName("Items")
        var items: List<ShopProduct>? = null
): Parcelable {

    /* Parcelable methods */

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The list is preceded by a presence flag and its size
        val items = this.items
        if (items == null) {
            dest.writeInt(0)
            // Returning here leaves only the single 0, which is all the reader consumes before it
            // yields a null list.
            return
        }
        dest.writeInt(1)
        dest.writeInt(items.size)
        for (product in items) {
            product.writeToParcel(dest, flags)
        }
    }

    /* Parcelable companion */

    companion object {

        @JvmField
        val CREATOR = object : Parcelable.Creator<ShopProductList> {

            override fun createFromParcel(source: Parcel): ShopProductList {
                val items = if (source.readInt() == 0) {
                    null
                } else {
                    val size = source.readInt()
                    // Two products give the sequence 1, 2, product, product; the reader pre-sizes
                    // the list to 2 and calls the creator twice, and a stored count of 0 gives an
                    // empty list.
                    ArrayList<ShopProduct>(size).apply {
                        repeat(size) { add(ShopProduct.CREATOR.createFromParcel(source)) }
                    }
                }
                return ShopProductList(items)
            }

            override fun newArray(size: Int): Array<ShopProductList?> {
                return arrayOfNulls(size)
            }
        }
    }
}
