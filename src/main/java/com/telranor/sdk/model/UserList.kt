/*
 * Carries an org id and an optional list of User records, keyed for Gson and Firestore. It parcels
 * the list by handing each element to User's own writeToParcel and reading it back through
 * User.CREATOR. The users are packed back to back with no per-item length, so each side must match
 * the other exactly.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class UserList (
    @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("Items") @get:PropertyName("Items") @set:PropertyName("Items")
    var items: List<User>? = null,
): Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        // Presence flag, then the element count and the elements
        if (parcel.readInt() == 0) null
        else parcel.readInt().let { size ->
            ArrayList<User>(size).apply {
                repeat(size) {
                    add(User.CREATOR.createFromParcel(parcel))
                }
            }
        }
    ) {
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId)
        // A null list writes only 0 and reads back as null, while an empty list writes 1 then 0
        // and reads back as an empty ArrayList. For example, two users write 1, then 2, then each
        // user's fields.
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items!!.size)
            items!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<UserList> {
        override fun createFromParcel(parcel: Parcel): UserList {
            return UserList(parcel)
        }

        override fun newArray(size: Int): Array<UserList?> {
            return arrayOfNulls(size)
        }
    }
}
