/*
 * Holds one organization id, mapped to the "org_id" key for Firestore and Gson, and carries it
 * across Android parcels as a single nullable string.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class MultiOrgCheckInput (
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null
) : Parcelable {

    /**
     * Only orgId is written, so createFromParcel must read exactly one string to stay in step with
     * this layout.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MultiOrgCheckInput> {
        override fun createFromParcel(parcel: Parcel): MultiOrgCheckInput {
            return MultiOrgCheckInput(parcel.readString())
        }

        override fun newArray(size: Int): Array<MultiOrgCheckInput?> {
            return arrayOfNulls(size)
        }
    }

}
