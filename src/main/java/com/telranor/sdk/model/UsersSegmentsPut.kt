/*
 * Bundles an org id, two string lists named add and remove, and an endpoint ARN, serialized under
 * snake-case keys for Gson and Firestore. It is parcelled field by field, and the Parcel
 * constructor must read in exactly the order that writeToParcel writes.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UsersSegmentsPut(@SerializedName("org_id")
                            @get:PropertyName("org_id") @set:PropertyName("org_id")
                            var orgId: String? = null,
                            @SerializedName("add")
                            @get:PropertyName("add") @set:PropertyName("add")
                            var add: List<String>? = null,
                            @SerializedName("remove")
                            @get:PropertyName("remove") @set:PropertyName("remove")
                            var remove: List<String>? = null,
                            @SerializedName("endpoint_arn")
                            @get:PropertyName("endpoint_arn") @set:PropertyName("endpoint_arn")
                            var endpointArn: String? = null
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(orgId)
        parcel.writeStringList(add)
        parcel.writeStringList(remove)
        parcel.writeString(endpointArn)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UsersSegmentsPut> {
        override fun createFromParcel(parcel: Parcel): UsersSegmentsPut {
            return UsersSegmentsPut(parcel)
        }

        override fun newArray(size: Int): Array<UsersSegmentsPut?> {
            return arrayOfNulls(size)
        }
    }
}
