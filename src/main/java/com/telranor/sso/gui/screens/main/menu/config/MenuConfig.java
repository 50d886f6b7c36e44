/*
 * Holds the shared menu logic: it filters organization menu items by feature flags, user segments
 * and visibility dates, and resolves each entry's title and icon. It also decides whether a
 * rebuilt menu or new menu settings differ from the current ones. getFilteredEntries requires all
 * three private checks to pass. getMenuItemTitle and getMenuItemIcon turn a MenuEntry into
 * displayed text and a Drawable, and the icon may be fetched over the network. BottomMenu uses
 * shouldUpdateMenu and shouldUpdateMenuStyle to skip rebuilding an unchanged bar.
 */
package com.telranor.sso.gui.screens.main.menu.config;

import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import com.telranor.sdk.model.OrganizationIntegrations;
import com.telranor.sdk.model.OrganizationMenuItem;
import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sdk.model.StringTranslation;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.screens.main.menu.model.MenuEntry;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.language.AppLocale;
import com.blankj.utilcode.util.ImageUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Optional;

public class MenuConfig {

    public static final int GROUP_NONE = 0;
    public static final int GROUP_CENTERED = 1;
    public static final int GROUP_DIVIDERS = 2;

    /**
     * Returns a new list that keeps the input order, empty for null or empty input. The checks
     * short-circuit, so the segment and date checks run only for items whose feature is enabled.
     */
    protected List<OrganizationMenuItem> getFilteredEntries(List<OrganizationMenuItem> list) {
        List<OrganizationMenuItem> menus = new ArrayList<>();
        if (list != null && !list.isEmpty()) {
            for (OrganizationMenuItem menuItem : list) {
                if (isAvailableToUseIt(menuItem) && isAvailableForCurrentUser(menuItem) && isAvailableToShowIt(menuItem)) {
                    menus.add(menuItem);
                }
            }
        }
        return menus;
    }

    private boolean isAvailableToUseIt(OrganizationMenuItem menuItem) {
        // Each feature-backed menu type maps to the organization flag that enables it. A null type
        // becomes an empty string and, like any type not listed below, is allowed.
        String menuType = Optional.ofNullable(menuItem.getType()).orElse("");
        // check if Cashless API is available
        if (menuType.equals(MenuOption.MENU_CASHLESS.getMenuType())) {
            return GlobalOrganization.getInstance().isCashLessEnable();
            // check if Store API is available
        } else if (menuType.equals(MenuOption.MENU_STORE.getMenuType())) {
            return GlobalOrganization.getInstance().isShopProductsEnabled();
            // check if Ranking API is available
        } else if (menuType.equals(MenuOption.MENU_RANKING.getMenuType())) {
            return GlobalOrganization.getInstance().isRankingEnable();
            // check if DAM Video API is available
        } else if (menuType.equals(MenuOption.MENU_WEB_TV.getMenuType())) {
            return GlobalOrganization.getInstance().isDamVideoEnabled();
            // check if Videos API is available
        } else if (menuType.equals(MenuOption.MENU_VIDEOS.getMenuType())) {
            return GlobalOrganization.getInstance().isVideosEnabled();
            // check if News API is available
        } else if (menuType.equals(MenuOption.MENU_NEWS.getMenuType())) {
            return GlobalOrganization.getInstance().isNewsEnabled();
            // check if Rewards API is available
        } else if (menuType.equals(MenuOption.MENU_REWARDS.getMenuType())) {
            return GlobalOrganization.getInstance().isRewardsEnabled();
            // check if Photo API is available
        } else if (menuType.equals(MenuOption.MENU_PHOTOS.getMenuType())) {
            return GlobalOrganization.getInstance().isDamPhotoEnabled();
            // check if Partners API is available
        } else if (menuType.equals(MenuOption.MENU_PARTNERS.getMenuType())) {
            return GlobalOrganization.getInstance().isPartnersEnabled();
            // check if Vogo API is available
        } else if (menuType.equals(MenuOption.MENU_VOGO.getMenuType())) {
            return GlobalOrganization.getInstance().isVogoEnabled();
            // check if Digi Food API is available
        } else if (menuType.equals(MenuOption.MENU_DIGI_FOOD.getMenuType())) {
            return GlobalOrganization.getInstance().isDigiFoodEnabled();
            // check if Snack Bar API is available
        } else if (menuType.equals(MenuOption.MENU_SNACK.getMenuType())) {
            return GlobalOrganization.getInstance().isSnackBarEnable();
            // check if Dynamic Map API is available
        } else if (menuType.equals(MenuOption.MENU_MAP.getMenuType())) {
            return GlobalOrganization.getInstance().isDynamicMapEnabled();
        } else if (menuType.equals(MenuOption.MENU_MY_TICKETS.getMenuType())) {
            return GlobalOrganization.getInstance().isTicketingEnabled();
        } else if (menuType.equals(MenuOption.MENU_GAMES.getMenuType())) {
            return GlobalOrganization.getInstance().isGamesEnabled();
        } else if (menuType.equals(MenuOption.MENU_MY_CARD.getMenuType())) {
            return GlobalOrganization.getInstance().isSubscriberEnabled();
            // check if Match Day Partner API is available
        } else if (menuType.equals(MenuOption.MENU_GOOD_DEALS.getMenuType())) {
            // Good deals has two flags: in business mode the business variant decides, otherwise
            // the standard one does.
            return GlobalOrganization.getInstance().isBusinessModeEnabled() ? GlobalOrganization.getInstance().isMatchDayPartnerBusinessEnabled() : GlobalOrganization.getInstance().isMatchDayPartnerEnabled();
        } else if (menuType.equals(MenuOption.MENU_BEES.getMenuType())) {
            // Bees needs the integrations object, its flag read as true, a config and a non-empty
            // base URL. Any missing piece hides the item.
            OrganizationIntegrations integrations = GlobalOrganization.getInstance().getIntegrations();
            return integrations != null && BooleanUtils.read(integrations.getBees()) && integrations.getBeesConfig() != null && !TextUtils.isEmpty(integrations.getBeesConfig().getBaseUrl());
        } else {
            return true;
        }
    }

