/*
 * Wraps a single BigDecimal expiration date, keyed expiration_date for both Gson and Firestore,
 * and carries it across an Android Parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

import java.math.BigDecimal

data class ExpirationDate(
  @SerializedName("expiration_date") @get:PropertyName("expiration_date") @set:PropertyName("expiration_date") var expirationDate: BigDecimal? = null,
) : Parcelable {
  /**
   * The value travels through Java serialization, so the read here is cast back to BigDecimal to
   * match the writeSerializable call in writeToParcel.
   */
  constructor(parcel: Parcel) : this(
    parcel.readSerializable() as BigDecimal?,
  )

  override fun writeToParcel(
    parcel: Parcel,
    flags: Int,
  ) {
    parcel.writeSerializable(expirationDate)
  }

  override fun describeContents(): Int = 0

  companion object {
    @JvmField
    val CREATOR =
      object : Parcelable.Creator<ExpirationDate> {
        override fun createFromParcel(parcel: Parcel): ExpirationDate = ExpirationDate(parcel)

        override fun newArray(size: Int): Array<ExpirationDate?> = arrayOfNulls(size)
      }
  }
}
