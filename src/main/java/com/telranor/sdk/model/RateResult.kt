/*
 * Pairs a logo string with an average rate under snake_case keys for Firestore and Gson. It
 * parcels the two values as a string followed by a serialized BigDecimal.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class RateResult(
  @get:PropertyName("logo")
  @set:PropertyName("logo")
  @SerializedName("logo")
  var logo: String? = null,
  @get:PropertyName("average_rate")
  @set:PropertyName("average_rate")
  @SerializedName("average_rate")
  var averageRate: BigDecimal? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(logo)
    dest.writeSerializable(averageRate)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RateResult> =
        object : Parcelable.Creator<RateResult> {
          override fun createFromParcel(parcel: Parcel): RateResult {
            // Arguments are evaluated left to right, so the string is read before the BigDecimal,
            // matching the write order. A null average comes back as null.
            return RateResult(parcel.readString(), parcel.readSerializable() as BigDecimal?)
          }

          override fun newArray(size: Int): Array<RateResult?> {
            return arrayOfNulls(size)
          }
        }
  }
}
