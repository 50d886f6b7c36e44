/*
 * Wraps a page of conversation messages with the owning conversation and a nextToken string, using
 * the same key names for Firestore and Gson. It parcels them in the order items, conversation,
 * nextToken.
 */
package com.telranor.sdk.model.graph

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ConversationDetails(
    @get:PropertyName("items")
    @set:PropertyName("items")
    @SerializedName(value = "items")
    var items: MutableList<ConversationMessage>? = null,
    @get:PropertyName("conversation")
    @set:PropertyName("conversation")
    @SerializedName(value = "conversation")
    var conversation: Conversation? = null,
    @get:PropertyName("nextToken")
    @set:PropertyName("nextToken")
    @SerializedName(value = "nextToken")
    var nextToken: String? = null
) : Parcelable {
    /**
     * Mirrors writeToParcel: items is a flag, size and elements; conversation is a flag followed
     * by Conversation's own parcel layout; nextToken is a plain string.
     */
    private constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else arrayListOf<ConversationMessage>().apply {
            val size = parcel.readInt()
            repeat(size) { add(ConversationMessage.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else Conversation.CREATOR.createFromParcel(parcel),
        parcel.readString()
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        items?.run { writeInt(1); writeInt(size); forEach { it.writeToParcel(this@with, flags) } } ?: writeInt(0)
        // Here this is the Conversation, so writeToParcel is its own method writing into the outer
        // Parcel right after the present flag.
        conversation?.run { writeInt(1); writeToParcel(this@with, flags) } ?: writeInt(0)
        writeString(nextToken)
    }

    companion object CREATOR : Parcelable.Creator<ConversationDetails> {
        override fun createFromParcel(parcel: Parcel): ConversationDetails {
            return ConversationDetails(parcel)
        }

        override fun newArray(size: Int): Array<ConversationDetails?> {
            return arrayOfNulls(size)
        }
    }
}
