/*
 * Holds one ticket whose fields Gson fills from the JSON keys given in SerializedName, and lets it
 * be passed between Android components as a Parcelable. writeToParcel and the private Parcel
 * constructor mirror each other field by field. Each nullable nested object is preceded by an int
 * flag, 0 for null and 1 for present, and each list by that flag and then its size. The framework
 * rebuilds a Ticket through the CREATOR field, which routes to the private constructor. isQRCode
 * derives which code style to show from the template and the options.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class Ticket(
    @SerializedName("ticket_id")
    var ticketId: String? = null,

    @SerializedName("barcode")
    var barcode: String? = null,

    @SerializedName("spectator")
    var spectator: TicketSpectator? = null,

    @SerializedName("owner")
    var owner: TicketOwner? = null,

    @SerializedName("seating")
    var seating: TicketSeating? = null,

    @SerializedName("options")
    var options: TicketOptions? = null,

    @SerializedName("bottom_bar_type")
    var bottomBarType: String? = null,

    @SerializedName("bottom_bar_data")
    var bottomBarData: List<TicketBottomBarDataBlock>? = null,

    @SerializedName("product_id")
    var productId: String? = null,

    @SerializedName("user_integration_id")
    var userIntegrationId: String? = null,

    @SerializedName("category_id")
    var categoryId: String? = null,

    @SerializedName("resell_info")
    var resellInfo: TicketResellInfo? = null,

    @SerializedName("listing_info")
    var listingInfo: TicketListingInfo? = null,

    @SerializedName("client_id")
    var clientId: String? = null,

    @SerializedName("sport_id")
    var sportId: String? = null,

    @SerializedName("on_ticket_actions")
    var onTicketActions: List<TicketBottomBarDataBlock>? = null,

    @SerializedName("ticket_template")
    var ticketTemplate: TicketTemplate? = null
) : Parcelable {

    /**
     * Reads values in exactly the order writeToParcel wrote them. Arguments are evaluated left to
     * right, which keeps the inline reads in stream order. Adding, removing or reordering a field
     * on only one side shifts every later read and garbles the rest of the ticket.
     */
    private constructor(source: Parcel) : this(
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else TicketSpectator.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else TicketOwner.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else TicketSeating.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else TicketOptions.CREATOR.createFromParcel(source),
        source.readString(),
        if (source.readInt() == 0) null else ArrayList<TicketBottomBarDataBlock>().apply {
            // The size is read once, when the range is built and before any block is read, which
            // matches the size written right after the presence flag. For example, the ints 1 and
            // 2 followed by two blocks rebuild a two-item list.
            for (i in 0 until source.readInt()) {
                add(TicketBottomBarDataBlock.CREATOR.createFromParcel(source))
            }
        },
        source.readString(),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else TicketResellInfo.CREATOR.createFromParcel(source),
        if (source.readInt() == 0) null else TicketListingInfo.CREATOR.createFromParcel(source),
        source.readString(),
        source.readString(),
        if (source.readInt() == 0) null else ArrayList<TicketBottomBarDataBlock>().apply {
            for (i in 0 until source.readInt()) {
                add(TicketBottomBarDataBlock.CREATOR.createFromParcel(source))
            }
        },
        if (source.readInt() == 0) null else TicketTemplate.CREATOR.createFromParcel(source)
    )

    // The template's flag wins; otherwise a QR code is shown unless the options ask for a barcode.
    fun isQRCode(): Boolean {
        ticketTemplate?.options?.isQrCode?.let { return it }
        // With no template flag, a missing options object or a null displayBarcode both give true,
        // so only displayBarcode set to true yields false. A template isQrCode of false returns
        // false even if displayBarcode is also false.
        return options?.let { !(it.displayBarcode ?: false) } ?: true
    }

    /**
     * Returning 0 declares that no special contents, such as file descriptors, are written.
     */
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(ticketId)
        dest.writeString(barcode)
        // The !! calls below rely on the property not changing between the null check and its use,
        // because a var property cannot be smart-cast.
        if (spectator == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            spectator!!.writeToParcel(dest, flags)
        }
        if (owner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            owner!!.writeToParcel(dest, flags)
        }
        if (seating == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            seating!!.writeToParcel(dest, flags)
        }
        if (options == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            options!!.writeToParcel(dest, flags)
        }
        dest.writeString(bottomBarType)
        if (bottomBarData == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The size follows the flag, so an empty list writes 1 then 0 and is read back as an
            // empty list rather than null.
            dest.writeInt(bottomBarData!!.size)
            bottomBarData!!.forEach { bar ->
                bar.writeToParcel(dest, flags)
            }
        }
        dest.writeString(productId)
        dest.writeString(userIntegrationId)
        dest.writeString(categoryId)
        if (resellInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            resellInfo!!.writeToParcel(dest, flags)
        }
        if (listingInfo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            listingInfo!!.writeToParcel(dest, flags)
        }
        dest.writeString(clientId)
        dest.writeString(sportId)
        // Uses the same flag, size and blocks layout as bottomBarData, and the reader's second
        // list loop expects it in this position.
        if (onTicketActions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(onTicketActions!!.size)
            onTicketActions!!.forEach { bar ->
                bar.writeToParcel(dest, flags)
            }
        }
        // The template is written last, and the constructor reads it last.
        if (ticketTemplate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            ticketTemplate!!.writeToParcel(dest, flags)
        }
    }

    class Creator : Parcelable.Creator<Ticket> {
        override fun createFromParcel(source: Parcel): Ticket = Ticket(source)

        override fun newArray(size: Int): Array<Ticket?> = arrayOfNulls(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field named CREATOR, which is the name Android
         * looks for when unparceling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Ticket> = Creator()
    }
}
