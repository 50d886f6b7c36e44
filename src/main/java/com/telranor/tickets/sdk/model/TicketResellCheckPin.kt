/*
 * Holds a client id, a hash sign, a nullable pin-check flag and optional nested bank info, with
 * JSON names bound through Gson, and passes them between Android components as a Parcelable. The
 * writer and the CREATOR must keep the same field order: two strings, then a marker int and the
 * flag value, then a marker int and the nested TicketBankInfo.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class TicketResellCheckPin(

    @SerializedName("client_id")
    var clientId: String? = null,

    @SerializedName("hash_sign")
    var hashSign: String? = null,

    @SerializedName("is_pin_check_needed")
    var isPinCheckNeeded: Boolean? = false,

    @SerializedName("banking_informations")
    var bankingInformations: TicketBankInfo? = null

) : Parcelable {


    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(clientId)
        dest.writeString(hashSign)
        // A nullable Boolean becomes a marker int and then the value, so false is written as 1,0
        // and null as a single 0.
        if (isPinCheckNeeded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (isPinCheckNeeded!!) 1 else 0)
        }

        if (bankingInformations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The nested object is written inline after its marker, so the reader must hand the
            // same parcel position to TicketBankInfo.CREATOR.
            bankingInformations?.writeToParcel(dest, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<TicketResellCheckPin> =
            object : Parcelable.Creator<TicketResellCheckPin> {
                override fun createFromParcel(parcel: Parcel): TicketResellCheckPin? {
                    return TicketResellCheckPin(
                        parcel.readString(),
                        parcel.readString(),
                        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                        if (parcel.readInt() == 0) null else TicketBankInfo.CREATOR.createFromParcel(
                            parcel
                        )
                    )
                }

                override fun newArray(size: Int): Array<TicketResellCheckPin?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
