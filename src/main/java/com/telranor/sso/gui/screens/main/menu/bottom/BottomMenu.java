/*
 * Keeps the bottom navigation bar in step with the organization's menu list and menu settings.
 * executeSync builds the new Menu on a background executor and compares it, and the settings, with
 * the ones stored from the last sync. It then stores both through the handler and rebuilds the bar
 * with addPopulateMenu only when the items or the style differ. The rebuilt bar sends taps to the
 * home content, the more entry or a replacement fragment. The selection helpers only act on ids
 * found in BottomMenuConfig's entries.
 */
package com.telranor.sso.gui.screens.main.menu.bottom;

import android.view.Menu;

import androidx.fragment.app.Fragment;

import com.telranor.sdk.model.OrganizationMenuItem;
import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sso.databinding.MainScreenBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.components.navigation.BottomNavigation;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.main.menu.base.BaseMenu;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.gui.screens.main.menu.config.bottom.BottomMenuConfig;
import com.telranor.sso.gui.screens.main.menu.config.side.SideMenuConfig;
import com.telranor.sso.gui.screens.main.menu.model.MenuEntry;
import com.telranor.sso.gui.screens.main.menu.util.MenuIndexAbleMap;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;

import java.util.List;
import java.util.Optional;
import java.util.stream.IntStream;

public class BottomMenu extends BaseMenu {

    private final BottomNavigation bottomNavigation;
    /**
     * Last menu built by executeSync. It is null until the first sync, so the first comparison
     * reports a change and forces a rebuild.
     */
    private Menu currentMenu;
    /**
     * Settings from the previous sync, compared with new settings to decide whether colors or logo
     * must be reapplied.
     */
    private OrganizationMenuSettings currentMenuSettings;

    public BottomMenu(MainScreen activity, MainScreenBinding binding) {
        super(activity);
        this.bottomNavigation = binding.mainBottomNavigation.bottomNavigation;
        this.currentMenu = null;
    }

    public void executeSync(MenuOption homeOption, OrganizationMenuSettings newMenuSettings, List<OrganizationMenuItem> newMenuList) {
        AppHandler handler = new AppHandler();
        AppExecutorService service = new AppExecutorService();
        // Entry preparation, menu building and both comparisons run on the executor thread, and
        // the view work is posted through the handler. The executor is shut down inside the posted
        // block, so each call uses its own one-shot executor.
        service.execute(() -> {
            MenuIndexAbleMap<Integer, MenuEntry> preparedEntries = BottomMenuConfig.getInstance().getPreparedEntries(newMenuList);
            Menu menu = BottomMenuConfig.getInstance().getMenu(preparedEntries);
            boolean shouldUpdateMenu = SideMenuConfig.getInstance().shouldUpdateMenu(getCurrentMenu(), menu);
            boolean shouldUpdateMenuStyle = SideMenuConfig.getInstance().shouldUpdateMenuStyle(currentMenuSettings, newMenuSettings);
            handler.post(() -> {
                service.shutdown();
                // Menu and settings are stored even when nothing is rebuilt, so the next call
                // compares against this sync's results.
                setCurrentMenu(menu);
                setCurrentMenuSettings(newMenuSettings);
                if (shouldUpdateMenu || shouldUpdateMenuStyle) {
                    addPopulateMenu(getBottomNavigation(), homeOption, menu);
                    BaseBinding.setBottomMenuColorSelector(getBottomNavigation(), newMenuSettings);
                }
            }, getActivity().getOwner());
        }, getActivity().getOwner());
    }

    private void addPopulateMenu(BottomNavigation bottomNavigation, MenuOption homeOption, Menu menu) {
        // Clearing first means the bar holds exactly the items of menu, in the same order, with
        // only ids, titles and icons copied over.
        bottomNavigation.getMenu().clear();
        IntStream.range(0, menu.size())
                .mapToObj(menu::getItem)
                .forEachOrdered(item -> bottomNavigation.getMenu().add(Menu.NONE, item.getItemId(), Menu.NONE, item.getTitle()).setIcon(item.getIcon()));

        // onMenuItemSelected runs first for every tap. Returning false for the more entry keeps it
        // from showing as selected.
        bottomNavigation.setOnItemSelectedListener(item -> {
            onMenuItemSelected(item);
            if (item.getItemId() == MenuOption.MENU_MORE.getMenuItemId()) {
                return false;
            } else if (item.getItemId() == homeOption.getMenuItemId()) {
                // Home clears the back stack and shows the home fragment held by homeOption
                // instead of replacing the container content.
                addClearBackStack();
                getFragmentManager().beginTransaction()
                        .show(homeOption.getContent())
                        .commitAllowingStateLoss();
                return true;
            } else {
                // activate option
                Fragment currentFragment = getFragmentManager().findFragmentById(getContainerID());
                Fragment newFragment = BottomMenuConfig.getInstance().getActionByMenuItemId(getActivity(), item.getItemId());
                // Content is replaced only when isValidFragmentForUse accepts the current
                // container fragment and the new one. A null action leaves the screen unchanged,
                // yet the tap still returns true and shows as selected.
                if (isValidFragmentForUse(currentFragment, newFragment)) {
                    Optional.ofNullable(BottomMenuConfig.getInstance().getActionByMenuItemId(getActivity(), item.getItemId())).ifPresent(this::onReplaceContent);
                }
                return true;
            }
        });

        // After a rebuild the home item is selected if the new menu contains it; otherwise no item
        // stays highlighted.
        if (isHomeOptionAvailable(menu, homeOption)) {
            setSelectedItemId(homeOption.getMenuItemId());
        } else {
            unSelectItems();
        }
    }

    /**
     * Looks in BottomMenuConfig's entry map, not in the items now shown on the bar.
     */
    private boolean isAvailableInMenu(int menuItemId) {
        return BottomMenuConfig.getInstance().getEntries().containsKey(menuItemId);
    }

    public int getSelectedItemId() {
        return getBottomNavigation().getSelectedItemId();
    }

    /**
     * Ids missing from the entries are ignored without any signal to the caller.
     */
    public void setSelectedItemId(int menuItemId) {
        if (isAvailableInMenu(menuItemId)) {
            getBottomNavigation().setSelectedItemId(menuItemId);
        }
    }

    public void unSelectItems() {
        // Posted to the bar's own queue, so it runs after work already queued on that view.
        getBottomNavigation().post(() -> getBottomNavigation().onUnSelectItems());
    }

    public void unSelectItemsWithCheck(int menuItemId) {
        // Clears all highlights, then reselects menuItemId only if it is a known entry. Both
        // happen in one posted step, so no other queued change on the bar runs between them.
        getBottomNavigation().post(() -> {
            getBottomNavigation().onUnSelectItems();
            if (isAvailableInMenu(menuItemId)) {
                getBottomNavigation().setSelectedItemId(menuItemId);
            }
        });
    }

    public BottomNavigation getBottomNavigation() {
        return bottomNavigation;
    }

    public Menu getCurrentMenu() {
        return currentMenu;
    }

    public void setCurrentMenu(Menu currentMenu) {
        this.currentMenu = currentMenu;
    }

    private void setCurrentMenuSettings(OrganizationMenuSettings currentMenuSettings) {
        this.currentMenuSettings = currentMenuSettings;
    }

}
