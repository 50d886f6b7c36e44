/*
 * Builds and holds the side navigation menu the same way as the bottom bar, but with a longer
 * default list, dividers kept as entries and an optional branding entry. getPreparedEntries uses
 * the server items when the response list is non-empty and a fixed default set otherwise, stores
 * the resulting map of MenuEntry keyed by menu item id, and returns it. getMenu turns a map into
 * an Android Menu, putting dividers and the branding entry in their own groups.
 * getActionByMenuItemId resolves a selected id against the stored map to the Fragment that the
 * entry's MenuOption produces, so getPreparedEntries must run before selections are resolved.
 */
package com.telranor.sso.gui.screens.main.menu.config.side;

import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_CASHLESS;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_DIGI_FOOD;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_INFO;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_INVITE;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_MAP;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_MY_TICKETS;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_NEWS;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_PARTNERS;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_PHOTOS;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_POWERED;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_RANKING;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_REWARDS;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_ROASTERS;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_SETTINGS;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_SNACK;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_STORE;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_TICKETS;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_VOGO;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_WEB_TV;

import android.text.TextUtils;
import android.view.Menu;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;

import com.telranor.sdk.model.OrganizationMenuItem;
import com.telranor.sso.AppApplication;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.screens.main.menu.config.MenuConfig;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.gui.screens.main.menu.model.MenuEntry;
import com.telranor.sso.gui.screens.main.menu.util.MenuIndexAbleMap;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class SideMenuConfig extends MenuConfig {

    /**
     * Last prepared map. getPreparedEntries assigns a newly built map here rather than editing
     * this one, so a map returned earlier and already rendered into a Menu is not changed by a
     * later preparation.
     */
    private MenuIndexAbleMap<Integer, MenuEntry> entries = new MenuIndexAbleMap<>();

    /**
     * Returns the one instance created by the Loader holder; the private constructor keeps other
     * code from creating a second instance with its own entries.
     */
    public static SideMenuConfig getInstance() {
        return Loader.INSTANCE;
    }

    private SideMenuConfig() {}

    /**
     * Only null and empty lists fall back to the defaults. A non-empty response whose items are
     * all filtered out or of unknown type yields an empty map, or one holding only the branding
     * entry when branding is enabled; unlike the bottom bar, no fixed entry is appended after the
     * server items.
     */
    public MenuIndexAbleMap<Integer, MenuEntry> getPreparedEntries(@Nullable List<OrganizationMenuItem> response) {
        // If there is a non-empty server response, parse its entries.
        if (response != null && !response.isEmpty()) {
            this.entries = getServerEntries(response);
            LogUtils.i("Menu: SecondaryMenu:\nServer entries.");

        } else { // Otherwise, fallback to default entries.
            this.entries = getDefaultEntries();
            LogUtils.i("Menu: SecondaryMenu:\nDefault entries.");
        }

        return this.entries;
    }

    /**
     * Each default entry is built only from its MenuOption, with a null URL, the in-app web view
     * flag false and no server item, and is keyed by the option's own menu item id. No key here is
     * computed, so two options sharing a menu item id would land on the same key.
     */
    private MenuIndexAbleMap<Integer, MenuEntry> getDefaultEntries() {
        MenuIndexAbleMap<Integer, MenuEntry> result = new MenuIndexAbleMap<>();
        // The id appears twice, once as the key and once inside the entry. getMenu and
        // getActionByMenuItemId use only the key, so if one is changed the other must change with
        // it.
        result.put(
                MENU_TICKETS.getMenuItemId(),
                new MenuEntry(
                        MENU_TICKETS.getMenuItemId(),
                        MENU_TICKETS.getMenuType(),
                        MENU_TICKETS.getMenuTitle(),
                        MENU_TICKETS.getMenuIcon(),
                        null,
                        MENU_TICKETS.isCheckAble(),
                        false,
                        MENU_TICKETS,
                        null
                )
        );
        result.put(
                MENU_CASHLESS.getMenuItemId(),
                new MenuEntry(
                        MENU_CASHLESS.getMenuItemId(),
                        MENU_CASHLESS.getMenuType(),
                        MENU_CASHLESS.getMenuTitle(),
                        MENU_CASHLESS.getMenuIcon(),
                        null,
                        MENU_CASHLESS.isCheckAble(),
                        false,
                        MENU_CASHLESS,
                        null
                )
        );
        result.put(
                MENU_STORE.getMenuItemId(),
                new MenuEntry(
                        MENU_STORE.getMenuItemId(),
                        MENU_STORE.getMenuType(),
                        MENU_STORE.getMenuTitle(),
                        MENU_STORE.getMenuIcon(),
                        null,
                        MENU_STORE.isCheckAble(),
                        false,
                        MENU_STORE,
                        null
                )
        );
        result.put(
                MENU_RANKING.getMenuItemId(),
                new MenuEntry(
                        MENU_RANKING.getMenuItemId(),
                        MENU_RANKING.getMenuType(),
                        MENU_RANKING.getMenuTitle(),
                        MENU_RANKING.getMenuIcon(),
                        null,
                        MENU_RANKING.isCheckAble(),
                        false,
                        MENU_RANKING,
                        null
                )
        );
        result.put(
                MENU_WEB_TV.getMenuItemId(),
                new MenuEntry(
                        MENU_WEB_TV.getMenuItemId(),
                        MENU_WEB_TV.getMenuType(),
                        MENU_WEB_TV.getMenuTitle(),
                        MENU_WEB_TV.getMenuIcon(),
                        null,
                        MENU_WEB_TV.isCheckAble(),
                        false,
                        MENU_WEB_TV,
                        null
                )
        );
        result.put(
                MENU_NEWS.getMenuItemId(),
                new MenuEntry(
                        MENU_NEWS.getMenuItemId(),
                        MENU_NEWS.getMenuType(),
                        MENU_NEWS.getMenuTitle(),
                        MENU_NEWS.getMenuIcon(),
                        null,
                        MENU_NEWS.isCheckAble(),
                        false,
                        MENU_NEWS,
                        null
                )
        );
        result.put(
                MENU_REWARDS.getMenuItemId(),
                new MenuEntry(
                        MENU_REWARDS.getMenuItemId(),
                        MENU_REWARDS.getMenuType(),
                        MENU_REWARDS.getMenuTitle(),
                        MENU_REWARDS.getMenuIcon(),
                        null,
                        MENU_REWARDS.isCheckAble(),
                        false,
                        MENU_REWARDS,
                        null
                )
        );
        result.put(
                MENU_ROASTERS.getMenuItemId(),
                new MenuEntry(
                        MENU_ROASTERS.getMenuItemId(),
                        MENU_ROASTERS.getMenuType(),
                        MENU_ROASTERS.getMenuTitle(),
                        MENU_ROASTERS.getMenuIcon(),
                        null,
                        MENU_ROASTERS.isCheckAble(),
                        false,
                        MENU_ROASTERS,
                        null
                )
        );
        result.put(
                MENU_INFO.getMenuItemId(),
                new MenuEntry(
                        MENU_INFO.getMenuItemId(),
                        MENU_INFO.getMenuType(),
                        MENU_INFO.getMenuTitle(),
                        MENU_INFO.getMenuIcon(),
                        null,
                        MENU_INFO.isCheckAble(),
                        false,
                        MENU_INFO,
                        null
                )
        );
        result.put(
                MENU_PHOTOS.getMenuItemId(),
                new MenuEntry(
                        MENU_PHOTOS.getMenuItemId(),
                        MENU_PHOTOS.getMenuType(),
                        MENU_PHOTOS.getMenuTitle(),
                        MENU_PHOTOS.getMenuIcon(),
                        null,
                        MENU_PHOTOS.isCheckAble(),
                        false,
                        MENU_PHOTOS,
                        null
                )
        );
        result.put(
                MENU_PARTNERS.getMenuItemId(),
                new MenuEntry(
                        MENU_PARTNERS.getMenuItemId(),
                        MENU_PARTNERS.getMenuType(),
                        MENU_PARTNERS.getMenuTitle(),
                        MENU_PARTNERS.getMenuIcon(),
                        null,
                        MENU_PARTNERS.isCheckAble(),
                        false,
                        MENU_PARTNERS,
                        null
                )
        );
        result.put(
                MENU_MY_TICKETS.getMenuItemId(),
                new MenuEntry(
                        MENU_MY_TICKETS.getMenuItemId(),
                        MENU_MY_TICKETS.getMenuType(),
                        MENU_MY_TICKETS.getMenuTitle(),
                        MENU_MY_TICKETS.getMenuIcon(),
                        null,
                        MENU_MY_TICKETS.isCheckAble(),
                        false,
                        MENU_MY_TICKETS,
                        null
                )
        );
        result.put(
                MENU_MAP.getMenuItemId(),
                new MenuEntry(
                        MENU_MAP.getMenuItemId(),
                        MENU_MAP.getMenuType(),
                        MENU_MAP.getMenuTitle(),
                        MENU_MAP.getMenuIcon(),
                        null,
                        MENU_MAP.isCheckAble(),
                        false,
                        MENU_MAP,
                        null
                )
        );
        result.put(
                MENU_VOGO.getMenuItemId(),
                new MenuEntry(
                        MENU_VOGO.getMenuItemId(),
                        MENU_VOGO.getMenuType(),
                        MENU_VOGO.getMenuTitle(),
                        MENU_VOGO.getMenuIcon(),
                        null,
                        MENU_VOGO.isCheckAble(),
                        false,
                        MENU_VOGO,
                        null
                )
        );
        result.put(
                MENU_SNACK.getMenuItemId(),
                new MenuEntry(
                        MENU_SNACK.getMenuItemId(),
                        MENU_SNACK.getMenuType(),
                        MENU_SNACK.getMenuTitle(),
                        MENU_SNACK.getMenuIcon(),
                        null,
                        MENU_SNACK.isCheckAble(),
                        false,
                        MENU_SNACK,
                        null
                )
        );
        result.put(
                MENU_DIGI_FOOD.getMenuItemId(),
                new MenuEntry(
                        MENU_DIGI_FOOD.getMenuItemId(),
                        MENU_DIGI_FOOD.getMenuType(),
                        MENU_DIGI_FOOD.getMenuTitle(),
                        MENU_DIGI_FOOD.getMenuIcon(),
                        null,
                        MENU_DIGI_FOOD.isCheckAble(),
                        false,
                        MENU_DIGI_FOOD,
                        null
                )
        );
        result.put(
                MENU_INVITE.getMenuItemId(),
                new MenuEntry(
                        MENU_INVITE.getMenuItemId(),
                        MENU_INVITE.getMenuType(),
                        MENU_INVITE.getMenuTitle(),
                        MENU_INVITE.getMenuIcon(),
                        null,
                        MENU_INVITE.isCheckAble(),
                        false,
                        MENU_INVITE,
                        null
                )
        );
        result.put(
                MENU_SETTINGS.getMenuItemId(),
                new MenuEntry(
                        MENU_SETTINGS.getMenuItemId(),
                        MENU_SETTINGS.getMenuType(),
                        MENU_SETTINGS.getMenuTitle(),
                        MENU_SETTINGS.getMenuIcon(),
                        null,
                        MENU_SETTINGS.isCheckAble(),
                        false,
                        MENU_SETTINGS,
                        null
                )
        );

        // The branding entry is added last and only when the organization's branding flag is on.
        // The flag is read on every preparation, so a change takes effect the next time
        // getPreparedEntries runs.
        if (GlobalOrganization.getInstance().isBfanBrandingEnabled()) {
            result.put(
                    MENU_POWERED.getMenuItemId(),
                    new MenuEntry(
                            MENU_POWERED.getMenuItemId(),
                            MENU_POWERED.getMenuType(),
                            MENU_POWERED.getMenuTitle(),
                            MENU_POWERED.getMenuIcon(),
                            null,
                            MENU_POWERED.isCheckAble(),
                            false,
                            MENU_POWERED,
                            null
                    )
            );
        }

        return result;
    }

    /**
     * Differs from the bottom bar's server parsing in two ways: divider items are kept as entries,
     * and no More entry is appended. The only fixed addition is the branding entry.
     */
    private MenuIndexAbleMap<Integer, MenuEntry> getServerEntries(@NonNull List<OrganizationMenuItem> response) {
        MenuIndexAbleMap<Integer, MenuEntry> result = new MenuIndexAbleMap<>();

        // Prepare the list of menu entries, keeping only those that pass the filter:
        List<OrganizationMenuItem> items = getFilteredEntries(response);

        for (OrganizationMenuItem item : items) {
            // Find entry:
            MenuOption option = MenuOption.getMenuOptionByType(item.getType());
            // An item whose type matches no MenuOption has no action to run, so it is dropped here
            // and never reaches the menu or the action lookup.
            if (option == null) {
                continue; // for item, ignore entries that do not have defined behaviours.
            }

            // Keys follow the bottom bar's rule: a URL item with a non-empty URL uses the absolute
            // URL hash, a divider uses the absolute hash of its server id, and any other item uses
            // its option's fixed id. Because dividers are kept here, two dividers with distinct
            // server ids get distinct keys. A divider without an id gets a random UUID hash, so
            // its key differs between preparations.
            String type = item.getType() != null ? item.getType() : "";

            // Calculate id
            int id = type.equals(MenuOption.MENU_URL.getMenuType()) && !TextUtils.isEmpty(item.getUrl()) ?
                    Math.abs(item.getUrl().hashCode()) :
                    type.equals(MenuOption.MENU_DIVIDER.getMenuType()) ?
                    Math.abs(item.getId() != null ? item.getId().hashCode() : UUID.randomUUID().hashCode()) :
                    option.getMenuItemId();

            // Read if this should open inside the app or not:
            boolean shouldOpenInApp = BooleanUtils.read(item.getSsoWebView());

            // The stored URL comes from AppTranslate.getTranslatedValue over the item's URL
            // translations and raw URL, not from the raw URL alone. The server item is kept on the
            // entry for its action to read.
            result.put(id,
                    new MenuEntry(
                            id,
                            option.getMenuType(),
                            option.getMenuTitle(),
                            option.getMenuIcon(),
                            AppTranslate.getTranslatedValue(item.getUrlTranslations(), item.getUrl()),
                            option.isCheckAble(),
                            shouldOpenInApp,
                            option,
                            item
                    ));
        }

        // Branding is appended after the server items whatever the server sent. It is keyed by
        // MENU_POWERED's fixed id, the same key a server item resolving to that option would get.
        if (GlobalOrganization.getInstance().isBfanBrandingEnabled()) {
            result.put(
                    MENU_POWERED.getMenuItemId(),
                    new MenuEntry(
                            MENU_POWERED.getMenuItemId(),
                            MENU_POWERED.getMenuType(),
                            MENU_POWERED.getMenuTitle(),
                            MENU_POWERED.getMenuIcon(),
                            null,
                            MENU_POWERED.isCheckAble(),
                            false,
                            MENU_POWERED,
                            null
                    )
            );
        }

        return result;
    }

    /**
     * There is no null check, unlike the bottom bar's version. The map, every value in it and each
     * entry's type must be non-null, or the calls below throw NullPointerException.
     */
    public Menu getMenu(@NonNull final MenuIndexAbleMap<Integer, MenuEntry> entries) {
        Menu menu = new MenuBuilder(AppApplication.Companion.getInstance());

        for (Map.Entry<Integer, MenuEntry> entry : entries.entrySet()) {
            int id = entry.getKey();
            MenuEntry item = entry.getValue();

            // The first argument is the group id: dividers go to group 2, the branding entry to
            // group 1 and everything else to group 0, so those kinds can be told apart by group.
            // Order is 0 for all, so items keep the map's iteration order. A divider lands in
            // group 2 even though its key came from a hash.
            menu.add(item.getType().equals(MenuOption.MENU_DIVIDER.getMenuType()) ? 2 : // Is a divider?
                    item.getType().equals(MenuOption.MENU_POWERED.getMenuType()) ? 1 : // Is the branding entry?
                            0,
            id,
            0,
            getMenuItemTitle(item))
                    .setIcon(getMenuItemIcon(item))
                    .setCheckable(item.isCheckAble());
        }

        return menu;
    }

    /**
     * Resolves against the map stored by the last getPreparedEntries call, returning the Fragment
     * from the first entry whose key equals the selected id, or null when none does. A divider
     * with a random key matches only while the map that produced the menu is still the stored one.
     */
    public Fragment getActionByMenuItemId(@NonNull final AppCompatActivity activity, int selectedMenuId) {
        Fragment result = null;

        for (Map.Entry<Integer, MenuEntry> entry : getEntries().entrySet()) {
            int id = entry.getKey();
            MenuEntry item = entry.getValue();

            if (id == selectedMenuId) {
                // onAction receives the full entry, so the translated URL, in-app flag and server
                // item reach the option; default entries carry null for both the URL and the
                // server item.
                result = item.getMenuOption().onAction(item, activity);
                break;
            }
        }

        return result;
    }

    /**
     * Returns the stored map itself, not a copy, so changes a caller makes show up in later
     * getActionByMenuItemId lookups.
     */
    public MenuIndexAbleMap<Integer, MenuEntry> getEntries() {
        return entries;
    }

    /**
     * Holder for lazy creation: INSTANCE is built when Loader is first initialized, which happens
     * on the first getInstance call.
     */
    private static class Loader {
        static final SideMenuConfig INSTANCE = new SideMenuConfig();
    }
}
