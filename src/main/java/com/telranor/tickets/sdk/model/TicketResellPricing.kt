/*
 * Holds resale pricing figures that Gson maps from JSON keys, and passes them between Android
 * components as a Parcelable. CREATOR builds instances through the Parcel constructor, which reads
 * back the five BigDecimal values that writeToParcel wrote.
 */
package com.telranor.tickets.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class TicketResellPricing(
  @SerializedName("min_price") var minPrice: BigDecimal = BigDecimal(0),
  @SerializedName("max_price") var maxPrice: BigDecimal = BigDecimal(0),
  @SerializedName("average_price") var averagePrice: BigDecimal = BigDecimal(0),
  @SerializedName("number_of_tickets") var numberOfTickets: BigDecimal = BigDecimal(0),
  @SerializedName("sales_delay") var salesDelay: BigDecimal = BigDecimal(0)
) : Parcelable {

  /**
   * Reads the values in exactly the order writeToParcel writes them. Reordering either side
   * silently swaps fields, and each cast throws if the entry at that position is not a BigDecimal.
   */
  constructor(parcel: Parcel) : this(
    parcel.readSerializable() as BigDecimal,
    parcel.readSerializable() as BigDecimal,
    parcel.readSerializable() as BigDecimal,
    parcel.readSerializable() as BigDecimal,
    parcel.readSerializable() as BigDecimal) {
  }

  /**
   * This order is the parcel format, and the Parcel constructor must match it.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(this.minPrice)
    dest.writeSerializable(this.maxPrice)
    dest.writeSerializable(this.averagePrice)
    dest.writeSerializable(this.numberOfTickets)
    dest.writeSerializable(this.salesDelay)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<TicketResellPricing> {
    override fun createFromParcel(parcel: Parcel): TicketResellPricing {
      return TicketResellPricing(parcel)
    }

    override fun newArray(size: Int): Array<TicketResellPricing?> {
      return arrayOfNulls(size)
    }
  }
}
