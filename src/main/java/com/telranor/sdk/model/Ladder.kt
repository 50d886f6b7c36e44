/*
 * Describes a ladder of levels: a level count, a delta scale, who last updated it and when, an org
 * id, and a list of LadderLevelsItem entries, mapped under the same snake_case keys for Firestore
 * and Gson. For Parcel transfer, each nullable Int and the list are written as a 0/1 presence
 * flag, followed by the value only when present, while strings go through writeString directly.
 * The Creator must read the fields in exactly the write order. The list reuses LadderLevelsItem's
 * own parcel format inline, so that class's layout is part of this one.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class Ladder(
    @SerializedName("level_count")
    @get:PropertyName("level_count")
    @set:PropertyName("level_count")
    var levelCount: Int? = null,
    @SerializedName("delta_scale")
    @get:PropertyName("delta_scale")
    @set:PropertyName("delta_scale")
    var deltaScale: Int? = null,
    @SerializedName("updated_by")
    @get:PropertyName("updated_by")
    @set:PropertyName("updated_by")
    var updatedBy: String? = null,
    @SerializedName("updated_time")
    @get:PropertyName("updated_time")
    @set:PropertyName("updated_time")
    var updatedTime: Int? = null,
    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName("levels")
    @get:PropertyName("levels")
    @set:PropertyName("levels")
    var levels: List<LadderLevelsItem>? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Ladder> = Creator()
    }

    class Creator : Parcelable.Creator<Ladder> {
        override fun createFromParcel(parcel: Parcel): Ladder {
            return Ladder(
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() },
                parcel.readString(),
                // presence flag, then the element count
                parcel.readInt().takeIf { it != 0 }?.let { parcel.readInt() }
                    ?.let { size -> ArrayList<LadderLevelsItem>(size).apply { repeat(size) { add(LadderLevelsItem.CREATOR.createFromParcel(parcel)) } } }
            )
        }

        override fun newArray(size: Int): Array<Ladder?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (levelCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levelCount!!)
        }
        if (deltaScale == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(deltaScale!!)
        }
        parcel.writeString(updatedBy)
        if (updatedTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(updatedTime!!)
        }
        parcel.writeString(orgId)
        if (levels == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(levels!!.size)
            levels!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }
}
