/*
 * Engagement holds, for each game type (auto-predict, poll, question, mvp, raffle and lineup), a
 * nullable count and, except for auto-predict, a list of strings. Firestore maps these fields
 * through PropertyName on each getter and setter, and Gson maps them through SerializedName, under
 * the same keys. For Android parceling, writeToParcel writes the fields in a fixed order and
 * Creator reads them back in exactly that order, so the two must change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * When Firestore maps a document onto this class, it ignores fields that have no matching
 * property.
 */
@IgnoreExtraProperties
data class Engagement(
    @get:PropertyName("autoPredictCount")
    @set:PropertyName("autoPredictCount")
    @SerializedName("autoPredictCount")
    var autoPredictCount: Int? = 0,
    @get:PropertyName("poll")
    @set:PropertyName("poll")
    @SerializedName("poll")
    var poll: List<String>? = null,
    @get:PropertyName("pollCount")
    @set:PropertyName("pollCount")
    @SerializedName("pollCount")
    var pollCount: Int? = 0,
    @get:PropertyName("question")
    @set:PropertyName("question")
    @SerializedName("question")
    var question: List<String>? = null,
    @get:PropertyName("questionCount")
    @set:PropertyName("questionCount")
    @SerializedName("questionCount")
    var questionCount: Int? = 0,
    @get:PropertyName("mvp")
    @set:PropertyName("mvp")
    @SerializedName("mvp")
    var mvp: List<String>? = null,
    @get:PropertyName("mvpCount")
    @set:PropertyName("mvpCount")
    @SerializedName("mvpCount")
    var mvpCount: Int? = 0,
    @get:PropertyName("raffle")
    @set:PropertyName("raffle")
    @SerializedName("raffle")
    var raffle: List<String>? = null,
    @get:PropertyName("raffleCount")
    @set:PropertyName("raffleCount")
    @SerializedName("raffleCount")
    var raffleCount: Int? = 0,
    @get:PropertyName("lineup")
    @set:PropertyName("lineup")
    @SerializedName("lineup")
    var lineup: List<String>? = null,
    @get:PropertyName("lineupCount")
    @set:PropertyName("lineupCount")
    @SerializedName("lineupCount")
    var lineupCount: Int? = 0
) : Parcelable {

    // Counts are checked in declaration order, and the method returns true at the first one above
    // zero. For example, autoPredictCount 0 and pollCount 2 return true without reading the rest.
    // Every count reached must be non-null, because !! throws NullPointerException on null, as set
    // by a parcel flag of 0 or by assignment.
    fun hasGames(): Boolean {
        return autoPredictCount!! > 0 ||
                pollCount!! > 0 ||
                questionCount!! > 0 ||
                mvpCount!! > 0 ||
                raffleCount!! > 0 ||
                lineupCount!! > 0
    }

    // Each nullable count is written as a presence flag followed by the value.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to Int after the
        // null check.
        val autoPredictCount = this.autoPredictCount
        if (autoPredictCount == null) {
            // For a count of 3 this writes 1 then 3. For null it writes only 0, so the reader must
            // take the flag first.
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(autoPredictCount)
        }
        // A null list is stored distinctly, so createStringArrayList returns null for it and an
        // ArrayList otherwise.
        parcel.writeStringList(poll)
        val pollCount = this.pollCount
        if (pollCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(pollCount)
        }
        parcel.writeStringList(question)
        val questionCount = this.questionCount
        if (questionCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(questionCount)
        }
        parcel.writeStringList(mvp)
        val mvpCount = this.mvpCount
        if (mvpCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(mvpCount)
        }
        parcel.writeStringList(raffle)
        val raffleCount = this.raffleCount
        if (raffleCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(raffleCount)
        }
        parcel.writeStringList(lineup)
        val lineupCount = this.lineupCount
        if (lineupCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(lineupCount)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    // Arguments are evaluated left to right, so each positional read lands on the matching
    // constructor parameter: flag and count, then list, ending with lineupCount.
    class Creator : Parcelable.Creator<Engagement> {
        override fun createFromParcel(parcel: Parcel): Engagement {
            return Engagement(
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.createStringArrayList(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<Engagement?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Engagement> = Creator()
    }

}
