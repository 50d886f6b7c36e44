/*
 * Drives the main screen's bottom and side menus from real-time menu data. initialize registers a
 * lifecycle observer that subscribes to FSMenusListener on create and removes that subscription on
 * destroy. Each snapshot, or a failure, sets the bottom-menu-disabled flag and calls addMenus,
 * which picks the home option, clears the back stack, puts the home fragment into the content
 * container and syncs the menus. The flag and homeOption are shared by addMenus, the back-press
 * handling and backToHome, so the latest data decides which menu drives navigation. The listeners
 * set in the constructor make a selection in one menu clear the checked item in the other.
 */
package com.telranor.sso.gui.screens.main.menu;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.OrganizationMenuItem;
import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sso.R;
import com.telranor.sso.databinding.MainScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.fragments.web.GeneralWebFragment;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.main.menu.bottom.BottomMenu;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;
import com.telranor.sso.gui.screens.main.menu.side.SideMenu;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSMenusListener;
import com.telranor.sso.logic.services.firebase.model.FSMenusData;
import com.google.firebase.firestore.ListenerRegistration;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;
import java.util.stream.IntStream;

public class MenuControl {
    private final MainScreen mainScreen;
    private final MainScreenBinding binding;
    private final BottomMenu bottomMenu;
    private final SideMenu sideMenu;
    /**
     * Set from the bottom menu settings, and true only when getDisabled is non-null and true. It
     * decides whether the bottom menu or the side menu drives home and back navigation.
     */
    private Boolean isBottomMenuDisabled = false;
    /**
     * Starts as MENU_HOME and is recomputed in addMenus from the first item of the active menu.
     */
    private MenuOption homeOption;

    public MenuControl(MainScreen mainScreen) {
        this.mainScreen = mainScreen;
        this.binding = mainScreen.getBinding();
        this.bottomMenu = new BottomMenu(mainScreen, mainScreen.getBinding());
        this.sideMenu = new SideMenu(mainScreen, mainScreen.getBinding());
        this.homeOption = MenuOption.MENU_HOME;

        // The more item opens the side menu instead of changing content. Any other bottom choice
        // clears the side menu's selection.
        this.bottomMenu.registerOnMenuItemSelected(item -> {
            if (item.getItemId() == MenuOption.MENU_MORE.getMenuItemId()) {
                this.sideMenu.openMenu();
            } else {
                this.sideMenu.unSelectItemsWithCheck(item.getItemId());
            }
        });

        // Only checkable side items clear the bottom selection, so non-checkable side actions
        // leave the bottom highlight in place.
        this.sideMenu.registerOnMenuItemSelected(item -> {
            if (item.isCheckable()) {
                this.bottomMenu.unSelectItemsWithCheck(item.getItemId());
            }
        });
    }

    /**
     * The observer ties the Firestore listener to the owner's create and destroy events, so the
     * owner's lifecycle must not have passed create when this is called.
     */
    public void initialize() {
        mainScreen.getOwner().getLifecycle().addObserver(new DefaultLifecycleObserver() {
            // Kept so that onDestroy removes the same registration that onCreate obtained.
            ListenerRegistration listener;

            @Override
            public void onCreate(LifecycleOwner owner) {
                listener = FSMenusListener.getInstance().getRealTimeListener(new FSCallback<FSMenusData>() {
                    @Override
                    public void onChanged(FSMenusData response) {
                        OrganizationMenuSettings bottom = response.getMenusSettings() != null ? response.getMenusSettings().getBottom() : null;
                        isBottomMenuDisabled = bottom != null && bottom.getDisabled() != null && bottom.getDisabled();

                        addMenus(response);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // On failure the flag is read from the cached organization settings
                        // instead. addMenus gets null, so both menus are built from empty item
                        // lists.
                        OrganizationMenuSettings bottom = GlobalOrganization.getInstance().getMenusSettings() != null ? GlobalOrganization.getInstance().getMenusSettings().getBottom() : null;
                        isBottomMenuDisabled = bottom != null && bottom.getDisabled() != null && bottom.getDisabled();

                        addMenus(null);
                    }
                });
            }

            @Override
            public void onDestroy(LifecycleOwner owner) {
                if (listener != null) {
                    listener.remove();
                }
            }
        });
    }

