/*
 * Builds and holds the bottom navigation menu. getPreparedEntries turns the server's organization
 * menu items into a map of MenuEntry keyed by menu item id, or uses a fixed default set when the
 * list is null or empty, and stores that map as the current entries. getMenu renders a map into an
 * Android Menu. getActionByMenuItemId maps a selected item id back to its entry and asks the
 * entry's MenuOption for the Fragment. That lookup reads the stored map, so getPreparedEntries
 * must run before a selection is resolved.
 */
package com.telranor.sso.gui.screens.main.menu.config.bottom;

import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_EVENTS;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_GAMES;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_HOME;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_MORE;
import static com.telranor.sso.gui.screens.main.menu.config.MenuOption.MENU_SOCIAL;

import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;

import com.telranor.sdk.model.OrganizationMenuItem;
import com.telranor.sso.AppApplication;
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

public class BottomMenuConfig extends MenuConfig {

    /**
     * Current entries, replaced as a whole by each getPreparedEntries call and read by getEntries
     * and getActionByMenuItemId; until the first call it is empty, so every lookup returns null.
     */
    private MenuIndexAbleMap<Integer, MenuEntry> entries = new MenuIndexAbleMap<>();

    private BottomMenuConfig() { }

    /**
     * The single instance lives in the Loader holder, whose static initializer the JVM runs on the
     * first call here, so all callers share the same stored entries.
     */
    public static BottomMenuConfig getInstance() {
        return Loader.INSTANCE;
    }

    /**
     * The list is checked only for null or emptiness; a non-empty list whose items are all
     * filtered out or of unknown type still takes the server path and yields a map holding only
     * the More entry.
     */
    public MenuIndexAbleMap<Integer, MenuEntry> getPreparedEntries(@Nullable List<OrganizationMenuItem> response) {
        // If there is a non-empty server response, parse its entries.
        if (response != null && !response.isEmpty()) {
            this.entries = getServerEntries(response);
            LogUtils.i("Menu: PrimaryMenu:\nServer entries.");

        } else { // Otherwise, fallback to default entries.
            this.entries = getDefaultEntries();
            LogUtils.i("Menu: PrimaryMenu:\nDefault entries.");
        }

        return this.entries;
    }

    /**
     * Fallback of Home, Events, Social, Games and More, each built only from its MenuOption
     * constants with a null URL, the in-app flag false and a null server item.
     */
    private MenuIndexAbleMap<Integer, MenuEntry> getDefaultEntries() {
        MenuIndexAbleMap<Integer, MenuEntry> result = new MenuIndexAbleMap<>();
        result.put(
                MENU_HOME.getMenuItemId(),
                new MenuEntry(
                        MENU_HOME.getMenuItemId(),
                        MENU_HOME.getMenuType(),
                        MENU_HOME.getMenuTitle(),
                        MENU_HOME.getMenuIcon(),
                        null,
                        MENU_HOME.isCheckAble(),
                        false,
                        MENU_HOME,
                        null
                )
        );
        result.put(
                MENU_EVENTS.getMenuItemId(),
                new MenuEntry(
                        MENU_EVENTS.getMenuItemId(),
                        MENU_EVENTS.getMenuType(),
                        MENU_EVENTS.getMenuTitle(),
                        MENU_EVENTS.getMenuIcon(),
                        null,
                        MENU_EVENTS.isCheckAble(),
                        false,
                        MENU_EVENTS,
                        null
                )
        );
        result.put(
                MENU_SOCIAL.getMenuItemId(),
                new MenuEntry(
                        MENU_SOCIAL.getMenuItemId(),
                        MENU_SOCIAL.getMenuType(),
                        MENU_SOCIAL.getMenuTitle(),
                        MENU_SOCIAL.getMenuIcon(),
                        null,
                        MENU_SOCIAL.isCheckAble(),
                        false,
                        MENU_SOCIAL,
                        null
                )
        );
        result.put(
                MENU_GAMES.getMenuItemId(),
                new MenuEntry(
                        MENU_GAMES.getMenuItemId(),
                        MENU_GAMES.getMenuType(),
                        MENU_GAMES.getMenuTitle(),
                        MENU_GAMES.getMenuIcon(),
                        null,
                        MENU_GAMES.isCheckAble(),
                        false,
                        MENU_GAMES,
                        null
                )
        );
        result.put(
                MENU_MORE.getMenuItemId(),
                new MenuEntry(
                        MENU_MORE.getMenuItemId(),
                        MENU_MORE.getMenuType(),
                        MENU_MORE.getMenuTitle(),
                        MENU_MORE.getMenuIcon(),
                        null,
                        MENU_MORE.isCheckAble(),
                        false,
                        MENU_MORE,
                        null
                )
        );

        return result;
    }

