/*
 * Defines a data model whose fields map to Firestore document fields and to Gson JSON keys under
 * the same names, and which can also be passed between Android components as a Parcelable.
 * writeToParcel writes each field in declaration order. CREATOR.createFromParcel reads them back
 * in that same order and passes them positionally to the constructor. The write order, the read
 * order and the constructor's parameter order must therefore all agree. Adding, removing or
 * reordering a field in only one of these places shifts every later read.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * The constructor's parameter order is part of the parcel format, because createFromParcel fills
 * these parameters by position rather than by name. The Int fields that default to 0 are non-null
 * unless set otherwise, so by default they parcel as a present value.
 */
data class MVP(
    @get:PropertyName("answerPoints")
    @set:PropertyName("answerPoints")
    @SerializedName("answerPoints")
    var answerPoints: Int? = 0,
    @get:PropertyName("answers")
    @set:PropertyName("answers")
    @SerializedName("answers")
    var answers: List<MVPAnswer>? = null,
    @get:PropertyName("eventInfo")
    @set:PropertyName("eventInfo")
    @SerializedName("eventInfo")
    var eventInfo: EventSimple? = null,
    @get:PropertyName("startsAt")
    @set:PropertyName("startsAt")
    @SerializedName("startsAt")
    var startsAt: Int? = null,
    @get:PropertyName("endsAt")
    @set:PropertyName("endsAt")
    @SerializedName("endsAt")
    var endsAt: Int? = null,
    @get:PropertyName("questionText")
    @set:PropertyName("questionText")
    @SerializedName("questionText")
    var questionText: String? = null,
    @get:PropertyName("questionText_translations")
    @set:PropertyName("questionText_translations")
    @SerializedName("questionText_translations")
    var questionTextTranslations: List<StringTranslation>? = null,
    @get:PropertyName("statementText")
    @set:PropertyName("statementText")
    @SerializedName("statementText")
    var statementText: String? = null,
    @get:PropertyName("statementText_translations")
    @set:PropertyName("statementText_translations")
    @SerializedName("statementText_translations")
    var statementTextTranslations: List<StringTranslation>? = null,
    @get:PropertyName("responded")
    @set:PropertyName("responded")
    @SerializedName("responded")
    var responded: Boolean? = null,
    @get:PropertyName("background")
    @set:PropertyName("background")
    @SerializedName("background")
    var background: String? = null,
    @get:PropertyName("correctPoints")
    @set:PropertyName("correctPoints")
    @SerializedName("correctPoints")
    var correctPoints: Int? = 0,
    @get:PropertyName("participants")
    @set:PropertyName("participants")
    @SerializedName("participants")
    var participants: Int? = 0,
    @get:PropertyName("entries")
    @set:PropertyName("entries")
    @SerializedName("entries")
    var entries: Int? = 0,
    @get:PropertyName("requirements")
    @set:PropertyName("requirements")
    @SerializedName("requirements")
    var requirements: GameRequirements? = null
) : Parcelable {

    // Each nullable non-String field is written as a presence flag followed by its value, with 1
    // meaning present and 0 meaning null and no value. For example, answerPoints = 5 writes 1 then
    // 5, while answerPoints = null writes only 0.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        answerPoints?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        answers?.let {
            parcel.writeInt(1)
            // The element count goes before the elements so the reader knows how many to read. An
            // empty list writes 1 then 0 and reads back as an empty list, which keeps it distinct
            // from a null list, written as a single 0.
            parcel.writeInt(it.size)
            it.forEach { mvpAnswer ->
                mvpAnswer.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        eventInfo?.let {
            parcel.writeInt(1)
            // The nested object writes its own fields inline here. EventSimple.CREATOR must
            // consume exactly those bytes at the matching point in createFromParcel.
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        startsAt?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        endsAt?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // Strings get no separate presence flag, because writeString can itself record null. The
        // reader uses a plain readString at the same position.
        parcel.writeString(questionText)
        questionTextTranslations?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { mvpAnswer ->
                mvpAnswer.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(statementText)
        statementTextTranslations?.let {
            parcel.writeInt(1)
            parcel.writeInt(it.size)
            it.forEach { mvpAnswer ->
                mvpAnswer.writeToParcel(parcel, flags)
            }
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        responded?.let {
            parcel.writeInt(1)
            // A Boolean is stored as an Int after its flag, so null, false and true become 0, then
            // 1 0, then 1 1.
            parcel.writeInt(if (it) 1 else 0)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        parcel.writeString(background)
        correctPoints?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        participants?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        entries?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
        // This is the last field written. It must also be the last argument read in
        // createFromParcel.
        requirements?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: kotlin.run {
            parcel.writeInt(0)
        }
    }

    // Returns 0, marking no special contents such as file descriptors in the parcel.
    override fun describeContents(): Int {
        return 0
    }

    // The companion object is named CREATOR because Android looks up a static field of that name
    // to rebuild Parcelable objects.
    companion object CREATOR : Parcelable.Creator<MVP> {
        /**
         * Kotlin evaluates constructor arguments left to right, so the reads below happen in the
         * same sequence as the writes in writeToParcel.
         */
        override fun createFromParcel(parcel: Parcel): MVP {

            // Each nullable value is preceded by a presence flag (0 = null)
            return MVP(
                parcel.readInt().takeIf {
                    // A zero flag turns the whole expression into null and skips reading a value,
                    // matching the single 0 written for null.
                    it != 0
                }?.let {
                    parcel.readInt()
                },
                parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    val list =
                        mutableListOf<MVPAnswer>()
                    // Reads the count and then exactly that many elements. A count of 0 leaves the
                    // list empty.
                    parcel.readInt().run {
                        (0 until this).forEach { index ->
                            MVPAnswer.createFromParcel(parcel).let {
                                list.add(it)
                            }
                        }
                    }
                    list
                },
                parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    // Delegates to the nested type's creator, which reads the fields that
                    // EventSimple.writeToParcel wrote at this position.
                    EventSimple.CREATOR.createFromParcel(parcel)
                },
                parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    parcel.readInt()
                },
                parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    parcel.readInt()
                },
                parcel.readString(),
                parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    val list =
                        mutableListOf<StringTranslation>()
                    // The translation lists follow the same count-then-elements layout as the
                    // answers list.
                    parcel.readInt().run {
                        (0 until this).forEach { index ->
                            StringTranslation.createFromParcel(parcel).let {
                                list.add(it)
                            }
                        }
                    }
                    list
                },
                parcel.readString(),
                parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    val list =
                        mutableListOf<StringTranslation>()
                    parcel.readInt().run {
                        (0 until this).forEach { index ->
                            StringTranslation.createFromParcel(parcel).let {
                                list.add(it)
                            }
                        }
                    }
                    list
                },
                parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    // Any nonzero stored value becomes true, so the 1 written for true reads back
                    // as true.
                    parcel.readInt() != 0
                },
                parcel.readString(),
                parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    parcel.readInt()
                },
                parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    parcel.readInt()
                },
                parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    parcel.readInt()
                },
                parcel.readInt().takeIf {
                    it != 0
                }?.let {
                    // Reading the requirements last consumes the final bytes written. Any extra
                    // field would need to be appended in both methods at the same position.
                    GameRequirements.CREATOR.createFromParcel(parcel)
                }
            )
        }

        /**
         * Creates an array of the requested size with every slot null, as Parcelable.Creator
         * requires for arrays of this type.
         */
        override fun newArray(size: Int): Array<MVP?> {
            return arrayOfNulls(size)
        }
    }
}
