/*
 * Models a raffle record that Firestore and Gson read and write, and that Android components pass
 * to each other as a Parcelable. Every property is nullable and defaults to null, so both mappers
 * can build an empty instance and then set fields by the names in the annotations. Firestore
 * fields the class does not declare are ignored. Parceling goes through writeToParcel and the
 * parcel constructor, which must visit the twenty properties in the same order and format. The
 * companion helpers put a leading presence int before the nullable numbers, the Boolean and the
 * parcelable lists, and CREATOR exposes the constructor to Android.
 */
package com.telranor.sso.logic.services.firebase.model

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.EventSimple
import com.telranor.sdk.model.GameImage
import com.telranor.sdk.model.GameRequirements
import com.telranor.sdk.model.StringTranslation
import com.telranor.sdk.model.User
import com.telranor.sdk.model.UserRaffleEntry
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Each var puts the same name on its getter, its setter and its Gson field, so Firestore and JSON
 * both use one key; for example, titleTranslations is stored as title_translations.
 */
@IgnoreExtraProperties
data class FSRaffle(
    @get:PropertyName("background") @set:PropertyName("background")
    @SerializedName("background")
    var background: String? = null,

    @get:PropertyName("costPoints") @set:PropertyName("costPoints")
    @SerializedName("costPoints")
    var costPoints: Double? = null,

    @get:PropertyName("endsAt") @set:PropertyName("endsAt")
    @SerializedName("endsAt")
    var endsAt: Long? = null,

    @get:PropertyName("entries") @set:PropertyName("entries")
    @SerializedName("entries")
    var entries: Int? = null,

    @get:PropertyName("eventInfo") @set:PropertyName("eventInfo")
    @SerializedName("eventInfo")
    var eventInfo: EventSimple? = null,

    @get:PropertyName("joined") @set:PropertyName("joined")
    @SerializedName("joined")
    var joined: Boolean? = null,

    @get:PropertyName("maxEntriesPerUser") @set:PropertyName("maxEntriesPerUser")
    @SerializedName("maxEntriesPerUser")
    var maxEntriesPerUser: Int? = null,

    @get:PropertyName("numberOfWinners") @set:PropertyName("numberOfWinners")
    @SerializedName("numberOfWinners")
    var numberOfWinners: Int? = null,

    @get:PropertyName("participationPoints") @set:PropertyName("participationPoints")
    @SerializedName("participationPoints")
    var participationPoints: Int? = null,

    @get:PropertyName("startsAt") @set:PropertyName("startsAt")
    @SerializedName("startsAt")
    var startsAt: Long? = null,

    @get:PropertyName("title") @set:PropertyName("title")
    @SerializedName("title")
    var title: String? = null,

    @get:PropertyName("title_translations") @set:PropertyName("title_translations")
    @SerializedName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,

    @get:PropertyName("winnerList") @set:PropertyName("winnerList")
    @SerializedName("winnerList")
    var winnerList: List<User>? = null,

    @get:PropertyName("redeemedList") @set:PropertyName("redeemedList")
    @SerializedName("redeemedList")
    var redeemedList :List<String>? = null,

    @get:PropertyName("userEntries") @set:PropertyName("userEntries")
    @SerializedName("userEntries")
    var userEntries :List<UserRaffleEntry>? = null,

    @get:PropertyName("participants") @set:PropertyName("participants")
    @SerializedName("participants")
    var participants : Int? = null,

    @get:PropertyName("requirements") @set:PropertyName("requirements")
    @SerializedName("requirements")
    var requirements : GameRequirements? = null,

    @get:PropertyName("rules_link") @set:PropertyName("rules_link")
    @SerializedName("rules_link")
    var rulesLink : String? = null,

    @get:PropertyName("rules_link_translations") @set:PropertyName("rules_link_translations")
    @SerializedName("rules_link_translations")
    var rulesLinkTranslations : List<StringTranslation>? = null,

    @get:PropertyName("mainImage") @set:PropertyName("mainImage")
    @SerializedName("mainImage")
    var mainImage : GameImage? = null


) : Parcelable {
    // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readDouble(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable(FSRaffle::class.java.classLoader),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        readParcelableList(parcel),
        readParcelableList(parcel),
        parcel.createStringArrayList(),
        readParcelableList(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        parcel.readParcelable(FSRaffle::class.java.classLoader),
        parcel.readString(),
        readParcelableList(parcel),
        parcel.readParcelable(FSRaffle::class.java.classLoader)
    )

    // Fields are written in constructor order. Any reordering, insertion or type change here must
    // be made in the parcel constructor as well, or every later field is read from the wrong
    // bytes.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(background)
        // For example, costPoints 12.5 writes int 1 and then double 12.5, while null writes only
        // int 0, which the constructor reads back as null without consuming a double.
        writeFlagged(parcel, costPoints) { parcel.writeDouble(it) }
        writeFlagged(parcel, endsAt) { parcel.writeLong(it) }
        writeFlagged(parcel, entries) { parcel.writeInt(it) }
        // Strings and single Parcelable objects are written by Parcel's own methods, which record
        // null themselves, so these fields skip writeFlagged.
        parcel.writeParcelable(eventInfo, flags)
        // The Boolean takes two ints, the flag and then 1 or 0, so false is written as 1, 0 and
        // reads back as false, not null.
        writeFlagged(parcel, joined) { parcel.writeInt(if (it) 1 else 0) }
        writeFlagged(parcel, maxEntriesPerUser) { parcel.writeInt(it) }
        writeFlagged(parcel, numberOfWinners) { parcel.writeInt(it) }
        writeFlagged(parcel, participationPoints) { parcel.writeInt(it) }
        writeFlagged(parcel, startsAt) { parcel.writeLong(it) }
        parcel.writeString(title)
        writeParcelableList(parcel, titleTranslations, flags)
        writeParcelableList(parcel, winnerList, flags)
        // writeStringList records null itself, so redeemedList is read back with
        // createStringArrayList instead of readParcelableList.
        parcel.writeStringList(redeemedList)
        writeParcelableList(parcel, userEntries, flags)
        writeFlagged(parcel, participants) { parcel.writeInt(it) }
        parcel.writeParcelable(requirements, flags)
        parcel.writeString(rulesLink)
        writeParcelableList(parcel, rulesLinkTranslations, flags)
        parcel.writeParcelable(mainImage, flags)
    }

    // Returns 0, declaring no special contents such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FSRaffle> {
        override fun createFromParcel(parcel: Parcel): FSRaffle {
            return FSRaffle(parcel)
        }

        override fun newArray(size: Int): Array<FSRaffle?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<FSRaffle> = Creator()

        /**
         * Writes 0 for null, otherwise 1 followed by whatever the write lambda puts down, so the
         * lambda only ever receives a non-null value.
         */
        private fun <T : Any> writeFlagged(parcel: Parcel, value: T?, write: (T) -> Unit) {
            if (value == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                write(value)
            }
        }

        /**
         * The layout is a presence int, the size, and then each item through writeParcelable. Two
         * translations write 1, 2, item, item. An empty list writes 1, 0 and a null list writes
         * only 0, so empty and null stay distinct after a round trip.
         */
        private fun writeParcelableList(parcel: Parcel, list: List<Parcelable>?, flags: Int) {
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                for (item in list) {
                    parcel.writeParcelable(item, flags)
                }
            }
        }

        /**
         * Reverses writeParcelableList. T is inferred from the constructor parameter being filled,
         * and because of type erasure the cast to T is not checked at runtime.
         */
        @Suppress("UNCHECKED_CAST")
        private fun <T : Parcelable> readParcelableList(parcel: Parcel): List<T>? {
            if (parcel.readInt() == 0) {
                return null
            }
            // The size sets the ArrayList capacity up front, and a size of 0 gives an empty list
            // that is not null.
            val size = parcel.readInt()
            val list = ArrayList<T>(size)
            for (i in 0 until size) {
                // Each item's class is resolved with FSRaffle's class loader.
                list.add(parcel.readParcelable<T>(FSRaffle::class.java.classLoader) as T)
            }
            return list
        }
    }
}
