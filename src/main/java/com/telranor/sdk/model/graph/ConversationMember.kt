/*
 * Wraps a single User under the user key for a conversation member. It parcels as a present flag
 * followed by the User's own layout, and Conversation reads and writes its members through this
 * class.
 */
package com.telranor.sdk.model.graph

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.User
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ConversationMember(
    @get:PropertyName("user")
    @set:PropertyName("user")
    @SerializedName(value = "user")
    var user: User? = null
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else User.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        // A null user writes only 0, which the constructor turns back into null without calling
        // User.CREATOR.
        user?.run { writeInt(1); writeToParcel(this@with, flags) } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ConversationMember> {
        override fun createFromParcel(parcel: Parcel): ConversationMember {
            return ConversationMember(parcel)
        }

        override fun newArray(size: Int): Array<ConversationMember?> {
            return arrayOfNulls(size)
        }
    }
}
