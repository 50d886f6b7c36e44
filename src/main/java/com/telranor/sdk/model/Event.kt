/*
 * Defines the event record that the SDK reads from and writes to three formats. Firestore maps it
 * through the getter and setter PropertyName keys, Gson maps it through SerializedName, and
 * Android parcels it through a hand-written Parcelable. writeToParcel writes the properties in
 * declaration order, and the private Parcel constructor reads them back in that same order.
 * CREATOR is the entry point Android uses to run that constructor. Adding, removing or reordering
 * a property means changing the constructor's parameter list, the reader and the writer together,
 * or every later field will be read from the wrong bytes. The sponsor property is the exception to
 * the shared mapping: Firestore skips it, but Gson and the Parcel still carry it.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.Exclude
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * IgnoreExtraProperties lets Firestore drop document keys that have no matching property instead
 * of warning about them. Every constructor parameter has a default, so Kotlin also emits a
 * no-argument constructor, which Firestore's object mapper needs. startsAt and endsAt default to
 * the current time in whole seconds, because milliseconds are divided by 1000: 12,345,678 ms
 * becomes 12,345. Both segment modes default to "include", and rsvpParticipantsCount defaults to
 * 0. The other flags and objects default to null, and null means "not set", not false.
 */
@IgnoreExtraProperties
data class Event(
    //region General
    @get:PropertyName("id")
    @set:PropertyName("id")
    @SerializedName("id")
    var id: String? = "",

    @get:PropertyName("org_id")
    @set:PropertyName("org_id")
    @SerializedName("org_id")
    var orgId: String? = "",

    @get:PropertyName("title")
    @set:PropertyName("title")
    @SerializedName("title")
    var title: String? = "",

    @get:PropertyName("title_translations")
    @set:PropertyName("title_translations")
    @SerializedName("title_translations")
    var titleTranslations: List<StringTranslation>? = listOf(),

    @get:PropertyName("description")
    @set:PropertyName("description")
    @SerializedName("description")
    var description: String? = "",

    @get:PropertyName("description_translations")
    @set:PropertyName("description_translations")
    @SerializedName("description_translations")
    var descriptionTranslations: List<StringTranslation>? = listOf(),

    @get:PropertyName("description_long")
    @set:PropertyName("description_long")
    @SerializedName("description_long")
    var descriptionLong: String? = "",

    @get:PropertyName("description_long_translations")
    @set:PropertyName("description_long_translations")
    @SerializedName("description_long_translations")
    var descriptionLongTranslations: List<StringTranslation>? = listOf(),

    @get:PropertyName("startsAt")
    @set:PropertyName("startsAt")
    @SerializedName("startsAt")
    var startsAt: Long? = System.currentTimeMillis() / 1000,

    @get:PropertyName("endsAt")
    @set:PropertyName("endsAt")
    @SerializedName("endsAt")
    var endsAt: Long? = System.currentTimeMillis() / 1000,

    @get:PropertyName("isFinished")
    @set:PropertyName("isFinished")
    @SerializedName("isFinished")
    var isFinished: Boolean? = null,

    @get:PropertyName("isGame")
    @set:PropertyName("isGame")
    @SerializedName("isGame")
    var isGame: Boolean? = null,

    @get:PropertyName("location")
    @set:PropertyName("location")
    @SerializedName("location")
    var location: String? = null,

    @get:PropertyName("location_detailed")
    @set:PropertyName("location_detailed")
    @SerializedName("location_detailed")
    var locationDetailed: LocationDetailed? = null,

    @get:PropertyName("coordinates")
    @set:PropertyName("coordinates")
    @SerializedName("coordinates")
    var coordinates: Coordinates? = null,

    @get:PropertyName("checked_in")
    @set:PropertyName("checked_in")
    @SerializedName("checked_in")
    var checkedIn: Boolean? = null,

    @get:PropertyName("eventHeader")
    @set:PropertyName("eventHeader")
    @SerializedName("eventHeader")
    var eventHeader: EventHeader? = null,

    @get:PropertyName("mini_header")
    @set:PropertyName("mini_header")
    @SerializedName("mini_header")
    var miniHeader: EventMiniHeader? = null,

    @get:PropertyName("gameInfo")
    @set:PropertyName("gameInfo")
    @SerializedName("gameInfo")
    var gameInfo: GameInfo? = null,

    @get:PropertyName("photosEnabled")
    @set:PropertyName("photosEnabled")
    @SerializedName("photosEnabled")
    var photosEnabled: Boolean? = null,

    @get:Exclude
    @set:Exclude
    @SerializedName("sponsor")
    var sponsor: PartnerSimple? = null,

    @get:PropertyName("links")
    @set:PropertyName("links")
    @SerializedName("links")
    var links: EventLinks? = null,

    @get:PropertyName("engagement")
    @set:PropertyName("engagement")
    @SerializedName("engagement")
    var engagement: Engagement? = null,

    //endregion

    //region Segments, av. tabs
    @get:PropertyName("segments_visibility")
    @set:PropertyName("segments_visibility")
    @SerializedName("segments_visibility")
    var segmentsVisibility: List<String>? = listOf(),
    @get:PropertyName("segments_accessibility")
    @set:PropertyName("segments_accessibility")
    @SerializedName("segments_accessibility")
    var segmentsAccessibility: List<String>? = listOf(),
    @get:PropertyName("segments_visibility_mode")
    @set:PropertyName("segments_visibility_mode")
    @SerializedName("segments_visibility_mode")
    var segmentsVisibilityMode: String? = "include",
    @get:PropertyName("segments_accessibility_mode")
    @set:PropertyName("segments_accessibility_mode")
    @SerializedName("segments_accessibility_mode")
    var segmentsAccessibilityMode: String? = "include",

    @get:PropertyName("show_live_tab")
    @set:PropertyName("show_live_tab")
    @SerializedName("show_live_tab")
    var showLiveTab: Boolean? = null,

    @get:PropertyName("show_chat_tab")
    @set:PropertyName("show_chat_tab")
    @SerializedName("show_chat_tab")
    var showChatTab: Boolean? = null,

    @get:PropertyName("enable_checkin")
    @set:PropertyName("enable_checkin")
    @SerializedName("enable_checkin")
    var enableCheckin: Boolean? = null,
    //endregion

    //region Some Event values
    @get:PropertyName("is_cancelled")
    @set:PropertyName("is_cancelled")
    @SerializedName("is_cancelled")
    var isCancelled: Boolean? = null,

    @get:PropertyName("undefined_time")
    @set:PropertyName("undefined_time")
    @SerializedName("undefined_time")
    var isUndefinedTime: Boolean? = null,

    @get:PropertyName("is_postponed")
    @set:PropertyName("is_postponed")
    @SerializedName("is_postponed")
    var isPostponed: Boolean? = null,
    //endregion

    //region Features
    @get:PropertyName("enable_rsvp")
    @set:PropertyName("enable_rsvp")
    @SerializedName("enable_rsvp")
    var enableRsvp: Boolean? = null,
    @get:PropertyName("rsvp_participants_limit")
    @set:PropertyName("rsvp_participants_limit")
    @SerializedName("rsvp_participants_limit")
    var rsvpParticipantsLimit: Int? = null,
    @get:PropertyName("rsvp_participants_count")
    @set:PropertyName("rsvp_participants_count")
    @SerializedName("rsvp_participants_count")
    var rsvpParticipantsCount: Int? = 0,
    @get:PropertyName("rsvp_opening_time")
    @set:PropertyName("rsvp_opening_time")
    @SerializedName("rsvp_opening_time")
    var rsvpOpeningTime: Long? = null,
    @get:PropertyName("rsvp_closing_time")
    @set:PropertyName("rsvp_closing_time")
    @SerializedName("rsvp_closing_time")
    var rsvpClosingTime: Long? = null,
    @get:PropertyName("rsvp_participants_preview")
    @set:PropertyName("rsvp_participants_preview")
    @SerializedName("rsvp_participants_preview")
    var rsvpParticipantsPreview: List<String>? = null,
    @get:PropertyName("rsvp_participants_preview_v2")
    @set:PropertyName("rsvp_participants_preview_v2")
    @SerializedName("rsvp_participants_preview_v2")
    var rsvpParticipantsPreview2: List<RsvpParticipantPreview>? = null,
    @get:PropertyName("rsvp_plus_one_mandatory_fields")
    @set:PropertyName("rsvp_plus_one_mandatory_fields")
    @SerializedName("rsvp_plus_one_mandatory_fields")
    var rsvpPlusOneMandatoryFields: List<String>? = null,
    @get:PropertyName("enable_moods_rates")
    @set:PropertyName("enable_moods_rates")
    @SerializedName("enable_moods_rates")
    var enableMoodsRates: Boolean? = null,
    //endregion

    @get:PropertyName("took_photo")
    @set:PropertyName("took_photo")
    @SerializedName("took_photo")
    var tookPhoto: Boolean? = null,

    @get:PropertyName("rsvp_plus_one")
    @set:PropertyName("rsvp_plus_one")
    @SerializedName("rsvp_plus_one")
    var rsvpPlusOne: Boolean? = null,

    @get:PropertyName("rsvp_status")
    @set:PropertyName("rsvp_status")
    @SerializedName("rsvp_status")
    var rsvpStatus: RsvpStatusResponse? = null,

    @get:PropertyName("stadium_services")
    @set:PropertyName("stadium_services")
    @SerializedName("stadium_services")
    var stadiumServices: Boolean? = null,

    @get:PropertyName("information_blocks")
    @set:PropertyName("information_blocks")
    @SerializedName("information_blocks")
    var informationBlocks: List<EventInformation>? = null,
) : Parcelable {
    // Reads the fields in the same order writeToParcel writes them
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) },
        parcel.readString(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { StringTranslation.CREATOR.createFromParcel(parcel) },
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        parcel.readString(),
        if (parcel.readInt() == 0) null else LocationDetailed.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Coordinates.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else EventHeader.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else EventMiniHeader.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else GameInfo.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else PartnerSimple.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else EventLinks.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else Engagement.CREATOR.createFromParcel(parcel),
        parcel.createStringArrayList(),
        parcel.createStringArrayList(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readInt(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { RsvpParticipantPreview.CREATOR.createFromParcel(parcel) },
        parcel.createStringArrayList(),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else RsvpStatusResponse.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcel.readInt() != 0,
        if (parcel.readInt() == 0) null else List(parcel.readInt()) { EventInformation.CREATOR.createFromParcel(parcel) }
    )

    // Uses one encoding rule for every nullable value that Parcel cannot hold directly. First it
    // writes an int presence flag, 0 for null or 1 for present, and only when the flag is 1 does
    // the value follow. The private constructor reads the flag first and then decides whether to
    // read the value. Strings skip the flag because writeString and readString handle null
    // themselves. The `!!` after each null check is needed because these are mutable var
    // properties, so Kotlin cannot smart-cast them. Each `!!` reads the property again.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(orgId)
        parcel.writeString(title)
        // Typed lists are written as the presence flag, then the element count, then each
        // element's own writeToParcel output back to back. There are no per-element null markers,
        // so elements must be non-null. The reader rebuilds the list with List(count) and the
        // element CREATOR. An empty list writes 1 followed by 0 and comes back empty, not null.
        if (titleTranslations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(titleTranslations!!.size)
            // The flags are passed through unchanged, so each element class's writeToParcel must
            // stay in step with its own CREATOR. Otherwise the reads for every field after this
            // list will be out of step.
            titleTranslations!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(description)
        if (descriptionTranslations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(descriptionTranslations!!.size)
            descriptionTranslations!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeString(descriptionLong)
        if (descriptionLongTranslations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(descriptionLongTranslations!!.size)
            descriptionLongTranslations!!.forEach { it.writeToParcel(parcel, flags) }
        }
        // A Long timestamp is written as flag then writeLong, so a present value takes an int plus
        // a long. Example: startsAt = 12,345 writes 1 then 12,345, and null writes just 0. The
        // reader must call readLong, not readInt, at this position.
        if (startsAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(startsAt!!)
        }
        if (endsAt == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(endsAt!!)
        }
        // Booleans take two ints, the presence flag and then 1 for true or 0 for false. So true
        // writes 1,1, false writes 1,0, and null writes a single 0. The reader turns the second
        // int back into a Boolean with `!= 0`, so any non-zero value is read as true.
        if (isFinished == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isFinished!!) 1 else 0)
        }
        if (isGame == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isGame!!) 1 else 0)
        }
        parcel.writeString(location)
        // Nested Parcelable objects use the same flag, then write their fields inline through
        // their own writeToParcel instead of writeParcelable. No class name is stored, so the
        // reader must call the matching CREATOR at this exact position.
        if (locationDetailed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            locationDetailed!!.writeToParcel(parcel, flags)
        }
        if (coordinates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            coordinates!!.writeToParcel(parcel, flags)
        }
        if (checkedIn == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (checkedIn!!) 1 else 0)
        }
        if (eventHeader == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            eventHeader!!.writeToParcel(parcel, flags)
        }
        if (miniHeader == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            miniHeader!!.writeToParcel(parcel, flags)
        }
        if (gameInfo == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            gameInfo!!.writeToParcel(parcel, flags)
        }
        if (photosEnabled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (photosEnabled!!) 1 else 0)
        }
        // sponsor is still written to the Parcel even though its getter and setter carry
        // Firestore's Exclude. A parcelled copy therefore keeps a sponsor that a Firestore round
        // trip would lose.
        if (sponsor == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            sponsor!!.writeToParcel(parcel, flags)
        }
        if (links == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            links!!.writeToParcel(parcel, flags)
        }
        if (engagement == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            engagement!!.writeToParcel(parcel, flags)
        }
        // Plain string lists use writeStringList with no separate flag. Android writes a length of
        // -1 for a null list, and createStringArrayList returns null for it. That is why the
        // reader uses createStringArrayList here rather than the flag pattern.
        parcel.writeStringList(segmentsVisibility)
        parcel.writeStringList(segmentsAccessibility)
        // The two mode strings are written with writeString, so null survives the trip as null.
        // Any non-default mode value is carried as-is.
        parcel.writeString(segmentsVisibilityMode)
        parcel.writeString(segmentsAccessibilityMode)
        if (showLiveTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showLiveTab!!) 1 else 0)
        }
        if (showChatTab == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showChatTab!!) 1 else 0)
        }
        if (enableCheckin == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableCheckin!!) 1 else 0)
        }
        if (isCancelled == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isCancelled!!) 1 else 0)
        }
        if (isUndefinedTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isUndefinedTime!!) 1 else 0)
        }
        if (isPostponed == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (isPostponed!!) 1 else 0)
        }
        if (enableRsvp == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableRsvp!!) 1 else 0)
        }
        // The two RSVP counters are nullable Ints and use the flag-then-writeInt pattern. A count
        // of 0 writes 1,0, which the reader keeps apart from null, which is a single 0.
        if (rsvpParticipantsLimit == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rsvpParticipantsLimit!!)
        }
        if (rsvpParticipantsCount == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rsvpParticipantsCount!!)
        }
        // The RSVP opening and closing times are Longs like startsAt and endsAt, so the reader
        // must use readLong at both positions.
        if (rsvpOpeningTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(rsvpOpeningTime!!)
        }
        if (rsvpClosingTime == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeLong(rsvpClosingTime!!)
        }
        // The first participant preview list is plain strings and uses writeStringList, while the
        // second holds RsvpParticipantPreview objects and uses the flag, count and elements
        // pattern. The two are encoded differently and must not be swapped.
        parcel.writeStringList(rsvpParticipantsPreview)
        if (rsvpParticipantsPreview2 == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(rsvpParticipantsPreview2!!.size)
            rsvpParticipantsPreview2!!.forEach { it.writeToParcel(parcel, flags) }
        }
        parcel.writeStringList(rsvpPlusOneMandatoryFields)
        if (enableMoodsRates == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (enableMoodsRates!!) 1 else 0)
        }
        if (tookPhoto == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (tookPhoto!!) 1 else 0)
        }
        if (rsvpPlusOne == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (rsvpPlusOne!!) 1 else 0)
        }
        // rsvpStatus is a nested Parcelable like the header and link objects, so it is read back
        // through RsvpStatusResponse.CREATOR after its flag.
        if (rsvpStatus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            rsvpStatus!!.writeToParcel(parcel, flags)
        }
        if (stadiumServices == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (stadiumServices!!) 1 else 0)
        }
        // informationBlocks is the last value written, and the reader's final argument consumes
        // it. Anything appended to the class must be written after it and read after it, or the
        // data class parameter order and the parcel order will no longer line up.
        if (informationBlocks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(informationBlocks!!.size)
            informationBlocks!!.forEach { it.writeToParcel(parcel, flags) }
        }
    }

    // Returns 0, so this Parcelable reports no special contents such as file descriptors. Nested
    // objects' describeContents results are not combined here.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR gives Event the static CREATOR field that Android looks
    // up to rebuild Parcelable objects, for example from an Intent extra or a Bundle.
    companion object CREATOR : Parcelable.Creator<Event> {
        /**
         * Hands the Parcel to the private constructor, which reads the fields in the same order
         * writeToParcel wrote them. The Parcel must be positioned at the start of an Event's data.
         */
        override fun createFromParcel(parcel: Parcel): Event {
            return Event(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls. Android fills it when it
         * unparcels arrays of events.
         */
        override fun newArray(size: Int): Array<Event?> {
            return arrayOfNulls(size)
        }
    }
}
