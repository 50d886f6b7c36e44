/*
 * Turns the block list of a server-supplied home page structure into the blocks the home screen
 * shows, and handles taps on those blocks. Each enum constant pairs a block type string with an
 * availability flag, usually an organization feature switch read from GlobalOrganization, and an
 * onAction that opens the matching screen. getAvailableBlocks first keeps blocks visible to the
 * user's segments, then keeps those inside their date window. It numbers and styles the survivors
 * by writing into them, then keeps only known, available types; one overload also requires loaded
 * content in HomeBlocksData. Taps pass through isLoggedRestricted, and Theme maps a block's theme
 * string with LIGHT as the fallback.
 */
package com.telranor.sso.config.internal;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.HomePageStructure;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.fragments.menu.nav_calendar.CalendarFragment;
import com.telranor.sso.gui.fragments.menu.nav_news.NewsFragment;
import com.telranor.sso.gui.fragments.menu.nav_partners.PartnersFragment;
import com.telranor.sso.gui.fragments.menu.nav_pictures.PhotosFragment;
import com.telranor.sso.gui.fragments.menu.nav_rewards.RewardsFragment;
import com.telranor.sso.gui.fragments.menu.nav_social.SocialFragment;
import com.telranor.sso.gui.fragments.menu.nav_store.StoreFragment;
import com.telranor.sso.gui.fragments.menu.nav_video.VideosFragment;
import com.telranor.sso.gui.fragments.menu.nav_video.WebTvFragment;
import com.telranor.sso.gui.screens.general.GeneralScreen;
import com.telranor.sso.logic.models.HomeBlocksData;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsAction;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsValue;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.analitycs.types.AnalyticAd;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Constants are looked up only through their getType strings, which are all distinct, so a block's
 * type matches at most one constant; a type string matching none is dropped by getAvailableBlocks.
 */
public enum HomeBlockType {

