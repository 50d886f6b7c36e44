/*
 * Wraps one Conversation under the "conversation" key for Gson and Firestore. It parcels the
 * Conversation as an int presence flag, followed by the Conversation's own fields inline when that
 * flag is 1.
 */
package com.telranor.sdk.model.graph

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class ConversationResponse(
    @SerializedName("conversation")
    @set:PropertyName("conversation")
    @get:PropertyName("conversation")
    var conversation: Conversation? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ConversationResponse> = object : Parcelable.Creator<ConversationResponse> {
            override fun createFromParcel(source: Parcel): ConversationResponse {
                return ConversationResponse(
                    if (source.readInt() == 0) null else Conversation.CREATOR.createFromParcel(source)
                )
            }

            override fun newArray(size: Int): Array<ConversationResponse?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (conversation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            conversation!!.writeToParcel(dest, flags)
        }
    }
}
