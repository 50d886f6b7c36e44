/*
 * Holds one chat message that Gson fills from JSON and Firestore fills from documents, using the
 * snake_case keys in the annotations, and that can be written into an Android Parcel.
 * writeToParcel writes the six fields in a fixed order, and CREATOR reads them back in that same
 * order, so adding or moving a field means changing both together.
 */
package com.telranor.sdk.model.graph

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.User
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin also generates the no-argument constructor that
 * Firestore's object mapping needs.
 */
data class ConversationMessage(
    @SerializedName("conversation_id")
    @set:PropertyName("conversation_id")
    @get:PropertyName("conversation_id")
    var conversationId: String? = null,
    @SerializedName("message_id")
    @set:PropertyName("message_id")
    @get:PropertyName("message_id")
    var messageId: String? = null,
    @SerializedName("created_at")
    @set:PropertyName("created_at")
    @get:PropertyName("created_at")
    var createdAt: Long? = null,
    @SerializedName("type")
    @set:PropertyName("type")
    @get:PropertyName("type")
    var type: String? = null,
    @SerializedName("content")
    @set:PropertyName("content")
    @get:PropertyName("content")
    var content: String? = null,
    @SerializedName("author")
    @set:PropertyName("author")
    @get:PropertyName("author")
    var author: User? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationMessage> = object : Parcelable.Creator<ConversationMessage> {
            override fun createFromParcel(source: Parcel): ConversationMessage {
                return ConversationMessage(
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else source.readLong(),
                    source.readString(),
                    source.readString(),
                    if (source.readInt() == 0) null else User.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<ConversationMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(conversationId)
        dest.writeString(messageId)
        if (createdAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeLong(createdAt!!)
        }
        dest.writeString(type)
        dest.writeString(content)
        if (author == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            author!!.writeToParcel(dest, flags)
        }
    }
}