    /**
     * An item with no segment list is shown to everyone, and so is a user with no segments at all.
     * Otherwise the user must hold at least one listed segment as a key. For example, an item
     * listing [vip, press] gives true for user segments {press: ...} and false for {fan: ...}.
     */
    private boolean isAvailableForCurrentUser(OrganizationMenuItem menuItem) {
        if (menuItem.getSegmentsVisibility() != null && !menuItem.getSegmentsVisibility().isEmpty()) {
            HashMap<String, String> userSegments = GlobalUser.getInstance().getSegmentsAsMap();
            if (userSegments != null && !userSegments.isEmpty()) {
                for (String segment : menuItem.getSegmentsVisibility()) {
                    if (userSegments.containsKey(segment)) {
                        return true;
                    }
                }
                return false;
            } else
                return true;
        } else
            return true;
    }

    /**
     * The visibility window is checked against the device clock, with both bounds inclusive, and a
     * missing bound leaves that side open. For example, with start 1000 and end 2000 after
     * AppDate.getCorrectDate, a current time of 2000 shows the item and 2001 hides it.
     */
    private boolean isAvailableToShowIt(OrganizationMenuItem menuItem) {
        if (menuItem.getVisibilityDateStart() == null && menuItem.getVisibilityDateEnd() == null) {
            return true;
        } else if (menuItem.getVisibilityDateStart() != null && menuItem.getVisibilityDateEnd() != null) {
            long startDate = AppDate.getCorrectDate(menuItem.getVisibilityDateStart());
            long endDate = AppDate.getCorrectDate(menuItem.getVisibilityDateEnd());
            long phoneDate = System.currentTimeMillis();
            return phoneDate >= startDate && phoneDate <= endDate;
        } else if (menuItem.getVisibilityDateStart() != null && menuItem.getVisibilityDateEnd() == null) {
            long startDate = AppDate.getCorrectDate(menuItem.getVisibilityDateStart());
            long phoneDate = System.currentTimeMillis();
            return phoneDate >= startDate;
        } else if (menuItem.getVisibilityDateStart() == null && menuItem.getVisibilityDateEnd() != null) {
            long endDate = AppDate.getCorrectDate(menuItem.getVisibilityDateEnd());
            long phoneDate = System.currentTimeMillis();
            return phoneDate <= endDate;
        } else {
            return true;
        }
    }

    /**
     * The sign in/out entry always uses its fixed MenuOption title. Otherwise the title comes from
     * the first of these that is not empty: a translation that exactly matches the full locale
     * code, then one whose code contains the language part, then the MenuOption default title for
     * the type, then the organization title. The entry's own title is the last fallback, and also
     * the only source for entries without an organization item.
     */
    protected static String getMenuItemTitle(MenuEntry menuEntry) {
        String menuTitle = null;
        String fullLocaleCode = AppLocale.getInstance().getLocaleCode();
        String localeCode = AppLocale.getInstance().getLocaleLanguage();
        OrganizationMenuItem organizationItem = menuEntry.getOrganizationMenuItem();
        if (menuEntry.getType().equals(MenuOption.MENU_SIGN_IN_OUT.getMenuType())) {
            return MenuOption.MENU_SIGN_IN_OUT.getMenuTitle();
        } else if (organizationItem != null) {
            if (organizationItem.getTitleTranslations() != null && !organizationItem.getTitleTranslations().isEmpty()) {
                for (StringTranslation stringTranslation : organizationItem.getTitleTranslations()) {
                    if (stringTranslation.getLangCode() != null && stringTranslation.getLangCode().equals(fullLocaleCode)) {
                        menuTitle = stringTranslation.getLangValue();
                        break;
                    }
                }
            }
            if (TextUtils.isEmpty(menuTitle)) {
                if (organizationItem.getTitleTranslations() != null && !organizationItem.getTitleTranslations().isEmpty()) {
                    for (StringTranslation stringTranslation : organizationItem.getTitleTranslations()) {
                        // contains gives a partial match, so any code that includes the language
                        // text is accepted, and the first such translation in list order wins.
                        if (stringTranslation.getLangCode() != null && stringTranslation.getLangCode().contains(localeCode)) {
                            menuTitle = stringTranslation.getLangValue();
                            break;
                        }
                    }
                }
            }
            if (TextUtils.isEmpty(menuTitle)) {
                MenuOption menuOption = MenuOption.getMenuOptionByType(organizationItem.getType());
                if (menuOption != null && !TextUtils.isEmpty(menuOption.getMenuTitle())) {
                    menuTitle = menuOption.getMenuTitle();
                } else {
                    menuTitle = organizationItem.getTitle();
                }
            }
        }
        if (TextUtils.isEmpty(menuTitle)) {
            menuTitle = menuEntry.getTitle();
        }
        return menuTitle;
    }

