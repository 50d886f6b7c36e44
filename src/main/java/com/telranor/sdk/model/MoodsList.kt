/*
 * Groups a list of Mood entries with a participant count, an optional PartnerSimple sponsor and an
 * alreadyVoted flag, all mapped for Gson and Firestore. It parcels them by handing each Mood and
 * the sponsor to their own parcel code. Only alreadyVoted keeps a camelCase serialized key.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName
import java.math.BigDecimal

data class MoodsList(
    @field:SerializedName("moods")
    @get:PropertyName("moods")
    @set:PropertyName("moods")
    var moods: List<Mood>? = null,

    @field:SerializedName("participants_count")
    @get:PropertyName("participants_count")
    @set:PropertyName("participants_count")
    var participantsCount: BigDecimal? = null,

    @field:SerializedName("sponsor")
    @get:PropertyName("sponsor")
    @set:PropertyName("sponsor")
    var sponsor: PartnerSimple? = null,

    @field:SerializedName("alreadyVoted")
    @get:PropertyName("alreadyVoted")
    @set:PropertyName("alreadyVoted")
    var alreadyVoted: Boolean? = null

) : Parcelable {

    /**
     * Reads in the same order as the writer: the flagged mood list, the count, the flagged sponsor
     * and then the flagged Boolean. Nested Mood and PartnerSimple reads use their own fields, so a
     * change to either layout misaligns everything read after it.
     */
    constructor(parcel: Parcel) : this(
        if (parcel.readInt() == 0) null else {
            // For example, two moods are stored as 1 and 2 followed by each Mood's fields. A null
            // list is stored as just 0.
            val _moodsSize = parcel.readInt()
            ArrayList<Mood>(_moodsSize).apply {
                for (i in 0 until _moodsSize) {
                    add(Mood.CREATOR.createFromParcel(parcel))
                }
            }
        },
        parcel.readSerializable() as BigDecimal?,
        if (parcel.readInt() == 0) null else PartnerSimple.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0
    )

    override fun describeContents() = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        if (this@MoodsList.moods == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(this@MoodsList.moods!!.size)
            for (elem in this@MoodsList.moods!!) {
                elem.writeToParcel(dest, flags)
            }
        }
        dest.writeSerializable(this@MoodsList.participantsCount)
        // The sponsor is preceded by a 0/1 flag, so the reader knows whether PartnerSimple fields
        // follow.
        if (this@MoodsList.sponsor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            this@MoodsList.sponsor!!.writeToParcel(dest, flags)
        }
        // Uses the same presence-flag pattern as Mood.selected: true writes 1 and then 1, and null
        // writes only 0.
        if (this@MoodsList.alreadyVoted == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt((if (this@MoodsList.alreadyVoted!!) 1 else 0))
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<MoodsList> {
            override fun createFromParcel(parcel: Parcel) =
                MoodsList(parcel)

            override fun newArray(size: Int): Array<MoodsList?> =
                arrayOfNulls(size)
        }
    }
}
