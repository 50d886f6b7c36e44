/*
 * Holds one player record that Gson and Firestore both map by the same snake_case keys, and that
 * Android can pass between components inside a Parcel. writeToParcel and CREATOR.createFromParcel
 * work as a pair: the reader takes values in exactly the order the writer puts them in, so adding,
 * removing or moving a field means changing both together.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Lets Firestore skip document fields that have no matching property here instead of warning about
 * them while mapping.
 */
@IgnoreExtraProperties
data class Player(
    @SerializedName("id") @get:PropertyName("id") @set:PropertyName("id") var id: String? = null,
    @SerializedName("org_id") @get:PropertyName("org_id") @set:PropertyName("org_id") var orgId: String? = null,
    @SerializedName("personal") @get:PropertyName("personal") @set:PropertyName("personal") var personal: PlayerPersonal? = null,
    @SerializedName("team") @get:PropertyName("team") @set:PropertyName("team") var team: PlayerTeam? = null,
    @SerializedName("photos") @get:PropertyName("photos") @set:PropertyName("photos") var photos: PlayerPhotos? = null,
    @SerializedName("social") @get:PropertyName("social") @set:PropertyName("social") var social: PlayerSocial? = null,
    @SerializedName("stats") @get:PropertyName("stats") @set:PropertyName("stats") var stats: PlayerStats? = null,
    @SerializedName("segments_visibility") @get:PropertyName("segments_visibility") @set:PropertyName(
        "segments_visibility"
    ) var segmentsVisibility: List<String>? = null,
    @SerializedName("segments_accessibility") @get:PropertyName("segments_accessibility") @set:PropertyName(
        "segments_accessibility"
    ) var segmentsAccessibility: List<String>? = null,
    @SerializedName("segments_visibility_mode") @get:PropertyName("segments_visibility_mode") @set:PropertyName(
        "segments_visibility_mode"
    ) var segmentsVisibilityMode: String? = "include",
    @SerializedName("segments_accessibility_mode") @get:PropertyName("segments_accessibility_mode") @set:PropertyName(
        "segments_accessibility_mode"
    ) var segmentsAccessibilityMode: String? = "include",
    @SerializedName("sponsor") @get:PropertyName("sponsor") @set:PropertyName("sponsor") var sponsor: PartnerSimple? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    // Writes the fields in constructor order. Each nested object is preceded by an int flag, 0 for
    // null and 1 for present, because a null object writes nothing at all through the safe call.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(orgId)
        // Example: with personal null this writes only 0, so the reader sees 0, returns null, and
        // takes the next int as the team flag.
        dest.writeInt(if (personal == null) 0 else 1); personal?.writeToParcel(dest, flags)
        dest.writeInt(if (team == null) 0 else 1); team?.writeToParcel(dest, flags)
        dest.writeInt(if (photos == null) 0 else 1); photos?.writeToParcel(dest, flags)
        dest.writeInt(if (social == null) 0 else 1); social?.writeToParcel(dest, flags)
        dest.writeInt(if (stats == null) 0 else 1); stats?.writeToParcel(dest, flags)
        // The string lists have no separate flag, since writeStringList records a null list itself
        // and createStringArrayList reads it back as null.
        dest.writeStringList(segmentsVisibility)
        dest.writeStringList(segmentsAccessibility)
        // Modes are written as stored, so a null assigned after construction comes back as null,
        // not as the "include" default.
        dest.writeString(segmentsVisibilityMode)
        dest.writeString(segmentsAccessibilityMode)
        dest.writeInt(if (sponsor == null) 0 else 1); sponsor?.writeToParcel(dest, flags)
    }

    // Named CREATOR so that Android finds this creator through the static CREATOR field when it
    // unparcels a Player.
    companion object CREATOR : Parcelable.Creator<Player> {
        /**
         * Reads the values back in the writer's order, passing them by position to the
         * constructor; each readInt before a nested object takes that object's presence flag.
         */
        override fun createFromParcel(parcel: Parcel) = Player(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PlayerPersonal.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PlayerTeam.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PlayerPhotos.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PlayerSocial.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else PlayerStats.createFromParcel(parcel),
            parcel.createStringArrayList(),
            parcel.createStringArrayList(),
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PartnerSimple.CREATOR.createFromParcel(parcel)
        )

        override fun newArray(size: Int) = arrayOfNulls<Player>(size)
    }
}
