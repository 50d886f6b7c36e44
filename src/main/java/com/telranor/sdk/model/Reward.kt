/*
 * Holds one reward record whose fields map to snake_case keys for both Firestore (through the
 * paired getter and setter PropertyName annotations) and Gson (through SerializedName), and
 * carries it between Android components as a Parcelable. Every constructor parameter has a
 * default, so a no-argument constructor exists for Firestore to fill through setters. The Parcel
 * constructor and writeToParcel must visit the nine fields in the same order, and each nested
 * object is preceded by an int presence flag.
 */
package com.telranor.sdk.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Reward(

    @get:PropertyName("id") @set:PropertyName("id")
    @SerializedName("id") var id: String? = null,

    @get:PropertyName("org_id") @set:PropertyName("org_id")
    @SerializedName("org_id") var orgId: String? = null,

    @get:PropertyName("details") @set:PropertyName("details")
    @SerializedName("details") var details: RewardDetails? = null,

    @get:PropertyName("redeemed") @set:PropertyName("redeemed")
    @SerializedName("redeemed") var redeemed: RewardRedeemed? = null,

    @get:PropertyName("thumbnail") @set:PropertyName("thumbnail")
    @SerializedName("thumbnail") var thumbnail: RewardThumbnail? = null,

    @get:PropertyName("segments_visibility") @set:PropertyName("segments_visibility")
    @SerializedName("segments_visibility") var segmentsVisibility: List<String>? = null,

    @get:PropertyName("segments_accessibility") @set:PropertyName("segments_accessibility")
    @SerializedName("segments_accessibility") var segmentsAccessibility: List<String>? = null,

    @get:PropertyName("segments_visibility_mode") @set:PropertyName("segments_visibility_mode")
    @SerializedName("segments_visibility_mode") var segmentsVisibilityMode: String? = "include",

    @get:PropertyName("segments_accessibility_mode") @set:PropertyName("segments_accessibility_mode")
    @SerializedName("segments_accessibility_mode") var segmentsAccessibilityMode: String? = "include",

    ) : Parcelable {

    /**
     * Reads the fields in exactly the order writeToParcel wrote them. A flag of 0 yields null; any
     * other value makes the matching creator consume the nested object's bytes next. The two mode
     * strings come back as read, so a mode written as null stays null instead of reverting to
     * "include".
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else RewardDetails.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<RewardRedeemed>().createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<RewardThumbnail>().createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orgId)
        // For example, with details null and redeemed set, the stream after orgId holds 0, then 1
        // followed by the redeemed fields.
        if (details == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            details!!.writeToParcel(parcel, flags)
        }

        if (redeemed == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            redeemed!!.writeToParcel(parcel, flags)
        }

        if (thumbnail == null)
            parcel.writeInt(0)
        else {
            parcel.writeInt(1)
            thumbnail!!.writeToParcel(parcel, flags)
        }
        // Parcel writes a null list as a length of -1, which createStringArrayList turns back into
        // null, so null and empty lists stay distinct after the round trip.
        parcel.writeStringList(segmentsVisibility)
        parcel.writeStringList(segmentsAccessibility)
        parcel.writeString(segmentsVisibilityMode)
        parcel.writeString(segmentsAccessibilityMode)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<Reward> {
        override fun createFromParcel(parcel: Parcel): Reward {
            return Reward(parcel)
        }

        override fun newArray(size: Int): Array<Reward?> {
            return arrayOfNulls(size)
        }
    }

}
