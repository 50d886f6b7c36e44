/*
 * Wraps a nullable list of NewsCategory under the "Items" key for Firestore and Gson. It parcels
 * the list as a flag, a count and then the elements, and hands each element to NewsCategory's own
 * write and read.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class NewsCategories (
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    @SerializedName("Items")
    var items: List<NewsCategory>? = null

): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, two categories write 1, then 2, then both categories in list order. The
        // reader rebuilds them in that same order through NewsCategory.CREATOR.
        if (items == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            items?.let {
                dest?.writeInt(it.size)
                for (piece in it)
                    piece.writeToParcel(dest, flags)
            }
        }    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsCategories> {
        override fun createFromParcel(parcel: Parcel): NewsCategories {
            // presence flag, then element count, then each element
            val items = if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { NewsCategory.CREATOR.createFromParcel(parcel) }
            return NewsCategories(items)
        }

        override fun newArray(size: Int): Array<NewsCategories?> {
            return arrayOfNulls(size)
        }
    }

}
