/*
 * Wraps a list of OrganizationConsent stored under the Items key for Gson and Firestore, and
 * parcels it by hand. A presence flag and a size come first, and then each element writes itself.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class OrganizationConsents
constructor(

    @SerializedName("Items")
    @get:PropertyName("Items")
    @set:PropertyName("Items")
    var items: List<OrganizationConsent>? = null
) : Parcelable {

    // A flag of 0 restores null. Otherwise the size tells how many OrganizationConsent entries to
    // read back in order.
    constructor(parcel: Parcel) : this(
        items = if (parcel.readInt() != 0) {
            List(parcel.readInt()) { OrganizationConsent.CREATOR.createFromParcel(parcel) }
        } else {
            null
        }
    )

    // Must mirror the Parcel constructor, where an empty list writes 1,0 and null writes a single
    // 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (items == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(items!!.size)
                items!!.forEach {
                    it.writeToParcel(parcel, flags)
                }
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<OrganizationConsents> {
        override fun createFromParcel(parcel: Parcel): OrganizationConsents {
            return OrganizationConsents(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationConsents?> {
            return arrayOfNulls(size)
        }
    }
}
