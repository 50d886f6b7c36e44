/*
 * Wraps an insertion-ordered map from string keys to ComCard values. writeToParcel stores it as a
 * count followed by key and card pairs, and createFromParcel reads the pairs back in the same
 * order, so the rebuilt map keeps the original iteration order.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.ComCard

data class TemporaryComCards(
    var comCardHashMap: LinkedHashMap<String, ComCard> = LinkedHashMap()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(comCardHashMap.size)
        comCardHashMap.entries.forEach {
            parcel.writeString(it.key)
            parcel.writeParcelable(it.value, flags)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<TemporaryComCards> {
        override fun createFromParcel(parcel: Parcel): TemporaryComCards {
            val size = parcel.readInt()
            // The capacity comes from the stored count, and an empty map writes and reads just a
            // 0.
            val comCardHashMap = LinkedHashMap<String, ComCard>(size)
            repeat(size) {
                // A null key or card throws. If two pairs shared a key, the later card would
                // replace the earlier one.
                val key = parcel.readString()!!
                val value = parcel.readParcelable<ComCard>(TemporaryComCards::class.java.classLoader)!!
                comCardHashMap[key] = value
            }

            return TemporaryComCards(comCardHashMap)
        }

        override fun newArray(size: Int): Array<TemporaryComCards?> {
            return arrayOfNulls(size)
        }
    }
}
