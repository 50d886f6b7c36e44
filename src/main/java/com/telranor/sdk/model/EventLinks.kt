/*
 * Holds an event's broadcast, ticket, betting, ticketing-alert and custom links so they can be
 * read from Firestore documents and Gson JSON and passed between Android components in a Parcel.
 * Paired annotations map each property to the same external key for Firestore and for Gson. Parcel
 * transport depends on writeToParcel and the Parcel constructor visiting the fields in exactly the
 * same order, with the same presence markers.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore ignores document keys that have no matching property. bettingSponsor is excluded from
 * Firestore in both directions, so it is filled only by Gson or from a Parcel.
 */
@IgnoreExtraProperties
data class EventLinks(
    @get:PropertyName("broadcast") @set:PropertyName("broadcast")
    @SerializedName("broadcast")
    var broadcast: EventLinksBroadcast? = null,

    @get:PropertyName("ticketUrl") @set:PropertyName("ticketUrl")
    @SerializedName("ticketUrl")
    var ticketUrl: String? = null,

    @get:PropertyName("ticketUrl_translations") @set:PropertyName("ticketUrl_translations")
    @SerializedName("ticketUrl_translations")
    var ticketUrlTranslations: List<StringTranslation>? = null,

    @SerializedName("betting_url")
    @get:PropertyName("betting_url") @set:PropertyName("betting_url")
    var bettingUrl: String? = null,

    @SerializedName("betting_sponsor")
    @get:Exclude @set:Exclude
    var bettingSponsor: PartnerSimple? = null,

    @get:PropertyName("ticketing_alert_url") @set:PropertyName("ticketing_alert_url")
    @SerializedName("ticketing_alert_url")
    var ticketingAlertUrl: String? = null,

    @get:PropertyName("ticketing_alert_url_translations") @set:PropertyName("ticketing_alert_url_translations")
    @SerializedName("ticketing_alert_url_translations")
    var ticketingAlertUrlTranslations: List<StringTranslation>? = null,

    /** Links personalizados a nivel de evento */
    @get:PropertyName("customLinks") @set:PropertyName("customLinks")
    @SerializedName("customLinks")
    var customLinks: List<CustomLinksEvent>? = null,
) : Parcelable {

    /**
     * Fields are read in the order writeToParcel wrote them, so a change to one method must be
     * mirrored in the other. Otherwise every later field is read from the wrong position. Before
     * each nested object comes an int flag, where 0 means null.
     */
    constructor(parcel: Parcel) : this(
        broadcast = parcel.readInt().let { if (it != 0) EventLinksBroadcast.CREATOR.createFromParcel(parcel) else null },
        ticketUrl = parcel.readString(),
        ticketUrlTranslations = parcel.readInt().let {
            // A nonzero flag is followed by the item count, so an empty list comes back empty
            // rather than null. Two translations are stored as 1, 2, then both items.
            if (it != 0) List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) } else null
        },
        bettingUrl = parcel.readString(),
        bettingSponsor = parcel.readInt().let { if (it != 0) PartnerSimple.CREATOR.createFromParcel(parcel) else null },
        ticketingAlertUrl = parcel.readString(),
        ticketingAlertUrlTranslations = parcel.readInt().let {
            if (it != 0) List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) } else null
        },
        customLinks = parcel.readInt().let {
            if (it != 0) List(parcel.readInt()) { CustomLinksEvent.CREATOR.createFromParcel(parcel) } else null
        }
    )

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // Writes 1 and then the object's own fields, or only 0 when the object is null, which
        // matches the flag check in the constructor.
        broadcast?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dest.writeString(ticketUrl)
        ticketUrlTranslations?.let {
            dest.writeInt(1); dest.writeInt(it.size); it.forEach { item -> item.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        dest.writeString(bettingUrl)
        // bettingSponsor is still carried through the Parcel even though Firestore skips it.
        bettingSponsor?.let { dest.writeInt(1); it.writeToParcel(dest, flags) } ?: dest.writeInt(0)
        dest.writeString(ticketingAlertUrl)
        ticketingAlertUrlTranslations?.let {
            dest.writeInt(1); dest.writeInt(it.size); it.forEach { item -> item.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
        customLinks?.let {
            dest.writeInt(1); dest.writeInt(it.size); it.forEach { item -> item.writeToParcel(dest, flags) }
        } ?: dest.writeInt(0)
    }

    override fun describeContents(): Int = 0

    /**
     * Android looks up the static CREATOR field to rebuild Parcelable objects; newArray returns an
     * array of the requested size filled with nulls.
     */
    companion object CREATOR : Parcelable.Creator<EventLinks> {
        override fun createFromParcel(parcel: Parcel): EventLinks = EventLinks(parcel)
        override fun newArray(size: Int): Array<EventLinks?> = arrayOfNulls(size)
    }
}
