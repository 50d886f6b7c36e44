/*
 * Holds seat location and related ticket details that Gson maps from JSON keys, and passes them
 * between Android components as a Parcelable. writeToParcel writes fifteen strings in declaration
 * order. It then writes the optional custom list as a presence flag, a size and each element's own
 * parcel form, and finally chainId. The Parcel constructor reads the same sequence, so the two
 * methods must change together.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class TicketSeating(
  @SerializedName("gate") var gate: String? = null,
  @SerializedName("seat_number") var seatNumber: String? = null,
  @SerializedName("stairs") var stairs: String? = null,
  @SerializedName("row") var row: String? = null,
  @SerializedName("stand") var stand: String? = null,
  @SerializedName("section") var section: String? = null,
  @SerializedName("category") var category: String? = null,
  @SerializedName("floor") var floor: String? = null,
  @SerializedName("block") var block: String? = null,
  @SerializedName("id") var id: String? = null,
  @SerializedName("code") var code: String? = null,
  @SerializedName("pricing") var pricing: String? = null,
  @SerializedName("event") var event: String? = null,
  @SerializedName("location") var location: String? = null,
  @SerializedName("access") var access: String? = null,
  @SerializedName("custom") var custom: List<TicketSeatingField>? = null,
  @SerializedName("chain_id") var chainId: String? = null
) : Parcelable {

  constructor(parcel: Parcel) : this(
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    parcel.readString(),
    // presence flag, then size and elements
    if (parcel.readInt() == 0) null else arrayListOf<TicketSeatingField>().apply {
      // The size is read once, when the range is built. Each element is then read through
      // TicketSeatingField's CREATOR. For example, a two-item list arrives as 1, 2 followed by two
      // elements, which gives the range 0 until 2.
      for (i in 0 until parcel.readInt()) this += TicketSeatingField.CREATOR.createFromParcel(parcel)
    },
    parcel.readString()) {
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.gate)
    dest.writeString(this.seatNumber)
    dest.writeString(this.stairs)
    dest.writeString(this.row)
    dest.writeString(this.stand)
    dest.writeString(this.section)
    dest.writeString(this.category)
    dest.writeString(this.floor)
    dest.writeString(this.block)
    dest.writeString(this.id)
    dest.writeString(this.code)
    dest.writeString(this.pricing)
    dest.writeString(this.event)
    dest.writeString(this.location)
    dest.writeString(this.access)
    // A null list writes only 0. An empty list writes 1 then 0, so it comes back as an empty list,
    // not null.
    if (this.custom == null) dest.writeInt(0) else {
      dest.writeInt(1)
      dest.writeInt(this.custom!!.size)
      // Each element writes itself inline with the same flags, so TicketSeatingField's reader must
      // consume exactly what it writes.
      for (e in this.custom!!) e.writeToParcel(dest, flags)
    }
    // chainId follows the list, so it is read correctly only after every list element has been
    // consumed.
    dest.writeString(this.chainId)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TicketSeating> {
    override fun createFromParcel(parcel: Parcel): TicketSeating {
      return TicketSeating(parcel)
    }

    override fun newArray(size: Int): Array<TicketSeating?> {
      return arrayOfNulls(size)
    }
  }
}
