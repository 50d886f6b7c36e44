/*
 * Describes a game: its ids, type, metadata, hide flag, a sponsor and its segment visibility and
 * accessibility rules, read from Gson and Firestore under snake_case keys. The sponsor is excluded
 * from Firestore mapping but is still named for Gson and carried through parcels. writeToParcel
 * and CREATOR must stay in lockstep. An int flag comes before each nullable nested value or
 * Boolean, and fields are read back by position in the order they were written.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore ignores document fields with no matching property instead of logging them.
 */
@IgnoreExtraProperties
data class Game(
    @SerializedName("id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,

    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,

    @SerializedName("type")
    @get:PropertyName("type")
    @set:PropertyName("type")
    var type: String? = null,

    @SerializedName("metadata")
    @get:PropertyName("metadata")
    @set:PropertyName("metadata")
    var metadata: GameMetadata? = null,

    @SerializedName("details")
    @get:PropertyName("details")
    @set:PropertyName("details")
    var details: String? = null,

    @SerializedName("hide")
    @get:PropertyName("hide")
    @set:PropertyName("hide")
    var hide: Boolean? = null,

    @SerializedName("sponsor")
    @get:Exclude
    @set:Exclude
    var sponsor: PartnerSimple? = null,

    @SerializedName("segments_visibility")
    @get:PropertyName("segments_visibility")
    @set:PropertyName("segments_visibility")
    var segmentsVisibility: List<String>? = null,

    @SerializedName("segments_accessibility")
    @get:PropertyName("segments_accessibility")
    @set:PropertyName("segments_accessibility")
    var segmentsAccessibility: List<String>? = null,

    @SerializedName("segments_visibility_mode")
    @get:PropertyName("segments_visibility_mode")
    @set:PropertyName("segments_visibility_mode")
    var segmentsVisibilityMode: String? = "include",

    @SerializedName("segments_accessibility_mode")
    @get:PropertyName("segments_accessibility_mode")
    @set:PropertyName("segments_accessibility_mode")
    var segmentsAccessibilityMode: String? = "include"
) : Parcelable {
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(orgId)
        dest.writeString(type)
        // A flag of 0 means null; a flag of 1 is followed by the metadata's own parcel record.
        when {
            metadata == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                // The !! is needed because a mutable property cannot be smart-cast after the null
                // check.
                metadata!!.writeToParcel(dest,flags)
            }
        }
        dest.writeString(details)
        when {
            // A nullable Boolean takes one or two ints: null writes 0, true writes 1, 1 and false
            // writes 1, 0.
            hide == null -> dest.writeInt(0)
            else -> {
                dest.writeInt(1)
                dest.writeInt(if (hide!!) 1 else 0)
            }
        }
        when {
            sponsor == null -> dest.writeInt(0)
            else -> { dest.writeInt(1)
                sponsor!!.writeToParcel(dest, flags)
            }
        }
        // writeStringList records null apart from an empty list, and createStringArrayList returns
        // null on read.
        dest.writeStringList(segmentsVisibility)
        dest.writeStringList(segmentsAccessibility)
        // The "include" defaults apply only when the constructor argument is left out; an explicit
        // null is written and read back as null.
        dest.writeString(segmentsVisibilityMode)
        dest.writeString(segmentsAccessibilityMode)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Game> {
            override fun createFromParcel(parcel: Parcel): Game {
                return Game(
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    when {
                        parcel.readInt() == 0 -> null
                        else -> GameMetadata.CREATOR.createFromParcel(parcel)
                    },
                    parcel.readString(),
                    when {
                        // Arguments are evaluated left to right, so the flag is read before the
                        // value.
                        parcel.readInt() == 0 -> null
                        else -> parcel.readInt() != 0
                    },
                    when {
                        // This uses the same flag scheme as metadata with the test inverted: any
                        // nonzero flag means a PartnerSimple record follows.
                        parcel.readInt() != 0 -> PartnerSimple.CREATOR.createFromParcel(parcel)
                        else -> null
                    },
                    parcel.createStringArrayList(),
                    parcel.createStringArrayList(),
                    parcel.readString(),
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<Game?> {
                return arrayOfNulls(size)
            }
        }
    }
}
