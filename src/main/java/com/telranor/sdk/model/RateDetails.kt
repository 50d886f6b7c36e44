/*
 * Holds a rating summary: the user's own rate, the average, the participant count, recent
 * per-event averages and an optional sponsor. It maps these to snake_case keys for both Firestore
 * and Gson and flattens them into a Parcel. writeToParcel and CREATOR.createFromParcel must stay
 * in lockstep: they write and read the same fields in the same order, with an int flag before each
 * nullable nested value. Nested RateResult and PartnerSimple entries are written inline through
 * their own writeToParcel and read back through their own CREATOR.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

/**
 * IgnoreExtraProperties lets Firestore skip document fields that have no matching property. The
 * all-null defaults give the class the no-argument constructor Firestore needs.
 */
@IgnoreExtraProperties
data class RateDetails(
    @get:PropertyName("user_rate_value")
    @set:PropertyName("user_rate_value")
    @SerializedName("user_rate_value")
    var userRateValue: BigDecimal? = null,
    @get:PropertyName("average_rate")
    @set:PropertyName("average_rate")
    @SerializedName("average_rate")
    var averageRate: BigDecimal? = null,
    @get:PropertyName("total_participants")
    @set:PropertyName("total_participants")
    @SerializedName("total_participants")
    var totalParticipants: BigDecimal? = null,
    @get:PropertyName("last_events_average_rates")
    @set:PropertyName("last_events_average_rates")
    @SerializedName("last_events_average_rates")
    var lastEventsAverageRates: List<RateResult>? = null,
    @get:PropertyName("sponsor")
    @set:PropertyName("sponsor")
    @SerializedName("sponsor")
    var sponsor: PartnerSimple? = null
) : Parcelable {
  override fun describeContents(): Int {
    return 0
  }

  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeSerializable(userRateValue)
    dest.writeSerializable(averageRate)
    dest.writeSerializable(totalParticipants)
    // A null list writes only the flag 0. A list of two rates writes 1, then 2, then each
    // RateResult's logo and average in turn. An empty list writes 1, 0, so it comes back empty
    // rather than null.
    if (lastEventsAverageRates == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      dest.writeInt(lastEventsAverageRates!!.size)
      for (rate in lastEventsAverageRates!!) {
        rate.writeToParcel(dest, flags)
      }
    }
    if (sponsor == null) {
      dest.writeInt(0)
    } else {
      dest.writeInt(1)
      sponsor?.writeToParcel(dest, flags)
    }
  }

  companion object {
    @JvmField
    val CREATOR: Parcelable.Creator<RateDetails> =
        object : Parcelable.Creator<RateDetails> {
          override fun createFromParcel(parcel: Parcel): RateDetails {
            val userRateValue = parcel.readSerializable() as BigDecimal?
            val averageRate = parcel.readSerializable() as BigDecimal?
            val totalParticipants = parcel.readSerializable() as BigDecimal?
            var lastEventsAverageRates: MutableList<RateResult>? = null
            // Reads the presence flag, then count sizes the ArrayList and drives exactly that many
            // nested reads.
            val hasRates = parcel.readInt()
            if (hasRates != 0) {
              val count = parcel.readInt()
              lastEventsAverageRates = ArrayList(count)
              for (i in 0 until count) {
                lastEventsAverageRates.add(RateResult.CREATOR.createFromParcel(parcel))
              }
            }
            var sponsor: PartnerSimple? = null

            val hasSponsor = parcel.readInt()
            if (hasSponsor != 0) {
              sponsor = PartnerSimple.CREATOR.createFromParcel(parcel)
            }
            return RateDetails(userRateValue, averageRate, totalParticipants, lastEventsAverageRates, sponsor)
          }

          override fun newArray(size: Int): Array<RateDetails?> {
            return arrayOfNulls(size)
          }
        }
  }
}
