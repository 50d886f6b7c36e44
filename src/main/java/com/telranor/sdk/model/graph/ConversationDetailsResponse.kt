/*
 * Wraps the ConversationDetails found under the conversationMessages key, so the Kotlin name
 * differs from the serialized one. Parceling writes a flag int and, when present, the nested
 * details.
 */
package com.telranor.sdk.model.graph

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ConversationDetailsResponse(
    @get:PropertyName("conversationMessages")
    @set:PropertyName("conversationMessages")
    @SerializedName(value = "conversationMessages")
    var conversationDetails: ConversationDetails? = null
) : Parcelable {
    /**
     * A leading 0 yields null; any other value hands the rest of the parcel to
     * ConversationDetails.CREATOR, which must read what its writeToParcel wrote.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else ConversationDetails.CREATOR.createFromParcel(parcel)
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        conversationDetails?.run { writeInt(1); writeToParcel(this@with, flags) } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<ConversationDetailsResponse> {
        override fun createFromParcel(parcel: Parcel): ConversationDetailsResponse {
            return ConversationDetailsResponse(parcel)
        }

        override fun newArray(size: Int): Array<ConversationDetailsResponse?> {
            return arrayOfNulls(size)
        }
    }
}
