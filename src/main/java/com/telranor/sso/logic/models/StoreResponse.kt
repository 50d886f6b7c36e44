/*
 * Moves special and normal lists of shop products through an Android Parcel, each list stored with
 * a presence flag and a size. The write order in writeToParcel and the read order in
 * createFromParcel must match, because fields are read by position with no names. Null and empty
 * lists are kept distinct on the round trip.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.ShopProduct

data class StoreResponse(
    var specialItems: List<ShopProduct>? = emptyList(),
    var normalItems: List<ShopProduct>? = emptyList()
) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is preceded by a presence flag: 0 for null, 1 followed by its size and items
        if (specialItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(specialItems!!.size)
            specialItems!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }

        if (normalItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(normalItems!!.size)
            normalItems!!.forEach {
                parcel.writeParcelable(it, flags)
            }
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<StoreResponse> {
        override fun createFromParcel(parcel: Parcel): StoreResponse {
            // If the flag is 1 and the size is 0, the result is an empty list, not null.
            val specialItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ShopProduct>(size)
                repeat(size) {
                    // This class's class loader is passed so ShopProduct can be found, and the
                    // assertion throws if the parcel holds a null item.
                    list.add(parcel.readParcelable<ShopProduct>(StoreResponse::class.java.classLoader)!!)
                }
                list
            }

            val normalItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<ShopProduct>(size)
                repeat(size) {
                    list.add(parcel.readParcelable<ShopProduct>(StoreResponse::class.java.classLoader)!!)
                }
                list
            }

            return StoreResponse(specialItems, normalItems)
        }

        override fun newArray(size: Int): Array<StoreResponse?> {
            return arrayOfNulls(size)
        }
    }
}
