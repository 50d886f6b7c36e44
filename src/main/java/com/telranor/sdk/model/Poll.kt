/*
 * Holds one poll as a data class that Firestore and Gson map by the same keys, and passes it
 * between Android components as a Parcelable. writeToParcel flattens every field into a fixed
 * sequence of ints, strings and nested records. Creator.createFromParcel reads that sequence back
 * in exactly the same order, so the two methods must always change together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Each property uses one key for Firestore getters, setters and Gson, so the same object can come
 * from a Firestore document or from JSON; only questionTextTranslations differs from its key,
 * questionText_translations. Every parameter has a default, so Kotlin also generates a no-argument
 * constructor, which Firestore needs to build the object.
 */
data class Poll(
    @get:PropertyName("answerPoints") @set:PropertyName("answerPoints")
    @SerializedName("answerPoints")
    var answerPoints: Int? = 0,
    @get:PropertyName("correctPoints") @set:PropertyName("correctPoints")
    @SerializedName("correctPoints")
    var correctPoints: Int? = 0,
    @get:PropertyName("startsAt") @set:PropertyName("startsAt")
    @SerializedName("startsAt")
    var startsAt: Int? = null,
    @get:PropertyName("endsAt") @set:PropertyName("endsAt")
    @SerializedName("endsAt")
    var endsAt: Int? = null,
    @get:PropertyName("questionText") @set:PropertyName("questionText")
    @SerializedName("questionText")
    var questionText: String? = null,
    @get:PropertyName("questionText_translations") @set:PropertyName("questionText_translations")
    @SerializedName("questionText_translations")
    var questionTextTranslations: List<StringTranslation>? = null,
    @get:PropertyName("responded") @set:PropertyName("responded")
    @SerializedName("responded")
    var responded: Boolean? = null,
    @get:PropertyName("answers") @set:PropertyName("answers")
    @SerializedName("answers")
    var answers: List<Answer>? = null,
    @get:PropertyName("mainImage") @set:PropertyName("mainImage")
    @SerializedName("mainImage")
    var mainImage: PollImage? = null,
    @get:PropertyName("eventInfo") @set:PropertyName("eventInfo")
    @SerializedName("eventInfo")
    var eventInfo: EventSimple? = null,
    @get:PropertyName("requireAllCorrectAnswers") @set:PropertyName("requireAllCorrectAnswers")
    @SerializedName("requireAllCorrectAnswers")
    var requireAllCorrectAnswers: Boolean? = null,
    @get:PropertyName("participants") @set:PropertyName("participants")
    @SerializedName("participants")
    var participants: Int? = 0,
    @get:PropertyName("requirements") @set:PropertyName("requirements")
    @SerializedName("requirements")
    var requirements: GameRequirements? = null
) : Parcelable {
    // Returns 0 because no field writes a file descriptor into the parcel.
    override fun describeContents(): Int = 0

    // Every nullable value is preceded by a presence flag: 0 = null, 1 = value follows.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Copying the mutable property into a local lets Kotlin smart-cast it to a non-null Int;
        // for example answerPoints = 5 writes 1 then 5, while null writes only 0.
        val answerPoints = this.answerPoints
        if (answerPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(answerPoints)
        }
        val correctPoints = this.correctPoints
        if (correctPoints == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(correctPoints)
        }
        val startsAt = this.startsAt
        if (startsAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(startsAt)
        }
        val endsAt = this.endsAt
        if (endsAt == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(endsAt)
        }
        // No flag is written here because writeString records null itself, and readString gives it
        // back as null.
        dest.writeString(questionText)
        // A list is written as flag, size, then each StringTranslation record in turn; an empty
        // list writes 1 and 0, and it comes back as an empty list rather than null.
        val questionTextTranslations = this.questionTextTranslations
        if (questionTextTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(questionTextTranslations.size)
            questionTextTranslations.forEach { it.writeToParcel(dest, flags) }
        }
        val responded = this.responded
        if (responded == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The Boolean is stored as an int, so true becomes 1 after the flag, and the reader's
            // != 0 test turns it back into true.
            dest.writeInt(if (responded) 1 else 0)
        }
        val answers = this.answers
        if (answers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(answers.size)
            answers.forEach { it.writeToParcel(dest, flags) }
        }
        // A nested object uses the same flag and then appends its own fields through its
        // writeToParcel, so the reader must call the matching CREATOR at this same point.
        dest.writeInt(if (mainImage != null) 1 else 0)
        mainImage?.writeToParcel(dest, flags)
        dest.writeInt(if (eventInfo != null) 1 else 0)
        eventInfo?.writeToParcel(dest, flags)
        val requireAllCorrectAnswers = this.requireAllCorrectAnswers
        if (requireAllCorrectAnswers == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(if (requireAllCorrectAnswers) 1 else 0)
        }
        val participants = this.participants
        if (participants == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(participants)
        }
        dest.writeInt(if (requirements != null) 1 else 0)
        // requirements is the last value written, so it must also be the last one read in
        // createFromParcel.
        requirements?.writeToParcel(dest, flags)
    }

    // Rebuilds a Poll from a parcel produced by writeToParcel.
    class Creator : Parcelable.Creator<Poll> {
        override fun createFromParcel(source: Parcel): Poll {
            // Kotlin evaluates these named arguments in the order they are written, so each
            // readInt takes the next value in the parcel. Reordering the arguments, or reading a
            // flag without its value, would shift every later field.
            return Poll(
                answerPoints = if (source.readInt() == 0) null else source.readInt(),
                correctPoints = if (source.readInt() == 0) null else source.readInt(),
                startsAt = if (source.readInt() == 0) null else source.readInt(),
                endsAt = if (source.readInt() == 0) null else source.readInt(),
                questionText = source.readString(),
                questionTextTranslations = if (source.readInt() == 0) null else List(source.readInt()) {
                    StringTranslation.CREATOR.createFromParcel(source)
                },
                responded = if (source.readInt() == 0) null else source.readInt() != 0,
                answers = if (source.readInt() == 0) null else List(source.readInt()) {
                    // List(size) runs this once per index, in order; a flag of 1 followed by a
                    // size of 2 reads two Answer records in the order they were written.
                    Answer.CREATOR.createFromParcel(source)
                },
                mainImage = if (source.readInt() != 0) PollImage.CREATOR.createFromParcel(
                    source
                ) else null,
                eventInfo = if (source.readInt() != 0) EventSimple.CREATOR.createFromParcel(
                    source
                ) else null,
                requireAllCorrectAnswers = if (source.readInt() == 0) null else source.readInt() != 0,
                participants = if (source.readInt() == 0) null else source.readInt(),
                requirements = if (source.readInt() != 0) GameRequirements.CREATOR.createFromParcel(
                    source
                ) else null,
            )
        }

        /**
         * Returns an array of the requested size with every slot null, as Parcelable.Creator
         * requires.
         */
        override fun newArray(size: Int): Array<Poll?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Poll> = Creator()
    }
}
