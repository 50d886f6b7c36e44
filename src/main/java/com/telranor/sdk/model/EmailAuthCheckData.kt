/*
 * Pairs an org id with an email address, both optional and keyed org_id and email for Firestore
 * and Gson, and parcels them as two strings, org id first.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class EmailAuthCheckData(
    @set:PropertyName("org_id")
    @get:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @set:PropertyName("email")
    @get:PropertyName("email")
    @SerializedName("email")
    var email: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * createFromParcel reads orgId and then email, so this order must match it.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.orgId)
        dest.writeString(this.email)
    }

    companion object CREATOR : Parcelable.Creator<EmailAuthCheckData> {
        override fun createFromParcel(parcel: Parcel): EmailAuthCheckData? {
            return EmailAuthCheckData(
                orgId = parcel.readString(),
                email = parcel.readString(),
            )
        }

        override fun newArray(size: Int): Array<EmailAuthCheckData?> = arrayOfNulls<EmailAuthCheckData?>(size)
    }
}