    /**
     * Each filtered item is resolved to a MenuOption by type; items with no option are dropped and
     * dividers are never added. After the loop the default More entry is put under MENU_MORE's
     * fixed id, so the result holds a More entry whatever the server sent.
     */
    private MenuIndexAbleMap<Integer, MenuEntry> getServerEntries(@NonNull List<OrganizationMenuItem> response) {
        MenuIndexAbleMap<Integer, MenuEntry> result = new MenuIndexAbleMap<>();

        // Prepare the list of menu entries, keeping only those that pass the filter:
        List<OrganizationMenuItem> items = getFilteredEntries(response);

        for (OrganizationMenuItem item : items) {
            // Find entry:
            MenuOption option = MenuOption.getMenuOptionByType(item.getType());
            if (option == null) {
                continue; // for item, ignore entries that do not have defined behaviours.
            }

            // The type is made non-null for the equals checks. Id rule: a URL item with a
            // non-empty URL takes the absolute hash of the URL, so "abc" gives 96354 and two items
            // with the same URL share a key; a divider takes the absolute hash of its server id,
            // or of a random UUID when that id is null; anything else, including a URL item with
            // an empty URL, takes the option's fixed id.
            String type = item.getType() != null ? item.getType() : "";

            // Calculate id
            int id = type.equals(MenuOption.MENU_URL.getMenuType()) && !TextUtils.isEmpty(item.getUrl()) ?
                    Math.abs(item.getUrl().hashCode()) :
                    type.equals(MenuOption.MENU_DIVIDER.getMenuType()) ?
                    Math.abs(item.getId() != null ? item.getId().hashCode() : UUID.randomUUID().hashCode()) :
                    option.getMenuItemId();

            // Read if this should open inside the app or not:
            boolean shouldOpenInApp = BooleanUtils.read(item.getSsoWebView());

            // Compared by menu item id, so divider items are skipped after their id is computed
            // and the bottom bar shows no separators.
            if (option.getMenuItemId() != MenuOption.MENU_DIVIDER.getMenuItemId()) {
                result.put(
                        id,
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
                        )
                );
            }
        }

        // More is a fixed option,
        // so if it is missing from the entries, we will add it manually by default.
        result.put(
                MENU_MORE.getMenuItemId(),
                new MenuEntry(
                        MENU_MORE.getMenuItemId(),
                        MENU_MORE.getMenuType(),
                        MENU_MORE.getMenuTitle(),
                        MENU_MORE.getMenuIcon(),
                        null,
                        MENU_MORE.isCheckAble(),
                        false,
                        MENU_MORE,
                        null)
        );

        return result;
    }

    /**
     * A null map gives an empty menu and null values are skipped; the MenuBuilder is built on the
     * AppApplication instance, not an activity.
     */
    public Menu getMenu(MenuIndexAbleMap<Integer, MenuEntry> entries) {
        Menu menu;

        menu = new MenuBuilder(AppApplication.Companion.getInstance());

        if (entries != null) {
            for (Map.Entry<Integer, MenuEntry> entry : entries.entrySet()) {
                int id = entry.getKey();
                MenuEntry item = entry.getValue();
                if (item != null) {
                    // Group Menu.NONE and order 0 for every item, so items keep the map's
                    // iteration order; the item id is the map key that getActionByMenuItemId later
                    // matches.
                    MenuItem newItem = menu.add(
                            Menu.NONE,
                            id,
                            0,
                            getMenuItemTitle(item)
                    );

                    newItem.setIcon(getMenuItemIcon(item)).setCheckable(item.isCheckAble());
                }
            }
        }

        return menu;
    }

    /**
     * Walks the stored entries, not a caller's map, and stops at the first key equal to the
     * selected id; returns null when none matches, such as before getPreparedEntries has run.
     */
    public Fragment getActionByMenuItemId(@NonNull final AppCompatActivity activity, int selectedMenuId) {
        Fragment result = null;

        for (Map.Entry<Integer, MenuEntry> entry : getEntries().entrySet()) {
            int id = entry.getKey();
            MenuEntry item = entry.getValue();

            if (id == selectedMenuId) {
                // The entry's own MenuOption decides what to open and receives the entry, with its
                // URL, flags and server item.
                result = item.getMenuOption().onAction(item, activity);
                break;
            }
        }

        return result;
    }

    public MenuIndexAbleMap<Integer, MenuEntry> getEntries() {
        return entries;
    }

    private static class Loader {
        static final BottomMenuConfig INSTANCE = new BottomMenuConfig();
    }
}
