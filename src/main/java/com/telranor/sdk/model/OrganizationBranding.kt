/*
 * Holds an organization's branding settings in one mutable data class: mostly nullable string
 * values, an ad-intro start and end as nullable Longs, and nested colors, fonts, background and
 * missing-ticket objects. Each property carries both a Gson SerializedName and Firestore
 * PropertyName annotations on its getter and setter, so JSON parsing and Firestore mapping read
 * and write the same snake_case keys. For handing an instance between Android components,
 * writeToParcel and the private Parcel constructor must stay in lockstep: both walk the fields in
 * declared order, and every nullable non-string field is preceded by an int presence flag.
 */
package com.telranor.sdk.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore drops document fields that match no property here without logging a warning. Because
 * every constructor parameter has a default, Kotlin also generates the no-argument constructor
 * that Firestore needs before it calls the annotated setters.
 */
@IgnoreExtraProperties
data class OrganizationBranding(

    @SerializedName("ad_intro")
    @get:PropertyName("ad_intro")
    @set:PropertyName("ad_intro")
    var adIntro: String? = null,

    @SerializedName("ad_intro_link")
    @get:PropertyName("ad_intro_link")
    @set:PropertyName("ad_intro_link")
    var adIntroLink: String? = null,

    @SerializedName("ad_intro_start_date")
    @get:PropertyName("ad_intro_start_date")
    @set:PropertyName("ad_intro_start_date")
    var adIntroStartDate: Long? = null,

    @SerializedName("ad_intro_end_date")
    @get:PropertyName("ad_intro_end_date")
    @set:PropertyName("ad_intro_end_date")
    var adIntroEndDate: Long? = null,

    @SerializedName("toolbar")
    @get:PropertyName("toolbar")
    @set:PropertyName("toolbar")
    var toolbar: String? = null,

    @SerializedName("footer")
    @get:PropertyName("footer")
    @set:PropertyName("footer")
    var footer: String? = null,

    @SerializedName("signin_screen")
    @get:PropertyName("signin_screen")
    @set:PropertyName("signin_screen")
    var signInScreen: String? = null,

    @SerializedName("left_drawer_banner")
    @get:PropertyName("left_drawer_banner")
    @set:PropertyName("left_drawer_banner")
    var leftDrawerBanner: String? = null,

    @SerializedName("blurred_background")
    @get:PropertyName("blurred_background")
    @set:PropertyName("blurred_background")
    var blurredBackground: String? = null,

    @SerializedName("store_banner")
    @get:PropertyName("store_banner")
    @set:PropertyName("store_banner")
    var storeBanner: String? = null,

    @SerializedName("event_header")
    @get:PropertyName("event_header")
    @set:PropertyName("event_header")
    var eventHeader: String? = null,

    @SerializedName("profile_header")
    @get:PropertyName("profile_header")
    @set:PropertyName("profile_header")
    var profileHeader: String? = null,

    @SerializedName("colors")
    @get:PropertyName("colors")
    @set:PropertyName("colors")
    var colors: OrganizationBrandingColors? = null,

    @SerializedName("android_launch_icon")
    @get:PropertyName("android_launch_icon")
    @set:PropertyName("android_launch_icon")
    var androidLaunchIcon: String? = null,

    @SerializedName("logo")
    @get:PropertyName("logo")
    @set:PropertyName("logo")
    var logo: String? = null,

    @SerializedName("loader_icon")
    @get:PropertyName("loader_icon")
    @set:PropertyName("loader_icon")
    var loaderIcon: String? = null,

    @SerializedName("menu_background")
    @get:PropertyName("menu_background")
    @set:PropertyName("menu_background")
    var menuBackground: String? = null,

    @SerializedName("intro_logo")
    @get:PropertyName("intro_logo")
    @set:PropertyName("intro_logo")
    var introLogo: String? = null,

    @SerializedName("fonts")
    @get:PropertyName("fonts")
    @set:PropertyName("fonts")
    var fonts: OrganizationBrandingFonts? = null,

    @SerializedName("mvp_header")
    @get:PropertyName("mvp_header")
    @set:PropertyName("mvp_header")
    var mvpHeader: String? = null,

    @SerializedName("landing_page_vogo")
    @get:PropertyName("landing_page_vogo")
    @set:PropertyName("landing_page_vogo")
    var landingPageVogo: String? = null,

    @SerializedName("rewards_header")
    @get:PropertyName("rewards_header")
    @set:PropertyName("rewards_header")
    var rewardsHeader: String? = null,

    @SerializedName("homepage_background")
    @get:PropertyName("homepage_background")
    @set:PropertyName("homepage_background")
    var homepageBackground: String? = null,

    @SerializedName("homepage_header_background")
    @get:PropertyName("homepage_header_background")
    @set:PropertyName("homepage_header_background")
    var homepageHeaderBackground: String? = null,

    @SerializedName("ticketing_background")
    @get:PropertyName("ticketing_background")
    @set:PropertyName("ticketing_background")
    var ticketingBackground: OrganizationBackground? = null,

    @SerializedName("ticketing_header_background")
    @get:PropertyName("ticketing_header_background")
    @set:PropertyName("ticketing_header_background")
    var ticketingHeaderBackground: OrganizationBackground? = null,

    @SerializedName("ticketing_next_events")
    @get:PropertyName("ticketing_next_events")
    @set:PropertyName("ticketing_next_events")
    var ticketingNextEvents: OrganizationBackground? = null,

    @SerializedName("ticket_header_background")
    @get:PropertyName("ticket_header_background")
    @set:PropertyName("ticket_header_background")
    var ticketHeaderBackground: OrganizationBackground? = null,

    @SerializedName("ticket_missing")
    @get:PropertyName("ticket_missing")
    @set:PropertyName("ticket_missing")
    var ticketMissing: OrganizationMissing? = null,

    @SerializedName("business_transition_screen")
    @get:PropertyName("business_transition_screen")
    @set:PropertyName("business_transition_screen")
    var businessTransitionScreen: String? = null

) : Parcelable {

    // Reads fields in exactly the order writeToParcel writes them, since a parcel carries no field
    // names. Strings use readString directly because writeString already encodes null. Every other
    // nullable field first reads an int flag and reads the value only when the flag is non-zero.
    // For example, a null adIntroStartDate was written as a lone 0, so readLong is skipped and the
    // next readInt is adIntroEndDate's flag. Adding, removing or reordering a field on only one
    // side shifts every later read and corrupts the rest of the object. Nested backgrounds and the
    // other nested types go through their CREATOR, while OrganizationMissing's creator is looked
    // up through parcelize's parcelableCreator.
    private constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        if (parcel.readInt() == 0) null else parcel.readLong(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else OrganizationBrandingColors.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else OrganizationBrandingFonts.CREATOR.createFromParcel(parcel),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        if (parcel.readInt() == 0) null else OrganizationBackground.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OrganizationBackground.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OrganizationBackground.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else OrganizationBackground.CREATOR.createFromParcel(parcel),
        if (parcel.readInt() == 0) null else parcelableCreator<OrganizationMissing>().createFromParcel(parcel),
        parcel.readString()
    )

    // Serializes the whole branding tree into a single parcel, with nested objects written inline.
    // The constructor above must consume exactly the same sequence.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(adIntro)
        parcel.writeString(adIntroLink)
        // A presence flag of 0 means absent; a flag of 1 is followed by the long. The !! is needed
        // because a mutable property cannot be smart-cast after the null check, even though the
        // check has just ruled out null.
        if (adIntroStartDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(adIntroStartDate!!)
        }
        if (adIntroEndDate == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            parcel.writeLong(adIntroEndDate!!)
        }
        // Plain strings need no flag, because writeString handles null itself and readString
        // returns it as null.
        parcel.writeString(toolbar)
        parcel.writeString(footer)
        parcel.writeString(signInScreen)
        parcel.writeString(leftDrawerBanner)
        parcel.writeString(blurredBackground)
        parcel.writeString(storeBanner)
        parcel.writeString(eventHeader)
        parcel.writeString(profileHeader)
        // The nested colors object writes straight into this parcel with the same flags. Its own
        // reader must therefore consume exactly what its writeToParcel emits, or every field after
        // it would be misread.
        if (colors == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            colors!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(androidLaunchIcon)
        parcel.writeString(logo)
        parcel.writeString(loaderIcon)
        parcel.writeString(menuBackground)
        parcel.writeString(introLogo)
        // Fonts follow the same flag-then-inline pattern and are read back through
        // OrganizationBrandingFonts.CREATOR at the matching position.
        if (fonts == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            fonts!!.writeToParcel(parcel, flags)
        }
        parcel.writeString(mvpHeader)
        parcel.writeString(landingPageVogo)
        parcel.writeString(rewardsHeader)
        parcel.writeString(homepageBackground)
        parcel.writeString(homepageHeaderBackground)
        // The four OrganizationBackground fields are written in this fixed order. The constructor
        // reads them back with four identical flag checks, so swapping two here would swap their
        // values silently instead of failing.
        if (ticketingBackground == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ticketingBackground!!.writeToParcel(parcel, flags)
        }
        if (ticketingHeaderBackground == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ticketingHeaderBackground!!.writeToParcel(parcel, flags)
        }
        if (ticketingNextEvents == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ticketingNextEvents!!.writeToParcel(parcel, flags)
        }
        if (ticketHeaderBackground == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ticketHeaderBackground!!.writeToParcel(parcel, flags)
        }
        // This is read back with parcelableCreator<OrganizationMissing>() rather than a CREATOR
        // reference, but the flag-then-inline layout is the same.
        if (ticketMissing == null) parcel.writeInt(0) else {
            parcel.writeInt(1)
            ticketMissing!!.writeToParcel(parcel, flags)
        }
        // The last string written must pair with the final readString in the constructor.
        parcel.writeString(businessTransitionScreen)
    }


    // Returns 0, so the parcel is not marked as containing file descriptors. The fields written
    // above are only strings, longs, ints and nested parcelables.
    override fun describeContents(): Int {
        return 0
    }

    // Naming the companion object CREATOR makes Kotlin emit a static CREATOR field on
    // OrganizationBranding, which Android's Parcelable lookup requires.
    companion object CREATOR : Parcelable.Creator<OrganizationBranding> {
        override fun createFromParcel(parcel: Parcel): OrganizationBranding = OrganizationBranding(parcel)

        /**
         * Returns an array of the requested size filled with nulls, which the framework then fills
         * when unparceling arrays of this type.
         */
        override fun newArray(size: Int): Array<OrganizationBranding?> = arrayOfNulls(size)
    }
}
