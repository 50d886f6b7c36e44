/*
 * Holds one prepared menu item: its key, display data and the server item it came from. Most
 * fields are fixed at construction. When an organization item is given, the logged-access and
 * embedded flags are read from it, and the embedded flag can turn the checkable flag on.
 */
package com.telranor.sso.gui.screens.main.menu.model;

import android.graphics.drawable.Drawable;

import com.telranor.sdk.model.OrganizationMenuItem;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.utils.general.BooleanUtils;

public class MenuEntry {
    private final int id;
    private final String type;
    private final String title;
    private final Drawable icon;
    private final String url;
    private final MenuOption menuOption;
    private final OrganizationMenuItem organizationMenuItem;
    private final boolean ssoWeb;
    /**
     * Both stay false when no organization item is given.
     */
    private boolean loggedAccess;
    private boolean checkAble;
    private boolean useEmbeddedWeb;

    /**
     * index becomes id, which the menu configs use both as the map key and as the Menu item id.
     */
    public MenuEntry(int index, String type, String title, Drawable icon, String url, boolean checkAble, boolean ssoWeb, MenuOption option, OrganizationMenuItem organizationMenuItem) {
        this.id = index;
        this.type = type;
        this.title = title;
        this.icon = icon;
        this.url = url;
        this.checkAble = checkAble;
        this.ssoWeb = ssoWeb;
        this.menuOption = option;
        this.organizationMenuItem = organizationMenuItem;

        if (organizationMenuItem != null) {
            this.loggedAccess = BooleanUtils.read(organizationMenuItem.getLoggedAccess());
            this.useEmbeddedWeb = BooleanUtils.read(organizationMenuItem.getEmbedded());
            // Same as useEmbeddedWeb || checkAble, so an embedded item is always checkable.
            // Example: a non-checkable option with embedded true gives true; with embedded false
            // the option's value stays.
            this.checkAble = (useEmbeddedWeb && !this.checkAble) || checkAble;
        }
    }

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getTitle() {
        return title;
    }

    public Drawable getIcon() {
        return icon;
    }

    public String getUrl() {
        return url;
    }

    public boolean isCheckAble() {
        return checkAble;
    }

    public boolean isSsoWeb() {
        return ssoWeb;
    }

    public boolean isLoggedAccess() {
        return loggedAccess;
    }

    public boolean isUseEmbeddedWeb() {
        return useEmbeddedWeb;
    }

    public MenuOption getMenuOption() {
        return menuOption;
    }

    public OrganizationMenuItem getOrganizationMenuItem() {
        return organizationMenuItem;
    }
}
