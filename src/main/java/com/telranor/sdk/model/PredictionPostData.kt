/*
 * Holds one prediction to post: an org id, a prediction id and two team scores. Each field is
 * annotated with the same snake_case key for both Gson and Firestore, so a single object maps to
 * both formats. Parcelable is implemented by hand: writeToParcel writes the fields in a fixed
 * order, and CREATOR reads them back in exactly that order, so the two must always be changed
 * together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PredictionPostData  (
    @SerializedName("org_id")
    @set:PropertyName("org_id")
    @get:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("prediction_id")
    @set:PropertyName("prediction_id")
    @get:PropertyName("prediction_id")
    var predictionId: String? = null,
    @SerializedName("team1_score")
    @set:PropertyName("team1_score")
    @get:PropertyName("team1_score")
    var team1Score: Int ?= 0,
    @SerializedName("team2_score")
    @set:PropertyName("team2_score")
    @get:PropertyName("team2_score")
    var team2Score: Int?= 0
): Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(orgId)
        dest.writeString(predictionId)
        // Each nullable score is written as a presence flag (0 for null, 1 otherwise), followed by
        // the value only when it is present, so a null score comes back as null rather than 0.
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
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PredictionPostData> = object : Parcelable.Creator<PredictionPostData> {
            override fun createFromParcel(parcel: Parcel): PredictionPostData {
                // Starts from the constructor defaults and then overwrites every field from the
                // parcel, in the same order writeToParcel used.
                val predictionPostData = PredictionPostData()
                predictionPostData.orgId = parcel.readString()
                predictionPostData.predictionId = parcel.readString()
                // The first readInt is the flag, and the value is read only when the flag is
                // non-zero; for example, a null score consumes one int (0), while a score of 3
                // consumes two (1, 3).
                predictionPostData.team1Score = if (parcel.readInt() == 0) null else parcel.readInt()
                predictionPostData.team2Score = if (parcel.readInt() == 0) null else parcel.readInt()
                return predictionPostData
            }

            override fun newArray(size: Int): Array<PredictionPostData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
