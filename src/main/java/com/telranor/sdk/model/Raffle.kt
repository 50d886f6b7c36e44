/*
 * Holds one raffle's data under fixed key names, so that Gson (through SerializedName) and
 * Firestore (through PropertyName on each getter and setter) map the same keys onto these
 * properties. It also flattens itself into an Android Parcel by hand. writeToParcel writes every
 * property in declaration order, and Creator reads them back in that same order, handing each
 * value by position to the constructor. The two methods share no state and are tied together only
 * by this order. Any change to one must be mirrored in the other, or every later field is read
 * from the wrong bytes.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Represents a raffle and its details.
 */
data class Raffle (

    /**
     * Background of the raffle.
     */
    @SerializedName("background")
    @get:PropertyName("background")
    @set:PropertyName("background")
    var background: String? = null,

    /**
     * The number of points that are required to enter this raffle.
     */
    @SerializedName("costPoints")
    @get:PropertyName("costPoints")
    @set:PropertyName("costPoints")
    var costPoints: Double? = 0.0,

    /**
     * The end date of the raffle.
     */
    @SerializedName("endsAt")
    @get:PropertyName("endsAt")
    @set:PropertyName("endsAt")
    var endsAt: Long? = null,

    /**
     * The number of entries done by the current logged in user.
     */
    @SerializedName("entries")
    @get:PropertyName("entries")
    @set:PropertyName("entries")
    var entries: Int? = 0,

    /**
     * Additional simple infos about the associated event if there is one.
     */
    @SerializedName("eventInfo")
    @get:PropertyName("eventInfo")
    @set:PropertyName("eventInfo")
    var eventInfo: EventSimple? = null,

    /**
     * Did the current logged in user join this raffle.
     */
    @SerializedName("joined")
    @get:PropertyName("joined")
    @set:PropertyName("joined")
    var joined: Boolean? = null,

    /**
     * Maximum number of entries allowed per user for this raffle.
     */
    @SerializedName("maxEntriesPerUser")
    @get:PropertyName("maxEntriesPerUser")
    @set:PropertyName("maxEntriesPerUser")
    var maxEntriesPerUser: Int? = 0,

    /**
     * The number of players allowed to win this raffle.
     */
    @SerializedName("numberOfWinners")
    @get:PropertyName("numberOfWinners")
    @set:PropertyName("numberOfWinners")
    var numberOfWinners: Int? = 0,

    /**
     * The number of points for participating in this raffle.
     */
    @SerializedName("participationPoints")
    @get:PropertyName("participationPoints")
    @set:PropertyName("participationPoints")
    var participationPoints: Int? = 0,

    /**
     * The prizes that player can win with this raffle.
     */
    @SerializedName("prizes")
    @get:PropertyName("prizes")
    @set:PropertyName("prizes")
    var prizes: List<Reward>? = null,

    /**
     * The start date of the raffle.
     */
    @SerializedName("startsAt")
    @get:PropertyName("startsAt")
    @set:PropertyName("startsAt")
    var startsAt: Long? = 0,

    /**
     * The title of the raffle.
     */
    @SerializedName("title")
    @get:PropertyName("title")
    @set:PropertyName("title")
    var title: String? = null,

    /**
     * Translatable strings of title.
     */
    @SerializedName("title_translations")
    @get:PropertyName("title_translations")
    @set:PropertyName("title_translations")
    var titleTranslations: List<StringTranslation>? = null,

    /**
     * List of users who won this raffle.
     */
    @SerializedName("winnerList")
    @get:PropertyName("winnerList")
    @set:PropertyName("winnerList")
    var winnerList: List<User>? = null,

    /**
     * List of redeemed prizes UIDs.
     */
    @SerializedName("redeemedList")
    @get:PropertyName("redeemedList")
    @set:PropertyName("redeemedList")
    var redeemedList: List<String>? = null,

    /**
     * The list of users with the number of entries done by each user.
     */
    @SerializedName("userEntries")
    @get:PropertyName("userEntries")
    @set:PropertyName("userEntries")
    var userEntries: List<UserRaffleEntry>? = null,

    /**
     * The number of users who entered this raffle.
     */
    @SerializedName("participants")
    @get:PropertyName("participants")
    @set:PropertyName("participants")
    var participants: Int? = 0,

    /**
     * The requirements to be able to join this game.
     */
    @SerializedName("requirements")
    @get:PropertyName("requirements")
    @set:PropertyName("requirements")
    var requirements: GameRequirements? = null,

    /**
     * URL of the raffle rules details.
     */
    @SerializedName("rules_link")
    @get:PropertyName("rules_link")
    @set:PropertyName("rules_link")
    var rulesLink: String? = null,

    /**
     * Translatable strings of rules link.
     */
    @SerializedName("rules_link_translations")
    @get:PropertyName("rules_link_translations")
    @set:PropertyName("rules_link_translations")
    var rulesLinkTranslations: List<StringTranslation>? = null,

    /**
     * The main image of the game.
     */
    @SerializedName("mainImage")
    @get:PropertyName("mainImage")
    @set:PropertyName("mainImage")
    var mainImage: GameImage? = null

) : Parcelable {

    // Returning 0 declares that the flattened contents carry no special objects such as file
    // descriptors. Nested objects are written inline by their own writeToParcel and are not
    // reported here.
    override fun describeContents(): Int {
        return 0
    }

    // The flags are passed unchanged to each nested object's writeToParcel.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Inside apply the receiver is the Parcel, so the code reaches the Raffle's own properties
        // explicitly through this@Raffle.
        dest.apply {
            // Strings get no presence flag, because writeString encodes null itself and the
            // matching readString in Creator returns null again.
            writeString(this@Raffle.background)
            // Each nullable number is written as int 0 for null, or as int 1 followed by the
            // value. For example, a costPoints of 2.5 writes 1 and then the double 2.5, and the
            // reader, seeing 1, then reads the double.
            if (costPoints == null)
                writeInt(0) else apply { writeInt(1); writeDouble(this@Raffle.costPoints!!) }
            if (endsAt == null)
                writeInt(0) else apply { writeInt(1); writeLong(this@Raffle.endsAt!!) }
            if (entries == null)
                writeInt(0) else apply { writeInt(1); writeInt(this@Raffle.entries!!) }
            // The nested object writes its own fields inline right after the flag.
            // EventSimple.CREATOR must consume exactly those values for the fields that follow to
            // stay aligned.
            if (eventInfo == null)
                writeInt(0) else apply { writeInt(1); this@Raffle.eventInfo!!.writeToParcel(dest, flags) }
            // The Boolean is stored as an int after the flag. With joined false the code writes 1
            // then 0, and the reader's readInt() != 0 yields false. With joined null it writes
            // only 0, which reads back as null, so all three states survive.
            if (joined == null)
                writeInt(0) else apply { writeInt(1); writeInt(if (this@Raffle.joined!!) 1 else 0) }
            if (maxEntriesPerUser == null)
                writeInt(0) else apply { writeInt(1); writeInt(this@Raffle.maxEntriesPerUser!!) }
            if (numberOfWinners == null)
                writeInt(0) else apply { writeInt(1); writeInt(this@Raffle.numberOfWinners!!) }
            if (participationPoints == null)
                writeInt(0) else apply { writeInt(1); writeInt(this@Raffle.participationPoints!!) }
            // A list is written as a flag, then its size, then each element's own payload. With
            // two prizes the stream holds 1, 2 and two Reward payloads, and Creator allocates an
            // ArrayList of size 2 and calls Reward.CREATOR twice. An empty list writes 1, 0 and
            // comes back empty rather than null.
            if (prizes == null)
                writeInt(0) else apply { writeInt(1); writeInt(this@Raffle.prizes!!.size); for (i in this@Raffle.prizes!!) i.writeToParcel(dest, flags) }
            if (startsAt == null)
                writeInt(0) else apply { writeInt(1); writeLong(this@Raffle.startsAt!!) }
            writeString(this@Raffle.title)
            if (titleTranslations == null)
                writeInt(0) else apply { writeInt(1); writeInt(this@Raffle.titleTranslations!!.size); for (i in this@Raffle.titleTranslations!!) i.writeToParcel(dest, flags) }
            if (winnerList == null)
                writeInt(0) else apply { writeInt(1); writeInt(this@Raffle.winnerList!!.size); for (i in this@Raffle.winnerList!!) i.writeToParcel(dest, flags) }
            // redeemedList uses the Parcel's own string-list encoding with no separate flag. It is
            // paired with createStringArrayList in Creator.
            writeStringList(this@Raffle.redeemedList)
            if (userEntries == null)
                writeInt(0) else apply { writeInt(1); writeInt(this@Raffle.userEntries!!.size); for (i in this@Raffle.userEntries!!) i.writeToParcel(dest, flags) }
            if (participants == null)
                writeInt(0) else apply { writeInt(1); writeInt(this@Raffle.participants!!) }
            if (requirements == null)
                // GameRequirements.CREATOR must read back exactly what this call writes, just as
                // with eventInfo above.
                writeInt(0) else apply { writeInt(1); this@Raffle.requirements!!.writeToParcel(dest, flags) }
            writeString(this@Raffle.rulesLink)
            if (rulesLinkTranslations == null)
                writeInt(0) else apply { writeInt(1); writeInt(this@Raffle.rulesLinkTranslations!!.size); for (i in this@Raffle.rulesLinkTranslations!!) i.writeToParcel(dest, flags) }
            // mainImage is the last value in the stream. Any new property has to be appended at
            // the same position in both this method and Creator.
            if (mainImage == null)
                writeInt(0) else apply { writeInt(1); this@Raffle.mainImage!!.writeToParcel(dest, flags) }
        }
    }
    // Creator passes the values to the constructor by position, so the argument order must follow
    // both the property declarations and the writer. Swapping two fields of the same type, such as
    // entries and maxEntriesPerUser, would still compile but would silently exchange their values.
    class Creator: Parcelable.Creator<Raffle> {
        /**
         * Kotlin evaluates arguments left to right, so each readInt() == 0 consumes the presence
         * flag before the value it guards. A null field consumes only its flag and leaves the next
         * bytes for the following argument.
         */
        override fun createFromParcel(p: Parcel): Raffle = Raffle(
             p.readString(),
            if (p.readInt() == 0) null else p.readDouble(),
            if (p.readInt() == 0) null else p.readLong(),
            if (p.readInt() == 0) null else p.readInt(),
            if (p.readInt() == 0) null else EventSimple.CREATOR.createFromParcel(p),
            if (p.readInt() == 0) null else p.readInt() != 0,
            if (p.readInt() == 0) null else p.readInt(),
            if (p.readInt() == 0) null else p.readInt(),
            if (p.readInt() == 0) null else p.readInt(),
            if (p.readInt() == 0) null else p.readInt().let { size -> ArrayList<Reward>(size).also { list ->
                for (i in 0 until size) list.add(Reward.CREATOR.createFromParcel(p)) } },
            if (p.readInt() == 0) null else p.readLong(),
             p.readString(),
            if (p.readInt() == 0) null else p.readInt().let { size -> ArrayList<StringTranslation>(size).also { list ->
                for (i in 0 until size) list.add(StringTranslation.CREATOR.createFromParcel(p)) } },
            if (p.readInt() == 0) null else p.readInt().let { size -> ArrayList<User>(size).also { list ->
                for (i in 0 until size) list.add(User.CREATOR.createFromParcel(p)) } },
             p.createStringArrayList(),
            if (p.readInt() == 0) null else p.readInt().let { size -> ArrayList<UserRaffleEntry>(size).also { list ->
                for (i in 0 until size) list.add(UserRaffleEntry.CREATOR.createFromParcel(p)) } },
            if (p.readInt() == 0) null else p.readInt(),
            if (p.readInt() == 0) null else GameRequirements.CREATOR.createFromParcel(p),
             p.readString(),
            if (p.readInt() == 0) null else p.readInt().let { size -> ArrayList<StringTranslation>(size).also { list ->
                for (i in 0 until size) list.add(StringTranslation.CREATOR.createFromParcel(p)) } },
            if (p.readInt() == 0) null else GameImage.CREATOR.createFromParcel(p)
        )
        /**
         * This supplies a typed array of nulls of the requested size, which the framework fills
         * when it reads arrays of Raffle.
         */
        override fun newArray(size: Int): Array<Raffle?> = arrayOfNulls(size)
    }
    companion object {
        /**
         * JvmField exposes CREATOR as a public static field on Raffle, which is where Android
         * looks for it when it recreates Parcelable objects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<Raffle> = Creator()
    }
}
