/*
 * Carries org_id, code and pkce_code values under snake_case keys for Firestore and Gson. In a
 * Parcel it is written as three nullable strings in that order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class SsoExchangeCode(
        @get:PropertyName("org_id")
        @set:PropertyName("org_id")
        @SerializedName("org_id")
        var orgId: String? = null,

        @get:PropertyName("code")
        @set:PropertyName("code")
        @SerializedName("code")
        var code: String? = null,

        @get:PropertyName("pkce_code")
        @set:PropertyName("pkce_code")
        @SerializedName("pkce_code")
        var pkceCode: String? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<SsoExchangeCode> {
        override fun createFromParcel(parcel: Parcel): SsoExchangeCode {
            // The values are read positionally in the order writeToParcel wrote them: orgId, code,
            // pkceCode. Reordering either side would swap the values without any error.
            return SsoExchangeCode(parcel.readString(), parcel.readString(), parcel.readString())
        }

        override fun newArray(size: Int): Array<SsoExchangeCode?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId)
        dest.writeString(code)
        dest.writeString(pkceCode)
    }
}
