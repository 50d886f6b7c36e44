/*
 * Holds an organization's module switches in one Kotlin data class: mostly nullable on/off flags,
 * plus a few strings such as a homepage type, a news display mode and several URLs. The same
 * snake_case keys map each property for Gson through SerializedName and for Firestore through
 * PropertyName on the getter and setter, so a JSON payload and a Firestore document fill the same
 * object. The class is also Parcelable: writeToParcel flattens every property into a Parcel in one
 * fixed order, and the nested Creator reads them back in that order and passes them positionally
 * to the primary constructor. The write order, the read order and the constructor's parameter
 * order must stay in step, or values land in the wrong properties or reading runs past the data.
 */
package com.telranor.sdk.model

import android.os.Parcel
import android.os.Parcelable
import com.google.firebase.firestore.IgnoreExtraProperties
import com.google.firebase.firestore.PropertyName
import com.google.gson.annotations.SerializedName

/**
 * Firestore skips document fields that have no matching property here instead of warning about
 * them. Every constructor parameter has a default, so Kotlin also emits a no-argument constructor,
 * which Firestore's object mapping needs and Gson uses when present; keys absent from the source
 * keep these defaults. Most flags default to null, meaning not set. Several start as true:
 * engagement rules, both sign-in options, loyalty program, event center, branding, support emails,
 * about and news categories. Two start as false, and the last four properties are non-null with
 * fixed defaults.
 */
