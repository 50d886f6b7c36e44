/*
 * Maps each configured menu type string to a menu option that supplies its title, icon, numeric
 * item id, checkable flag and tap behaviour. A caller looks up the option with
 * getMenuOptionByType, then calls onAction with the configured MenuEntry and the host activity. A
 * returned Fragment is content for the caller to show; null means access was refused or the option
 * did its work another way, such as a custom tab, a separate screen, an external activity, an
 * invite or a dialog. Most options first check the entry with isNotAvailable, which blocks entries
 * flagged for logged access while no user is logged in. Options that open a URL pass it to
 * getOpenWebContent, which builds an embedded GeneralWebFragment or opens a custom tab, depending
 * on the entry's embedded flag. Organization and user state is read from the GlobalOrganization
 * and GlobalUser singletons at call time rather than cached, so checkability, titles and targets
 * follow the current configuration and login.
 */
package com.telranor.sso.gui.screens.main.menu.config;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import com.telranor.sdk.model.OrganizationModules;
import com.telranor.sdk.model.OrganizationUrls;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.FavoritesType;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.fragments.favorites.FavoritesFragment;
import com.telranor.sso.gui.fragments.menu.nav_business.conversations.BusinessConversationsFragment;
import com.telranor.sso.gui.fragments.menu.nav_business.users.BusinessUsersFragment;
import com.telranor.sso.gui.fragments.menu.nav_calendar.CalendarFragment;
import com.telranor.sso.gui.fragments.menu.nav_deals.DealsFragment;
import com.telranor.sso.gui.fragments.menu.nav_games.GamesFragment;
import com.telranor.sso.gui.fragments.menu.nav_home.HomeFragment;
import com.telranor.sso.gui.fragments.menu.nav_info.InfoFragment;
import com.telranor.sso.gui.fragments.menu.nav_news.NewsFragment;
import com.telranor.sso.gui.fragments.menu.nav_partners.PartnersFragment;
import com.telranor.sso.gui.fragments.menu.nav_pictures.PhotosFragment;
import com.telranor.sso.gui.fragments.menu.nav_ranking.RankingFragment;
import com.telranor.sso.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.telranor.sso.gui.fragments.menu.nav_rosters.PlayersFragment;
import com.telranor.sso.gui.fragments.menu.nav_settings.SettingsFragment;
import com.telranor.sso.gui.fragments.menu.nav_snack.SnackBarFragment;
import com.telranor.sso.gui.fragments.menu.nav_social.SocialFragment;
import com.telranor.sso.gui.fragments.menu.nav_store.StoreFragment;
import com.telranor.sso.gui.fragments.menu.nav_subscriber.SubscriberCardsFragment;
import com.telranor.sso.gui.fragments.menu.nav_ticket.TicketsFragment;
import com.telranor.sso.gui.fragments.menu.nav_video.VideosFragment;
import com.telranor.sso.gui.fragments.menu.nav_video.WebTvFragment;
import com.telranor.sso.gui.fragments.web.GeneralWebFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.gui.screens.main.menu.model.MenuEntry;
import com.telranor.sso.gui.screens.signin.SignInScreen;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsUrl;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.intent.AppIntent;
import com.telranor.sso.utils.share.AppShare;

import java.util.Objects;

/**
 * Menu options.
 */
public enum MenuOption {
    /**
     * Home option. Unlike most options, its onAction skips the isNotAvailable check, so it returns
     * a HomeFragment even when the entry is flagged for logged access.
     */
    MENU_HOME {
        @Override
        public String getMenuType() {
            // Type strings are distinct across all constants. getMenuOptionByType returns the
            // first constant whose type equals the requested string, so a repeated type would make
            // every later constant with that type unreachable.
            return "homepage";
        }

        @Override
        public String getMenuTitle() {
            // Titles are read from string resources on each call, so they follow the app's current
            // locale rather than a value cached when the enum was loaded.
            return AppApplication.Companion.getString(R.string.menu_home);
        }

        @Override
        public Drawable getMenuIcon() {
            // Icons are looked up through the application instance on every call; nothing is
            // cached in the enum.
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_home);
        }

