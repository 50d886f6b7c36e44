/*
 * Turns an incoming deep-link Uri into the Intent for the screen it names, resolving it by the
 * "type" query parameter. Each constant pairs a fixed type string with a getIntent that reads
 * feature flags or login state from the GlobalOrganization and GlobalUser singletons at call time.
 * If allowed, getIntent wraps a menu fragment in a GeneralScreen intent, opens a GeneralWebScreen
 * on a configured URL, or hands off to another intent helper. Query values such as id, category or
 * status reach fragments through a DeepLink built with getValidQueryParam, and every fragment
 * destination except social also carries AnalyticsParams tagged with the DEEPLINK source.
 * getOpenIntent is the entry point and hands the Intent, or null when nothing applies, to a
 * caller-supplied callback; getDeepLink looks a constant up from a bare type string.
 */
package com.telranor.sso.config.internal;

import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.fragments.menu.nav_business.users.BusinessUsersFragment;
import com.telranor.sso.gui.fragments.menu.nav_calendar.CalendarFragment;
import com.telranor.sso.gui.fragments.menu.nav_deals.DealsFragment;
import com.telranor.sso.gui.fragments.menu.nav_games.GamesFragment;
import com.telranor.sso.gui.fragments.menu.nav_info.InfoFragment;
import com.telranor.sso.gui.fragments.menu.nav_news.NewsFragment;
import com.telranor.sso.gui.fragments.menu.nav_partners.PartnersFragment;
import com.telranor.sso.gui.fragments.menu.nav_pictures.PhotosFragment;
import com.telranor.sso.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.telranor.sso.gui.fragments.menu.nav_rosters.PlayersFragment;
import com.telranor.sso.gui.fragments.menu.nav_snack.SnackBarFragment;
import com.telranor.sso.gui.fragments.menu.nav_social.SocialFragment;
import com.telranor.sso.gui.fragments.menu.nav_store.StoreFragment;
import com.telranor.sso.gui.fragments.menu.nav_subscriber.SubscriberCardsFragment;
import com.telranor.sso.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.telranor.sso.gui.fragments.menu.nav_video.VideosFragment;
import com.telranor.sso.gui.fragments.menu.nav_video.WebTvFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.profile.info.ProfileEditScreen;
import com.telranor.sso.gui.screens.web.GeneralWebScreen;
import com.telranor.sso.logic.models.DeepLink;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.intent.AppIntent;

import java.util.Arrays;

/**
 * Every getType string here is distinct, so both lookups below find at most one constant and
 * declaration order never changes which one wins.
 */
public enum DeepLinkType {

    DEEP_LINK_HOME {
        @Override
        public String getType() {
            return "home";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // The home link is recognized but opens nothing, so the callback gets null exactly as
            // it would for an unknown type.
            return null;
        }
    },