    /**
     * Runs again on every snapshot, so each call replaces the content container with a fresh home
     * fragment.
     */
    private void addMenus(FSMenusData response) {
        // Any null step gives null settings or an empty list. A null response therefore yields
        // MENU_HOME as home with no configured items.
        OrganizationMenuSettings bottomSettings = response != null && response.getMenusSettings() != null ? response.getMenusSettings().getBottom() : null;
        List<OrganizationMenuItem> bottomMenus = response != null && response.getMenus() != null && response.getMenus().getBottom() != null ? response.getMenus().getBottom() : new ArrayList<>();
        OrganizationMenuSettings sideSettings = response != null && response.getMenusSettings() != null ? response.getMenusSettings().getSide() : null;
        List<OrganizationMenuItem> sideMenus = response != null && response.getMenus() != null && response.getMenus().getSide() != null ? response.getMenus().getSide() : new ArrayList<>();

        binding.mainBottomNavigation.getRoot().setVisibility(this.isBottomMenuDisabled ? View.GONE : View.VISIBLE);
        binding.mainBottomNavigation.getRoot().setVisibility(this.isBottomMenuDisabled ? View.GONE : View.VISIBLE);
        // The side-open button shows only while the bottom bar is hidden, which gives the side
        // menu its entry point.
        binding.itemOpenSide.setVisibility(this.isBottomMenuDisabled ? View.VISIBLE : View.GONE);
        binding.itemOpenSide.setOnClickListener(view -> this.sideMenu.openMenu());

        if (!this.isBottomMenuDisabled) {
            // The first bottom item becomes home. An empty list passes null, and getMenuOption
            // then falls back to MENU_HOME.
            this.homeOption = getMenuOption(!bottomMenus.isEmpty() ? bottomMenus.get(0) : null);

            // Drops pages that BaseMenu.onReplaceContent stacked on top, so the new home is not
            // left hidden under them.
            addClearBackStack(mainScreen.getSupportFragmentManager());

            FragmentTransaction transaction = mainScreen.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_stay, R.anim.anim_stay, R.anim.anim_fade_out);
            // replace removes the fragments in the container. The tag is BOTTOM_HOME here and
            // SIDE_HOME in side mode.
            transaction.replace(R.id.main_app_content, this.homeOption.getContent(), "BOTTOM_HOME");
            transaction.commitAllowingStateLoss();

            // In bottom mode both menus are synced. In side mode only the side menu is synced.
            this.bottomMenu.executeSync(this.homeOption, bottomSettings, bottomMenus);
            this.sideMenu.executeSync(this.homeOption, sideSettings, sideMenus);
        } else {
            this.homeOption = getMenuOption(!sideMenus.isEmpty() ? sideMenus.get(0) : null);

            addClearBackStack(mainScreen.getSupportFragmentManager());

            FragmentTransaction transaction = mainScreen.getSupportFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_stay, R.anim.anim_stay, R.anim.anim_fade_out);
            transaction.replace(R.id.main_app_content, this.homeOption.getContent(), "SIDE_HOME");
            transaction.commitAllowingStateLoss();

            this.sideMenu.executeSync(this.homeOption, sideSettings, sideMenus);
        }
    }

    private void addClearBackStack(FragmentManager fragmentManager) {
        // Skipped once state is saved, because popBackStack would then throw
        // IllegalStateException.
        if (!fragmentManager.isStateSaved() && fragmentManager.getBackStackEntryCount() > 0) {
            Handler handler = new Handler(Looper.getMainLooper());
            // Pops are asynchronous, so the count read when the task runs gives one pop per entry:
            // three entries queue three pops.
            handler.post(() -> IntStream.range(0, fragmentManager.getBackStackEntryCount()).forEach(i -> {
                fragmentManager.popBackStack();
            }));
        }
    }

    private MenuOption getMenuOption(OrganizationMenuItem menu) {
        // A null item maps by an empty type string, and an unmatched type yields null here.
        MenuOption option = MenuOption.getMenuOptionByType(menu != null ? menu.getType() : "");
        // Unknown types, and options without content, fall back to MENU_HOME.
        if (option == null || option.getContent() == null) {
            return MenuOption.MENU_HOME;
        }

        // A null menu or a logged-in-only item with a logged-out user gives MENU_HOME. For
        // example, loggedAccess true while logged out gives MENU_HOME, and null or false keeps the
        // option.
        return menu != null && (menu.getLoggedAccess() == null || !menu.getLoggedAccess() || GlobalUser.getInstance().isLogged(false)) ? option : MenuOption.MENU_HOME;
    }

    public Fragment getCurrentFragment() {
        return mainScreen.getSupportFragmentManager().findFragmentById(R.id.main_app_content);
    }

    /**
     * An open side menu is closed first. Otherwise the active menu handles the back press.
     */
    public void addOnBackPressed() {
        if (this.sideMenu.isMenuOpened()) {
            this.sideMenu.closeMenu();
        } else {
            if (!this.isBottomMenuDisabled) {
                handleBackPress(bottomMenu.getSelectedItemId(), bottomMenu::setSelectedItemId);
            } else {
                handleBackPress(this.sideMenu.getSelectedItemId(), this.sideMenu::setSelectedItemId);
            }
        }
    }

    private void handleBackPress(int selectedItemId, Consumer<Integer> setSelectedItemId) {
        // Away from home, back first steps back through a web fragment's history and then selects
        // the home item. At home, the task moves to the background instead of the activity
        // finishing.
        if (selectedItemId != this.homeOption.getMenuItemId()) {
            Fragment fragment = getCurrentFragment();
            if (fragment instanceof GeneralWebFragment) {
                if (((GeneralWebFragment) fragment).getWebView() != null) {
                    if (((GeneralWebFragment) fragment).getWebView().canGoBack()) {
                        ((GeneralWebFragment) fragment).getWebView().goBack();
                        return;
                    }
                }
            }

            setSelectedItemId.accept(this.homeOption.getMenuItemId());
        } else {
            this.mainScreen.moveTaskToBack(true);
        }
    }

    /**
     * Clears stacked pages, then reselects home on whichever menu is active.
     */
    public void backToHome() {
        addClearBackStack(this.mainScreen.getSupportFragmentManager());

        if (!this.isBottomMenuDisabled) {
            this.bottomMenu.setSelectedItemId(this.homeOption.getMenuItemId());
        } else {
            this.sideMenu.setSelectedItemId(this.homeOption.getMenuItemId());
        }
    }
}
