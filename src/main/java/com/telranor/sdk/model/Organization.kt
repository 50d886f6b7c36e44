/*
 * Models an organization's configuration: its sections are read from JSON through the Gson keys
 * and from Firestore through the PropertyName keys, and the whole object is passed between Android
 * components as a Parcelable. writeToParcel flattens the fields in declaration order, and
 * Creator.createFromParcel reads them back in exactly the same order into a default-constructed
 * instance. The two methods therefore share one byte layout, and adding, removing or reordering a
 * field in one without the other shifts every later read. Each nullable section is preceded by an
 * int presence flag; id is the one field written without a flag.
 */
package com.telranor.sdk.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property here instead of warning about
 * them. Every constructor parameter defaults to null, which gives the no-argument constructor that
 * Firestore mapping and createFromParcel both rely on. isBusinessLoginOngoing is the only property
 * without explicit key annotations.
 */
@IgnoreExtraProperties
data class Organization(
    @SerializedName("info")
    @get:PropertyName("info")
    @set:PropertyName("info")
    var info: OrganizationInfo? = null,

    @SerializedName("settings")
    @get:PropertyName("settings")
    @set:PropertyName("settings")
    var settings: OrganizationSettings? = null,

    @SerializedName("branding")
    @get:PropertyName("branding") @set:PropertyName("branding")
    var branding: OrganizationBranding? = null,

    @SerializedName("branding_business")
    @get:PropertyName("branding_business") @set:PropertyName("branding_business")
    var brandingBusiness: OrganizationBranding? = null,

    @SerializedName("urls")
    @get:PropertyName("urls") @set:PropertyName("urls")
    var urls: OrganizationUrls? = null,

    @SerializedName("id")
    @get:PropertyName("id") @set:PropertyName("id")
    var id: String? = null,

    @SerializedName("custom_links")
    @get:PropertyName("custom_links") @set:PropertyName("custom_links")
    var customLinks: List<CustomLinks>? = null,

    @SerializedName("points")
    @get:PropertyName("points") @set:PropertyName("points")
    var points: Points? = null,

    @SerializedName("integrations")
    @get:PropertyName("integrations") @set:PropertyName("integrations")
    var integrations: OrganizationIntegrations? = null,

    @SerializedName("default_partners")
    @get:PropertyName("default_partners") @set:PropertyName("default_partners")
    var defaultPartners: OrganizationDefaultPartners? = null,

    @SerializedName("org_consents")
    @get:PropertyName("org_consents") @set:PropertyName("org_consents")
    var orgConsents: OrganizationConsents? = null,

    @SerializedName("levels_ladder")
    @get:PropertyName("levels_ladder") @set:PropertyName("levels_ladder")
    var levelsLadder: Ladder? = null,

    @SerializedName("homepage")
    @get:PropertyName("homepage") @set:PropertyName("homepage")
    var homepage: HomePageStructure? = null,

    @SerializedName("homepage_business")
    @get:PropertyName("homepage_business") @set:PropertyName("homepage_business")
    var homepageBusiness: HomePageStructure? = null,

    @SerializedName("menus")
    @get:PropertyName("menus") @set:PropertyName("menus")
    var menus: OrganizationMenus? = null,

    @SerializedName("menus_settings")
    @get:PropertyName("menus_settings") @set:PropertyName("menus_settings")
    var menusSettings: OrganizationMenusSettings? = null,

    var isBusinessLoginOngoing: Boolean? = null

) : Parcelable {

    // Returns 0 because the flattened form contains no file descriptors.
    override fun describeContents() = 0

    // Each nullable value is preceded by a presence flag (0 = null, 1 = present)
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Copying the var into a local lets Kotlin smart-cast it to non-null, which it cannot do
        // on a mutable property. The same pattern is used for every section below.
        val info = this.info
        if (info == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The nested object writes its fields inline, with no class name. The reader calls the
            // matching CREATOR directly, so the type written at each slot must be the type read
            // back there.
            info.writeToParcel(parcel, flags)
        }
        val settings = this.settings
        if (settings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            settings.writeToParcel(parcel, flags)
        }
        val branding = this.branding
        if (branding == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            branding.writeToParcel(parcel, flags)
        }
        val brandingBusiness = this.brandingBusiness
        if (brandingBusiness == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            brandingBusiness.writeToParcel(parcel, flags)
        }
        val urls = this.urls
        if (urls == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            urls.writeToParcel(parcel, flags)
        }
        // writeString handles null on its own, so no presence flag is written; readString in
        // createFromParcel reads from this same position.
        parcel.writeString(id)
        val customLinks = this.customLinks
        if (customLinks == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            // The list is laid out as flag, then count, then each element's fields. Two links give
            // 1, 2, link0, link1, while an empty list gives 1, 0 and is read back as an empty list
            // rather than null.
            parcel.writeInt(customLinks.size)
            customLinks.forEach { it.writeToParcel(parcel, flags) }
        }
        val points = this.points
        if (points == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            points.writeToParcel(parcel, flags)
        }
        val integrations = this.integrations
        if (integrations == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            integrations.writeToParcel(parcel, flags)
        }
        val defaultPartners = this.defaultPartners
        if (defaultPartners == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            defaultPartners.writeToParcel(parcel, flags)
        }
        val orgConsents = this.orgConsents
        if (orgConsents == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            orgConsents.writeToParcel(parcel, flags)
        }
        val levelsLadder = this.levelsLadder
        if (levelsLadder == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            levelsLadder.writeToParcel(parcel, flags)
        }
        val homepage = this.homepage
        if (homepage == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homepage.writeToParcel(parcel, flags)
        }
        val homepageBusiness = this.homepageBusiness
        if (homepageBusiness == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            homepageBusiness.writeToParcel(parcel, flags)
        }
        val menus = this.menus
        if (menus == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menus.writeToParcel(parcel, flags)
        }
        val menusSettings = this.menusSettings
        if (menusSettings == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            menusSettings.writeToParcel(parcel, flags)
        }
        // The nullable Boolean takes one or two ints: null writes 0, false writes 1 then 0, and
        // true writes 1 then 1.
        val isBusinessLoginOngoing = this.isBusinessLoginOngoing
        if (isBusinessLoginOngoing == null) {
            parcel.writeInt(0)
            // The early return works only because this is the last field; any field added after it
            // would be skipped whenever the flag is null.
            return
        }
        parcel.writeInt(1)
        parcel.writeInt(if (isBusinessLoginOngoing) 1 else 0)
    }


    // Rebuilds an Organization from the layout produced by writeToParcel, reading fields in the
    // same order.
    class Creator : Parcelable.Creator<Organization> {
        /**
         * The instance starts from the all-null default constructor and is filled by apply. A
         * section that reads flag 0 stays null. Any other flag value is treated as present, and
         * the section's creator is then called on the bytes that follow.
         */
        override fun createFromParcel(parcel: Parcel) = Organization().apply {
            info = parcel.readInt().let { when (it) {
                0 -> null
                else -> OrganizationInfo.CREATOR.createFromParcel(parcel)
            } }
            settings = parcel.readInt().let { when (it) {
                0 -> null
                else -> OrganizationSettings.CREATOR.createFromParcel(parcel)
            } }
            branding = parcel.readInt().let { when (it) {
                0 -> null
                else -> OrganizationBranding.CREATOR.createFromParcel(parcel)
            } }
            brandingBusiness = parcel.readInt().let { when (it) {
                0 -> null
                else -> OrganizationBranding.CREATOR.createFromParcel(parcel)
            } }
            urls = parcel.readInt().let { when (it) {
                0 -> null
                else -> OrganizationUrls.CREATOR.createFromParcel(parcel)
            } }
            // Read without a flag to mirror the plain writeString in writeToParcel.
            id = parcel.readString()
            // customLinks
            customLinks = parcel.readInt().let { when (it) {
                    0 -> null
                    else -> {
                        // After the presence flag, the next int is the element count and repeat
                        // reads that many CustomLinks. A count of 0 yields an empty ArrayList.
                        ArrayList<CustomLinks>().also {  customLinksArrayList ->
                            repeat(parcel.readInt()) { customLinksArrayList.add(
                                CustomLinks.CREATOR.createFromParcel(parcel)
                            ) }
                        }
                    }
                } }
            // points
            points = parcel.readInt().let { when (it) {
                0 -> null
                else -> Points.CREATOR.createFromParcel(parcel)
            } }
            // integrations
            integrations = parcel.readInt().let { when (it) {
                0 -> null
                else -> parcelableCreator<OrganizationIntegrations>().createFromParcel(parcel)
            } }
            // defaultPartners
            defaultPartners = parcel.readInt().let { when (it) {
                0 -> null
                else -> OrganizationDefaultPartners.CREATOR.createFromParcel(parcel)
            } }
            // orgConsents
            orgConsents = parcel.readInt().let { when (it) {
                0 -> null
                else -> OrganizationConsents.CREATOR.createFromParcel(parcel)
            } }
            // levels_ladder
            levelsLadder = parcel.readInt().let { when (it) {
                0 -> null
                else -> Ladder.CREATOR.createFromParcel(parcel)
            } }
            // homepage
            homepage = parcel.readInt().let { when (it) {
                0 -> null
                else -> HomePageStructure.CREATOR.createFromParcel(parcel)
            } }
            // homepageBusiness
            homepageBusiness = parcel.readInt().let { when (it) {
                0 -> null
                else -> HomePageStructure.CREATOR.createFromParcel(parcel)
            } }
            // menus
            menus = parcel.readInt().let { when (it) {
                0 -> null
                else -> OrganizationMenus.CREATOR.createFromParcel(parcel)
            } }
            // menusSettings
            menusSettings = parcel.readInt().let { when (it) {
                0 -> null
                else -> OrganizationMenusSettings.CREATOR.createFromParcel(parcel)
            } }
            // isBusinessLoginOngoing
            isBusinessLoginOngoing = parcel.readInt().let { when (it) {
                0 -> null
                else -> parcel.readInt() != 0
            } }
        }

        /**
         * Android calls this when unparceling arrays of Organization; slots start as null.
         */
        override fun newArray(size: Int): Array<Organization?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField val CREATOR: Parcelable.Creator<Organization> = Creator()
    }
}
