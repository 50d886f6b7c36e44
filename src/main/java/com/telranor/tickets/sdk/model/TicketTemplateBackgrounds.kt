/*
 * Groups up to three optional assets, for body, header and preview, decoded from JSON by Gson and
 * made Parcelable so it can sit inside TicketTemplate's parcel. Each asset is written as a 0/1
 * flag followed, when the flag is 1, by the asset's own fields. The Parcel constructor reads the
 * three slots in that same order.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Class that groups the background assets of a ticket template (body, header and preview).
 */
data class TicketTemplateBackgrounds (

    @SerializedName("body")
    var body: TicketTemplateAsset? = null,

    @SerializedName("header")
    var header: TicketTemplateAsset? = null,

    @SerializedName("preview")
    var preview: TicketTemplateAsset? = null

) : Parcelable {

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else TicketTemplateAsset.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketTemplateAsset.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else TicketTemplateAsset.CREATOR.createFromParcel(parcel)
    )

    /**
     * Nothing marks where one asset ends, so reading relies on each asset consuming exactly what
     * it wrote. An instance with all three fields null writes just three zero ints.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        val body = this.body
        if (body == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            body.writeToParcel(dest, flags)
        }
        val header = this.header
        if (header == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            header.writeToParcel(dest, flags)
        }
        val preview = this.preview
        if (preview == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            preview.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int { return 0 }

    /**
     * newArray returns a null-filled array of the requested size, as Parcelable.Creator requires.
     */
    companion object CREATOR : Parcelable.Creator<TicketTemplateBackgrounds> {
        override fun createFromParcel(parcel: Parcel): TicketTemplateBackgrounds {
            return TicketTemplateBackgrounds(parcel)
        }

        override fun newArray(size: Int): Array<TicketTemplateBackgrounds?> {
            return arrayOfNulls(size)
        }
    }

}
