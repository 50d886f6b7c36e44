/*
 * Carries two optional lists of food and drink products, special and normal, across an Android
 * Parcel. writeToParcel writes the special list and then the normal one, and
 * CREATOR.createFromParcel reads them back in that order, so the two methods must change together.
 * A null list comes back as null, and an empty list comes back as an empty list.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.FoodDrinkProduct

data class SnackBarResponse(
    var specialItems: List<FoodDrinkProduct>? = emptyList(),
    var normalItems: List<FoodDrinkProduct>? = emptyList()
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

    companion object CREATOR : Parcelable.Creator<SnackBarResponse> {
        override fun createFromParcel(parcel: Parcel): SnackBarResponse {
            // A flag of 0 gives null. For example, a flag of 1, a size of 2 and two products give
            // a list of two items, and the next int read is the normal list's flag.
            val specialItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FoodDrinkProduct>(size)
                repeat(size) {
                    // This class's class loader is passed so the product type can be resolved. A
                    // null item in the parcel throws here because of the assertion.
                    list.add(parcel.readParcelable<FoodDrinkProduct>(SnackBarResponse::class.java.classLoader)!!)
                }
                list
            }

            val normalItems = if (parcel.readInt() == 0) {
                null
            } else {
                val size = parcel.readInt()
                val list = ArrayList<FoodDrinkProduct>(size)
                repeat(size) {
                    list.add(parcel.readParcelable<FoodDrinkProduct>(SnackBarResponse::class.java.classLoader)!!)
                }
                list
            }

            return SnackBarResponse(specialItems, normalItems)
        }

        override fun newArray(size: Int): Array<SnackBarResponse?> {
            return arrayOfNulls(size)
        }
    }
}
