/*
 * Holds one prediction record that can be stored through Gson, stored through Firestore, or passed
 * between Android components as a Parcelable. Each property is pinned to the same key name for all
 * three annotations. Parceling is written by hand: writeToParcel emits the fields in declaration
 * order, and Creator.createFromParcel reads them back in exactly that order. Nested
 * PredictionResponse, EventSimple and GameRequirements values delegate to their own writeToParcel
 * and CREATOR. Adding, removing or reordering a field therefore means changing both methods
 * together, or every later field is read from the wrong position.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * The get and set PropertyName annotations make Firestore's generated getter and setter use the
 * same key as the Gson SerializedName, so a document written by one can be read by the other. The
 * defaults of 0, 25, 10 and 5 apply only when the constructor is called without those arguments.
 */
data class Prediction(

    @SerializedName("isPaid")
    @get:PropertyName("isPaid")
    @set:PropertyName("isPaid")
    var isPaid: Boolean? = null,

    @SerializedName("participants")
    @get:PropertyName("participants")
    @set:PropertyName("participants")
    var participants: Int? = null,

    @SerializedName("responded")
    @get:PropertyName("responded")
    @set:PropertyName("responded")
    var responded: Boolean? = null,

    @SerializedName("response")
    @get:PropertyName("response")
    @set:PropertyName("response")
    var response: PredictionResponse? = null,

    @SerializedName("eventInfo")
    @get:PropertyName("eventInfo")
    @set:PropertyName("eventInfo")
    var eventInfo: EventSimple? = null,

    @SerializedName("team1winner")
    @get:PropertyName("team1winner")
    @set:PropertyName("team1winner")
    var team1winner: Int? = 0,

    @SerializedName("team2winner")
    @get:PropertyName("team2winner")
    @set:PropertyName("team2winner")
    var team2winner: Int? = 0,

    @SerializedName("draw")
    @get:PropertyName("draw")
    @set:PropertyName("draw")
    var draw: Int? = 0,

    @SerializedName("startsAt")
    @get:PropertyName("startsAt")
    @set:PropertyName("startsAt")
    var startsAt: Int? = 0,

    @SerializedName("endsAt")
    @get:PropertyName("endsAt")
    @set:PropertyName("endsAt")
    var endsAt: Int? = 0,

    @SerializedName("requirements")
    @get:PropertyName("requirements")
    @set:PropertyName("requirements")
    var requirements: GameRequirements? = null,

    @SerializedName("winByScorePoints")
    @get:PropertyName("winByScorePoints")
    @set:PropertyName("winByScorePoints")
    var winByScorePoints: Int? = 25,

    @SerializedName("winBySpreadPoints")
    @get:PropertyName("winBySpreadPoints")
    @set:PropertyName("winBySpreadPoints")
    var winBySpreadPoints: Int? = 10,

    @SerializedName("winByTeamPoints")
    @get:PropertyName("winByTeamPoints")
    @set:PropertyName("winByTeamPoints")
    var winByTeamPoints: Int? = 5,

    ) : Parcelable {

    // Each field is written as an int presence flag, 1 for a value and 0 for null, followed by the
    // value only when it is present. A null field therefore takes one int, and a present scalar
    // takes two.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // A Boolean has no direct int form here, so it is stored as 1 or 0 after the flag. For
        // example, isPaid = false writes 1 then 0, while isPaid = null writes just 0.
        isPaid.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        participants.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        responded.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(if (it) 1 else 0)
            }
        }
        // A nested object is written inline right after its flag. How many entries it takes is
        // decided by its own writeToParcel, and the matching CREATOR must consume exactly that
        // many.
        response.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        eventInfo.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // Null and 0 stay distinct through the round trip. For example, team1winner = 0 writes 1,
        // 0 and reads back as 0, while null writes 0 and reads back as null.
        team1winner.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        team2winner.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        draw.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        startsAt.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        endsAt.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        requirements.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                it.writeToParcel(dest, flags)
            }
        }
        // If these fields were null when written, they come back as null rather than 25, 10 or 5,
        // because Creator passes null explicitly instead of falling back to the defaults.
        winByScorePoints.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        winBySpreadPoints.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
        winByTeamPoints.let {
            if (it == null)
                dest.writeInt(0)
            else {
                dest.writeInt(1)
                dest.writeInt(it)
            }
        }
    }

    // Returns 0 because nothing written here is a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Prediction> {
        // Each nullable value is preceded by a presence flag (0 = null)
        override fun createFromParcel(parcel: Parcel): Prediction {
            // The arguments are positional and match the constructor's declaration order. Kotlin
            // evaluates them left to right, so each flag read is immediately followed by its value
            // read, or by the nested CREATOR call, before the next field begins.
            return Prediction(
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else PredictionResponse.CREATOR.createFromParcel(parcel),
                if (parcel.readInt() == 0) null else EventSimple.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else GameRequirements.CREATOR.createFromParcel(
                    parcel
                ),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )
        }

        /**
         * The array is sized by the caller and starts with every slot null.
         */
        override fun newArray(size: Int): Array<Prediction?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a plain static field, which is where the Android Parcelable
         * machinery looks for it.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Prediction> = Creator()
    }
}