@IgnoreExtraProperties
data class OrganizationModules(

    @SerializedName("games")
    @get:PropertyName("games")
    @set:PropertyName("games")
    var games: Boolean? = null,

    @SerializedName("partners")
    @get:PropertyName("partners")
    @set:PropertyName("partners")
    var partners: Boolean? = null,

    @SerializedName("rewards")
    @get:PropertyName("rewards")
    @set:PropertyName("rewards")
    var rewards: Boolean? = null,

    @SerializedName("dam_video")
    @get:PropertyName("dam_video")
    @set:PropertyName("dam_video")
    var damVideo: Boolean? = null,

    @SerializedName("dam_photo")
    @get:PropertyName("dam_photo")
    @set:PropertyName("dam_photo")
    var damPhoto: Boolean? = null,

    @SerializedName("food_drinks")
    @get:PropertyName("food_drinks")
    @set:PropertyName("food_drinks")
    var foodDrinks: Boolean? = null,

    @SerializedName("shop_products")
    @get:PropertyName("shop_products")
    @set:PropertyName("shop_products")
    var shopProducts: Boolean? = null,

    @SerializedName("segmentation")
    @get:PropertyName("segmentation")
    @set:PropertyName("segmentation")
    var segmentation: Boolean? = null,

    @SerializedName("match_day_partner")
    @get:PropertyName("match_day_partner")
    @set:PropertyName("match_day_partner")
    var matchDayPartner: Boolean? = null,

    @SerializedName("match_day_partner_business")
    @get:PropertyName("match_day_partner_business")
    @set:PropertyName("match_day_partner_business")
    var matchDayPartnerBusiness: Boolean? = null,

    @SerializedName("com_cards")
    @get:PropertyName("com_cards")
    @set:PropertyName("com_cards")
    var comCards: Boolean? = null,

    @SerializedName("raffles")
    @get:PropertyName("raffles")
    @set:PropertyName("raffles")
    var raffles: Boolean? = null,

    @SerializedName("homepage_type")
    @get:PropertyName("homepage_type")
    @set:PropertyName("homepage_type")
    var homepageType: String? = null,

    @SerializedName("dynamic_map")
    @get:PropertyName("dynamic_map")
    @set:PropertyName("dynamic_map")

    var dynamicMap: Boolean? = null,

    @SerializedName("dynamic_map_url")
    @get:PropertyName("dynamic_map_url")
    @set:PropertyName("dynamic_map_url")
    var dynamicMapUrl: String? = null,

    @SerializedName("favorites")
    @get:PropertyName("favorites")
    @set:PropertyName("favorites")
    var favorites: Boolean? = null,

    @SerializedName("languages")
    @get:PropertyName("languages")
    @set:PropertyName("languages")
    var languages: Boolean? = null,

    @SerializedName("subscriber")
    @get:PropertyName("subscriber")
    @set:PropertyName("subscriber")
    var subscriber: Boolean? = null,
    @SerializedName("engagement_rules")
    @get:PropertyName("engagement_rules")
    @set:PropertyName("engagement_rules")
    var engagementRules: Boolean? = true,

    @SerializedName("offline_mode")
    @get:PropertyName("offline_mode")
    @set:PropertyName("offline_mode")
    var offlineMode: Boolean? = null,

    @SerializedName("menu_editor")
    @get:PropertyName("menu_editor")
    @set:PropertyName("menu_editor")
    var menuEditor: Boolean? = null,

    @SerializedName("google_signin")
    @get:PropertyName("google_signin")
    @set:PropertyName("google_signin")
    var googleSignIn: Boolean? = true,

    @SerializedName("facebook_signin")
    @get:PropertyName("facebook_signin")
    @set:PropertyName("facebook_signin")
    var facebookSignIn: Boolean? = true,

    @SerializedName("fan_photo_wall")
    @get:PropertyName("fan_photo_wall")
    @set:PropertyName("fan_photo_wall")
    var fanPhotoWall: Boolean? = null,

    @SerializedName("stickers_manager")
    @get:PropertyName("stickers_manager")
    @set:PropertyName("stickers_manager")
    var stickersManager: Boolean? = null,

    @SerializedName("email_manager")
    @get:PropertyName("email_manager")
    @set:PropertyName("email_manager")
    var emailManager: Boolean? = null,

    @SerializedName("login_wall")
    @get:PropertyName("login_wall")
    @set:PropertyName("login_wall")
    var loginWall: Boolean? = null,

    @SerializedName("skins_manager")
    @get:PropertyName("skins_manager")
    @set:PropertyName("skins_manager")
    var skinsManager: Boolean? = null,

    @SerializedName("widget_web_live")
    @get:PropertyName("widget_web_live")
    @set:PropertyName("widget_web_live")
    var widgetWebLive: Boolean? = null,

    @SerializedName("stats")
    @get:PropertyName("stats")
    @set:PropertyName("stats")
    var stats: Boolean? = null,

    @SerializedName("stats_matchday_url")
    @get:PropertyName("stats_matchday_url")
    @set:PropertyName("stats_matchday_url")
    var statsMatchDayUrl: String? = null,

    @SerializedName("stats_players_url")
    @get:PropertyName("stats_players_url")
    @set:PropertyName("stats_players_url")
    var statsPlayersUrl: String? = null,

    @SerializedName("stats_ranking_url")
    @get:PropertyName("stats_ranking_url")
    @set:PropertyName("stats_ranking_url")
    var statsRankingUrl: String? = null,

    @SerializedName("stats_knockout_url")
    @get:PropertyName("stats_knockout_url")
    @set:PropertyName("stats_knockout_url")
    var statsKnockoutUrl: String? = null,

    @SerializedName("business_club_beta")
    @get:PropertyName("business_club_beta")
    @set:PropertyName("business_club_beta")
    var businessClubBeta: Boolean? = null,

    @SerializedName("notification_filtering")
    @get:PropertyName("notification_filtering")
    @set:PropertyName("notification_filtering")
    var notificationFiltering: Boolean? = null,

    @SerializedName("event_checkin")
    @get:PropertyName("event_checkin")
    @set:PropertyName("event_checkin")
    var eventCheckIn: Boolean? = null,

    @SerializedName("event_photo_upload")
    @get:PropertyName("event_photo_upload")
    @set:PropertyName("event_photo_upload")
    var eventPhotoUpload: Boolean? = null,

    @SerializedName("lineups")
    @get:PropertyName("lineups")
    @set:PropertyName("lineups")
    var lineups: Boolean? = null,

    @SerializedName("loyalty_program")
    @get:PropertyName("loyalty_program")
    @set:PropertyName("loyalty_program")
    var loyaltyProgram: Boolean? = true,

    @SerializedName("event_center")
    @get:PropertyName("event_center")
    @set:PropertyName("event_center")
    var eventCenter: Boolean? = true,

    @SerializedName("email_whitelisting")
    @get:PropertyName("email_whitelisting")
    @set:PropertyName("email_whitelisting")
    var emailWhiteListing: Boolean? = false,

    @SerializedName("bfan_branding")
    @get:PropertyName("bfan_branding")
    @set:PropertyName("bfan_branding")
    var bfanBranding: Boolean? = true,

    @SerializedName("support_emails")
    @get:PropertyName("support_emails")
    @set:PropertyName("support_emails")
    var supportEmails: Boolean? = true,

    @SerializedName("about")
    @get:PropertyName("about")
    @set:PropertyName("about")
    var about: Boolean? = true,

    @SerializedName("news")
    @get:PropertyName("news")
    @set:PropertyName("news")
    var news: Boolean? = null,

    @SerializedName("news_categories")
    @get:PropertyName("news_categories")
    @set:PropertyName("news_categories")
    var newsCategories: Boolean? = true,

    @SerializedName("news_category_filtering")
    @get:PropertyName("news_category_filtering")
    @set:PropertyName("news_category_filtering")
    var newsCategoryFiltering: Boolean? = false,

    @SerializedName("news_default_display_mode")
    @get:PropertyName("news_default_display_mode")
    @set:PropertyName("news_default_display_mode")
    var newsDefaultDisplayMode: String = "webview",

    @SerializedName("news_highlights")
    @get:PropertyName("news_highlights")
    @set:PropertyName("news_highlights")
    var newsHighlights: Boolean = true,

    @SerializedName("videos")
    @get:PropertyName("videos")
    @set:PropertyName("videos")
    var videos: Boolean = false,

    @SerializedName("videos_categories")
    @get:PropertyName("videos_categories")
    @set:PropertyName("videos_categories")
    var videosCategories: Boolean = true


) : Parcelable {
    // Returns 0 because no property holds a file descriptor, so the CONTENTS_FILE_DESCRIPTOR bit
    // is never reported for this object.
    override fun describeContents(): Int {
        return 0
    }

    // Writes all 52 constructor values as a flat sequence of ints and strings; the flags argument
    // is not consulted. Each nullable Boolean takes a presence int, followed by a value int only
    // when present, so null uses one slot and true or false use two. Strings go through
    // writeString, which accepts null. The last three Booleans are non-null and take exactly one
    // int each. This order is the contract that Creator.createFromParcel reads against.
    override fun writeToParcel(dest: Parcel, flags: Int) {
        // This presence-marker pattern repeats for every nullable flag below: 0 means null, and
        // nothing more is written for this property. Worked example: games = null writes [0],
        // games = false writes [1, 0] and games = true writes [1, 1]. The reader relies on seeing
        // the 0 to skip the value read.
        if (games == null) {
            dest.writeInt(0)
        } else {
            // Marker 1 tells the reader that a second int follows for this property.
            dest.writeInt(1)
            // Inside this branch the flag is non-null, so exactly one value int is written: 1 for
            // true, 0 for false. The reader turns any nonzero int back into true.
            games?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (partners == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            partners?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (rewards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            rewards?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (damVideo == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            damVideo?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (damPhoto == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            damPhoto?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (foodDrinks == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            foodDrinks?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (shopProducts == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            shopProducts?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (segmentation == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            segmentation?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (matchDayPartner == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            matchDayPartner?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (matchDayPartnerBusiness== null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            matchDayPartnerBusiness?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (comCards == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            comCards?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (raffles == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            raffles?.let { dest.writeInt(if (it) 1 else 0) }
        }
        // Nullable strings need no presence marker, because writeString encodes null itself and
        // readString returns it as null. homepageType therefore always occupies one string slot,
        // between the raffles flag and the dynamicMap flag.
        dest.writeString(homepageType)
        if (dynamicMap == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dynamicMap?.let { dest.writeInt(if (it) 1 else 0) }
        }
        // dynamicMapUrl sits directly after the dynamicMap flag pair, and the reader pulls it from
        // the same position.
        dest.writeString(dynamicMapUrl)
        if (favorites == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            favorites?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (languages == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            languages?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (subscriber == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            subscriber?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (engagementRules == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            engagementRules?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (offlineMode == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            offlineMode?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (menuEditor == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            menuEditor?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (googleSignIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            googleSignIn?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (facebookSignIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            facebookSignIn?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (fanPhotoWall == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            fanPhotoWall?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (stickersManager == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stickersManager?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (emailManager == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            emailManager?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (loginWall == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loginWall?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (skinsManager == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            skinsManager?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (widgetWebLive == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            widgetWebLive?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (stats == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            stats?.let { dest.writeInt(if (it) 1 else 0) }
        }
        // The four statistics URLs are written back to back after the stats flag, each nullable
        // and each one string slot. Swapping two of these lines without swapping the matching
        // reads would silently exchange their values rather than fail.
        dest.writeString(statsMatchDayUrl)
        dest.writeString(statsPlayersUrl)
        dest.writeString(statsRankingUrl)
        dest.writeString(statsKnockoutUrl)
        if (businessClubBeta == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            businessClubBeta?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (notificationFiltering == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            notificationFiltering?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (eventCheckIn == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eventCheckIn?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (eventPhotoUpload == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eventPhotoUpload?.let { dest.writeInt(if (it) 1 else 0) }
        }
        if (lineups == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            lineups?.let { dest.writeInt(if (it) 1 else 0) }
        }

        // loyaltyProgram defaults to true, but an explicit null set on the instance is still
        // preserved. It writes [0] and comes back as null, not as the default, because
        // createFromParcel passes the read value to the constructor explicitly.
        if (loyaltyProgram == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            loyaltyProgram?.let { dest.writeInt(if (it) 1 else 0) }
        }

        if (eventCenter == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            eventCenter?.let { dest.writeInt(if (it) 1 else 0) }
        }

        if (emailWhiteListing == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            emailWhiteListing?.let { dest.writeInt(if (it) 1 else 0) }
        }

        if (bfanBranding == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            bfanBranding?.let { dest.writeInt(if (it) 1 else 0) }
        }

        if (supportEmails == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            supportEmails?.let { dest.writeInt(if (it) 1 else 0) }
        }

        if (about == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            about?.let { dest.writeInt(if (it) 1 else 0) }
        }

        if (news == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            news?.let { dest.writeInt(if (it) 1 else 0) }
        }

        if (newsCategories == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            newsCategories?.let { dest.writeInt(if (it) 1 else 0) }
        }

        if (newsCategoryFiltering == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            newsCategoryFiltering?.let { dest.writeInt(if (it) 1 else 0) }
        }

        // The tail is non-null. newsDefaultDisplayMode is written as a plain string with no
        // marker, and createFromParcel asserts it non-null on the way back.
        dest.writeString(newsDefaultDisplayMode)
        // The last three flags are plain Booleans, so each is a single int, 1 or 0, with no
        // presence marker. For example, newsHighlights = true, videos = false and videosCategories
        // = true end the parcel with [1, 0, 1].
        dest.writeInt(if (newsHighlights) 1 else 0)
        dest.writeInt(if (videos) 1 else 0)
        dest.writeInt(if (videosCategories) 1 else 0)
    }

    // Android locates the creator through a static field named CREATOR on the Parcelable class.
    // @JvmField makes this companion property a real static field on OrganizationModules rather
    // than a getter on the companion object.
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OrganizationModules> = Creator()
    }

    // CREATOR holds one instance of this class. The class has no fields, so that instance can
    // serve every read.
    class Creator : Parcelable.Creator<OrganizationModules> {
        /**
         * Reads the values in exactly the order writeToParcel wrote them, one local per property,
         * then builds the instance in a single positional constructor call. A read that consumes
         * the wrong number of ints shifts every later value. Each nullable flag must therefore
         * read its marker first and its value only when the marker is nonzero.
         */
        override fun createFromParcel(source: Parcel): OrganizationModules {
            // A marker of 0 yields null and reads nothing more, matching the single int that
            // writeToParcel emits for a null flag. The same shape repeats for every nullable
            // Boolean below.
            val games = if (source.readInt() == 0) {
                null
            } else {
                // Any nonzero value becomes true, so [1, 1] decodes to true and [1, 0] to false.
                source.readInt() != 0
            }
            val partners = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val rewards = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val damVideo = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val damPhoto = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val foodDrinks = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val shopProducts = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val segmentation = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val matchDayPartner = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val matchDayPartnerBusiness = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val comCards = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val raffles = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            // readString returns null where null was written, so homepageType comes back nullable
            // exactly as it went in.
            val homepageType = source.readString()
            // dynamicMap is read as a flag pair before its URL string, mirroring the write side,
            // where that string sits between two flag pairs.
            val dynamicMap = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val dynamicMapUrl = source.readString()
            val favorites = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val languages = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val subscriber = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val engagementRules = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val offlineMode = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val menuEditor = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val googleSignIn = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val facebookSignIn = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val fanPhotoWall = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val stickersManager = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val emailManager = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val loginWall = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val skinsManager = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val widgetWebLive = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val stats = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            // These follow the same order as the four writeString calls after the stats flag:
            // match day, players, ranking, knockout.
            val statsMatchDayUrl = source.readString()
            val statsPlayersUrl = source.readString()
            val statsRankingUrl = source.readString()
            val statsKnockoutUrl = source.readString()
            val businessClubBeta = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val notificationFiltering = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val eventCheckIn = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val eventPhotoUpload = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val lineups = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val loyaltyProgram = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val eventCenter = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            // emailWhiteListing defaults to false, but here it is rebuilt only from the parcel. A
            // false written as [1, 0] returns false, and a null written as [0] returns null.
            val emailWhiteListing = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val bfanBranding = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val supportEmails = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val about = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val news = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val newsCategories = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            val newsCategoryFiltering = if (source.readInt() == 0) {
                null
            } else {
                source.readInt() != 0
            }
            // The property is non-null in the constructor, so the read string is asserted with !!.
            // It can only be null here if null was written in this slot or the reads above drifted
            // out of step, and in that case this line throws a NullPointerException.
            val newsDefaultDisplayMode = source.readString()!!
            // The last three values have no marker and map straight from one int each: nonzero is
            // true, 0 is false.
            val newsHighlights = source.readInt() != 0
            val videos = source.readInt() != 0
            val videosCategories = source.readInt() != 0

            // All 52 arguments are positional, so their order must match the primary constructor's
            // parameter order. Because every argument is supplied, none of the class defaults
            // apply, and a flag that was null when written stays null here. Adding a property
            // means inserting it at matching positions in the constructor, in writeToParcel and in
            // the reads above.
            return OrganizationModules(games, partners, rewards, damVideo, damPhoto, foodDrinks, shopProducts, segmentation,
                matchDayPartner, matchDayPartnerBusiness, comCards, raffles, homepageType, dynamicMap, dynamicMapUrl, favorites,
                languages, subscriber, engagementRules, offlineMode, menuEditor, googleSignIn, facebookSignIn, fanPhotoWall, stickersManager,
                emailManager, loginWall, skinsManager, widgetWebLive, stats, statsMatchDayUrl, statsPlayersUrl, statsRankingUrl, statsKnockoutUrl,
                businessClubBeta, notificationFiltering, eventCheckIn, eventPhotoUpload, lineups, loyaltyProgram, eventCenter,
                emailWhiteListing, bfanBranding, supportEmails, about, news, newsCategories, newsCategoryFiltering,
                newsDefaultDisplayMode, newsHighlights, videos, videosCategories)
        }

        /**
         * Returns an array of the requested size with every slot null, for the caller to fill when
         * unmarshalling arrays of this type.
         */
        override fun newArray(size: Int): Array<OrganizationModules?> {
            return arrayOfNulls(size)
        }
    }
}
