/*
 * Holds the token fields of an authentication response, and maps each property to its snake_case
 * key for both Gson (SerializedName) and Firestore (PropertyName on the getter and setter). The
 * class is also Parcelable. writeToParcel and the Parcel constructor must handle the fields in the
 * same order, and CREATOR is the entry point Android uses to rebuild instances.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Reach5Response(
    @SerializedName("id_token")
    @get:PropertyName("id_token")
    @set:PropertyName("id_token")
    var idToken: String? = null,
    @SerializedName("access_token")
    @get:PropertyName("access_token")
    @set:PropertyName("access_token")
    var accessToken: String? = null,
    @SerializedName("expires_in")
    @get:PropertyName("expires_in")
    @set:PropertyName("expires_in")
    var expiresIn: Int? = null,
    @SerializedName("refresh_token")
    @get:PropertyName("refresh_token")
    @set:PropertyName("refresh_token")
    var refreshToken: String? = null,
    @SerializedName("token_type")
    @get:PropertyName("token_type")
    @set:PropertyName("token_type")
    var tokenType: String? = null,
    @SerializedName("reach5_authCode")
    @get:PropertyName("reach5_authCode")
    @set:PropertyName("reach5_authCode")
    var reach5AuthCode: String? = null
) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Kotlin evaluates arguments
     * left to right, so the presence flag for expiresIn is read before its value.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(idToken)
        dest.writeString(accessToken)
        // A Parcel has no null Int, so a 0/1 presence flag comes before the value: expiresIn =
        // 3600 writes 1 then 3600, and null writes only 0.
        if (expiresIn == null) dest.writeInt(0) else {
            dest.writeInt(1)
            dest.writeInt(expiresIn!!)
        }
        dest.writeString(refreshToken)
        dest.writeString(tokenType)
        dest.writeString(reach5AuthCode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reach5Response> {
        override fun createFromParcel(parcel: Parcel): Reach5Response {
            return Reach5Response(parcel)
        }

        override fun newArray(size: Int): Array<Reach5Response?> {
            return arrayOfNulls(size)
        }
    }
}
