/*
 * Holds per-ticket display and behaviour options parsed from JSON, where each Gson key maps to one
 * property, and passes them between Android components as a Parcelable. writeToParcel writes the
 * fields in a fixed sequence, and CREATOR.createFromParcel reads them back in exactly that
 * sequence, so the two must always be edited together. Nullable Boolean and Long fields get a
 * leading presence int so that null survives the round trip. Strings and the BigDecimal rely on
 * the parcel's own null handling. The sponsor is nested by delegating to TicketPartnerSimple's own
 * writer and CREATOR.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor. When a key is
 * missing from the JSON, the property keeps its default. For example,
 * isIbanModificationInListingAllowed stays true and showTicket stays false.
 */
data class TicketOptions(
        @SerializedName("is_generatable") var isGenerable: Boolean? = null,
        @SerializedName("start_generate_date") var startGenerateDate: BigDecimal? = null,
        @SerializedName("show_ticket") var showTicket: Boolean? = false,
        @SerializedName("is_spectator_amendable") var isSpectatorAmendable: Boolean? = false,
        @SerializedName("display_barcode") var displayBarcode: Boolean? = false,
        @SerializedName("heading") var heading: String? = null,
        @SerializedName("data_order") var dataOrder: String? = null,
        @SerializedName("data_order_short") var dataOrderShort: String? = null,
        @SerializedName("is_season_ticket") var isSeasonTicket: Boolean? = false,
        @SerializedName("can_open_ticket") var canOpenTicket: Boolean? = false,
        @SerializedName("sponsor") var sponsor: TicketPartnerSimple? = null,
        @SerializedName("greyed") var greyed: Boolean? = false,
        @SerializedName("display_code_date") var displayCodeDate: Long? = null,
        @SerializedName("display_code_type") var displayCodeType: String? = null,
        @SerializedName("display_code_dematerialize_date") var displayCodeDematerializeDate: Long? = null,
        @SerializedName("data_order_more_informations") var dataOrderMoreInformations: String? = null,
        @SerializedName("is_eticket_available") var isETicketAvailable: Boolean? = null,
        @SerializedName("is_iban_modification_in_listing_allowed") var isIbanModificationInListingAllowed: Boolean? = true,
        @SerializedName("must_max_pricing_being_displayed") var mustMaxPricingBeingDisplayed: Boolean? = true,
        @SerializedName("is_printed") var isPrinted: Boolean? = false
) : Parcelable {

    // Returns 0 because no file descriptors are written into the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // Each nullable Boolean is written as a flag int followed by a value int. A null writes only
    // 0, false writes 1 then 0, and true writes 1 then 1. The sequence of writes here is the
    // layout that createFromParcel expects.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        isGenerable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isGenerable == true) 1 else 0)
        } ?: parcel.writeInt(0)
        // writeSerializable encodes null itself, so this field needs no presence flag. It is
        // restored with readSerializable and a cast to BigDecimal?.
        parcel.writeSerializable(startGenerateDate)
        showTicket?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (showTicket == true) 1 else 0)
        } ?: parcel.writeInt(0)
        isSpectatorAmendable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isSpectatorAmendable == true) 1 else 0)
        } ?: parcel.writeInt(0)
        displayBarcode?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (displayBarcode == true) 1 else 0)
        } ?: parcel.writeInt(0)
        parcel.writeString(heading)
        parcel.writeString(dataOrder)
        parcel.writeString(dataOrderShort)
        isSeasonTicket?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isSeasonTicket == true) 1 else 0)
        } ?: parcel.writeInt(0)
        canOpenTicket?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (canOpenTicket == true) 1 else 0)
        } ?: parcel.writeInt(0)
        // A present sponsor writes flag 1 followed by all of TicketPartnerSimple's fields inline.
        // The reader must hand the parcel to TicketPartnerSimple.CREATOR at this same position, or
        // every later field shifts.
        sponsor?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
        greyed?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (greyed == true) 1 else 0)
        } ?: parcel.writeInt(0)
        // Long fields use the same flag scheme. A null writes only 0, while a value writes 1 and
        // then the 8-byte long.
        displayCodeDate?.let {
            parcel.writeInt(1)
            // The explicit cast is needed because a mutable var property cannot be smart-cast
            // after the null check.
            parcel.writeLong(displayCodeDate as Long)
        } ?: parcel.writeInt(0)
        parcel.writeString(displayCodeType)
        displayCodeDematerializeDate?.let {
            parcel.writeInt(1)
            parcel.writeLong(displayCodeDematerializeDate as Long)
        } ?: parcel.writeInt(0)
        parcel.writeString(dataOrderMoreInformations)
        isETicketAvailable?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isETicketAvailable == true) 1 else 0)
        } ?: parcel.writeInt(0)
        isIbanModificationInListingAllowed?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isIbanModificationInListingAllowed == true) 1 else 0)
        } ?: parcel.writeInt(0)
        mustMaxPricingBeingDisplayed?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (mustMaxPricingBeingDisplayed == true) 1 else 0)
        } ?: parcel.writeInt(0)
        isPrinted?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (isPrinted == true) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketOptions> = object : Parcelable.Creator<TicketOptions> {
            override fun createFromParcel(parcel: Parcel): TicketOptions {
                // The flag is read first, and the value int is read only when the flag is
                // non-zero. This mirrors the writer, which skips the value entirely for null. Any
                // non-zero value int becomes true.
                val isGenerable: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // The cast accepts null because writeSerializable may have stored a null
                // BigDecimal.
                val startGenerateDate = parcel.readSerializable() as BigDecimal?
                val showTicket: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isSpectatorAmendable: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val displayBarcode: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val heading: String? = parcel.readString()
                val dataOrder: String? = parcel.readString()
                val dataOrderShort: String? = parcel.readString()
                val isSeasonTicket: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val canOpenTicket: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // When the flag is 1, TicketPartnerSimple.CREATOR consumes the sponsor's own
                // fields from the current parcel position.
                val sponsor: TicketPartnerSimple? = if (parcel.readInt() == 0) null else TicketPartnerSimple.CREATOR.createFromParcel(parcel)
                val greyed: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // The same flag check restores a null Long without reading the 8-byte value.
                val displayCodeDate: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
                val displayCodeType: String? = parcel.readString()
                val displayCodeDematerializeDate: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
                val dataOrderMoreInformations: String? = parcel.readString()
                val isETicketAvailable: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isIbanModificationInListingAllowed: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val mustMaxPricingBeingDisplayed: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                val isPrinted: Boolean? = if (parcel.readInt() == 0) null else parcel.readInt() != 0
                // Arguments are passed by position in constructor order. Many of them share the
                // Boolean? type, so swapping two would still compile but would silently mix up the
                // values.
                return TicketOptions(isGenerable, startGenerateDate, showTicket, isSpectatorAmendable, displayBarcode, heading, dataOrder, dataOrderShort, isSeasonTicket, canOpenTicket, sponsor, greyed, displayCodeDate, displayCodeType, displayCodeDematerializeDate, dataOrderMoreInformations, isETicketAvailable, isIbanModificationInListingAllowed, mustMaxPricingBeingDisplayed, isPrinted)
            }

            // Returns an array of nulls of the requested size for the framework to fill.
            override fun newArray(size: Int): Array<TicketOptions?> {
                return arrayOfNulls(size)
            }
        }
    }

}
