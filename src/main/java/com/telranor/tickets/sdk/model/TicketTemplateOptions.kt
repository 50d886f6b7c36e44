/*
 * Holds a template's display options, whether a QR code is enabled and an attached style asset,
 * and flattens them into an Android Parcel and back. Each nullable field is written as a presence
 * int, 0 when absent and 1 when present, followed by its value. CREATOR reads the fields back in
 * the same order, so writeToParcel and createFromParcel must change together.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketTemplateOptions constructor(

        /**
         * Enable the QR code.
         */
        @SerializedName(value = "is_qr_code")
        var isQrCode: Boolean? = null,

        /**
         * Style attached to this template.
         */
        @SerializedName(value = "style")
        var theme: TicketTemplateAsset? = null

): Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (isQrCode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean takes a second int after the presence flag, so true is stored as 1 then
            // 1, and false as 1 then 0.
            dest.writeInt(if ((isQrCode as Boolean)) 1 else 0)
        }

        if (theme == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            theme?.writeToParcel(dest, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<TicketTemplateOptions> {
        override fun createFromParcel(parcel: Parcel): TicketTemplateOptions {
            return TicketTemplateOptions(
                    isQrCode = if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                    theme = if (parcel.readInt() == 0) null else TicketTemplateAsset.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TicketTemplateOptions?> {
            return arrayOfNulls(size)
        }
    }
}
