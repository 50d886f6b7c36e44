/*
 * Holds a list of NewsPost items with an optional PartnerSimple sponsor, keyed "Sponsor" and
 * "Items" for Firestore and Gson. Each field is parceled with a leading presence int, sponsor
 * first, so the reader must consume them in the same order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class NewsPostsList (
    @get:PropertyName("Sponsor")
    @set:PropertyName("Sponsor")
    @SerializedName("Sponsor")
    var sponsor: PartnerSimple? = null,
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    @SerializedName("Items")
    var items: List<NewsPost>? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A missing sponsor writes only a 0. Otherwise it writes 1, followed by whatever
        // PartnerSimple.writeToParcel emits.
        if (sponsor == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            sponsor?.writeToParcel(dest, flags)
        }
        // For example, no sponsor and three posts write 0, 1, 3 and then the three posts. The
        // reader sees the 0, skips PartnerSimple and then reads the list.
        if (items == null) {
            dest?.writeInt(0)
        } else {
            dest?.writeInt(1)
            items?.let {
                dest?.writeInt(it.size)
                for (piece in it)
                    piece.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<NewsPostsList> {
        override fun createFromParcel(parcel: Parcel): NewsPostsList {
            // each field: presence flag, then its content
            val sponsor = if (parcel.readInt() == 0) null
                else PartnerSimple.CREATOR.createFromParcel(parcel)
            val items = if (parcel.readInt() == 0) null
                else List(parcel.readInt()) { NewsPost.CREATOR.createFromParcel(parcel) }
            return NewsPostsList(sponsor, items)
        }

        override fun newArray(size: Int): Array<NewsPostsList?> {
            return arrayOfNulls(size)
        }
    }

}
