/*
 * Wraps a single nullable ticketing user id, mapped to the ticketing_user_id key for Firestore and
 * Gson, and parcelled as one string.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * The null default lets Firestore construct it without arguments.
 */
data class Reach5ProfileData(
    @get:PropertyName("ticketing_user_id")
    @set:PropertyName("ticketing_user_id")
    @SerializedName("ticketing_user_id")
    var ticketingUserId: String? = null,
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(ticketingUserId)
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<Reach5ProfileData> =
        object : Parcelable.Creator<Reach5ProfileData> {
          override fun createFromParcel(parcel: Parcel): Reach5ProfileData {
            // Reads back the one string written by writeToParcel; a null id round-trips as null.
            return Reach5ProfileData(parcel.readString())
          }

          override fun newArray(size: Int): Array<Reach5ProfileData?> {
            return arrayOfNulls(size)
          }
        }
  }
}
