/*
 * Holds resale price bounds, the asking price, a listing id, optional bank info and a count, all
 * numbers as BigDecimal with Gson JSON names, and passes them through a Parcel. The writer sends
 * three BigDecimals as Serializable objects, then the listing id, then a marker int and the
 * inlined bank info, and finally the count. createFromParcel reads them back in exactly that
 * order, so any new field must go in the same slot in both methods.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class TicketResellInfo(

    @SerializedName("max_allowed_price")
    var maxAllowedPrice: BigDecimal = BigDecimal(0),

    @SerializedName("min_allowed_price")
    var minAllowedPrice: BigDecimal = BigDecimal(0),

    @SerializedName("price")
    var price: BigDecimal = BigDecimal(0),

    @SerializedName("listing_id")
    var listingId: String? = null,

    @SerializedName("banking_informations")
    var bankingInformation: TicketBankInfo? = null,

    @SerializedName("number_ticket_listed_and_sold")
    var numberTicketListedAndSold: BigDecimal = BigDecimal(0)

) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        // BigDecimal has no Parcel primitive, so it goes through Java serialization, and the
        // reader casts it back with `as BigDecimal`.
        dest.writeSerializable(maxAllowedPrice)
        dest.writeSerializable(minAllowedPrice)
        dest.writeSerializable(price)
        dest.writeString(listingId)
        if (bankingInformation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bankingInformation?.writeToParcel(dest, flags)
        }

        // The count comes after the variable-length bank info, so it can only be read once that
        // block has been consumed.
        dest.writeSerializable(numberTicketListedAndSold)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketResellInfo> =
            object : Parcelable.Creator<TicketResellInfo> {
                override fun createFromParcel(parcel: Parcel): TicketResellInfo? {
                    return TicketResellInfo(
                        parcel.readSerializable() as BigDecimal,
                        parcel.readSerializable() as BigDecimal,
                        parcel.readSerializable() as BigDecimal,
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else TicketBankInfo.CREATOR.createFromParcel(
                            parcel
                        ),
                        parcel.readSerializable() as BigDecimal
                    )
                }

                override fun newArray(size: Int): Array<TicketResellInfo?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
