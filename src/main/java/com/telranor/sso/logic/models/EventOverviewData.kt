/*
 * Bundles an event with its related result events, photos, RSVP users, moods and rating details so
 * the whole set can travel between Android components as a Parcelable. writeToParcel writes the
 * event, then the three lists, then moods and rate details, and the parcel constructor reads them
 * back in that same order. CREATOR passes each incoming parcel to that constructor. A field added
 * or moved on one side must be matched on the other, or every later read gets the wrong data.
 */
package com.telranor.sso.logic.models

import android.os.Parcel
import android.os.Parcelable
import com.telranor.sdk.model.Asset
import com.telranor.sdk.model.Event
import com.telranor.sdk.model.MoodsList
import com.telranor.sdk.model.RateDetails
import com.telranor.sdk.model.RsvpUser

data class EventOverviewData(
    var event: Event? = null,
    var results: List<Event>? = emptyList(),
    var photos: List<Asset>? = emptyList(),
    var rsvps: List<RsvpUser>? = emptyList(),
    var moods: MoodsList? = MoodsList(),
    var rateDetails: RateDetails? = RateDetails()
) : Parcelable {
    // Each list is stored as a presence flag, then its size and items
    constructor(parcel: Parcel) : this(
        parcel.readParcelable(EventOverviewData::class.java.classLoader),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            parcel.readParcelable<Event>(EventOverviewData::class.java.classLoader)!!
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            parcel.readParcelable<Asset>(EventOverviewData::class.java.classLoader)!!
        },
        if (parcel.readInt() == 0) null else List(parcel.readInt()) {
            parcel.readParcelable<RsvpUser>(EventOverviewData::class.java.classLoader)!!
        },
        parcel.readParcelable(EventOverviewData::class.java.classLoader),
        parcel.readParcelable(EventOverviewData::class.java.classLoader)
    )

    /**
     * A null list writes only 0 and reads back as null, while an empty list writes 1 then 0 and
     * reads back as an empty list, so the two cases stay distinct after the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(event, flags)
        results.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { parcel.writeParcelable(it, flags) }
            }
        }
        photos.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { parcel.writeParcelable(it, flags) }
            }
        }
        rsvps.let { list ->
            if (list == null) {
                parcel.writeInt(0)
            } else {
                parcel.writeInt(1)
                parcel.writeInt(list.size)
                list.forEach { parcel.writeParcelable(it, flags) }
            }
        }
        // These two are written last to match the final two reads in the parcel constructor.
        parcel.writeParcelable(moods, flags)
        parcel.writeParcelable(rateDetails, flags)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<EventOverviewData> {
            override fun createFromParcel(parcel: Parcel): EventOverviewData {
                return EventOverviewData(parcel)
            }

            override fun newArray(size: Int): Array<EventOverviewData?> {
                return arrayOfNulls(size)
            }
        }
    }
}
