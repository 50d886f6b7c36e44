/*
 * Holds one game record that maps from a Firestore document and from JSON under the same
 * snake_case keys, and can be passed between Android components as a Parcelable. writeToParcel
 * writes the fields in a fixed order, and Creator.createFromParcel reads them back in exactly that
 * order, so the two methods must change together.
 */
package com.telranor.sso.logic.services.firebase.model

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.GameMetadata
import com.telranor.sdk.model.PartnerSimple
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property. The Exclude on sponsor's getter
 * keeps sponsor out of what Firestore writes, but it is still parcelled.
 */
@IgnoreExtraProperties
data class FSGame(
    @SerializedName( "id")
    @get:PropertyName("id")
    @set:PropertyName("id")
    var id: String? = null,
    @SerializedName( "org_id")
    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    var orgId: String? = null,
    @SerializedName( "type")
    @get:PropertyName("type")
    @set:PropertyName("type")
    var type: String? = null,
    @SerializedName( "metadata")
    @get:PropertyName("metadata")
    @set:PropertyName("metadata")
    var metadata: GameMetadata? = null,
    @SerializedName("details")
    @get:PropertyName("details")
    @set:PropertyName("details")
    var details: Any? = null,
    @SerializedName( "hide")
    @get:PropertyName("hide")
    @set:PropertyName("hide")
    var hide: Boolean? = null,
    @get:Exclude
    @SerializedName( "sponsor")
    @get:PropertyName("sponsor")
    @set:PropertyName("sponsor")
    var sponsor: PartnerSimple? = null,
    @SerializedName( "segments_visibility")
    @get:PropertyName("segments_visibility")
    @set:PropertyName("segments_visibility")
    var segmentsVisibility: List<String>? = null,
    @SerializedName( "segments_accessibility")
    @get:PropertyName("segments_accessibility")
    @set:PropertyName("segments_accessibility")
    var segmentsAccessibility: List<String>? = null,
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orgId)
        parcel.writeString(type)
        parcel.writeParcelable(metadata, flags)
        // details must be null or a type that Parcel.writeValue supports, or writing throws.
        parcel.writeValue(details)
        // Nullable boolean: a presence flag, followed by the value when present
        val hide = this.hide
        // For example, hide = false is written as 1 then 0, and hide = null as a single 0.
        if (hide == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hide) 1 else 0)
        }
        parcel.writeParcelable(sponsor, flags)
        // A null list reads back as null through createStringArrayList, so null and empty lists
        // stay distinct.
        parcel.writeStringList(segmentsVisibility)
        parcel.writeStringList(segmentsAccessibility)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<FSGame> {
        override fun createFromParcel(parcel: Parcel): FSGame {
            // Values are passed by position to the constructor in write order. For hide, a first
            // int of 0 gives null; otherwise a second int is read, so false round-trips.
            return FSGame(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readParcelable(FSGame::class.java.classLoader),
                parcel.readValue(FSGame::class.java.classLoader),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readParcelable(FSGame::class.java.classLoader),
                parcel.createStringArrayList(),
                parcel.createStringArrayList(),
            )
        }

        override fun newArray(size: Int): Array<FSGame?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * JvmField makes CREATOR a static field, which is where Android looks for it when
         * unparcelling.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<FSGame> = Creator()
    }
}
