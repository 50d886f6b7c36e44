/*
 * Wraps a single optional whitelisted flag, keyed whitelisted for Firestore and Gson, and parcels
 * it in a form that keeps null apart from false.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class EmailAuthCheckResult(
    @set:PropertyName("whitelisted")
    @get:PropertyName("whitelisted")
    @SerializedName("whitelisted")
    var whitelisted: Boolean? = null,
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Parcel has no nullable boolean slot, so a flag int comes first: null writes 0, true
        // writes 1 then 1, and false writes 1 then 0.
        if (this.whitelisted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (this.whitelisted!!) 1 else 0)
        }
    }

    companion object CREATOR : Parcelable.Creator<EmailAuthCheckResult> {
        override fun createFromParcel(parcel: Parcel): EmailAuthCheckResult? {
            return EmailAuthCheckResult(
                whitelisted = if (parcel.readInt() == 0) {
                    null
                } else {
                    // Any nonzero second int is read as true.
                    parcel.readInt() != 0
                },
            )
        }

        override fun newArray(size: Int): Array<EmailAuthCheckResult?> = arrayOfNulls<EmailAuthCheckResult?>(size)
    }
}
