/*
 * Holds one commentary entry whose nullable fields Gson and Firestore both map through the same
 * snake_case keys, with extra Firestore fields ignored. The Parcel constructor and writeToParcel
 * must walk the seven fields in the same order, and each nullable non-string value is preceded by
 * a presence int of 0 or 1.
 */
package com.telranor.sdk.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class Commentary(
    @field:SerializedName("event_id") @get:PropertyName("event_id") @set:PropertyName("event_id") var eventId : String? = null,
    @field:SerializedName("timestamp") @get:PropertyName("timestamp") @set:PropertyName("timestamp") var timestamp : Long? = null,
    @field:SerializedName("text") @get:PropertyName("text") @set:PropertyName("text") var text: String? = null,
    @field:SerializedName("title") @get:PropertyName("title") @set:PropertyName("title") var title: String? = null,
    @field:SerializedName("attachments") @get:PropertyName("attachments") @set:PropertyName("attachments") var attachments: List<Attachment>? = null,
    @field:SerializedName("type") @get:PropertyName("type") @set:PropertyName("type") var type: String? = null,
    @field:SerializedName("timeline") @get:PropertyName("timeline") @set:PropertyName("timeline") var timeline: String? = null

) : Parcelable {
    /**
     * Reads in write order: strings directly, the timestamp only after a nonzero flag, and the
     * attachments as flag, count and that many Attachment objects rebuilt with the parcelize
     * creator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if(parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        if(parcel.readInt() == 0) null else List(parcel.readInt()) { parcelableCreator<Attachment>().createFromParcel(parcel) },
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(eventId)
        // A Long cannot be written as null, so a lone 0 flag marks a missing timestamp, while 1
        // followed by the value, for example 1, 42, marks a present one.
        if (timestamp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(timestamp!!)
        }
        parcel.writeString(text)
        parcel.writeString(title)
        // An empty list still writes 1 and a count of 0, so it reads back as an empty list rather
        // than null.
        if (attachments == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(attachments!!.size)
            for (attachment in attachments!!) {
                attachment.writeToParcel(parcel, flags)
            }
        }
        parcel.writeString(type)
        parcel.writeString(timeline)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Commentary> {
        override fun createFromParcel(parcel: Parcel): Commentary {
            return Commentary(parcel)
        }

        override fun newArray(size: Int): Array<Commentary?> {
            return arrayOfNulls(size)
        }
    }
}
