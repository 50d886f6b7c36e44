/*
 * Holds a home page layout (id, org id, sponsor, settings and blocks) and maps it to the same
 * snake_case keys for Gson JSON and Firestore documents. It also travels through an Android
 * Parcel, where writeToParcel and CREATOR.createFromParcel must keep the same field order, and
 * each nullable nested object is preceded by an int presence flag.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

data class HomePageStructure(
    @SerializedName("id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,

    @SerializedName("org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,

    @SerializedName("sponsor")
    @get:PropertyName("sponsor")
    @set:PropertyName("sponsor")
    var sponsor: PartnerSimple? = null,

    @SerializedName("settings")
    @get:PropertyName("settings")
    @set:PropertyName("settings")
    var settings: HomePageSettings? = null,

    @SerializedName("blocks")
    @get:PropertyName("blocks")
    @set:PropertyName("blocks")
    var blocks: List<HomePageBlock>? = null
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(id)
        writeString(orgId)
        // The presence flag is 1 when a sponsor follows and 0 for null, in which case the reader
        // skips the nested read.
        writeInt(if (sponsor == null) 0 else 1)
        sponsor?.writeToParcel(this, flags)
        writeInt(if (settings == null) 0 else 1)
        settings?.writeToParcel(this, flags)
        // The list is written as a flag, then a count, then each block. A null list writes only 0,
        // while an empty list writes 1 then 0, so the two stay distinct after reading.
        writeInt(if (blocks == null) 0 else 1)
        if (blocks != null) {
            writeInt(blocks!!.size)
            blocks!!.forEach { it.writeToParcel(this, flags) }
        }
    }

    companion object CREATOR : Parcelable.Creator<HomePageStructure> {
        override fun createFromParcel(parcel: Parcel): HomePageStructure = HomePageStructure(
            parcel.readString(),
            parcel.readString(),
            if (parcel.readInt() == 0) null else PartnerSimple.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else HomePageSettings.CREATOR.createFromParcel(parcel),
            if (parcel.readInt() == 0) null else parcel.readInt().let { size ->
                val result = ArrayList<HomePageBlock>(size)
                // Blocks are rebuilt in written order; for a count of 3, three HomePageBlock reads
                // consume the parcel in turn.
                repeat(size) { result += HomePageBlock.CREATOR.createFromParcel(parcel) }
                result
            }
        )

        override fun newArray(size: Int): Array<HomePageStructure?> = arrayOfNulls(size)
    }
}
