/*
 * Holds the list of ConversationResponse entries under the "items" key. It parcels the list as a
 * presence flag, then a count, then each entry in list order.
 */
package com.telranor.sdk.model.graph

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Conversations(
    @SerializedName("items")
    @set:PropertyName("items")
    @get:PropertyName("items")
    var items: List<ConversationResponse>? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Conversations> = object : Parcelable.Creator<Conversations> {

            override fun createFromParcel(source: Parcel): Conversations {
                return Conversations(
                    if (source.readInt() == 0) null else ArrayList<ConversationResponse>().apply {
                        val size = source.readInt()
                        repeat(size) {
                            add(ConversationResponse.CREATOR.createFromParcel(source))
                        }
                    }
                )
            }

            override fun newArray(size: Int): Array<Conversations?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (items == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(items!!.size)
            // Entries carry no per-item null flag because the element type is non-null. For two
            // entries, this writes 1 and 2, then each entry's own flag and Conversation fields.
            items!!.forEach {
                it.writeToParcel(dest, flags)
            }
        }
    }
}
