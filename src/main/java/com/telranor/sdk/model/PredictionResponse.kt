/*
 * Carries a prediction record: identity id, org id, spread, both team scores and a timestamp.
 * Every property is bound to the same snake_case key for Gson and for Firestore, and
 * @IgnoreExtraProperties lets Firestore skip document fields that have no matching property.
 * Parcelable is written by hand: writeToParcel writes the two strings and then four flagged ints,
 * and CREATOR reads them back in that exact order. Adding, removing or reordering a field in one
 * method without the other shifts every later read.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

@IgnoreExtraProperties
data class PredictionResponse (
    @SerializedName("identity_id")
    @set:PropertyName("identity_id")
    @get:PropertyName("identity_id")
    var identityId: String? = null,
    @SerializedName("org_id")
    @set:PropertyName("org_id")
    @get:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("spread")
    @set:PropertyName("spread")
    @get:PropertyName("spread")
    var spread: Int ?= 0,
    @SerializedName("team1_score")
    @set:PropertyName("team1_score")
    @get:PropertyName("team1_score")
    var team1Score: Int ?= 0,
    @SerializedName("team2_score")
    @set:PropertyName("team2_score")
    @get:PropertyName("team2_score")
    var team2Score: Int?= 0,
    @SerializedName("timestamp")
    @set:PropertyName("timestamp")
    @get:PropertyName("timestamp")
    var timestamp: Int?= 0
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(identityId)
        dest.writeString(orgId)
        // Spread, the two scores and the timestamp each use the same pattern: a 0 flag for null,
        // or a 1 flag followed by the value. This keeps null distinct from the default of 0 across
        // the parcel.
        if (spread == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(spread!!)
        }
        if (team1Score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(team1Score!!)
        }
        if (team2Score == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(team2Score!!)
        }
        if (timestamp == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(timestamp!!)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PredictionResponse> = object : Parcelable.Creator<PredictionResponse> {
            override fun createFromParcel(parcel: Parcel): PredictionResponse {
                // The no-arg instance supplies defaults that are then replaced field by field. The
                // result depends only on the parcel contents, not on those defaults.
                val predictionResponse = PredictionResponse()
                predictionResponse.identityId = parcel.readString()
                predictionResponse.orgId = parcel.readString()
                // Each line reads a flag and then reads a value only when the flag is non-zero.
                // For example, a null spread followed by a team1Score of 2 consumes the ints 0, 1,
                // 2 in that order. A reader that skipped the flag would misalign every later
                // field.
                predictionResponse.spread = if (parcel.readInt() == 0) null else parcel.readInt()
                predictionResponse.team1Score = if (parcel.readInt() == 0) null else parcel.readInt()
                predictionResponse.team2Score = if (parcel.readInt() == 0) null else parcel.readInt()
                predictionResponse.timestamp = if (parcel.readInt() == 0) null else parcel.readInt()
                return predictionResponse
            }

            // Returns an array of the requested size filled with nulls, which the Parcelable
            // framework fills in when unpacking arrays of this type.
            override fun newArray(size: Int): Array<PredictionResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
