/*
 * Holds one question record, with point values, startsAt and endsAt values, text and its
 * translations, an answer list, an image, event data and requirements, and maps each property to
 * the same key for Gson and Firestore. It also implements Parcelable by hand. writeToParcel
 * streams every field in declaration order, and the private Parcel constructor, reached through
 * Creator, reads them back in exactly that order. Nullable scalars and nested objects each get an
 * int flag first: 0 for null, 1 for present. This lets null survive the round trip even where the
 * Kotlin default is 0, and adding, removing or reordering a field means changing both sides
 * together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Question(
    @SerializedName("answerPoints") @get:PropertyName("answerPoints") @set:PropertyName("answerPoints") var answerPoints: Int? = 0,
    @SerializedName("correctPoints") @get:PropertyName("correctPoints") @set:PropertyName("correctPoints") var correctPoints: Int? = 0,
    @SerializedName("startsAt") @get:PropertyName("startsAt") @set:PropertyName("startsAt") var startsAt: Int? = null,
    @SerializedName("endsAt") @get:PropertyName("endsAt") @set:PropertyName("endsAt") var endsAt: Int? = null,
    @SerializedName("questionText") @get:PropertyName("questionText") @set:PropertyName("questionText") var questionText: String? = null,
    @SerializedName("questionText_translations") @get:PropertyName("questionText_translations") @set:PropertyName("questionText_translations") var questionTextTranslations: List<StringTranslation>? = null,
    @SerializedName("responded") @get:PropertyName("responded") @set:PropertyName("responded") var responded: Boolean? = null,
    @SerializedName("answers") @get:PropertyName("answers") @set:PropertyName("answers") var answers: List<Answer>? = null,
    @SerializedName("mainImage") @get:PropertyName("mainImage") @set:PropertyName("mainImage") var mainImage: GameImage? = null,
    @SerializedName("eventInfo") @get:PropertyName("eventInfo") @set:PropertyName("eventInfo") var eventInfo: EventSimple? = null,
    @SerializedName("requireAllCorrectAnswers") @get:PropertyName("requireAllCorrectAnswers") @set:PropertyName("requireAllCorrectAnswers") var requireAllCorrectAnswers: Boolean? = null,
    @SerializedName("participants") @get:PropertyName("participants") @set:PropertyName("participants") var participants: Int? = 0,
    @SerializedName("requirements") @get:PropertyName("requirements") @set:PropertyName("requirements") var requirements: GameRequirements? = null
) : Parcelable {

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Question> = Creator()
    }

    class Creator : Parcelable.Creator<Question> {
        override fun createFromParcel(source: Parcel): Question = Question(source)

        /**
         * Returns an array of the requested size filled with nulls, as the framework expects for
         * typed arrays.
         */
        override fun newArray(size: Int): Array<Question?> = arrayOfNulls(size)
    }

    // List items are written without per-item null markers, so they are read back directly
    private constructor(source: Parcel) : this(
            source.run { if (readInt() == 0) null else readInt() },
            source.run { if (readInt() == 0) null else readInt() },
            source.run { if (readInt() == 0) null else readInt() },
            source.run { if (readInt() == 0) null else readInt() },
            source.readString(),
            source.run {
                // The flag comes first, then the item count, then that many items, each read by
                // the element's own CREATOR. Those creators must consume exactly what the matching
                // writeToParcel produced, or every later field is read out of alignment.
                if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<StringTranslation>(size).apply {
                        repeat(size) { add(StringTranslation.CREATOR.createFromParcel(source)) }
                    }
                }
            },
            source.run { if (readInt() == 0) null else readInt() != 0 },
            source.run {
                if (readInt() == 0) null else {
                    val size = readInt()
                    ArrayList<Answer>(size).apply {
                        repeat(size) { add(Answer.CREATOR.createFromParcel(source)) }
                    }
                }
            },
            source.run { if (readInt() == 0) null else GameImage.CREATOR.createFromParcel(source) },
            source.run { if (readInt() == 0) null else EventSimple.CREATOR.createFromParcel(source) },
            source.run { if (readInt() == 0) null else readInt() != 0 },
            source.run { if (readInt() == 0) null else readInt() },
            source.run { if (readInt() != 0) GameRequirements.CREATOR.createFromParcel(source) else null }
    )

    // 0 means no special contents such as file descriptors are carried.
    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = dest.run {
        // For example, answerPoints 5 writes 1 then 5, while null writes a single 0, which the
        // constructor reads back as null rather than the default 0.
        if (answerPoints == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(answerPoints!!)
        }
        if (correctPoints == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(correctPoints!!)
        }
        if (startsAt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(startsAt!!)
        }
        if (endsAt == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(endsAt!!)
        }
        // There is no flag here because writeString records null itself and readString returns it,
        // which matches the plain readString on the read side.
        writeString(questionText)
        if (questionTextTranslations == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // For example, two translations write 1, then 2, then both item records back to back.
            writeInt(questionTextTranslations!!.size)
            questionTextTranslations!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (responded == null) {
            writeInt(0)
        } else {
            writeInt(1)
            // Booleans travel as ints: true gives 1,1, false gives 1,0 and null gives 0. The
            // reader turns the second int back into a Boolean with != 0.
            writeInt(if (responded!!) 1 else 0)
        }
        if (answers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(answers!!.size)
            answers!!.forEach {
                it.writeToParcel(this, flags)
            }
        }
        if (mainImage == null) {
            writeInt(0)
        } else {
            writeInt(1)
            mainImage!!.writeToParcel(this, flags)
        }
        if (eventInfo == null) {
            writeInt(0)
        } else {
            writeInt(1)
            eventInfo!!.writeToParcel(this, flags)
        }
        if (requireAllCorrectAnswers == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(if (requireAllCorrectAnswers!!) 1 else 0)
        }
        if (participants == null) {
            writeInt(0)
        } else {
            writeInt(1)
            writeInt(participants!!)
        }
        // requirements is written last, mirroring the final read in the constructor; any new field
        // must be added at the same position on both sides.
        if (requirements == null) {
            writeInt(0)
        } else {
            writeInt(1)
            requirements!!.writeToParcel(this, flags)
        }
    }
}
