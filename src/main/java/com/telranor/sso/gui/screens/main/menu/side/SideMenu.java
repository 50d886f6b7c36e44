/*
 * Controls the side navigation drawer: it sizes the drawer, builds the menu off the main thread
 * through SideMenuConfig and shows it in a RecyclerView through a SideMenuAdapter. executeSync
 * prepares entries and a Menu on a worker and compares them with the stored menu and settings.
 * Then, on the main thread, it stores the new pair and repopulates the list only when the items or
 * the style changed. The selection helpers go through the adapter and the stored menu, so they
 * have no effect, or report -1, until the first population has created a SideMenuAdapter.
 */
package com.telranor.sso.gui.screens.main.menu.side;

import android.graphics.Color;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.OrganizationMenuItem;
import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sso.databinding.MainScreenBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.main.menu.base.BaseMenu;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.gui.screens.main.menu.config.side.SideMenuConfig;
import com.telranor.sso.gui.screens.main.menu.model.MenuEntry;
import com.telranor.sso.gui.screens.main.menu.side.adapter.SideMenuAdapter;
import com.telranor.sso.gui.screens.main.menu.util.MenuIndexAbleMap;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;
import java.util.Optional;
import java.util.function.Consumer;

public class SideMenu extends BaseMenu {

    private final RecyclerView sideNavigation;
    private final DrawerLayout drawerLayout;
    private final AppCompatImageView sideLogo;
    /**
     * Constant false, so repopulation depends only on the two change checks in executeSync.
     */
    private final boolean enableMenuAnimation = false;
    private OrganizationMenuSettings currentMenuSettings;
    private Menu currentMenu = null;

