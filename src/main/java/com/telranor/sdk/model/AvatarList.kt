/*
 * Wraps a list of Avatar under the "Items" key and parcels it as a presence flag, a count, and
 * then each Avatar's own fields inline. The reading constructor rebuilds the list by calling
 * Avatar.CREATOR once per counted entry, so both sides depend on Avatar's field order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class AvatarList(
    @get:PropertyName("Items") @set:PropertyName("Items") @SerializedName("Items")
    var items: List<Avatar>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarList> = object : Parcelable.Creator<AvatarList> {

            override fun createFromParcel(parcel: Parcel) = AvatarList(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AvatarList?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(output: Parcel, flags: Int) = output.run {
        if (items == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(items!!.size)
            for (value in items!!) {
                value.writeToParcel(output, flags)
            }
        }
    }

    /**
     * A null list reads back from flag 0 alone; an empty list writes 1, 0 and comes back as an
     * empty ArrayList, not null.
     */
    private constructor(input: Parcel) : this(
        if (input.readInt() == 0) null else {
            val itemsSize = input.readInt()
            val itemsList = ArrayList<Avatar>(itemsSize)
            for (i in 0 until itemsSize) {
                itemsList.add(Avatar.CREATOR.createFromParcel(input))
            }
            itemsList
        }
    ) {
    }
}
