/*
 * Shared base for the bottom and side menus. It holds the host activity and its FragmentManager,
 * places chosen fragments in the main content container, and forwards item selections to one
 * registered listener. onReplaceContent adds fragments on top with a back stack entry, and
 * addClearBackStack pops those entries again. isValidFragmentForUse and isHomeOptionAvailable are
 * checks for subclasses to make before switching content or choosing home.
 */
package com.telranor.sso.gui.screens.main.menu.base;

import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sso.R;
import com.telranor.sso.gui.fragments.web.GeneralWebFragment;
import com.telranor.sso.gui.screens.main.MainScreen;
import com.telranor.sso.gui.screens.main.menu.config.MenuOption;

import java.util.stream.IntStream;

public abstract class BaseMenu {
    private final MainScreen activity;
    private final FragmentManager fragmentManager;
    /**
     * Only one listener is kept, and a later registration replaces an earlier one.
     */
    private OnItemSelectListener itemSelectListener;

    protected BaseMenu(MainScreen activity) {
        this.activity = activity;
        this.fragmentManager = this.activity.getSupportFragmentManager();
    }

    public void onReplaceContent(Fragment fragment) {
        if (!getActivity().isFinishing() && !getActivity().isDestroyed()) {
            FragmentTransaction transaction = getFragmentManager().beginTransaction();
            transaction.setCustomAnimations(R.anim.anim_fade_in, R.anim.anim_stay, R.anim.anim_stay, R.anim.anim_fade_out);
            // add keeps the current fragment underneath. The back stack entry, named after the
            // fragment class, lets back or addClearBackStack remove the added page.
            transaction.add(getContainerID(), fragment);
            transaction.addToBackStack(fragment.getClass().getName());
            transaction.commitAllowingStateLoss();
        }
    }

    /**
     * Returns false for a null selection. If the current fragment is a web fragment it returns
     * true even for the same class. Otherwise the selection is valid only when the classes differ,
     * so picking the class already shown gives false.
     */
    public boolean isValidFragmentForUse(Fragment currentFragment, Fragment selectedFragment) {
        if (selectedFragment == null) return false;
        if (currentFragment instanceof GeneralWebFragment) return true;

        return currentFragment == null || selectedFragment.getClass() != currentFragment.getClass();
    }

    public MainScreen getActivity() {
        return activity;
    }

    public LifecycleOwner getOwner() {
        return this.activity.getOwner();
    }

    public FragmentManager getFragmentManager() {
        return fragmentManager;
    }

    public int getContainerID() {
        return R.id.main_app_content;
    }

    public void registerOnMenuItemSelected(OnItemSelectListener itemSelectListener) {
        this.itemSelectListener = itemSelectListener;
    }

    public void onMenuItemSelected(MenuItem item) {
        if (itemSelectListener != null) {
            itemSelectListener.onItemSelect(item);
        }
    }

    public void addClearBackStack() {
        // Unlike MenuControl's variant, these pops are queued at once, with no check on saved
        // state.
        if (this.fragmentManager.getBackStackEntryCount() > 0) {
            IntStream.range(0, this.fragmentManager.getBackStackEntryCount()).forEach(i -> {
                this.fragmentManager.popBackStack();
            });
        }
    }

    protected boolean isHomeOptionAvailable(Menu menu, MenuOption homeOption) {
        if (homeOption == null) return false;
        int homeOptionId = homeOption.getMenuItemId();
        // True when any item in the menu carries the home option's id. A null home gives false
        // earlier.
        return IntStream.range(0, menu.size()).mapToObj(menu::getItem).anyMatch(item -> item.getItemId() == homeOptionId);
    }

    public interface OnItemSelectListener {
        void onItemSelect(MenuItem item);
    }
}
