/*
 * Models a team's result so it can be mapped from Firestore and Gson under snake_case keys and
 * passed between Android components as a Parcelable. writeToParcel and Creator.createFromParcel
 * share one positional layout in constructor order. Nullable numbers and booleans get a 1/0
 * presence flag first, lists get a flag and then a size, and nested objects use their own write
 * method and CREATOR. The parcel carries no field names, so any change to one side must be
 * mirrored in the other.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Makes Firestore ignore document fields that have no matching property in this class.
 */
@IgnoreExtraProperties
data class Team(
    @get:PropertyName("name")
    @set:PropertyName("name")
    @SerializedName("name")
    var name: String? = null,

    @get:PropertyName("score")
    @set:PropertyName("score")
    @SerializedName("score")
    var score: Int? = 0,

    @get:PropertyName("bucket")
    @set:PropertyName("bucket")
    @SerializedName("bucket")
    var bucket: String? = null,

    @get:PropertyName("key")
    @set:PropertyName("key")
    @SerializedName("key")
    var key: String? = null,

    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = null,

    @get:PropertyName("team_id")
    @set:PropertyName("team_id")
    @SerializedName("team_id")
    var teamId: String? = null,

    @get:PropertyName("win")
    @set:PropertyName("win")
    @SerializedName("win")
    var win: Boolean? = null,

    @get:PropertyName("sets")
    @set:PropertyName("sets")
    @SerializedName("sets")
    var sets: List<TeamSet>? = null,

    @get:PropertyName("data_config")
    @set:PropertyName("data_config")
    @SerializedName("data_config")
    var dataConfig: DataProviderConfig? = null,

    @get:PropertyName("sport")
    @set:PropertyName("sport")
    @SerializedName("sport")
    var sport: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Team> = Creator()
    }

    class Creator : Parcelable.Creator<Team> {
        override fun createFromParcel(parcel: Parcel): Team {
            return Team(
                name = parcel.readString(),
                score = parcel.readInt().let { 
                    // A leading 0 is the null marker written by writeToParcel; the real value is
                    // read only after a 1, so score 7 travels as 1, 7.
                    if (it == 0) {
                        null
                    } else {
                        parcel.readInt()
                    }
                },
                bucket = parcel.readString(),
                key = parcel.readString(),
                orgId = parcel.readString(),
                teamId = parcel.readString(),
                win = parcel.readInt().let { 
                    if (it == 0) {
                        null
                    } else {
                        // The stored int is 1 for true and 0 for false, so win = false arrives as
                        // 1, 0 and null as a single 0.
                        parcel.readInt() != 0
                    }
                },
                sets = if (parcel.readInt() != 0) {
                    // After the presence flag comes the element count, then that many TeamSet
                    // payloads in order; two sets read as 1, 2, set, set.
                    parcel.readInt().let { size ->
                        List(size) {
                            TeamSet.CREATOR.createFromParcel(parcel)
                        }
                    }
                } else {
                    null
                },
                dataConfig = if (parcel.readInt() != 0) {
                    // Consumes exactly the values DataProviderConfig.writeToParcel wrote; if those
                    // two drift apart, sport is read from the wrong position.
                    DataProviderConfig.CREATOR.createFromParcel(parcel)
                } else {
                    null
                },
                sport = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<Team?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(name)
        // The elvis branch runs only when score is null, because otherwise let returns the
        // non-null Unit from writeInt.
        score?.let {
            dest.writeInt(1)
            dest.writeInt(it)
        } ?: dest.writeInt(0)
        dest.writeString(bucket)
        dest.writeString(key)
        dest.writeString(orgId)
        dest.writeString(teamId)
        win?.let {
            dest.writeInt(1)
            dest.writeInt(if (it) 1 else 0)
        } ?: dest.writeInt(0)
        sets?.let {
            dest.writeInt(1)
            dest.writeInt(it.size)
            it.forEach { set ->
                set.writeToParcel(dest, flags)
            }
        } ?: dest.writeInt(0)
        dataConfig?.let {
            dest.writeInt(1)
            it.writeToParcel(dest, flags)
        } ?: dest.writeInt(0)
        dest.writeString(sport)
    }
}
