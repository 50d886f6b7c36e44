/*
 * Pairs a body segment with a header segment for a ticket template view. Both are parcelled, each
 * behind a 0/1 presence flag followed by the segment's own data.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketTemplateView constructor(

        /**
         * Set the body layout.
         */
        @SerializedName(value = "body")
        var body: TicketTemplateSegment? = null,

        /**
         * Set the header layout.
         */
        @SerializedName(value = "header")
        var header: TicketTemplateSegment? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            // Body goes first and header second, and the reader depends on this order because the
            // parcel holds no field names.
            if (body == null) {
                writeInt(0)
            } else {
                writeInt(1)
                body?.writeToParcel(dest, flags)
            }
            if (header == null) {
                writeInt(0)
            } else {
                writeInt(1)
                header?.writeToParcel(dest, flags)
            }
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketTemplateView> {
        override fun createFromParcel(parcel: Parcel): TicketTemplateView = parcel.run {
            // Kotlin evaluates named arguments in the order written, so body's flag and data are
            // read before header's, matching writeToParcel.
            TicketTemplateView(
                    body = if (readInt() == 0) null else TicketTemplateSegment.createFromParcel(this),
                    header = if (readInt() == 0) null else TicketTemplateSegment.createFromParcel(this)
            )
        }

        override fun newArray(size: Int): Array<TicketTemplateView?> = arrayOfNulls(size)
    }
}
