/*
 * Builds the stadium services side menu from the organization's remote menu data. isAvailable
 * checks the globally held menus synchronously, while getMenuAsync fetches data through
 * FSGetMenusData, builds a Menu in an AppExecutor command with StadiumMenuConfig, and returns
 * settings and menu through StadiumCallback. Both asynchronous steps are tied to the same
 * LifecycleOwner.
 */
package com.telranor.sso.gui.screens.main.menu.stadium;

import android.view.Menu;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.OrganizationMenuItem;
import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sdk.model.OrganizationMenus;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.screens.main.menu.config.stadium.StadiumMenuConfig;
import com.telranor.sso.gui.screens.main.menu.model.MenuEntry;
import com.telranor.sso.gui.screens.main.menu.util.MenuIndexAbleMap;
import com.telranor.sso.logic.services.firebase.model.FSMenusData;
import com.telranor.sso.logic.services.firebase.operations.FSGetMenusData;
import com.telranor.sso.logic.services.firebase.operations.base.FSOperationCallback;
import com.telranor.sso.utils.executor.AppExecutor;

import java.util.ArrayList;
import java.util.List;

/**
 * Stadium services menu builder utility.
 */
@SuppressWarnings("unused")
public class StadiumMenu {

    /**
     * Lazy singleton: the JVM creates INSTANCE when Loader is first initialized, which happens on
     * the first call here and is thread-safe under class initialization rules.
     */
    public static StadiumMenu getInstance() {
        return Loader.INSTANCE;
    }

    /**
     * Checks if menu should be visible.
     *
     * @return Is menu available.
     */
    public boolean isAvailable() {
        final OrganizationMenus menus = GlobalOrganization.getInstance().getMenus();
        // A missing menus object or stadium list counts as empty, so the result is false instead
        // of an exception.
        final List<OrganizationMenuItem> items = menus != null && menus.getStadiumServices() != null ? menus.getStadiumServices() : new ArrayList<>();
        return !items.isEmpty();
    }

    public void getMenuAsync(@NonNull final LifecycleOwner lifecycleOwner, @ColorInt final int inactiveColor, @NonNull final StadiumCallback callback) {

        new FSGetMenusData(lifecycleOwner, new FSOperationCallback<FSMenusData>() {

            @Override
            public void onSuccess(final FSMenusData data) {
                // Settings and item list are extracted separately; either may be null even on
                // success, and both are captured for the command and callback.
                final OrganizationMenuSettings mMenuSettings = data != null && data.getMenusSettings() != null ? data.getMenusSettings().getStadiumServices() : null;

                final List<OrganizationMenuItem> menuList = data != null && data.getMenus() != null ? data.getMenus().getStadiumServices() : null;

                // The command prepares entries and builds the menu with the given inactive color;
                // the callback receives the captured settings with the command's menu, and the
                // throwable is not passed on.
                new AppExecutor.Builder<Menu>()
                        .withCommand(() -> {
                            MenuIndexAbleMap<Integer, MenuEntry> mMenuEntries = StadiumMenuConfig.getInstance().getPreparedEntries(menuList);
                            return StadiumMenuConfig.getInstance().getMenu(mMenuEntries, inactiveColor);
                        })
                        .withCallback((menu, throwable) -> callback.onReady(mMenuSettings, menu))
                        .withOwner(lifecycleOwner)
                        .execute();
            }
            @Override
            public void onFailed(final Throwable throwable) {
                // On failure both arguments are null, so StadiumCallback implementations must
                // handle a null menu and null settings.
                callback.onReady(null, null);
            }
        });

    }

    public interface StadiumCallback {

        void onReady(OrganizationMenuSettings settings, Menu menu);

    }

    private static class Loader {
        static final StadiumMenu INSTANCE = new StadiumMenu();
    }

}
