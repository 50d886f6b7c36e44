/*
 * Carries avatarId, orgId and accessToken under the avatar_id, org_id and access_token keys, and
 * moves them across a Parcel as three strings.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class AvatarPut(
    @get:PropertyName("avatar_id") @set:PropertyName("avatar_id") @SerializedName("avatar_id")
    var avatarId: String? = null,
    @get:PropertyName("org_id") @set:PropertyName("org_id") @SerializedName("org_id")
    var orgId: String? = null,
    @get:PropertyName("access_token") @set:PropertyName("access_token") @SerializedName("access_token")
    var accessToken: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AvatarPut> = object : Parcelable.Creator<AvatarPut> {

            override fun createFromParcel(parcel: Parcel) = AvatarPut(parcel)
            override fun newArray(size: Int) = arrayOfNulls<AvatarPut?>(size)
        }
    }

    override fun describeContents() = 0

    override fun writeToParcel(output: Parcel, flags: Int) = output.run {
        // The write order is the only schema. The private constructor reads the same three strings
        // back by position, so adding or reordering a field must change both sides together.
        writeString(avatarId)
        writeString(orgId)
        writeString(accessToken)
    }

    private constructor(input: Parcel) : this(
        input.readString(),
        input.readString(),
        input.readString()
    ) {
    }
}
