/*
 * Wraps the list of advanced stats stored under the key Items and parcels it as a presence flag,
 * then a count, then each item's own fields.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PlayerAdvancedStats(
    @SerializedName("Items") @get:PropertyName("Items") @set:PropertyName("Items") var stats: List<PlayerAdvancedStat>? = emptyList()
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Example: two items write 1, then 2, then six strings; a null list writes just 0 and no
     * count.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(if (stats == null) 0 else 1)
        stats?.let {
            dest.writeInt(it.size)
            it.forEach { item -> item.writeToParcel(dest, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<PlayerAdvancedStats> {
        /**
         * A 0 flag yields null without reading a count. Otherwise the count is read first, and a
         * list of that size is filled by reading the items one after another.
         */
        override fun createFromParcel(parcel: Parcel): PlayerAdvancedStats {
            return PlayerAdvancedStats(
                if (parcel.readInt() == 0) null else MutableList(parcel.readInt()) { PlayerAdvancedStat.createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<PlayerAdvancedStats?> = arrayOfNulls(size)
    }
}