    DEEP_LINK_EVENTS {
        @Override
        public String getType() {
            return "events";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // The id, status and section values are forwarded after getValidQueryParam filtering;
            // CalendarFragment receives "events" as the DeepLink type, which is the only
            // difference from DEEP_LINK_B_EVENTS.
            return GeneralScreen.getOpenIntent(
                    CalendarFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .withStatus(getValidQueryParam(uri, "status"))
                                    .withSection(getValidQueryParam(uri, "section"))
                                    .build(),
                            new AnalyticsParams.Builder().withSource(AnalyticsSource.DEEPLINK).build()
                    ));
        }
    },

    DEEP_LINK_GAMES {
        @Override
        public String getType() {
            return "games";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // The organization flag is checked each time a link arrives, so a link to a disabled
            // section yields null instead of an intent; the same ternary gate recurs in most
            // constants below.
            return !GlobalOrganization.getInstance().isGamesEnabled() ? null : GeneralScreen.getOpenIntent(
                    GamesFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .withCategory(getValidQueryParam(uri, "category"))
                                    .build(),
                            new AnalyticsParams.Builder().withSource(AnalyticsSource.DEEPLINK).build()
                    ));
        }
    },

    DEEP_LINK_TICKETS {
        @Override
        public String getType() {
            return "tickets";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // The incoming uri is ignored: the web screen opens the organization's ticket URL
            // under the localized menu title, so no link parameter reaches the page.
            return !GlobalOrganization.getInstance().isTicketsEnable() ? null : GeneralWebScreen.getOpenIntent(
                    AppApplication.Companion.getInstance(),
                    AppApplication.Companion.getString(R.string.menu_tickets),
                    GlobalOrganization.getInstance().getTicketUrl()
            );
        }
    },

    DEEP_LINK_M_TICKETS {
        @Override
        public String getType() {
            return "m_ticket";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Only analytics data is passed and no DeepLink is built, so an id or any other query
            // value in the link is dropped.
            return !GlobalOrganization.getInstance().isTicketingEnabled() ? null : GeneralScreen.getOpenIntent(
                    TicketsFragment.newInstance(
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.TICKETS)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    },

    DEEP_LINK_SUBSCRIBER {
        @Override
        public String getType() {
            return "subscriber_card";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Like the ticket list above, this builds no DeepLink; the link can open the cards
            // screen but cannot point at a particular card.
            return !GlobalOrganization.getInstance().isSubscriberEnabled() ? null : GeneralScreen.getOpenIntent(
                    SubscriberCardsFragment.newInstance(
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.MY_CARD)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    },

    DEEP_LINK_REWARDS {
        @Override
        public String getType() {
            return "rewards";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Only the id parameter is forwarded; a link with ?id=null is treated like one with no
            // id because getValidQueryParam turns the literal "null" into null.
            return !GlobalOrganization.getInstance().isRewardsEnabled() ? null : GeneralScreen.getOpenIntent(
                    RewardsFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .build(),
                            new AnalyticsParams.Builder().withSource(AnalyticsSource.DEEPLINK).build()
                    ));
        }
    },

    DEEP_LINK_DEALS {
        @Override
        public String getType() {
            return "good_deals";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Gated on the match-day partner flag; only the id is forwarded to the deals screen.
            return !GlobalOrganization.getInstance().isMatchDayPartnerEnabled() ? null : GeneralScreen.getOpenIntent(
                    DealsFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .build(),
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.GOOD_DEALS)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    },

    DEEP_LINK_FOOD {
        @Override
        public String getType() {
            return "food_drinks";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Both id and category are forwarded, so a link can open a category without an item or
            // a specific item.
            return !GlobalOrganization.getInstance().isSnackBarEnable() ? null : GeneralScreen.getOpenIntent(
                    SnackBarFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .withCategory(getValidQueryParam(uri, "category"))
                                    .build(),
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.FOOD_DRINKS)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    },

    DEEP_LINK_STORE {
        @Override
        public String getType() {
            return "store";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Mirrors the food destination: id and category are passed through, with STORE as the
            // analytics page.
            return !GlobalOrganization.getInstance().isShopProductsEnabled() ? null : GeneralScreen.getOpenIntent(
                    StoreFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .withCategory(getValidQueryParam(uri, "category"))
                                    .build(),
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.STORE)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    },

    DEEP_LINK_WEB_TV {
        @Override
        public String getType() {
            return "web_tv";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Gated on the DAM video flag; only the id is forwarded.
            return !GlobalOrganization.getInstance().isDamVideoEnabled() ? null : GeneralScreen.getOpenIntent(
                    WebTvFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .build(),
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.WEB_TV)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    },

    DEEP_LINK_VIDEOS {
        @Override
        public String getType() {
            return "videos";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Gated on the videos flag, separate from the web TV flag above, so either section can
            // be reachable while the other is off.
            return !GlobalOrganization.getInstance().isVideosEnabled() ? null : GeneralScreen.getOpenIntent(
                    VideosFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .build(),
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.VIDEOS)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    },

    DEEP_LINK_VOGO {
        @Override
        public String getType() {
            return "vogo";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // No feature or login check is made and the uri is ignored; whatever
            // AppIntent.getVogoIntent returns goes straight to the callback.
            return AppIntent.getVogoIntent(AppApplication.Companion.getInstance());
        }
    },

    DEEP_LINK_EDIT_PROFILE {
        @Override
        public String getType() {
            return "edit_profile";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Requires a logged-in user; otherwise null. The uri is ignored, so the edit screen
            // always opens in its default state.
            return !GlobalUser.getInstance().isLogged(false) ? null : ProfileEditScreen.getOpenScreen(
                    new AnalyticsParams.Builder()
                            .withPage(AnalyticsPage.USER_PROFILE_EDIT)
                            .withSource(AnalyticsSource.DEEPLINK)
                            .build()
            );
        }
    },

    DEEP_LINK_ROASTER {
        @Override
        public String getType() {
            return "roster";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // No organization flag is checked, so this always produces an intent; id and group are
            // forwarded.
            return GeneralScreen.getOpenIntent(
                    PlayersFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .withGroup(getValidQueryParam(uri, "group"))
                                    .build(),
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.ROSTERS)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    },

    DEEP_LINK_NEWS {
        @Override
        public String getType() {
            return "news";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Gated on the news flag; the id lets a link open one article.
            return !GlobalOrganization.getInstance().isNewsEnabled() ? null : GeneralScreen.getOpenIntent(
                    NewsFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .build(),
                            new AnalyticsParams.Builder().withSource(AnalyticsSource.DEEPLINK).build()
                    ));
        }
    },

    DEEP_LINK_SOCIAL {
        @Override
        public String getType() {
            return "social";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Unlike the other fragment destinations, no AnalyticsParams are passed; id and
            // provider are forwarded.
            return GeneralScreen.getOpenIntent(
                    SocialFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .withProvider(getValidQueryParam(uri, "provider"))
                                    .build()
                    ));
        }
    },

    DEEP_LINK_INFO {
        @Override
        public String getType() {
            return "info";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Always opens, with no gate and no DeepLink; only the INFO analytics page is
            // attached.
            return GeneralScreen.getOpenIntent(
                    InfoFragment.newInstance(
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.INFO)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    },

    DEEP_LINK_PARTNERS {
        @Override
        public String getType() {
            return "partners";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Gated on the partners flag; id forwarded.
            return !GlobalOrganization.getInstance().isPartnersEnabled() ? null : GeneralScreen.getOpenIntent(
                    PartnersFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .build(),
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.PARTNERS)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    },

    DEEP_LINK_PHOTOS {
        @Override
        public String getType() {
            return "photos";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // The tab parameter is forwarded alongside id so a link can select a tab inside the
            // photos screen.
            return !GlobalOrganization.getInstance().isDamPhotoEnabled() ? null : GeneralScreen.getOpenIntent(
                    PhotosFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .withTab(getValidQueryParam(uri, "tab"))
                                    .build(),
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.PHOTOS)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    },

    DEEP_LINK_DIGI_FOOD {
        @Override
        public String getType() {
            return "digifood";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Same shape as tickets: a web screen on the configured food URL, with the uri
            // ignored.
            return !GlobalOrganization.getInstance().isDigiFoodEnabled() ? null : GeneralWebScreen.getOpenIntent(
                    AppApplication.Companion.getInstance(),
                    AppApplication.Companion.getString(R.string.menu_digi_food),
                    GlobalOrganization.getInstance().getDigiFoodUrl()
            );
        }
    },

    DEEP_LINK_BEES {
        @Override
        public String getType() {
            return "bees";
        }

        @Override
        public Intent getIntent(Uri uri) {

            // The base URL comes from the integrations' bees config; a null integrations object or
            // a null bees config falls back to an empty string, which later forces a null result.
            String url = GlobalOrganization.getInstance().getIntegrations() != null && GlobalOrganization.getInstance().getIntegrations().getBeesConfig() != null ? GlobalOrganization.getInstance().
                    getIntegrations().getBeesConfig().getBaseUrl() : "";

            // The email is appended only for a logged-in user with a non-empty base: a base ending
            // in "?" gets "emailAddress=<email>" directly, any other base gets
            // "?emailAddress=<email>".
            if (GlobalUser.getInstance().isLogged(false) && !TextUtils.isEmpty(url)) {
                if (url.endsWith("?")) {
                    url = url + "emailAddress=" + GlobalUser.getInstance().getUser().getEmail();
                } else {
                    url = url + "?emailAddress=" + GlobalUser.getInstance().getUser().getEmail();
                }
            }

            // Null when the bees flag is off or no base URL was found; a logged-out user still
            // gets the page, only without the email parameter.
            return !GlobalOrganization.getInstance().isBeesEnabled() || TextUtils.isEmpty(url) ? null : GeneralWebScreen.getOpenIntent(
                    AppApplication.Companion.getInstance(),
                    AppApplication.Companion.getString(R.string.menu_bees),
                    url
            );
        }
    },

    DEEP_LINK_CASHLESS {
        @Override
        public String getType() {
            return "cashless";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Web screen on the organization's cashless URL; the uri is ignored.
            return !GlobalOrganization.getInstance().isCashLessEnable() ? null : GeneralWebScreen.getOpenIntent(
                    AppApplication.Companion.getInstance(),
                    AppApplication.Companion.getString(R.string.menu_cashless),
                    GlobalOrganization.getInstance().getCashlessUrl()
            );
        }
    },

    DEEP_LINK_B_HOME {
        @Override
        public String getType() {
            return "business_home";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // As with the plain home type, this is recognized but yields no intent.
            return null;
        }
    },

    DEEP_LINK_B_EVENTS {
        @Override
        public String getType() {
            return "business_events";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Built exactly like DEEP_LINK_EVENTS; only the "business_events" type string in the
            // DeepLink tells CalendarFragment which context it came from.
            return GeneralScreen.getOpenIntent(
                    CalendarFragment.newInstance(
                            new DeepLink.Builder()
                                    .withType(getType())
                                    .withId(getValidQueryParam(uri, "id"))
                                    .withStatus(getValidQueryParam(uri, "status"))
                                    .withSection(getValidQueryParam(uri, "section"))
                                    .build(),
                            new AnalyticsParams.Builder().withSource(AnalyticsSource.DEEPLINK).build()
                    ));
        }
    },

    DEEP_LINK_B_DIRECTORY {
        @Override
        public String getType() {
            return "business_directory";
        }

        @Override
        public Intent getIntent(Uri uri) {
            // Needs both business mode enabled for the organization and the user already
            // registered as a business user; if either is false, the result is null.
            return !GlobalOrganization.getInstance().isBusinessModeEnabled() || !GlobalUser.getInstance().isAlreadyRegisteredAsBusinessUser() ? null : GeneralScreen.getOpenIntent(
                    BusinessUsersFragment.newInstance(
                            new AnalyticsParams.Builder()
                                    .withPage(AnalyticsPage.BUSINESS_USERS)
                                    .withSource(AnalyticsSource.DEEPLINK)
                                    .build()
                    ));
        }
    };

    //region [++ ABSTRACT AND FINAL METHODS ++]
    public abstract String getType();

    /**
     * Returns this constant's destination, or null when it has none or its gate fails. Every
     * override tolerates a null uri because query values are read only through getValidQueryParam.
     */
    public abstract Intent getIntent(Uri uri);

    /**
     * Gives null for a null uri, a missing parameter or the literal text "null", so builders never
     * receive that string. Example: "?id=null" gives null and "?id=42" gives "42".
     */
    private static String getValidQueryParam(Uri uri, String param) {
        if (uri != null) {
            String value = uri.getQueryParameter(param);
            if (value != null && !value.equals("null")) return value;
        }
        return null;
    }


    /**
     * Case-insensitive lookup by type string: "NEWS" and "news" both give DEEP_LINK_NEWS. A null
     * or empty string, or one matching no constant, gives null.
     */
    public static DeepLinkType getDeepLink(String type) {
        if (TextUtils.isEmpty(type)) return null;

        for (DeepLinkType link : values()) {
            if (link.getType().equalsIgnoreCase(type)) {
                return link;
            }
        }

        return null;
    }

    /**
     * The callback is invoked synchronously exactly once on every path, so it must not be null.
     */
    public static void getOpenIntent(Uri uri, OnDestinationCallback callback) {
        if (uri != null) {
            String type = uri.getQueryParameter("type");
            // Matching here uses equals and is case-sensitive, unlike getDeepLink: "type=News"
            // finds nothing. A Uri without a type parameter gives a null type, which also matches
            // nothing.
            DeepLinkType deepLink = Arrays.stream(DeepLinkType.values()).filter(link -> link.getType().equals(type)).findFirst().orElse(null);
            // For example "?type=news&id=7" resolves to DEEP_LINK_NEWS, and the callback then
            // receives a NewsFragment intent carrying id "7", or null if news is disabled.
            callback.onOpenIntent(deepLink != null ? deepLink.getIntent(uri) : null);
        } else {
            callback.onOpenIntent(null);
        }
    }
    //endregion

    //region [++ INTERFACES ++]
    public interface OnDestinationCallback {
        /**
         * Receives null for a null uri, an unknown type, the home types, or a destination whose
         * gate failed; implementations must handle null.
         */
        void onOpenIntent(Intent intent);
    }
    //endregion
}
