/*
 * Holds a ticket's bank details as nullable strings. Gson maps them from the JSON keys named in
 * the annotations, and Android can pass them between components as a Parcelable. writeToParcel
 * writes the seven fields in constructor order, and CREATOR.createFromParcel reads them back in
 * that same order. Adding, removing or reordering a field must change both methods together, or
 * values land in the wrong property.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketBankInfo(
    @SerializedName(value = "IBAN")
    var IBAN: String? = null,
    @SerializedName(value = "BIC")
    var BIC: String? = null,
    @SerializedName(value = "name")
    var name: String? = null,
    @SerializedName(value = "email")
    var email: String? = null,
    @SerializedName(value = "banking_informations_id")
    var bankingInformationId: String? = null,
    @SerializedName(value = "state")
    var state: String? = null,
    @SerializedName(value = "banking_informations_internal_id")
    var bankingInformationInternalId: String? = null
) : Parcelable {
    /**
     * writeString accepts null, so unset fields come back as null from readString.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(IBAN)
        parcel.writeString(BIC)
        parcel.writeString(name)
        parcel.writeString(email)
        parcel.writeString(bankingInformationId)
        parcel.writeString(state)
        parcel.writeString(bankingInformationInternalId)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<TicketBankInfo> {
        override fun createFromParcel(parcel: Parcel): TicketBankInfo {
            val IBAN = parcel.readString()
            val BIC = parcel.readString()
            val name = parcel.readString()
            val email = parcel.readString()
            val bankingInformationId = parcel.readString()
            val state = parcel.readString()
            val bankingInformationInternalId = parcel.readString()
            return TicketBankInfo(IBAN, BIC, name, email, bankingInformationId, state, bankingInformationInternalId)

        }

        override fun newArray(size: Int): Array<TicketBankInfo?> {
            return arrayOfNulls(size)
        }
    }
}
