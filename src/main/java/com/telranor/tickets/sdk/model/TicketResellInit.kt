/*
 * Holds the settings and data returned for putting tickets up for resale: fees, price caps,
 * pricing stats, listed tickets, banking info, friends and options. Gson fills it from JSON by the
 * serialized names, and it implements Parcelable so it can be passed through a Parcel.
 * writeToParcel and createFromParcel must handle the fields in exactly the same order. BigDecimal
 * values go through writeSerializable. Nested objects and lists are each preceded by an int flag,
 * 0 for null and 1 for present, and lists also carry their size.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Every parameter has a default, so a missing JSON key leaves 0 or null, while an explicit JSON
 * null still yields null; that is why every type is nullable.
 */
data class TicketResellInit(
    @SerializedName("fees_percentage")
    var feesPercentage: BigDecimal? = BigDecimal(0),

    @SerializedName("max_tickets_per_listing")
    var maxTicketsPerListing: BigDecimal? = BigDecimal(0),

    @SerializedName("pricing_stats")
    var pricingStats: MutableList<TicketResellPricing>? = null,

    @SerializedName("listing")
    var listing: MutableList<Ticket>? = null,

    @SerializedName("tickets_price")
    var ticketsPrice:BigDecimal? = BigDecimal(0),

    @SerializedName("min_price_cap")
    var minPriceCap: BigDecimal? = BigDecimal(0),

    @SerializedName("max_price_cap")
    var maxPriceCap: BigDecimal? = BigDecimal(0),

    @SerializedName("default_banking_informations")
    var defaultBankingInformations: TicketBankInfo? = null,

    @SerializedName("friends")
    var friends: List<TicketFriend>? = null,

    @SerializedName("options")
    var options: TicketResellOptions? = null

    ): Parcelable {
    companion object CREATOR : Parcelable.Creator<TicketResellInit> {
        override fun createFromParcel(parcel: Parcel): TicketResellInit {
            // Kotlin evaluates arguments left to right, so each read consumes the parcel in the
            // order writeToParcel wrote it; reordering any argument misaligns every later field.
            return TicketResellInit(
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { TicketResellPricing.createFromParcel(parcel) }.toMutableList(),
                    if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { Ticket.CREATOR.createFromParcel(parcel) }.toMutableList(),
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                parcel.readSerializable() as BigDecimal?,
                if (parcel.readInt() == 0) null else TicketBankInfo.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else (0 until parcel.readInt()).map { TicketFriend.createFromParcel(parcel) },
                if (parcel.readInt() == 0) null else TicketResellOptions.createFromParcel(parcel)
            )
        }

        override fun newArray(size: Int): Array<TicketResellInit?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * 0 declares that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeSerializable records null by itself, so the BigDecimal fields need no presence
        // flag.
        dest.writeSerializable(feesPercentage)
        dest.writeSerializable(maxTicketsPerListing)
        // An empty list writes 1, 0 while null writes only 0, so null and empty stay distinct
        // after reading.
        if (pricingStats == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(pricingStats!!.size)
            pricingStats!!.forEach{
                    it.writeToParcel(dest, flags)}
        }
        if (listing == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(listing!!.size)
            listing!!.forEach{
                    it.writeToParcel(dest, flags)}
        }
        dest.writeSerializable(ticketsPrice)
        dest.writeSerializable(minPriceCap)
        dest.writeSerializable(maxPriceCap)
        // A present banking object is written inline right after its flag, with no size.
        if (defaultBankingInformations == null)  dest.writeInt(0)
        else {
            dest.writeInt(1)
            defaultBankingInformations!!.writeToParcel(dest, flags)
        }
        if (friends == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            dest.writeInt(friends!!.size)
            friends!!.forEach{
                    it.writeToParcel(dest, flags)}
        }
        if (options == null) dest.writeInt(0)
        else {
            dest.writeInt(1)
            options!!.writeToParcel(dest, flags)
        }
    }
}
