/*
 * Wraps a nullable list of SubscriberCard under the capitalized key Items for Gson and Firestore,
 * and parcels it as a presence flag, a count and then each card through SubscriberCard's own
 * parceling.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class SubscriberCardsList(
        @SerializedName("Items")
        @get:PropertyName("Items")
        @set:PropertyName("Items")
        var items: List<SubscriberCard>? = null
):Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubscriberCardsList> = Creator()
    }

    class Creator : Parcelable.Creator<SubscriberCardsList> {
        override fun createFromParcel(parcel: Parcel) = SubscriberCardsList(
                if (parcel.readInt() == 0) null else mutableListOf<SubscriberCard>().apply {
                                    // Reads the count written after the flag; a null list was
                                    // written as a lone 0 and comes back null, an empty one as 1,
                                    // 0 and comes back empty.
                                    repeat(parcel.readInt()) {
                add(SubscriberCard.CREATOR.createFromParcel(parcel))
            } }
        )
        override fun newArray(size: Int) = arrayOfNulls<SubscriberCardsList?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {

           if (items == null) dest.writeInt(0) else {
                    dest.writeInt(1)
                    dest.writeInt(items!!.size)
                    // Each card writes itself with the same flags, and SubscriberCard.CREATOR must
                    // read those records back one after another in this order.
                    items!!.forEach {
                        it.writeToParcel(dest, flags)
                    }
                }
    }
}
