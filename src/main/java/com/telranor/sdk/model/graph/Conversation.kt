/*
 * Holds one conversation record whose fields map to snake_case keys for both Firestore and Gson,
 * and copies itself through an Android Parcel. writeToParcel and the private Parcel constructor
 * are a matched pair: each nullable Long and list starts with an int flag, and lists also carry
 * their size. Nested members and messages are written by their own writeToParcel and read back by
 * their CREATORs. Both sides must keep the same field order, or every later read shifts.
 */
package com.telranor.sdk.model.graph

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Conversation(
    @get:PropertyName("id")
    @set:PropertyName("id")
    @SerializedName(value = "id")
    var id: String? = null,
    @get:PropertyName("created_at")
    @set:PropertyName("created_at")
    @SerializedName(value = "created_at")
    var createdAt: Long? = null,
    @get:PropertyName("updated_at")
    @set:PropertyName("updated_at")
    @SerializedName(value = "updated_at")
    var updatedAt: Long? = null,
    @get:PropertyName("read_at")
    @set:PropertyName("read_at")
    @SerializedName(value = "read_at")
    var readAt: Long? = null,
    @get:PropertyName("participants_token")
    @set:PropertyName("participants_token")
    @SerializedName(value = "participants_token")
    var participantsToken: String? = null,
    @get:PropertyName("members")
    @set:PropertyName("members")
    @SerializedName(value = "members")
    var members: MutableList<ConversationMember>? = null,
    @get:PropertyName("messages")
    @set:PropertyName("messages")
    @SerializedName(value = "messages")
    var messages: MutableList<ConversationMessage>? = null
) : Parcelable {
    /**
     * Reads fields in exactly the order writeToParcel writes them; a flag of 0 means the value was
     * null and nothing else follows for that field.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else arrayListOf<ConversationMember>().apply {
            // The size is the count written right after the flag, so an empty list comes back as
            // an empty list, not null.
            val size = parcel.readInt()
            repeat(size) { add(ConversationMember.CREATOR.createFromParcel(parcel)) }
        },
        if (parcel.readInt() == 0) null else arrayListOf<ConversationMessage>().apply {
            val size = parcel.readInt()
            repeat(size) { add(ConversationMessage.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
        // Inside run, this is the Long and the block ends in a Unit call, so the elvis branch runs
        // only when the field is null; createdAt 5 writes 1 then 5, while null writes just 0.
        createdAt?.run { writeInt(1); writeLong(this) } ?: writeInt(0)
        updatedAt?.run { writeInt(1); writeLong(this) } ?: writeInt(0)
        readAt?.run { writeInt(1); writeLong(this) } ?: writeInt(0)
        writeString(participantsToken)
        // this@with names the Parcel, because inside run this is the list; each element appends
        // its own bytes in list order.
        members?.run { writeInt(1); writeInt(size); forEach { it.writeToParcel(this@with, flags) } } ?: writeInt(0)
        messages?.run { writeInt(1); writeInt(size); forEach { it.writeToParcel(this@with, flags) } } ?: writeInt(0)
    }

    companion object CREATOR : Parcelable.Creator<Conversation> {
        override fun createFromParcel(parcel: Parcel): Conversation {
            return Conversation(parcel)
        }

        override fun newArray(size: Int): Array<Conversation?> {
            return arrayOfNulls(size)
        }
    }
}
