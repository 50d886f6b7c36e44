/*
 * Groups the items of three menus (side, bottom and stadium services), each an optional list of
 * OrganizationMenuItem, for Gson, Firestore and Android parcels. writeToParcel writes the lists in
 * that order, and Creator.createFromParcel reads them back in the same order. Both sides hand each
 * item to OrganizationMenuItem's own parcel code, so that code's layout becomes part of this one.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property instead of warning about them.
 */
@IgnoreExtraProperties
data class OrganizationMenus(
    @SerializedName("side")
    @get:PropertyName("side")
    @set:PropertyName("side")
    var side: List<OrganizationMenuItem>? = null,

    @SerializedName("bottom")
    @get:PropertyName("bottom")
    @set:PropertyName("bottom")
    var bottom: List<OrganizationMenuItem>? = null,

    @SerializedName("stadium_services")
    @get:PropertyName("stadium_services")
    @set:PropertyName("stadium_services")
    var stadiumServices: List<OrganizationMenuItem>? = null

) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Each list is written as a presence flag, then its size and items
        val sideItems = side
        if (sideItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // Example: a side list of three items writes 1, 3, then three item records; null
            // writes 0 alone and an empty list writes 1, 0, so null and empty stay distinct.
            parcel.writeInt(sideItems.size)
            for (item in sideItems) {
                item.writeToParcel(parcel, flags)
            }
        }
        val bottomItems = bottom
        if (bottomItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(bottomItems.size)
            for (item in bottomItems) {
                item.writeToParcel(parcel, flags)
            }
        }
        val stadiumServicesItems = stadiumServices
        if (stadiumServicesItems == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(stadiumServicesItems.size)
            for (item in stadiumServicesItems) {
                item.writeToParcel(parcel, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<OrganizationMenus> {
        override fun createFromParcel(parcel: Parcel): OrganizationMenus {
            // Mirrors the writer: a 0 flag gives null, otherwise the count is read, used as the
            // list's initial capacity, and that many items follow.
            val side = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrganizationMenuItem>(size)
                repeat(size) {
                    // Each item must consume exactly what its writeToParcel produced, because
                    // bottom and stadiumServices are read from wherever this loop leaves the
                    // parcel position.
                    list.add(OrganizationMenuItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val bottom = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrganizationMenuItem>(size)
                repeat(size) {
                    list.add(OrganizationMenuItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val stadiumServices = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<OrganizationMenuItem>(size)
                repeat(size) {
                    list.add(OrganizationMenuItem.CREATOR.createFromParcel(parcel))
                }
                list
            }
            // Arguments are positional in constructor order, which matches the read order above.
            return OrganizationMenus(side, bottom, stadiumServices)
        }

        override fun newArray(size: Int): Array<OrganizationMenus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationMenus> = Creator()
    }

}
