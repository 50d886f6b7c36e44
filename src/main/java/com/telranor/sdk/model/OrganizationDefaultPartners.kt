/*
 * Wraps an optional PartnerSimple under the "vogo" key for Gson and Firestore and carries it in a
 * Parcel, where the nested object follows a presence flag.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class OrganizationDefaultPartners(
    @SerializedName("vogo")
    @get:PropertyName("vogo")
    @set:PropertyName("vogo")
    var vogo: PartnerSimple? = null
) : Parcelable {
    /**
     * PartnerSimple writes its own fields straight after the flag 1, and the creator hands that
     * same parcel position to PartnerSimple.CREATOR; a null writes only 0, with nothing after it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        if (vogo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            vogo!!.writeToParcel(dest, flags)
        }
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<OrganizationDefaultPartners> {
        override fun createFromParcel(parcel: Parcel) = OrganizationDefaultPartners(
            if (parcel.readInt() == 0) null else PartnerSimple.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<OrganizationDefaultPartners>(size)
    }
}
