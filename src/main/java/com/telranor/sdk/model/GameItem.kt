/*
 * Wraps a single Game under the key "Item" and parcels it as a 0/1 presence flag, followed by the
 * Game's own fields when the flag is 1.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class GameItem(
    @SerializedName("Item")
    @get:PropertyName("Item")
    @set:PropertyName("Item")
    var item: Game? = null
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (item == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            item?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<GameItem> {
        override fun createFromParcel(source: Parcel) = source.run {
            // Any value other than 0 reads a Game, which matches the 1 written for a non-null
            // item.
            val item = when (this.readInt()) {
                0 -> null
                else -> Game.CREATOR.createFromParcel(this)
            }
            GameItem(item)
        }

        override fun newArray(size: Int) = arrayOfNulls<GameItem>(size)
    }
}
