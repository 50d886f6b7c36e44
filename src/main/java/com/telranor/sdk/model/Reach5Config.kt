/*
 * Carries the client id, domain, url, secret and ticketing id field name as nullable strings. They
 * are read from Firestore or Gson under snake_case keys and parcelled as five strings in
 * declaration order.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Unknown Firestore fields are ignored, and the all-null defaults provide the no-argument
 * constructor Firestore needs.
 */
@IgnoreExtraProperties
data class Reach5Config(
    @get:PropertyName("client_id") @set:PropertyName("client_id") @SerializedName("client_id")
    var clientId: String? = null,
    @get:PropertyName("domain") @set:PropertyName("domain") @SerializedName("domain")
    var domain: String? = null,
    @get:PropertyName("url") @set:PropertyName("url") @SerializedName("url")
    var url: String? = null,
    @get:PropertyName("secret") @set:PropertyName("secret") @SerializedName("secret")
    var secret: String? = null,
    @get:PropertyName("ticketing_id_fieldname") @set:PropertyName("ticketing_id_fieldname") @SerializedName("ticketing_id_fieldname")
    var ticketingIdFieldName: String? = null,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(clientId)
    dest.writeString(domain)
    dest.writeString(url)
    dest.writeString(secret)
    dest.writeString(ticketingIdFieldName)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Reach5Config> =
        object : Parcelable.Creator<Reach5Config> {
          override fun createFromParcel(parcel: Parcel): Reach5Config {
            // The five readString calls run left to right and map to the constructor by position.
            // Reordering either the writes or the constructor parameters would swap values such as
            // domain and url without any error.
            return Reach5Config(
                parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString())
          }

          override fun newArray(size: Int): Array<Reach5Config?> {
            return arrayOfNulls(size)
          }
        }
  }
}