    /**
     * With a remote icon URL the image is downloaded and decoded through blocking network reads,
     * so this must run off the main thread. Any exception, from a bad URL or a failed connection,
     * is logged and the entry's local icon is returned. Entries without an organization item or
     * icon URL get the local icon directly.
     */
    protected static Drawable getMenuItemIcon(MenuEntry menuEntry) {
        try {
            if (menuEntry.getOrganizationMenuItem() != null && menuEntry.getOrganizationMenuItem().getIcon() != null) {
                URL url = new URL(menuEntry.getOrganizationMenuItem().getIcon());
                // Firebase Performance wraps the connection, so the download is recorded as a
                // network trace.
                URLConnection connection = (URLConnection) FirebasePerfUrlConnection.instrument(url.openConnection());
                return ImageUtils.bitmap2Drawable(BitmapFactory.decodeStream(connection.getInputStream()));
            } else {
                return menuEntry.getIcon();
            }
        } catch (Exception e) {
            LogUtils.e(e);
            return menuEntry.getIcon();
        }
    }

    /**
     * A null on either side counts as changed, so the first sync always rebuilds. Items are keyed
     * by id in insertion order, and a repeated id keeps its first position. Different counts mean
     * a change, and equal counts are compared position by position: old ids [1,2,3] against new
     * [1,3,2] returns true at index 1. Titles and icons are not compared, so a renamed item with
     * the same id triggers no update.
     */
    public boolean shouldUpdateMenu(Menu oldMenu, Menu newMenu) {
        if (oldMenu != null && newMenu != null) {
            LinkedHashMap<Integer, MenuItem> oldItems = new LinkedHashMap<>();
            for (int i = 0; i < oldMenu.size(); i++) {
                MenuItem item = oldMenu.getItem(i);
                oldItems.put(item.getItemId(), item);
            }
            LinkedHashMap<Integer, MenuItem> newItems = new LinkedHashMap<>();
            for (int i = 0; i < newMenu.size(); i++) {
                MenuItem item = newMenu.getItem(i);
                newItems.put(item.getItemId(), item);
            }
            if (oldItems.size() != newItems.size()) {
                return true;
            } else {
                List<MenuItem> oldMenuItems = new ArrayList<>(oldItems.values());
                List<MenuItem> newMenuItems = new ArrayList<>(newItems.values());
                for (int i = 0; i < oldMenuItems.size(); i++) {
                    MenuItem oldValue = oldMenuItems.get(i);
                    MenuItem newValue = newMenuItems.get(i);
                    if (oldValue.getItemId() != newValue.getItemId()) {
                        return true;
                    }
                }
                // Every position matches at this point, so the two key sets are the same and this
                // yields false.
                return !oldItems.keySet().equals(newItems.keySet());
            }
        } else {
            return true;
        }
    }

    /**
     * Compares the active color, the inactive color and the logo flag. Any difference means the
     * bar style must be reapplied.
     */
    public boolean shouldUpdateMenuStyle(OrganizationMenuSettings oldSettings, OrganizationMenuSettings newSettings) {
        String oldActiveColor = oldSettings != null ? oldSettings.getActiveColor() : null;
        String oldInactiveColor = oldSettings != null ? oldSettings.getInactiveColor() : null;
        // A missing logo flag reads as false, but missing settings give null. Going from null
        // settings to settings with no colors therefore still counts as a change through the logo
        // flag alone (null against false).
        Boolean oldDisableLogo = oldSettings != null ? BooleanUtils.read(oldSettings.isLogoDisabled(), false) : null;

        String newActiveColor = newSettings != null ? newSettings.getActiveColor() : null;
        String newInactiveColor = newSettings != null ? newSettings.getInactiveColor() : null;
        Boolean newDisableLogo = newSettings != null ? BooleanUtils.read(newSettings.isLogoDisabled(), false) : null;

        if (!Objects.equals(oldActiveColor, newActiveColor)) {
            return true;
        } else if (!Objects.equals(oldInactiveColor, newInactiveColor)) {
            return true;
        } else {
            return !Objects.equals(oldDisableLogo, newDisableLogo);
        }
    }

}