        @Override
        public int getMenuItemId() {
            // Item ids run one by one from 100 for Home to 131 for sign in/out, with 203 for the
            // powered-by link and 300 for the divider. No two constants share an id, so an id maps
            // back to exactly one option.
            return 100;
        }

        @Override
        public boolean isCheckAble() {
            // Checkable options here are ones whose onAction returns their own getContent
            // fragment. Options that open a web page, a separate screen, an external activity or a
            // dialog report false instead.
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // No login gate for Home: the fragment is built directly from getContent.
            return getContent();
        }

        @Override
        public Fragment getContent() {
            // A fresh HomeFragment is built on each call, with analytics tagged as the HOME page.
            return HomeFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.HOME)
                    .build());
        }
    },
    MENU_EVENTS {
        @Override
        public String getMenuType() {
            return "events";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_events);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_events);
        }

        @Override
        public int getMenuItemId() {
            return 101;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // If the entry requires a logged-in user and none is logged in, null is returned and
            // no calendar is built.
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            // The analytics builder gets no page or URL, so the calendar receives default
            // analytics params.
            return CalendarFragment.newInstance(new AnalyticsParams.Builder().build());
        }
    },
    MENU_SOCIAL {
        @Override
        public String getMenuType() {
            return "social";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_social);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_social);
        }

        @Override
        public int getMenuItemId() {
            return 102;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Same login gate as the other content options; when it passes, the social content
            // from getContent is returned.
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            // SocialFragment is the only fragment in this enum created without analytics params.
            return SocialFragment.newInstance();
        }
    },
    MENU_GAMES {
        @Override
        public String getMenuType() {
            return "games";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_games);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_games);
        }

        @Override
        public int getMenuItemId() {
            return 103;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            // As with Events, the analytics params carry no page.
            return GamesFragment.newInstance(new AnalyticsParams.Builder()
                    .build());
        }
    },
    /**
     * The "more" option has no behaviour of its own: it is not checkable, and both onAction and
     * getContent return null for any input.
     */
    MENU_MORE {
        @Override
        public String getMenuType() {
            return "more";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_more);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_more);
        }

        @Override
        public int getMenuItemId() {
            return 104;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Returns null without checking the entry, so this option has no access rule either.
            return null;
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    },
    MENU_TICKETS {
        @Override
        public String getMenuType() {
            // The configured type is "ticketing", which differs from the constant name;
            // configuration must send this exact string.
            return "ticketing";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_tickets);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_tickets);
        }

        @Override
        public int getMenuItemId() {
            return 105;
        }

        @Override
        public boolean isCheckAble() {
            // Not checkable, because the tickets target is a web URL that may open outside the app
            // rather than as menu content.
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            // The ticket URL comes from GlobalOrganization and the embedded flag from the entry.
            // The result is a GeneralWebFragment only when the entry asks for embedded web and the
            // URL is non-empty; otherwise the result is null, either after a custom tab opened or
            // because there was no URL.
            return getOpenWebContent(GlobalOrganization.getInstance().getTicketUrl(),
                    menuEntry.isUseEmbeddedWeb(), new AnalyticsParams.Builder()
                            .withUrl(AnalyticsUrl.TICKETS)
                            .build());
        }

        @Override
        public Fragment getContent() {
            // Web-only options have no content fragment of their own; their page is reached only
            // through onAction.
            return null;
        }
    },
    MENU_CASHLESS {
        @Override
        public String getMenuType() {
            return "cashless";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_cashless);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_cashless);
        }

        @Override
        public int getMenuItemId() {
            return 106;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            // Same route as tickets, using the organization's cashless URL. Analytics is tagged
            // CUSTOM_MENU, the same URL tag the generic MENU_URL option uses.
            return getOpenWebContent(GlobalOrganization.getInstance().getCashlessUrl(),
                    menuEntry.isUseEmbeddedWeb(), new AnalyticsParams.Builder()
                            .withUrl(AnalyticsUrl.CUSTOM_MENU)
                            .build());
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    },
    MENU_STORE {
        @Override
        public String getMenuType() {
            return "store";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_store);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_store);
        }

        @Override
        public int getMenuItemId() {
            return 107;
        }

        @Override
        public boolean isCheckAble() {
            // Checkable exactly when onAction would return StoreFragment: there is no store URL,
            // or the shop-products module is on. Example: store URL present and shop products off
            // gives false here, and onAction opens a custom tab and returns null.
            OrganizationModules modules = GlobalOrganization.getInstance().getModules();
            OrganizationUrls urls = GlobalOrganization.getInstance().getUrls();
            // The null checks on urls and modules come before the getters are called, so a missing
            // urls or modules object never reaches a getter.
            return ((urls == null || TextUtils.isEmpty(urls.getStore())) ||
                    (modules != null && BooleanUtils.read(modules.getShopProducts())));
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            // The organization is read again here rather than reusing values from isCheckAble, so
            // a configuration change between the two calls is picked up at tap time.
            OrganizationModules modules = GlobalOrganization.getInstance().getModules();
            OrganizationUrls urls = GlobalOrganization.getInstance().getUrls();
            // The external branch is the exact negation of isCheckAble's condition. Keep the two
            // expressions in step, or an option marked checkable could open a custom tab and
            // return no content.
            if (((urls != null && !TextUtils.isEmpty(urls.getStore())) &&
                    (modules == null || !BooleanUtils.read(modules.getShopProducts())))) {
                // The page opened is GlobalOrganization's store URL, tagged with the STORE
                // analytics URL.
                AppCustomTabs.Companion.getInstance().openCustomTab(GlobalOrganization.getInstance().getStoreUrl(),
                        new AnalyticsParams.Builder()
                                .withUrl(AnalyticsUrl.STORE)
                                .build());
                // Null tells the caller there is no in-app content; the custom tab has already
                // been requested.
                return null;
            } else {
                // Either no external store URL exists or the shop-products module is on, so the
                // native store fragment is shown.
                return getContent();
            }
        }

        @Override
        public Fragment getContent() {
            // Analytics is tagged with the STORE page, separate from the STORE URL tag used on the
            // custom-tab path.
            return StoreFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.STORE)
                    .build());
        }
    },
    MENU_RANKING {
        @Override
        public String getMenuType() {
            return "ranking";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_ranking);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_ranking);
        }

        @Override
        public int getMenuItemId() {
            return 108;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Standard login gate; ranking content is returned when it passes.
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return RankingFragment.newInstance("", new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.RANKING)
                    .build());
        }
    },
    MENU_WEB_TV {
        @Override
        public String getMenuType() {
            // "webtv" selects WebTvFragment, while the separate "videos_v2" type below selects
            // VideosFragment, although both fragments come from the same video package.
            return "webtv";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_web_tv);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_web_tv);
        }

        @Override
        public int getMenuItemId() {
            return 109;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return WebTvFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.WEB_TV)
                    .build());
        }
    },
    MENU_VIDEOS {
        @Override
        public String getMenuType() {
            // The type string is "videos_v2", not "videos"; a config sending "videos" makes
            // getMenuOptionByType return null.
            return "videos_v2";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_videos);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_videos);
        }

        @Override
        public int getMenuItemId() {
            return 110;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return VideosFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.VIDEOS)
                    .build());
        }
    },
    MENU_NEWS {
        @Override
        public String getMenuType() {
            return "news";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_news);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_news);
        }

        @Override
        public int getMenuItemId() {
            return 111;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Standard login gate for news.
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return NewsFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.NEWS)
                    .build());
        }
    },
    MENU_REWARDS {
        @Override
        public String getMenuType() {
            return "rewards";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_rewards);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_rewards);
        }

        @Override
        public int getMenuItemId() {
            return 112;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Standard login gate for rewards.
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return RewardsFragment.newInstance(0, new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.REWARDS)
                    .build());
        }
    },
    MENU_ROASTERS {
        @Override
        public String getMenuType() {
            // The configured type is "roster", whatever spelling the constant name uses; lookups
            // match only this string.
            return "roster";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_roasters);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_roasters);
        }

        @Override
        public int getMenuItemId() {
            return 113;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return PlayersFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.ROSTERS)
                    .build());
        }
    },
    MENU_INFO {
        @Override
        public String getMenuType() {
            return "info";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_info);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_info);
        }

        @Override
        public int getMenuItemId() {
            return 114;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Standard login gate for info.
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return InfoFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.INFO)
                    .build());
        }
    },
    MENU_PHOTOS {
        @Override
        public String getMenuType() {
            return "photos";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_photos);
        }

        @Override
        public Drawable getMenuIcon() {
            // The icon resource is menu_pictures although the title resource is menu_photos; both
            // are used by their names as given.
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_pictures);
        }

        @Override
        public int getMenuItemId() {
            return 115;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return PhotosFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.PHOTOS)
                    .build());
        }
    },
    MENU_PARTNERS {
        @Override
        public String getMenuType() {
            return "partners";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_partners);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_partners);
        }

        @Override
        public int getMenuItemId() {
            return 116;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Standard login gate for partners.
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return PartnersFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.PARTNERS)
                    .build());
        }
    },
    MENU_LANGUAGES {
        @Override
        public String getMenuType() {
            return "languages";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_languages);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_language);
        }

        @Override
        public int getMenuItemId() {
            return 117;
        }

        @Override
        public boolean isCheckAble() {
            // Not checkable, because languages open in their own screen instead of becoming menu
            // content.
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            // Opens a separate GeneralScreen that hosts FavoritesFragment in LANGUAGES mode, with
            // the screen titled from this option's title and analytics tagged as the FAVORITES
            // page.
            GeneralScreen.openScreen(FavoritesFragment.newInstance(FavoritesType.LANGUAGES,
                    new AnalyticsParams.Builder().withPage(AnalyticsPage.FAVORITES).build()),
                    getMenuTitle());
            // Null because the languages screen was already opened directly; the caller gets no
            // content to show.
            return null;
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    },
    MENU_URL {
        @Override
        public String getMenuType() {
            return "url";
        }

        @Override
        public String getMenuTitle() {
            // The generic URL option has an empty title and a null icon; unlike the other web
            // options, its target comes from the MenuEntry itself.
            return "";
        }

        @Override
        public Drawable getMenuIcon() {
            return null;
        }

        @Override
        public int getMenuItemId() {
            return 118;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            // The URL and the embedded flag both come from the entry. An entry with an empty URL
            // yields null and opens nothing, because getOpenWebContent skips empty URLs.
            return getOpenWebContent(menuEntry.getUrl(), menuEntry.isUseEmbeddedWeb(),
                    new AnalyticsParams.Builder()
                            .withUrl(AnalyticsUrl.CUSTOM_MENU)
                            .build());
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    },
    MENU_MY_CARD {
        @Override
        public String getMenuType() {
            return "my_card";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_cards);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_cards);
        }

        @Override
        public int getMenuItemId() {
            return 119;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            // Standard login gate for the subscriber cards content.
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return SubscriberCardsFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.MY_CARD)
                    .build());
        }
    },
    MENU_VOGO {
        @Override
        public String getMenuType() {
            return "vogo";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_vogo);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_vogo);
        }

        @Override
        public int getMenuItemId() {
            return 120;
        }

        @Override
        public boolean isCheckAble() {
            // Not checkable, because this option starts another activity instead of supplying
            // content.
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            // Without an activity no intent can be started; the tap then does nothing, and null is
            // still returned.
            if (activity != null) {
                // The intent comes from AppIntent.getVogoIntent and is started from the passed
                // activity.
                activity.startActivity(AppIntent.getVogoIntent(activity));
            }
            return null;
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    },
    MENU_DIGI_FOOD {
        @Override
        public String getMenuType() {
            return "digifood";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_digi_food);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_digifood);
        }

        @Override
        public int getMenuItemId() {
            return 121;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            // Same web route as tickets, using the organization's digifood URL and the DIGIFOOD
            // analytics tag.
            return getOpenWebContent(GlobalOrganization.getInstance().getDigiFoodUrl(),
                    menuEntry.isUseEmbeddedWeb(), new AnalyticsParams.Builder()
                            .withUrl(AnalyticsUrl.DIGIFOOD)
                            .build());
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    },
    MENU_SNACK {
        @Override
        public String getMenuType() {
            // The configured type for this option is "food_drinks".
            return "food_drinks";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_snack);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_snack);
        }

        @Override
        public int getMenuItemId() {
            return 122;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            // Analytics is tagged with the FOOD_DRINKS page, matching the type string rather than
            // the constant name.
            return SnackBarFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.FOOD_DRINKS)
                    .build());
        }
    },
    MENU_MAP {
        @Override
        public String getMenuType() {
            return "map";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_map);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_map);
        }

        @Override
        public int getMenuItemId() {
            return 123;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Skips the map when the entry needs a login the user lacks or the dynamic map is
            // disabled; otherwise it goes on to open the map URL.
            if (isNotAvailable(menuEntry) || !GlobalOrganization.getInstance().isDynamicMapEnabled()) {
                return null;
            }
            // Reached only when the dynamic map is enabled; the map URL then follows the usual
            // embedded-or-custom-tab choice.
            return getOpenWebContent(GlobalOrganization.getInstance().getDynamicMapUrl(),
                    menuEntry.isUseEmbeddedWeb(), new AnalyticsParams.Builder()
                            .withUrl(AnalyticsUrl.MAP)
                            .build());
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    },
    MENU_MY_TICKETS {
        @Override
        public String getMenuType() {
            // The configured type is "m_ticket". It is distinct from "ticketing", which maps to
            // the web-based MENU_TICKETS.
            return "m_ticket";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_my_tickets);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_my_tickets);
        }

        @Override
        public int getMenuItemId() {
            return 124;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            // In contrast to MENU_TICKETS, this option always shows a native TicketsFragment once
            // the login gate passes.
            return TicketsFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.TICKETS)
                    .build());
        }
    },
    MENU_BUSINESS_DIRECTORY {
        @Override
        public String getMenuType() {
            return "business_directory";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_business_directory);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(),
                    R.drawable.menu_business_directory);
        }

        @Override
        public int getMenuItemId() {
            return 125;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Standard login gate for the business directory.
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return BusinessUsersFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.BUSINESS_USERS)
                    .build());
        }
    },
    MENU_CHAT {
        @Override
        public String getMenuType() {
            return "chat";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_business_chat);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(),
                    R.drawable.menu_business_chat);
        }

        @Override
        public int getMenuItemId() {
            return 126;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Chat skips isNotAvailable and applies the same isLogged(true) check unconditionally,
            // so the login rule holds here even when the entry's logged-access flag is false.
            if (!GlobalUser.getInstance().isLogged(true)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return BusinessConversationsFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.BUSINESS_CONVERSATIONS)
                    .build());
        }
    },
    MENU_BEES {
        @Override
        public String getMenuType() {
            return "bees";
        }

        @Override
        public String getMenuTitle() {
            // Like MENU_URL, this option has an empty title and a null icon.
            return "";
        }

        @Override
        public Drawable getMenuIcon() {
            return null;
        }

        @Override
        public int getMenuItemId() {
            return 127;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            // The URL starts empty, so if the integrations object or its bees config is missing,
            // getOpenWebContent receives an empty string, opens nothing and returns null.
            String url = "";
            // Each link in the chain is null-checked before the next getter, so a missing
            // integration never reaches getBaseUrl.
            if (GlobalOrganization.getInstance().getIntegrations() != null &&
                    GlobalOrganization.getInstance().getIntegrations().getBeesConfig() != null) {
                url = GlobalOrganization.getInstance().getIntegrations().getBeesConfig().getBaseUrl();
            }

            // Update URL if is logged in
            if (GlobalUser.getInstance().isLogged(false) && !TextUtils.isEmpty(url)) {
                // The parameter separator depends on the base URL. For a base ending in "?", only
                // "emailAddress=" plus the user's email is appended; for any other base,
                // "?emailAddress=" plus the email is appended. An empty base gets nothing, because
                // the outer check needs a non-empty URL.
                if (url.endsWith("?")) {
                    url += "emailAddress=" + GlobalUser.getInstance().getUser().getEmail();
                } else {
                    url += "?emailAddress=" + GlobalUser.getInstance().getUser().getEmail();
                }
            }
            // The resulting URL, with or without the email parameter, follows the usual
            // embedded-or-custom-tab route with the BEES analytics tag.
            return getOpenWebContent(url, menuEntry.isUseEmbeddedWeb(),
                    new AnalyticsParams.Builder()
                            .withUrl(AnalyticsUrl.BEES)
                            .build());
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    },
    MENU_GOOD_DEALS {
        @Override
        public String getMenuType() {
            return "good_deals";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_good_deals);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(),
                    R.drawable.menu_good_deals);
        }

        @Override
        public int getMenuItemId() {
            return 128;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Standard login gate for good deals.
            if (isNotAvailable(menuEntry)) {
                return null;
            }
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return DealsFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.GOOD_DEALS)
                    .build());
        }
    },
    MENU_SETTINGS {
        @Override
        public String getMenuType() {
            return "settings";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_settings);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_settings);
        }

        @Override
        public int getMenuItemId() {
            return 129;
        }

        @Override
        public boolean isCheckAble() {
            return true;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // Settings has no login gate: it always returns a fresh SettingsFragment.
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return SettingsFragment.newInstance(new AnalyticsParams.Builder()
                    .withPage(AnalyticsPage.SETTINGS)
                    .build());
        }
    },
    MENU_INVITE {
        @Override
        public String getMenuType() {
            return "invite_friends";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_invite);
        }

        @Override
        public Drawable getMenuIcon() {
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_invite);
        }

        @Override
        public int getMenuItemId() {
            return 130;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // The invite is started with the passed activity. getContent always returns null here,
            // so the tap never yields menu content.
            AppShare.inviteFriend(activity);
            return getContent();
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    },
    MENU_SIGN_IN_OUT {
        @Override
        public String getMenuType() {
            return "sign_in_sign_out";
        }

        @Override
        public String getMenuTitle() {
            // The title is chosen at call time from the login state: sign-out text while a user is
            // logged in, sign-in text otherwise. Callers must re-read it after a login change to
            // show the right label.
            return AppApplication.Companion.getString(
                    GlobalUser.getInstance().isLogged(false) ? R.string.menu_sign_out : R.string.menu_sign_in);
        }

        @Override
        public Drawable getMenuIcon() {
            // One icon is used for both states; only the title changes with login.
            return ContextCompat.getDrawable(AppApplication.Companion.getInstance(), R.drawable.menu_sign_in);
        }

        @Override
        public int getMenuItemId() {
            return 131;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // For a user who is not logged in, the activity must be a non-null BaseScreen.
            // requireNonNull throws on null, and the cast throws if the activity is another type;
            // the sign-in screen then opens with the FAN type.
            if (!GlobalUser.getInstance().isLogged(false)) {
                ((BaseScreen) Objects.requireNonNull(activity)).openSignInScreen(SignInScreen.SignInType.FAN);
            } else {
                // For a logged-in user, the logout dialog is shown, and logging out happens
                // through that dialog rather than here.
                AppDialogs.getInstance().logOut().show();
            }
            // Both branches act directly, so this option never returns content.
            return null;
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    },
    // Links
    MENU_POWERED {
        @Override
        public String getMenuType() {
            return "powered";
        }

        @Override
        public String getMenuTitle() {
            return AppApplication.Companion.getString(R.string.menu_powered_by);
        }

        @Override
        public Drawable getMenuIcon() {
            return null;
        }

        @Override
        public int getMenuItemId() {
            // The powered-by link uses id 203, apart from the 100–131 range used by the main
            // options.
            return 203;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            // The link comes from a string resource rather than organization config. There is no
            // login gate, and the entry still decides between embedded web and a custom tab.
            return getOpenWebContent(AppApplication.Companion.getString(R.string.bfan_sport_link),
                    menuEntry.isUseEmbeddedWeb(), new AnalyticsParams.Builder()
                            .withUrl(AnalyticsUrl.POWERED)
                            .build());
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    },
    // Separator
    MENU_DIVIDER {
        @Override
        public String getMenuType() {
            // The divider is a separator only: it has an empty title, a null icon, is not
            // checkable, and onAction and getContent always return null.
            return "separator";
        }

        @Override
        public String getMenuTitle() {
            return "";
        }

        @Override
        public Drawable getMenuIcon() {
            return null;
        }

        @Override
        public int getMenuItemId() {
            // The divider's id is 300, outside both the option range and the link range.
            return 300;
        }

        @Override
        public boolean isCheckAble() {
            return false;
        }

        @Override
        public Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity) {
            return null;
        }

        @Override
        public Fragment getContent() {
            return null;
        }
    };

    /**
     * Indicate if access is denied because the entry requires a logged in user.
     *
     * @param menuEntry menu entry.
     * @return true if is not available or false otherwise.
     */
    private static boolean isNotAvailable(MenuEntry menuEntry) {
        // True only when both conditions hold. Example: an entry with loggedAccess true and no
        // logged-in user gives true, so the option returns null; an entry with loggedAccess false
        // gives false whatever the login state. The menuEntry is dereferenced, so passing null
        // throws.
        return menuEntry.isLoggedAccess() && !GlobalUser.getInstance().isLogged(true);
    }

    /**
     * Interface to get the menu option type.
     *
     * @return menu option type.
     */
    public abstract String getMenuType();

    /**
     * Interface to get the menu option title.
     *
     * @return menu option title.
     */
    public abstract String getMenuTitle();

    /**
     * Interface to get the menu option icon.
     *
     * @return menu option icon.
     */
    public abstract Drawable getMenuIcon();

    /**
     * Interface to get the menu item id.
     *
     * @return menu item id.
     */
    public abstract int getMenuItemId();

    /**
     * Indicate if can be checked or not.
     *
     * @return true if can be checked or false otherwise.
     */
    public abstract boolean isCheckAble();

    /**
     * Menu option action.
     *
     * @param menuEntry menu entry.
     * @param activity  parent activity.
     * @return fragment to open, or null if there is none.
     */
    public abstract Fragment onAction(MenuEntry menuEntry, AppCompatActivity activity);

    /**
     * Menu option content.
     *
     * @return menu option content.
     */
    public abstract Fragment getContent();

    /**
     * Get menu option by type.
     *
     * @param type menu option type.
     * @return menu option.
     */
    public static MenuOption getMenuOptionByType(String type) {
        // A null or empty type skips the scan and returns null, so callers must handle null for
        // blank input as well as for unknown types.
        if (!TextUtils.isEmpty(type)) {
            // Constants are scanned in declaration order, and the first exact match wins.
            for (MenuOption menuOption : MenuOption.values()) {
                // Matching is exact and case-sensitive: "webtv" finds MENU_WEB_TV, while "WebTV"
                // finds nothing and the method returns null.
                if (menuOption.getMenuType().equals(type)) {
                    return menuOption;
                }
            }
        }
        return null;
    }

    /**
     * Get open web content.
     *
     * @param url         web url.
     * @param embedded    indicate if use embedded web fragment.
     * @param analyticsId analytics params.
     * @return embedded web fragment if @embedded is true, null otherwise (opened in custom tabs).
     */
    private static Fragment getOpenWebContent(String url, boolean embedded,
                                              AnalyticsParams analyticsId) {
        // content stays null on every path except the embedded one, so null covers both an empty
        // URL and a URL opened in a custom tab.
        Fragment content = null;
        // An empty or null URL does nothing at all: no fragment is built and no tab is opened.
        if (!TextUtils.isEmpty(url)) {
            if (embedded) {
                // The embedded path builds a GeneralWebFragment for the caller to show, carrying
                // the analytics params.
                content = GeneralWebFragment.newInstance(url, true,
                        true, analyticsId);
            } else {
                // Just open in the custom tabs
                AppCustomTabs.Companion.getInstance().openCustomTab(url, analyticsId);
            }
        }
        // Callers pass this straight back from onAction, so a null here leaves the caller with no
        // content to show.
        return content;
    }
}