    /**
     * The header is always available, but the data-aware getAvailableBlocks keeps it only when
     * header events are loaded; tapping it does nothing.
     */
    BLOCK_HEADER {
        @Override
        public String getType() {
            return "header";
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public void onAction(HomePageBlock block) {
        }
    },
    /**
     * Shares its availability switch and destination screen with BLOCK_NEWS and differs only in
     * its type string and in which data list getAvailableBlocks checks.
     */
    BLOCK_NEWS_HEADLINE {
        @Override
        public String getType() {
            return "headline_news";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. NEWS HEADLINES
            if (!isLoggedRestricted(block) && GlobalOrganization.getInstance().isNewsEnabled()) {
                // Navigation is tagged with the news page and the home page as source, so
                // analytics can tell this entry apart from other ways into the news screen.
                GeneralScreen.openScreen(NewsFragment.newInstance(new AnalyticsParams.Builder()
                        .withPage(AnalyticsPage.NEWS)
                        .withSource(AnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }

        // Feature switches are read from the organization singleton on every call, so availability
        // follows the current organization settings rather than a value captured when the enum
        // loads.
        @Override
        public boolean isAvailable() {
            return GlobalOrganization.getInstance().isNewsEnabled();
        }
    },
    BLOCK_NEWS {
        @Override
        public String getType() {
            return "news";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. NEWS
            if (!isLoggedRestricted(block) && GlobalOrganization.getInstance().isNewsEnabled()) {
                GeneralScreen.openScreen(NewsFragment.newInstance(new AnalyticsParams.Builder()
                        .withPage(AnalyticsPage.NEWS)
                        .withSource(AnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }

        @Override
        public boolean isAvailable() {
            return GlobalOrganization.getInstance().isNewsEnabled();
        }
    },
    /**
     * Always available, so only the logged-access check in onAction and, with data, the presence
     * of visible posts decide whether it shows and opens.
     */
    BLOCK_SOCIALS {
        @Override
        public String getType() {
            return "social_posts";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. SOCIALS
            if (!isLoggedRestricted(block)) {
                GeneralScreen.openScreen(SocialFragment.newInstance());
            }
        }

        @Override
        public boolean isAvailable() {
            return true;
        }
    },
    /**
     * Unlike most data-backed blocks, the data-aware filter keeps this block whenever the partners
     * list is non-empty, without filtering the partners by segment visibility.
     */
    BLOCK_PARTNERS {
        @Override
        public String getType() {
            return "partners";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. PARTNERS
            if (!isLoggedRestricted(block) && GlobalOrganization.getInstance().isPartnersEnabled()) {
                GeneralScreen.openScreen(PartnersFragment.newInstance(new AnalyticsParams.Builder()
                        .withPage(AnalyticsPage.PARTNERS)
                        .withSource(AnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }

        @Override
        public boolean isAvailable() {
            return GlobalOrganization.getInstance().isPartnersEnabled();
        }
    },
    /**
     * The type string "videos" opens the web TV screen and is gated by the DAM video switch, while
     * BLOCK_VIDEOS_V2 uses a separate switch and screen.
     */
    BLOCK_VIDEOS_V1 {
        @Override
        public String getType() {
            return "videos";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. VIDEOS V1
            if (!isLoggedRestricted(block) && GlobalOrganization.getInstance().isDamVideoEnabled()) {
                GeneralScreen.openScreen(WebTvFragment.newInstance(new AnalyticsParams.Builder()
                        .withPage(AnalyticsPage.WEB_TV)
                        .withSource(AnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }

        @Override
        public boolean isAvailable() {
            return GlobalOrganization.getInstance().isDamVideoEnabled();
        }
    },
    /**
     * Both onAction and isAvailable depend on the DAM photo switch, so a block that slipped
     * through filtering still does nothing when tapped if the switch is off.
     */
    BLOCK_PHOTOS {
        @Override
        public String getType() {
            return "photos";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. PHOTOS
            if (!isLoggedRestricted(block) && GlobalOrganization.getInstance().isDamPhotoEnabled()) {
                GeneralScreen.openScreen(PhotosFragment.newInstance(new AnalyticsParams.Builder()
                        .withPage(AnalyticsPage.PHOTOS)
                        .withSource(AnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }

        @Override
        public boolean isAvailable() {
            return GlobalOrganization.getInstance().isDamPhotoEnabled();
        }
    },
    BLOCK_REWARDS {
        @Override
        public String getType() {
            return "rewards";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. REWARDS
            if (!isLoggedRestricted(block) && GlobalOrganization.getInstance().isRewardsEnabled()) {
                // Unlike the other screen openers here, no page is set on the analytics params;
                // only the home page source is passed, with 0 as the first argument.
                GeneralScreen.openScreen(RewardsFragment.newInstance(0, new AnalyticsParams.Builder()
                        .withSource(AnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }

        @Override
        public boolean isAvailable() {
            return GlobalOrganization.getInstance().isRewardsEnabled();
        }
    },
    /**
     * Has an availability switch but an empty onAction, so the block can be listed yet tapping it
     * navigates nowhere.
     */
    BLOCK_COM_CARDS {
        @Override
        public String getType() {
            return "com_cards";
        }

        @Override
        public boolean isAvailable() {
            return GlobalOrganization.getInstance().isComCardsEnabled();
        }

        @Override
        public void onAction(HomePageBlock block) {
        }
    },
    /**
     * The store is gated by the shop products switch in both places, and the data-aware filter
     * requires a non-empty product list.
     */
    BLOCK_STORE {
        @Override
        public String getType() {
            return "store";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. STORE
            if (!isLoggedRestricted(block) && GlobalOrganization.getInstance().isShopProductsEnabled()) {
                GeneralScreen.openScreen(StoreFragment.newInstance(new AnalyticsParams.Builder()
                        .withPage(AnalyticsPage.STORE)
                        .withSource(AnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }

        @Override
        public boolean isAvailable() {
            return GlobalOrganization.getInstance().isShopProductsEnabled();
        }
    },
    /**
     * Next matches and next events open the same calendar screen with the same first argument, 0;
     * only last results passes 1.
     */
    BLOCK_NEXT_MATCHES {
        @Override
        public String getType() {
            return "next_matches";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. CALENDAR NEXT MATCHES
            if (!isLoggedRestricted(block)) {
                // No feature switch guards this navigation; only the logged-access restriction can
                // stop it.
                GeneralScreen.openScreen(CalendarFragment.newInstance(0, new AnalyticsParams.Builder()
                        .withSource(AnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }

        @Override
        public boolean isAvailable() {
            return true;
        }
    },
    BLOCK_NEXT_EVENTS {
        @Override
        public String getType() {
            return "next_events";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. CALENDAR NEXT EVENTS
            if (!isLoggedRestricted(block)) {
                GeneralScreen.openScreen(CalendarFragment.newInstance(0, new AnalyticsParams.Builder()
                        .withSource(AnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }

        @Override
        public boolean isAvailable() {
            return true;
        }
    },
    BLOCK_LAST_RESULTS {
        @Override
        public String getType() {
            return "last_results";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. CALENDAR RESULTS
            if (!isLoggedRestricted(block)) {
                GeneralScreen.openScreen(CalendarFragment.newInstance(1, new AnalyticsParams.Builder()
                        .withSource(AnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }

        @Override
        public boolean isAvailable() {
            return true;
        }
    },
    /**
     * Always available with an empty onAction; whether it appears depends on its selected
     * championships in the data-aware filter.
     */
    BLOCK_RANKINGS {
        @Override
        public String getType() {
            return "rankings";
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public void onAction(HomePageBlock block) {
        }
    },
    /**
     * Gated by the general videos switch and opens the videos screen, independent of the DAM
     * switch used by BLOCK_VIDEOS_V1.
     */
    BLOCK_VIDEOS_V2 {
        @Override
        public String getType() {
            return "videos_v2";
        }

        @Override
        public void onAction(HomePageBlock block) {
            //1. VIDEOS V2
            if (!isLoggedRestricted(block) && GlobalOrganization.getInstance().isVideosEnabled()) {
                GeneralScreen.openScreen(VideosFragment.newInstance(new AnalyticsParams.Builder()
                        .withPage(AnalyticsPage.VIDEOS)
                        .withSource(AnalyticsSource.HOMEPAGE)
                        .build()));
            }
        }

        @Override
        public boolean isAvailable() {
            return GlobalOrganization.getInstance().isVideosEnabled();
        }
    },
    //Custom block
    BLOCK_CUSTOM {
        // Custom blocks need no loaded data and have no tap action, so the data-aware filter keeps
        // every custom block that passes the segment and date filters.
        @Override
        public String getType() {
            return "custom";
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        @Override
        public void onAction(HomePageBlock block) {
            //NOTHING TO DO
        }
    },

    //Sponsor block
    BLOCK_SPONSOR {
        // The "partner_banner" type is the only block whose tap leaves the app screens, opening
        // the sponsor site instead.
        @Override
        public String getType() {
            return "partner_banner";
        }

        @Override
        public boolean isAvailable() {
            return true;
        }

        // The sponsor read here may be one copied from the page structure by getAvailableBlocks,
        // which fills blocks that lack their own sponsor before they are shown.
        @Override
        public void onAction(HomePageBlock block) {
            //1. ADVERTISING
            if (!isLoggedRestricted(block) && block != null && block.getSponsor() != null && block.getSponsor().getDetails() != null) {
                //1.1 TYPE ADVERTISING (MOSTRAR DETALLE EXTERNO + TRACKING)
                AppCustomTabs.Companion.getInstance().openCustomTab(block.getSponsor().getDetails().getSite());
                // The ad open event is recorded after the site is requested, and only when every
                // null check above passed, so a block without sponsor details neither opens nor
                // logs anything.
                AnalyticsTracker.getInstance().createEvent(AnalyticAd.AD.getEventBuilder(new AnalyticsParams.Builder()
                        .withType(AnalyticsType.AD)
                        .withAction(AnalyticsAction.OPEN)
                        .withValue(new AnalyticsValue.Builder().withValue(block.getSponsor()).build())
                        .build()));
            }
        }
    };

    /**
     * Must return a string unique among the constants; getAvailableBlocks matches it
     * case-sensitively against the block's type, while getBlockByType ignores case.
     */
    public abstract String getType();

    /**
     * Evaluated at filter time on each call, so it can change between calls as organization
     * settings change.
     */
    public abstract boolean isAvailable();

    /**
     * Receives the tapped block, which may be null; implementations guard navigation with
     * isLoggedRestricted, which returns false for a null block.
     */
    public abstract void onAction(HomePageBlock block);

    /**
     * Maps a block's theme string to a style; LIGHT is the fallback for any missing or unknown
     * value.
     */
    public enum Theme {
        DARK {
            @Override
            public String getType() {
                return "dark";
            }
        },
        LIGHT {
            @Override
            public String getType() {
                return "light";
            }
        };

        public abstract String getType();

        /**
         * Never returns null: for example "dark" gives DARK, while "Dark", an empty theme, a null
         * theme or a null block all give LIGHT, because matching uses case-sensitive equals.
         */
        public static Theme getTheme(HomePageBlock block) {
            Theme result = null;

            // Light is tested before dark, but the two strings differ, so the order does not
            // change the result.
            if (block != null && block.getTheme() != null) {
                if (block.getTheme().equals(LIGHT.getType())) {
                    result = LIGHT;
                } else if (block.getTheme().equals(DARK.getType())) {
                    result = DARK;
                }
            }
            // The null result left by an unmatched or missing theme becomes LIGHT here.
            return result != null ? result : LIGHT;
        }
    }

    /**
     * True only when the block exists, its logged access flag reads as true and GlobalUser reports
     * no logged user; callers then skip navigation rather than open the screen.
     */
    public static boolean isLoggedRestricted(HomePageBlock block) {
        // The short-circuit order means a null block or a block without the flag never queries the
        // user state.
        return block != null && BooleanUtils.read(block.getLoggedAccess()) && !GlobalUser.getInstance().isLogged(true);
    }

    /**
     * Builds the home block list against loaded content: segment filter, then date filter, then
     * per-type checks that the feature is on and its data list has items, often after segment
     * visibility filtering of those items. It writes position, toolbar style and sometimes sponsor
     * into the given block objects, so the structure's blocks are changed in place. A null
     * structure yields an empty list; a null data object keeps only sponsor, custom and rankings
     * blocks that pass their own checks.
     */
    public static List<HomePageBlock> getAvailableBlocks(HomePageStructure homePageStructure, HomeBlocksData data) {

        // Segment filtering runs before the date check, so a block hidden from the user's segments
        // is never date-tested.
        List<HomePageBlock> blocks = getFilteredBlocksBaseOnUserSegments(homePageStructure).stream().filter(HomeBlockType::isTimeToShowIt).collect(Collectors.toList());

        List<HomePageBlock> result = new ArrayList<>();
        // Positions are counted over every block that passed the two filters, before the type
        // checks, so the result can have gaps: with three blocks where the second has no data, the
        // kept blocks carry positions 0 and 2.
        int position = 0;
        for (HomePageBlock block : blocks) {

            //Set position
            block.setBlockPosition(position++);
            //Set theme style
            block.setBlockToolbarStyle(homePageStructure != null &&
                    homePageStructure.getSettings() != null &&
                    homePageStructure.getSettings().getStyle() != null ?
                    homePageStructure.getSettings().getStyle() :
                    "classic"
            );


            // Header events are read from data only after data is known non-null; the header is
            // kept only when at least one event exists.
            if (block.getType() != null && block.getType().equals(BLOCK_HEADER.getType()) &&
                    BLOCK_HEADER.isAvailable() &&
                    data != null &&
                    data.getHeader().getEvents() != null &&
                    !data.getHeader().getEvents().isEmpty()) {
                //HEADER
                result.add(block);
            }
            // A sponsor block with neither its own sponsor nor a structure-level sponsor is
            // skipped entirely through continue, before it reaches result.
            if (block.getType() != null && block.getType().equals(BLOCK_SPONSOR.getType()) &&
                    BLOCK_SPONSOR.isAvailable()) {
                //SPONSOR
                PartnerSimple sponsor = null;

                // The block's own sponsor takes precedence; the structure sponsor is only a
                // fallback and, once set, is also used later by onAction.
                if (block.getSponsor() != null) {
                    //Sponsor inside the block
                    sponsor = block.getSponsor();
                } else {
                    //Sponsor outside the block
                    if (homePageStructure != null && homePageStructure.getSponsor() != null) {
                        sponsor = homePageStructure.getSponsor();
                    }
                }

                //is correct sponsor
                if (sponsor != null)
                    block.setSponsor(sponsor);
                else continue;

                // Reached only with a sponsor set on the block, so sponsor blocks in the result
                // never have a null sponsor.
                result.add(block);
            }
            // Both checks must pass: the raw list must be non-empty and at least one headline must
            // remain after GlobalSegments filters the list by visibility, so headlines all hidden
            // from the user drop the block.
            if (block.getType() != null && block.getType().equals(BLOCK_NEWS_HEADLINE.getType()) &&
                    BLOCK_NEWS_HEADLINE.isAvailable() &&
                    data != null &&
                    !data.getNewsHeadlines().isEmpty() && !GlobalSegments.getInstance().getFilteredItemByVisibility(data.getNewsHeadlines()).isEmpty()) {
                //NEWS_HEADLINE
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_NEWS.getType()) &&
                    BLOCK_NEWS.isAvailable() &&
                    data != null &&
                    !data.getNews().isEmpty() && !GlobalSegments.getInstance().getFilteredItemByVisibility(data.getNews()).isEmpty()) {
                //NEWS
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_SOCIALS.getType()) &&
                    BLOCK_SOCIALS.isAvailable() &&
                    data != null &&
                    !data.getPosts().isEmpty() && !GlobalSegments.getInstance().getFilteredItemByVisibility(data.getPosts()).isEmpty()) {
                //SOCIAL
                result.add(block);
            }
            // Partners, DAM videos, com cards and store only need a non-empty list; their items
            // are not filtered by segment visibility here.
            if (block.getType() != null && block.getType().equals(BLOCK_PARTNERS.getType()) &&
                    BLOCK_PARTNERS.isAvailable() &&
                    data != null &&
                    !data.getPartners().isEmpty()) {
                //PARTNERS
                result.add(block);
            }
            // Custom blocks are kept regardless of data, including when data is null.
            if (block.getType() != null && block.getType().equals(BLOCK_CUSTOM.getType()) &&
                    BLOCK_CUSTOM.isAvailable()) {
                //CUSTOM
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_VIDEOS_V1.getType()) &&
                    BLOCK_VIDEOS_V1.isAvailable() &&
                    data != null &&
                    !data.getVideosV1().isEmpty()) {
                //VIDEOS DAM
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_PHOTOS.getType()) &&
                    BLOCK_PHOTOS.isAvailable() &&
                    data != null &&
                    !data.getPhotos().isEmpty() && !GlobalSegments.getInstance().getFilteredItemByVisibility(data.getPhotos()).isEmpty()) {
                //PHOTOS
                result.add(block);
            }
            // Rewards follow the same pattern as news: the block stays only if some reward remains
            // visible after segment filtering.
            if (block.getType() != null && block.getType().equals(BLOCK_REWARDS.getType()) &&
                    BLOCK_REWARDS.isAvailable() &&
                    data != null &&
                    !data.getRewards().isEmpty() && !GlobalSegments.getInstance().getFilteredItemByVisibility(data.getRewards()).isEmpty()) {
                //REWARDS
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_COM_CARDS.getType()) &&
                    BLOCK_COM_CARDS.isAvailable() &&
                    data != null &&
                    !data.getComCards().isEmpty()) {
                //COM CARDS
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_STORE.getType()) &&
                    BLOCK_STORE.isAvailable() &&
                    data != null &&
                    !data.getProducts().isEmpty()) {
                //STORE
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_NEXT_MATCHES.getType()) &&
                    BLOCK_NEXT_MATCHES.isAvailable() &&
                    data != null &&
                    !data.getNextMatches().isEmpty() && !GlobalSegments.getInstance().getFilteredItemByVisibility(data.getNextMatches()).isEmpty()) {
                //NEXT MATCHES
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_NEXT_EVENTS.getType()) &&
                    BLOCK_NEXT_EVENTS.isAvailable() &&
                    data != null &&
                    !data.getNextEvents().isEmpty() && !GlobalSegments.getInstance().getFilteredItemByVisibility(data.getNextEvents()).isEmpty()) {
                //NEXT EVENTS
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_LAST_RESULTS.getType()) &&
                    BLOCK_LAST_RESULTS.isAvailable() &&
                    data != null &&
                    !data.getLastResults().isEmpty() && !GlobalSegments.getInstance().getFilteredItemByVisibility(data.getLastResults()).isEmpty()) {
                //LAST RESULTS
                result.add(block);
            }
            // Rankings ignore data and are kept only when the block itself lists at least one
            // selected championship.
            if (block.getType() != null && block.getType().equals(BLOCK_RANKINGS.getType()) &&
                    BLOCK_RANKINGS.isAvailable()) {
                //RANKINGS
                if (block.getSelectedChampionships() != null && !block.getSelectedChampionships().isEmpty()) {
                    result.add(block);
                }
            }
            if (block.getType() != null && block.getType().equals(BLOCK_VIDEOS_V2.getType()) &&
                    BLOCK_VIDEOS_V2.isAvailable() &&
                    data != null &&
                    !data.getVideosV2().isEmpty() && !GlobalSegments.getInstance().getFilteredItemByVisibility(data.getVideosV2()).isEmpty()) {
                //VIDEOS PUSH
                result.add(block);
            }
        }
        // Order follows the structure's block order; no sorting happens here.
        return result;
    }

    /**
     * Lighter variant used without loaded content: applies the same segment and date filters and
     * writes the same position and style into the blocks, then keeps known types whose feature is
     * available. It does not check custom or partner_banner types, so those blocks never appear in
     * this result, and it keeps rankings without looking at championships.
     */
    public static List<HomePageBlock> getAvailableBlocks(HomePageStructure homePageStructure) {

        List<HomePageBlock> result = new ArrayList<>();
        // Filtering matches the data-aware overload, so both variants number the same surviving
        // blocks identically.
        List<HomePageBlock> blocks = getFilteredBlocksBaseOnUserSegments(homePageStructure).stream().filter(HomeBlockType::isTimeToShowIt).collect(Collectors.toList());

        int position = 0;
        for (HomePageBlock block : blocks) {

            //Set position
            block.setBlockPosition(position++);
            //Set theme style
            block.setBlockToolbarStyle(homePageStructure != null &&
                    homePageStructure.getSettings() != null &&
                    homePageStructure.getSettings().getStyle() != null ?
                    homePageStructure.getSettings().getStyle() :
                    "classic"
            );

            // Header is always available, so every header block passing the segment and date
            // filters is kept here, even without events.
            if (block.getType() != null && block.getType().equals(BLOCK_HEADER.getType()) &&
                    BLOCK_HEADER.isAvailable()) {
                //HEADER
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_NEWS_HEADLINE.getType()) &&
                    BLOCK_NEWS_HEADLINE.isAvailable()) {
                //NEWS_HEADLINE
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_NEWS.getType()) &&
                    BLOCK_NEWS.isAvailable()) {
                //NEWS
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_SOCIALS.getType()) &&
                    BLOCK_SOCIALS.isAvailable()) {
                //SOCIAL
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_PARTNERS.getType()) &&
                    BLOCK_PARTNERS.isAvailable()) {
                //PARTNERS
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_VIDEOS_V1.getType()) &&
                    BLOCK_VIDEOS_V1.isAvailable()) {
                //VIDEOS DAM
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_PHOTOS.getType()) &&
                    BLOCK_PHOTOS.isAvailable()) {
                //PHOTOS
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_REWARDS.getType()) &&
                    BLOCK_REWARDS.isAvailable()) {
                //REWARDS
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_COM_CARDS.getType()) &&
                    BLOCK_COM_CARDS.isAvailable()) {
                //COM CARDS
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_STORE.getType()) &&
                    BLOCK_STORE.isAvailable()) {
                //STORE
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_NEXT_MATCHES.getType()) &&
                    BLOCK_NEXT_MATCHES.isAvailable()) {
                //NEXT MACHES
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_NEXT_EVENTS.getType()) &&
                    BLOCK_NEXT_EVENTS.isAvailable()) {
                //NEXT EVENTS
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_LAST_RESULTS.getType()) &&
                    BLOCK_LAST_RESULTS.isAvailable()) {
                //LAST RESULTS
                result.add(block);
            }
            // Unlike the data-aware overload, a rankings block with no selected championships is
            // still kept here.
            if (block.getType() != null && block.getType().equals(BLOCK_RANKINGS.getType()) &&
                    BLOCK_RANKINGS.isAvailable()) {
                //RANKINGS
                result.add(block);
            }
            if (block.getType() != null && block.getType().equals(BLOCK_VIDEOS_V2.getType()) &&
                    BLOCK_VIDEOS_V2.isAvailable()) {
                //VIDEOS PUSH
                result.add(block);
            }
        }

        return result;
    }

    /**
     * Returns the first block whose type equals the given string ignoring case, so "NEWS" finds a
     * "news" block; a null type, a null or empty list, or no match gives null.
     */
    public static HomePageBlock getBlockByType(String type, List<HomePageBlock> blocks) {

        // equalsIgnoreCase is called on the non-null argument, so blocks with a null type simply
        // do not match.
        return type != null && blocks != null && !blocks.isEmpty() ? blocks.stream().filter(item -> type.equalsIgnoreCase(item.getType())).findFirst().orElse(null) : null;
    }

    /**
     * Keeps blocks whose segment visibility settings allow the current user, as decided by
     * GlobalSegments; a null structure or a null block list gives an empty list.
     */
    private static List<HomePageBlock> getFilteredBlocksBaseOnUserSegments(HomePageStructure homePageStructure) {
        return Optional.ofNullable(homePageStructure)
                .map(HomePageStructure::getBlocks)
                .orElse(Collections.emptyList())
                .stream()
                .filter(block -> {
                    // A block without a visibility mode is treated as "include", and one without a
                    // segment list as an empty list, before GlobalSegments is asked.
                    String visibilityMode = block.getSegmentsVisibilityMode() != null ? block.getSegmentsVisibilityMode() : "include";
                    List<String> items = block.getSegmentsVisibility() != null ? block.getSegmentsVisibility() : Collections.emptyList();

                    // The keep or drop decision rests entirely on GlobalSegments for the current
                    // user, so the same structure can filter differently for different users.
                    return GlobalSegments.getInstance().isValidForRestrictedAccess(visibilityMode, items);
                })
                .collect(Collectors.toList());
    }

    /**
     * Decides whether the current time falls inside the block's optional start and end dates, with
     * both bounds inclusive.
     */
    private static boolean isTimeToShowIt(HomePageBlock block) {
        boolean result = false;

        // Epoch milliseconds, compared directly with the values returned by AppDate.getCorrectDate
        // for the block dates.
        Long now = System.currentTimeMillis();
        Long dateStart = block.getDateStart() != null ? AppDate.getCorrectDate(block.getDateStart()) : null;
        Long dateEnd = block.getDateEnd() != null ? AppDate.getCorrectDate(block.getDateEnd()) : null;

        // No dates at all means the block has no window and always shows.
        if (dateStart == null && dateEnd == null) {
            result = true;
        } else {
            if (dateStart != null && dateEnd != null) {
                // With start 1000 and end 2000, now 2000 shows the block and now 2001 hides it; a
                // start later than the end hides it at every time.
                result = now >= dateStart && now <= dateEnd;
            } else {
                if (dateStart != null) {
                    result = now >= dateStart;
                } else {
                    // Only an end date: the block shows up to and including that moment and never
                    // after.
                    result = now <= dateEnd;
                }
            }
        }
        return result;
    }

}
