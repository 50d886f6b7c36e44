/*
 * Turns server organization menu items into a map of MenuEntry objects keyed by menu item id,
 * renders such a map into an Android Menu with tinted icons, and resolves a clicked item id back
 * to a Fragment. One lazily created instance keeps the last prepared map, and
 * getActionByMenuItemId searches only that stored map. When getMenu is given the prepared map,
 * each key chosen in prepareItem becomes the Menu item id, which is what links a click back to its
 * entry.
 */
package com.telranor.sso.gui.screens.main.menu.config.stadium;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.Menu;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.fragment.app.Fragment;
import androidx.palette.graphics.Palette;

import com.telranor.sdk.model.OrganizationMenuItem;
import com.telranor.sso.AppApplication;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.screens.main.menu.config.MenuConfig;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.gui.screens.main.menu.model.MenuEntry;
import com.telranor.sso.gui.screens.main.menu.util.MenuIndexAbleMap;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ImageUtils;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public class StadiumMenuConfig extends MenuConfig {
    private StadiumMenuConfig() {
        entries = new MenuIndexAbleMap<>();
    }

    public static StadiumMenuConfig getInstance() {
        return StadiumMenuConfig.Loader.INSTANCE;
    }

    /**
     * Holder class: the JVM initializes it once, on the first getInstance call, so the instance is
     * created lazily and concurrent first calls get the same object.
     */
    private static class Loader {
        static final StadiumMenuConfig INSTANCE = new StadiumMenuConfig();
    }

    /**
     * Has no initializer, so the empty map set in the constructor stays until a non-empty list
     * reaches getPreparedEntries.
     */
    private MenuIndexAbleMap<Integer, MenuEntry> entries;

    /**
     * The parameter shadows the field, hence this.entries. A null or empty list keeps the previous
     * map, so an empty server response leaves the last menu in place.
     */
    public MenuIndexAbleMap<Integer, MenuEntry> getPreparedEntries(List<OrganizationMenuItem> entries) {
        if (entries != null && !entries.isEmpty()) {
            this.entries = getServerEntries(entries);
        }

        return this.entries;
    }

    private MenuIndexAbleMap<Integer, MenuEntry> getServerEntries(List<OrganizationMenuItem> entries) {
        MenuIndexAbleMap<Integer, MenuEntry> finalEntries = new MenuIndexAbleMap<>();
        List<OrganizationMenuItem> filteredEntries = getFilteredEntries(entries);

        filteredEntries.forEach(entry -> this.prepareItem(entry, finalEntries));

        return finalEntries;
    }

    /**
     * Items whose type maps to no MenuOption are dropped. Any item other than a URL item with a
     * URL or a divider uses the option's fixed item id, so two entries of the same such option
     * share one key.
     */
    private void prepareItem(OrganizationMenuItem entry, MenuIndexAbleMap<Integer, MenuEntry> finalEntries) {
        MenuOption option = MenuOption.getMenuOptionByType(entry.getType());

        if (option == null) {
            return;
        }

        String type = entry.getType() != null ? entry.getType() : "";
        int index;

        // Example: a URL item with URL "x" gets key Math.abs("x".hashCode()) = 120. Two items with
        // the same URL get the same key, and a URL item with an empty URL falls through to the
        // option's item id.
        if (type.equals(MenuOption.MENU_URL.getMenuType()) && !TextUtils.isEmpty(entry.getUrl())) {
            index = Math.abs(entry.getUrl().hashCode());
        } else if (type.equals(MenuOption.MENU_DIVIDER.getMenuType())) {
            // A divider without an id gets a random key that differs on every preparation; a
            // divider with an id keeps a stable key.
            index = Math.abs((entry.getId() != null ? entry.getId().hashCode() : UUID.randomUUID().hashCode()));
        } else {
            index = option.getMenuItemId();
        }

        // Title, icon, type and the checkable flag come from the MenuOption, not from the server
        // item; the URL comes from AppTranslate over the item's URL translations and raw URL.
        finalEntries.put(index, new MenuEntry(
                index,
                option.getMenuType(),
                option.getMenuTitle(),
                option.getMenuIcon(),
                AppTranslate.getTranslatedValue(entry.getUrlTranslations(), entry.getUrl()),
                option.isCheckAble(),
                BooleanUtils.read(entry.getSsoWebView()),
                option,
                entry
        ));

    }


    /**
     * Adds one item per non-null entry, in the map's iteration order, with the map key as item id
     * and group and order 0. A null map gives an empty menu.
     */
    public Menu getMenu(MenuIndexAbleMap<Integer, MenuEntry> indexAbleMap, int defaultColor) {
        Context context = AppApplication.Companion.getInstance();
        @SuppressLint("RestrictedApi") Menu menu = new MenuBuilder(context);

        if (indexAbleMap != null) {
            for (Map.Entry<Integer, MenuEntry> entry : indexAbleMap.entrySet()) {
                int index = entry.getKey();
                MenuEntry element = entry.getValue();
                if (element != null) {
                    // The icon is tinted with defaultColor when the RGB part of its dominant color
                    // is pure white or pure black, at any alpha, and kept otherwise. Example:
                    // 0x80000000 masks to 0, hex "0", so it is tinted; 0xFF3366CC masks to
                    // "3366cc" and keeps its colors.
                    Drawable drawable = getMenuItemIcon(element);
                    Bitmap bitmap = ImageUtils.drawable2Bitmap(drawable);
                    try {
                        Palette palette = new Palette.Builder(bitmap).generate();
                        // When Palette finds no swatch, defaultColor itself comes back and goes
                        // through the same test.
                        int dominantColor = palette.getDominantColor(defaultColor);
                        // Masking with 0xffffff drops alpha. A result of "0" is black and "ffffff"
                        // is white, whatever the transparency. The Color.WHITE check excludes opaque white,
                        // which the next branch tints anyway.
                        if (dominantColor != Color.WHITE && (Integer.toHexString(dominantColor & 0xffffff).equals("ffffff") || Integer.toHexString(dominantColor & 0xffffff).equals("0"))) {
                            DrawableCompat.setTint(drawable, defaultColor);
                        } else if (dominantColor == Color.WHITE) {
                            DrawableCompat.setTint(drawable, defaultColor);
                        }
                    } catch (Exception exception) {
                        // Any exception from palette generation falls back to the default tint, so
                        // the item still gets an icon.
                        DrawableCompat.setTint(drawable, defaultColor);
                    }

                    menu.add(0, index, 0, getMenuItemTitle(element))
                            .setIcon(drawable).setCheckable(element.isCheckAble());
                }
            }
        }

        return menu;
    }

    /**
     * Linear search for the key equal to the clicked id; returns null when nothing matches,
     * otherwise what the entry's MenuOption produces for this entry and activity.
     */
    public Fragment getActionByMenuItemId(BaseScreen<?, ?> activity, int index) {
        if (entries == null) {
            return null;
        }

        Fragment action = null;

        for (Map.Entry<Integer, MenuEntry> entry : entries.entrySet()) {
            int menuIndex = entry.getKey();
            MenuEntry menuEntry = entry.getValue();
            if (menuIndex == index) {
                action = menuEntry.getMenuOption().onAction(menuEntry, activity);
                break;
            }
        }

        return action;
    }
}
