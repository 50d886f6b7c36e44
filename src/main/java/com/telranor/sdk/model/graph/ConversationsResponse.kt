/*
 * Top level of a conversation list result, holding a Conversations object under the
 * "currentUserConversations" key. A parsed result nests ConversationsResponse, then Conversations,
 * then a list of ConversationResponse, each with one Conversation.
 */
package com.telranor.sdk.model.graph

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ConversationsResponse(
    @SerializedName("currentUserConversations")
    @set:PropertyName("currentUserConversations")
    @get:PropertyName("currentUserConversations")
    var currentUserConversations: Conversations? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationsResponse> = object : Parcelable.Creator<ConversationsResponse> {
            override fun createFromParcel(source: Parcel): ConversationsResponse {
                return ConversationsResponse(
                    if (source.readInt() == 0) null else Conversations.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<ConversationsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (currentUserConversations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            currentUserConversations!!.writeToParcel(dest, flags)
        }
    }
}
