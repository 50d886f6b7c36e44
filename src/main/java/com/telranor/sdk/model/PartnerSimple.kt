/*
 * Holds one partner record that Gson fills from JSON and Firestore fills from documents, both
 * through the same snake_case keys, and that travels between Android components as a Parcelable.
 * writeToParcel and CREATOR.createFromParcel share one fixed field order. The nested banner and
 * details objects are written by their own parcel code, inline in the same parcel.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore ignores document fields that have no matching property here when it maps a document
 * onto this class.
 */
@IgnoreExtraProperties
data class PartnerSimple(
    @SerializedName("id")
    @set:PropertyName("id") @get:PropertyName("id") var id: String? = null,

    @SerializedName("is_event_sponsor")
    @set:PropertyName("is_event_sponsor") @get:PropertyName("is_event_sponsor") var isEventSponsor: Boolean? = null,

    @SerializedName("large_banner")
    @set:PropertyName("large_banner") @get:PropertyName("large_banner") var largeBanner: PartnerSimpleLargeBanner? = null,

    @SerializedName("thumb_banner")
    @set:PropertyName("thumb_banner") @get:PropertyName("thumb_banner") var thumbBanner: PartnerSimpleThumbBanner? = null,

    @SerializedName("thumb_square")
    @set:PropertyName("thumb_square") @get:PropertyName("thumb_square") var thumbSquare: PartnerSimpleThumbSquare? = null,

    @SerializedName("betting_banner")
    @set:PropertyName("betting_banner") @get:PropertyName("betting_banner") var bettingBanner: PartnerSimpleThumbBanner? = null,

    @SerializedName("banner")
    @set:PropertyName("banner") @get:PropertyName("banner") var banner: Boolean? = null,

    @SerializedName("org_id")
    @set:PropertyName("org_id") @get:PropertyName("org_id") var orgId: String? = null,

    @SerializedName("details")
    @set:PropertyName("details") @get:PropertyName("details") var details: PartnerDetails? = null
) : Parcelable {
    companion object {
        @JvmField val CREATOR: Parcelable.Creator<PartnerSimple> = object : Parcelable.Creator<PartnerSimple> {
            // Reads values in the same order writeToParcel wrote them and passes them positionally
            // to the constructor, so reordering the writes, the reads or the constructor
            // parameters shifts every later field.
            override fun createFromParcel(source: Parcel) = PartnerSimple(
                source.readString(),
                source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                source.readInt().takeIf { it != 0 }?.let { PartnerSimpleLargeBanner.CREATOR.createFromParcel(source) },
                source.readInt().takeIf { it != 0 }?.let { PartnerSimpleThumbBanner.CREATOR.createFromParcel(source) },
                source.readInt().takeIf { it != 0 }?.let { PartnerSimpleThumbSquare.CREATOR.createFromParcel(source) },
                source.readInt().takeIf { it != 0 }?.let { PartnerSimpleThumbBanner.CREATOR.createFromParcel(source) },
                source.readInt().takeIf { it != 0 }?.let { source.readInt() != 0 },
                source.readString(),
                source.readInt().takeIf { it != 0 }?.let { PartnerDetails.CREATOR.createFromParcel(source) }
            )

            override fun newArray(size: Int): Array<PartnerSimple?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * writeString handles null by itself, so id and orgId get no presence flag, unlike every other
     * field.
     */
    override fun writeToParcel(dest: Parcel, flags: Int): Unit = with(dest) {
        writeString(id)
        writeInt(if (isEventSponsor == null) 0 else 1)
        isEventSponsor?.let { writeInt((if (it) 1 else 0)) }
        writeInt(if (largeBanner == null) 0 else 1)
        // The nested writer appends its fields directly after the flag, so its CREATOR must read
        // back exactly what it wrote or the fields that follow are misread.
        largeBanner?.writeToParcel(dest, flags)
        writeInt(if (thumbBanner == null) 0 else 1)
        thumbBanner?.writeToParcel(dest, flags)
        writeInt(if (thumbSquare == null) 0 else 1)
        thumbSquare?.writeToParcel(dest, flags)
        writeInt(if (bettingBanner == null) 0 else 1)
        bettingBanner?.writeToParcel(dest, flags)
        writeInt(if (banner == null) 0 else 1)
        banner?.let { writeInt((if (it) 1 else 0)) }
        writeString(orgId)
        writeInt(if (details == null) 0 else 1)
        details?.writeToParcel(dest, flags)
    }
}
