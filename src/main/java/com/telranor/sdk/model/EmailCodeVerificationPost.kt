/*
 * Holds an org id and a code, both optional and keyed org_id and code for Firestore and Gson, and
 * sends them through a Parcel as two strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class EmailCodeVerificationPost(
    @set:PropertyName("org_id")
    @get:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @set:PropertyName("code")
    @get:PropertyName("code")
    @SerializedName("code")
    var code: String? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    /**
     * Writing org id and then code is the format createFromParcel expects; swapping the order on
     * either side mixes up the two values.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.orgId)
        dest.writeString(this.code)
    }

    companion object CREATOR : Parcelable.Creator<EmailCodeVerificationPost> {
        override fun createFromParcel(parcel: Parcel): EmailCodeVerificationPost? {
            return EmailCodeVerificationPost(
                orgId = parcel.readString(),
                code = parcel.readString(),
            )
        }

        /**
         * Returns an array of nulls for the framework to fill when it unparcels arrays of this
         * type.
         */
        override fun newArray(size: Int): Array<EmailCodeVerificationPost?> =
            arrayOfNulls<EmailCodeVerificationPost?>(size)
    }
}
