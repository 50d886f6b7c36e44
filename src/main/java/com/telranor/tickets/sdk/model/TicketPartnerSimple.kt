/*
 * Holds a partner record that Gson fills from the JSON keys named in each SerializedName, and
 * flattens it into an Android Parcel so it can be passed between components. writeToParcel writes
 * the fields in a fixed order, and each nullable nested object gets an int presence flag.
 * CREATOR.createFromParcel reads the same sequence back and rebuilds the object. Nested banners
 * and details write and read their own fields through their own writeToParcel and CREATOR, so
 * their layout sits inline in this parcel. Any change to the order on one side must be made on the
 * other side too.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import com.telranor.sdk.model.PartnerDetails as TicketPartnerDetails

data class TicketPartnerSimple(
    @SerializedName("id")
    var id: String? = null,
    @SerializedName("large_banner")
    var largeBanner: TicketPartnerSimpleLargeBanner? = null,
    @SerializedName("thumb_banner")
    var thumbBanner: TicketPartnerSimpleThumbBanner? = null,
    @SerializedName("thumb_square")
    var thumbSquare: TicketPartnerSimpleThumbSquare? = null,
    @SerializedName("org_id")
    var orgId: String? = null,
    @SerializedName("details")
    var details: TicketPartnerDetails? = null
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(this.id)
        // A flag of 0 means null, and nothing more is written for this field. A flag of 1 means
        // the banner's three strings follow. Example: a null largeBanner and a set thumbBanner
        // give 0, then 1, then bucket, key and url.
        if (this.largeBanner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.largeBanner!!.writeToParcel(dest, flags)
        }

        if (this.thumbBanner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.thumbBanner!!.writeToParcel(dest, flags)
        }

        if (this.thumbSquare == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this.thumbSquare!!.writeToParcel(dest, flags)
        }

        // orgId goes between thumbSquare and details, and the reader expects it in exactly this
        // position.
        dest.writeString(this.orgId)
        if (this.details == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The details block is read back by TicketPartnerDetails.CREATOR in createFromParcel.
            this.details!!.writeToParcel(dest, flags)
        }
    }

    /**
     * The companion is named CREATOR, so Java sees a static field of that name, which is where the
     * Parcelable framework looks for the creator.
     */
    companion object CREATOR : Parcelable.Creator<TicketPartnerSimple> {
        override fun createFromParcel(parcel: Parcel): TicketPartnerSimple {
            var largeBanner: TicketPartnerSimpleLargeBanner? = null

            var thumbBanner: TicketPartnerSimpleThumbBanner? = null

            var thumbSquare: TicketPartnerSimpleThumbSquare? = null

            var details: TicketPartnerDetails? = null

            // The reads mirror writeToParcel step for step: id, flag and largeBanner, flag and
            // thumbBanner, flag and thumbSquare, orgId, then flag and details. A skipped or
            // reordered read shifts every later value.
            val id = parcel.readString()
            // Only 0 means absent. Any other int is treated as present, and the nested creator
            // then reads its fields.
            if (parcel.readInt() == 0) {
                largeBanner = null
            } else {
                largeBanner = TicketPartnerSimpleLargeBanner.CREATOR.createFromParcel(parcel)
            }

            if (parcel.readInt() == 0) {
                thumbBanner = null
            } else {
                thumbBanner = TicketPartnerSimpleThumbBanner.CREATOR.createFromParcel(parcel)
            }

            if (parcel.readInt() == 0) {
                thumbSquare = null
            } else {
                thumbSquare = TicketPartnerSimpleThumbSquare.CREATOR.createFromParcel(parcel)
            }
            val orgId = parcel.readString()
            if (parcel.readInt() == 0) {
                details = null
            } else {
                details = TicketPartnerDetails.CREATOR.createFromParcel(parcel)
            }

            return TicketPartnerSimple(
                id,
                largeBanner,
                thumbBanner,
                thumbSquare,
                orgId,
                details
            )
        }

        /**
         * Returns an array of the requested size filled with nulls.
         */
        override fun newArray(size: Int): Array<TicketPartnerSimple?> {
            return arrayOfNulls(size)
        }

    }
}
