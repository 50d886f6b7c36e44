/*
 * Holds one team entry for a player: past and current position, name, number, group and start
 * date, plus translation lists for three of the text fields. Firestore maps it through the
 * PropertyName annotations and Gson through SerializedName, and both use the same snake_case keys.
 * For parceling, writeToParcel and the nested Creator must handle the fields in exactly the same
 * order, because a Parcel stores values by position and not by name. Each nullable list and the
 * nullable Int get a 0/1 presence flag first, so null stays distinct from an empty list or from 0.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class PlayerTeam(
    @get:PropertyName("past") @set:PropertyName("past")
    @SerializedName("past")
    var past: String? = null,

    @get:PropertyName("past_translations") @set:PropertyName("past_translations")
    @SerializedName("past_translations")
    var pastTranslations: List<StringTranslation>? = null,

    @get:PropertyName("position") @set:PropertyName("position")
    @SerializedName("position")
    var position: String? = null,

    @get:PropertyName("position_translations") @set:PropertyName("position_translations")
    @SerializedName("position_translations")
    var positionTranslations: List<StringTranslation>? = null,

    @get:PropertyName("start_date") @set:PropertyName("start_date")
    @SerializedName("start_date")
    var startDate: Int? = null,

    @get:PropertyName("name") @set:PropertyName("name")
    @SerializedName("name")
    var name: String? = null,

    @get:PropertyName("number") @set:PropertyName("number")
    @SerializedName("number")
    var number: String? = null,

    @get:PropertyName("group") @set:PropertyName("group")
    @SerializedName("group")
    var group: String? = null,

    @get:PropertyName("group_translations") @set:PropertyName("group_translations")
    @SerializedName("group_translations")
    var groupTranslations: List<StringTranslation>? = null
) : Parcelable {

    /**
     * Rebuilds a PlayerTeam from positional constructor arguments, which Kotlin evaluates left to
     * right, so the argument order here is the wire format.
     */
    class Creator : Parcelable.Creator<PlayerTeam> {
        /**
         * Each translation list reads a flag, then a count, then that many StringTranslation
         * entries. Flag 1 with count 2 gives a two-item list, flag 1 with count 0 gives an empty
         * list, and flag 0 gives null.
         */
        override fun createFromParcel(parcel: Parcel) = PlayerTeam(
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<StringTranslation>().also { list -> repeat(parcel.readInt()) { list.add(StringTranslation.CREATOR.createFromParcel(parcel)) } },
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<StringTranslation>().also { list -> repeat(parcel.readInt()) { list.add(StringTranslation.CREATOR.createFromParcel(parcel)) } },
            if (parcel.readInt() == 0) null else parcel.readInt(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else mutableListOf<StringTranslation>().also { list -> repeat(parcel.readInt()) { list.add(StringTranslation.CREATOR.createFromParcel(parcel)) } }
        )
        /**
         * Array factory required by the Parcelable.Creator contract; every slot starts null.
         */
        override fun newArray(size: Int) = arrayOfNulls<PlayerTeam?>(size)
    }

    companion object {
        /**
         * JvmField exposes CREATOR as a static field, which Android's Parcelable lookup expects.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PlayerTeam> = Creator()
    }

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {

        dest.writeString(past)
        // Copies the var into a local so the null check smart-casts; from here on this local
        // shadows the past property.
        val past = pastTranslations
        if (past == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(past.size)
            for (translation in past) {
                translation.writeToParcel(dest, flags)
            }
        }

        dest.writeString(position)
        val positions = positionTranslations
        if (positions == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(positions.size)
            for (translation in positions) {
                translation.writeToParcel(dest, flags)
            }
        }

        // startDate uses the same 0/1 flag, so a missing date is not read back as 0.
        val start = startDate
        if (start == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(start)
        }
        dest.writeString(name)
        dest.writeString(number)
        dest.writeString(group)
        val groups = groupTranslations
        if (groups == null) {
            dest.writeInt(0)
            return
        }
        dest.writeInt(1)
        dest.writeInt(groups.size)
        for (translation in groups) {
            translation.writeToParcel(dest, flags)
        }
    }
}
