/*
 * Wraps a nullable list of Organization objects under the key Items for Firestore and Gson. It
 * parcels the list as a presence flag, then the size, then each element through Organization's own
 * Parcelable code, so reading needs Organization.CREATOR to consume exactly what
 * Organization.writeToParcel wrote.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class OrganizationList(
    @get:PropertyName("Items") @set:PropertyName("Items")
    @SerializedName("Items")
    var items: List<Organization>? = null
): Parcelable {
    companion object CREATOR : Parcelable.Creator<OrganizationList> {
        override fun createFromParcel(parcel: Parcel): OrganizationList {
            return OrganizationList(parcel)
        }

        override fun newArray(size: Int): Array<OrganizationList?> {
            return arrayOfNulls(size)
        }
    }

    // A leading 0 marks a null list; otherwise the size follows, then each item.
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null
        else List(parcel.readInt()) { Organization.CREATOR.createFromParcel(parcel) }
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var property into a local lets the null check smart-cast it for the rest of
        // the method.
        val items = this.items
        if (items == null) {
            parcel.writeInt(0)
            return
        }
        // An empty list writes 1 then 0 and reads back as an empty list, not null; two items write
        // 1, 2, then both organizations.
        parcel.writeInt(1)
        parcel.writeInt(items.size)
        for (organization in items) {
            organization.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }
}