    public SideMenu(MainScreen activity, MainScreenBinding binding) {
        super(activity);
        this.sideLogo = binding.mainSideNavigation.mainSideLogo;
        this.sideNavigation = binding.mainSideNavigation.mainSideMenu;
        this.drawerLayout = binding.mainDrawerLayout;

        // The cast expects the drawer content to sit directly in the DrawerLayout. The width is
        // 70% of the screen width, truncated: 1080 px gives 756 px.
        DrawerLayout.LayoutParams lp = (DrawerLayout.LayoutParams) binding.mainSideNavigation.getRoot().getLayoutParams();
        lp.width = (int) (ScreenUtils.getScreenWidth() * 0.7);

        binding.mainSideNavigation.getRoot().setLayoutParams(lp);

        // A transparent scrim leaves the content behind the open drawer undimmed.
        drawerLayout.setScrimColor(Color.TRANSPARENT);

        drawerLayout.addDrawerListener(new DrawerLayout.DrawerListener() {
            @Override
            public void onDrawerSlide(@NonNull View drawerView, float slideOffset) {

            }

            @Override
            public void onDrawerOpened(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerClosed(@NonNull View drawerView) {

            }

            @Override
            public void onDrawerStateChanged(int newState) {

            }
        });
    }

    /**
     * Returns at once despite the name: the preparation runs on a new executor, which is shut down
     * inside the main-thread callback, so each call uses its own executor. The change checks read
     * getCurrentMenu() and currentMenuSettings on the worker, before the callback replaces them.
     */
    public void executeSync(MenuOption homeDefaultOption, OrganizationMenuSettings organizationMenuSettings, List<OrganizationMenuItem> items) {
        AppHandler appHandler = new AppHandler();
        AppExecutorService appExecutorService = new AppExecutorService();

        appExecutorService.execute(() -> {
            MenuIndexAbleMap<Integer, MenuEntry> entries = SideMenuConfig.getInstance().getPreparedEntries(items);
            Menu menu = SideMenuConfig.getInstance().getMenu(entries);

            boolean shouldUpdateMenuItems = SideMenuConfig.getInstance().shouldUpdateMenu(getCurrentMenu(), menu);
            boolean shouldUpdateMenuStyle = SideMenuConfig.getInstance().shouldUpdateMenuStyle(currentMenuSettings, organizationMenuSettings);

            appHandler.post(() -> {
                appExecutorService.shutdown();
                // The menu and settings are stored even when nothing changed. They are stored
                // before addPopulateMenu because getMenuItem looks up the default item in the
                // stored menu.
                setCurrentMenu(menu);
                setCurrentMenuSettings(organizationMenuSettings);

                if (enableMenuAnimation || shouldUpdateMenuItems || shouldUpdateMenuStyle) {
                    addPopulateMenu(getSideNavigation(), homeDefaultOption, menu, organizationMenuSettings);

                    BaseBinding.setSideMenuLogoState(sideLogo, organizationMenuSettings);
                }
            }, getOwner());
        }, getActivity().getOwner());
    }

    private void addPopulateMenu(RecyclerView sideNavigation, MenuOption defaultOption, Menu menu, OrganizationMenuSettings organizationMenuSettings) {
        // An existing adapter just receives the new menu, default item and settings; otherwise the
        // list and its adapter are created here.
        Optional.ofNullable(sideNavigation.getAdapter()).ifPresentOrElse(new Consumer<RecyclerView.Adapter>() {
            @Override
            public void accept(RecyclerView.Adapter adapter) {
                ((SideMenuAdapter) adapter).onUpdate(menu, getMenuItem(defaultOption.getMenuItemId()), organizationMenuSettings);
            }
        }, new Runnable() {
            @Override
            public void run() {
                // The click listener is attached only here, so it reads the current menu and
                // settings when an item is clicked.
                sideNavigation.setLayoutManager(new LinearLayoutManager(getActivity()));
                sideNavigation.setAdapter(new SideMenuAdapter(getActivity(), menu, getMenuItem(defaultOption.getMenuItemId()), organizationMenuSettings, item -> {
                    closeMenu();

                    // Clicking the default option clears the back stack, shows the default content
                    // and marks the item selected against the stored menu, skipping the delayed
                    // replacement below.
                    if (item.getItemId() == defaultOption.getMenuItemId()) {
                        addClearBackStack();
                        getFragmentManager().beginTransaction().show(defaultOption.getContent()).commitAllowingStateLoss();
                        ((SideMenuAdapter) sideNavigation.getAdapter()).onUpdate(getCurrentMenu(), item, currentMenuSettings);
                        return;
                    }

                    // The content swap runs 210 ms after closeMenu was called, while
                    // onMenuItemSelected below runs at once, before the fragment changes. The
                    // first lookup only feeds the validity check against the shown fragment; the
                    // second produces the fragment that is shown, and null means the id has no
                    // stored entry.
                    new AppHandler().postDelayed(() -> {
                        Fragment currentFragment = getFragmentManager().findFragmentById(getContainerID());
                        Fragment updateFragment = SideMenuConfig.getInstance().getActionByMenuItemId(getActivity(), item.getItemId());

                        if (isValidFragmentForUse(currentFragment, updateFragment)) {
                            Fragment action = SideMenuConfig.getInstance().getActionByMenuItemId(getActivity(), item.getItemId());

                            if (action != null) {
                                onReplaceContent(action);

                                ((SideMenuAdapter) sideNavigation.getAdapter()).setSelectedItem(item, false);
                            }
                        }
                    }, 210L, getOwner());

                    onMenuItemSelected(item);

                }));
            }
        });
    }

    /**
     * Checks the keys of SideMenuConfig's stored entries, not the current Menu.
     */
    private boolean isAvailableInMenu(int id) {
        return SideMenuConfig.getInstance().getEntries().containsKey(id);
    }

    /**
     * Null before the first menu is stored, or when the id is not in it, since Menu.findItem
     * returns null then.
     */
    final MenuItem getMenuItem(int id) {
        if (getCurrentMenu() != null) {
            return getCurrentMenu().findItem(id);
        }

        return null;
    }

    public void openMenu() {
        getDrawerLayout().openDrawer(GravityCompat.END, true);
    }

    public void closeMenu() {
        getDrawerLayout().closeDrawer(GravityCompat.END, true);
    }

    public boolean isMenuOpened() {
        return getDrawerLayout().isDrawerOpen(GravityCompat.END);
    }

    /**
     * Returns -1 when the list has no SideMenuAdapter yet or nothing is selected.
     */
    public int getSelectedItemId() {

        if (getSideNavigation().getAdapter() instanceof SideMenuAdapter) {
            return ((SideMenuAdapter) getSideNavigation().getAdapter()).getSelectedItem() != null ?
                    Optional.ofNullable(((SideMenuAdapter) getSideNavigation().getAdapter()).getSelectedItem())
                            .map(MenuItem::getItemId)
                            .orElse(-1) : -1;
        }

        return -1;
    }

    /**
     * An id absent from the config's entries clears the selection by passing null.
     */
    public void setSelectedItemId(int id) {
        RecyclerView.Adapter adapter = getSideNavigation().getAdapter();

        if (adapter instanceof SideMenuAdapter) {
            ((SideMenuAdapter) adapter).setSelectedItem(isAvailableInMenu(id) ? getMenuItem(id) : null, true);
        }
    }

    /**
     * Re-sends the stored menu and settings with no selected item, clearing the selection.
     */
    public void unSelectItems() {
        RecyclerView.Adapter adapter = getSideNavigation().getAdapter();

        if (adapter instanceof SideMenuAdapter) {
            ((SideMenuAdapter) adapter).onUpdate(getCurrentMenu(), null, currentMenuSettings);
        }
    }

    /**
     * Clears the selection first, then selects id if the config knows it; otherwise nothing stays
     * selected.
     */
    public void unSelectItemsWithCheck(int id) {
        RecyclerView.Adapter adapter = getSideNavigation().getAdapter();

        if (adapter instanceof SideMenuAdapter) {
            ((SideMenuAdapter) adapter).onUpdate(getCurrentMenu(), null, currentMenuSettings);
            ((SideMenuAdapter) adapter).setSelectedItem(isAvailableInMenu(id) ? getMenuItem(id) : null, false);
        }
    }

    public RecyclerView getSideNavigation() {
        return sideNavigation;
    }

    public DrawerLayout getDrawerLayout() {
        return drawerLayout;
    }

    public Menu getCurrentMenu() {
        return currentMenu;
    }

    private void setCurrentMenu(Menu currentMenu) {
        this.currentMenu = currentMenu;
    }

    private void setCurrentMenuSettings(OrganizationMenuSettings currentMenuSettings) {
        this.currentMenuSettings = currentMenuSettings;
    }
}
