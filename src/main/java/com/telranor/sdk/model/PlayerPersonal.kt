/*
 * Holds a player's personal details, with each field mapped to the same snake_case key for Gson
 * JSON and, through the getter and setter annotations, for Firestore. email has only a Gson key,
 * so Firestore falls back to its property name. It is Parcelable: writeToParcel writes the fields
 * in a fixed order and Creator.createFromParcel reads them back in that same order, so adding,
 * removing or reordering a field means changing both methods together. Each translation list is
 * written as a flag, a count and then each StringTranslation's own parcel data, which is read back
 * through StringTranslation.CREATOR.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable

import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a null default, so the JVM class also gets a no-argument
 * constructor, which Firestore's object mapping needs.
 */
data class PlayerPersonal(
    @SerializedName("first_name")
    @get:PropertyName("first_name")
    @set:PropertyName("first_name")
    var firstName: String? = null,

    @SerializedName("first_name_translations")
    @get:PropertyName("first_name_translations")
    @set:PropertyName("first_name_translations")
    var firstNameTranslations: List<StringTranslation>? = null,

    @SerializedName("last_name")
    @get:PropertyName("last_name")
    @set:PropertyName("last_name")
    var lastName: String? = null,

    @SerializedName("last_name_translations")
    @get:PropertyName("last_name_translations")
    @set:PropertyName("last_name_translations")
    var lastNameTranslations: List<StringTranslation>? = null,

    @SerializedName("weight")
    @get:PropertyName("weight")
    @set:PropertyName("weight")
    var weight: String? = null,

    @SerializedName("height")
    @get:PropertyName("height")
    @set:PropertyName("height")
    var height: String? = null,

    @SerializedName("birth_date")
    @get:PropertyName("birth_date")
    @set:PropertyName("birth_date")
    var birthDate: Int? = null,

    @SerializedName("nationality")
    @get:PropertyName("nationality")
    @set:PropertyName("nationality")
    var nationality: String? = null,

    @SerializedName("nationality_translations")
    @get:PropertyName("nationality_translations")
    @set:PropertyName("nationality_translations")
    var nationalityTranslations: List<StringTranslation>? = null,

    @SerializedName("email")
    var email: String? = null
) : Parcelable {
    // Returns 0 because no field holds a file descriptor.
    override fun describeContents(): Int {
        return 0
    }

    // Nullable lists and the birth date are preceded by a presence flag (0 = null).
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // writeString accepts null and readString gives it back as null, so plain string fields
        // need no presence flag.
        dest.writeString(firstName)
        if (firstNameTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            // The count comes after the flag, and the reader uses it both to size the ArrayList
            // and to bound its loop. For example, two translations write 1, 2 and then two
            // StringTranslation records, while an empty list writes 1, 0 and comes back empty
            // rather than null.
            dest.writeInt(firstNameTranslations!!.size)
            for (i in firstNameTranslations!!) {
                // The flags are passed through unchanged, and StringTranslation's written layout
                // must match what StringTranslation.CREATOR reads.
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeString(lastName)
        if (lastNameTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(lastNameTranslations!!.size)
            for (i in lastNameTranslations!!) {
                i.writeToParcel(dest, flags)
            }
        }
        dest.writeString(weight)
        dest.writeString(height)
        // writeInt cannot carry null, so the flag separates a missing date from a real value. A
        // birthDate of 0 writes 1, 0 and reads back as 0, while null writes only 0.
        if (birthDate == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(birthDate!!)
        }
        dest.writeString(nationality)
        if (nationalityTranslations == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(nationalityTranslations!!.size)
            for (i in nationalityTranslations!!) {
                i.writeToParcel(dest, flags)
            }
        }
        // email is written last, and createFromParcel reads it last.
        dest.writeString(email)
    }

    // Reads are purely positional, so one read out of order shifts every later field onto the
    // wrong bytes.
    class Creator : Parcelable.Creator<PlayerPersonal> {
        override fun createFromParcel(parcel: Parcel): PlayerPersonal {
            val firstName = parcel.readString()
            // A flag of 0 means nothing else was written for this list, so no count is read.
            val firstNameTranslations: ArrayList<StringTranslation>? = if (parcel.readInt() == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                val list: ArrayList<StringTranslation> = ArrayList(listSize)
                for (i in 0 until listSize) {
                    list.add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val lastName = parcel.readString()
            val lastNameTranslations: ArrayList<StringTranslation>? = if (parcel.readInt() == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                val list: ArrayList<StringTranslation> = ArrayList(listSize)
                for (i in 0 until listSize) {
                    list.add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val weight = parcel.readString()
            val height = parcel.readString()
            // The flag is read in the condition before the value, which matches the write order.
            // When the flag is 0, no second int is consumed.
            val birthDate = if (parcel.readInt() == 0) null else parcel.readInt()
            val nationality = parcel.readString()
            val nationalityTranslations: ArrayList<StringTranslation>? = if (parcel.readInt() == 0) {
                null
            } else {
                val listSize = parcel.readInt()
                val list: ArrayList<StringTranslation> = ArrayList(listSize)
                for (i in 0 until listSize) {
                    list.add(StringTranslation.CREATOR.createFromParcel(parcel))
                }
                list
            }
            val email = parcel.readString()
            return PlayerPersonal(
                firstName, firstNameTranslations, lastName, lastNameTranslations, weight,
                height, birthDate, nationality, nationalityTranslations, email
            )
        }

        /**
         * Returns an array of the requested size in which every element is null.
         */
        override fun newArray(size: Int) = arrayOfNulls<PlayerPersonal>(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerPersonal> = Creator()
    }
}
