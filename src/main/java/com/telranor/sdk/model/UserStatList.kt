/*
 * Wraps a list of UserStat under the Items key and parcels it inline: a presence flag, a count,
 * then each element's own fields, with no per-element type header.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserStatList(
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    @field:SerializedName("Items")
    var items: List<UserStat>? = null
): Parcelable {
    /**
     * A flag of 0 restores null. Otherwise the count sizes the list and UserStat.CREATOR reads
     * that many entries, so an empty list, written as [1, 0], comes back empty rather than null.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            val size = parcel.readInt()
            ArrayList<UserStat>(size).apply {
                repeat(size) { add(UserStat.CREATOR.createFromParcel(parcel)) }
            }
        }) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        val items = items
        if(items == null){
            parcel.writeInt(0)
        }else {
            parcel.writeInt(1)
            parcel.writeInt(items.size)
            for(item in items){
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserStatList> {
        override fun createFromParcel(parcel: Parcel): UserStatList {
            return UserStatList(parcel)
        }

        override fun newArray(size: Int): Array<UserStatList?> {
            return arrayOfNulls(size)
        }
    }
}
