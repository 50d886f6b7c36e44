/*
 * A Material bottom navigation bar whose menu is filled from code. A caller gets a
 * ConfigurationBuilder from builder(), passes NavigationItem values to items(...), and then calls
 * build(). build stores the list, clears the menu and adds one menu item per entry, in order. The
 * remaining public methods find items by id in the top-level menu and one submenu level, to select
 * an item, clear checks or test checkability. updateStyle applies selected and unselected colors
 * to item text and icons.
 */
package com.telranor.sso.gui.components.navigation;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Menu;
import android.view.MenuItem;
import android.view.SubMenu;

import androidx.annotation.IdRes;

import com.google.android.material.bottomnavigation.BottomNavigationMenuView;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import java.util.Arrays;
import java.util.List;

public class BottomNavigation extends BottomNavigationView {

    //Navigation items
    private List<NavigationItem> items;

    //Constructor
    public BottomNavigation(Context context) {
        // This constructor skips initComponent, so a bar built with only a context keeps the
        // default label visibility mode.
        super(context);
    }

    public BottomNavigation(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initComponent();
    }

    public BottomNavigation(Context context, AttributeSet attributeSet, int defaultStyle) {
        super(context, attributeSet, defaultStyle);
        initComponent();
    }

    //Get builder
    public ConfigurationBuilder builder() {
        return new ConfigurationBuilder();
    }

    //Init component
    private void initComponent() {
        // Applies only when the first child is a BottomNavigationMenuView.
        // LABEL_VISIBILITY_LABELED shows the text under every item, and buildMenuView rebuilds the
        // item views so the mode takes effect.
        if (getChildAt(0) instanceof BottomNavigationMenuView) {
            final BottomNavigationMenuView menuView = ((BottomNavigationMenuView) getChildAt(0));
            menuView.setLabelVisibilityMode(LABEL_VISIBILITY_LABELED);
            menuView.buildMenuView();
        }
    }

    //Init
    private void init() {
        // Clearing first makes each build() replace the earlier items instead of adding to them.
        getMenu().clear();
        addItems(items);
    }

    //Add selector to navigation menu
    private void addSelector(BottomNavigationView navigation, int itemSelectedColor, int itemNotSelectedColor) {
        // A negated state id matches when that state is absent, so the first row covers unchecked
        // items and the second covers checked ones. ColorStateList uses the first row that
        // matches, and the colors array must stay in the same order as the rows.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_checked},
                new int[]{android.R.attr.state_checked}
        };
        int[] colors = new int[]{
                itemNotSelectedColor,
                itemSelectedColor
        };
        ColorStateList colorStateListItems = new ColorStateList(states, colors);
        navigation.setItemTextColor(colorStateListItems);
        navigation.setItemIconTintList(colorStateListItems);
    }

    //Add background to navigation menu
    private void addBackground(BottomNavigationView navigation, int background) {
        navigation.setBackgroundColor(background);
    }

    //Add items
    private void addItems(List<NavigationItem> items) {
        if (items != null) {
            MenuItem menuItem;
            for (NavigationItem navigationItem : items) {
                // Every entry is added with group NONE and order NONE, so NavigationItem's groupId
                // is not used and items appear in list order. The id given here is the one the
                // lookup methods compare against.
                menuItem = getMenu().add(
                        Menu.NONE,
                        navigationItem.getId(),
                        Menu.NONE,
                        navigationItem.getText()
                );
                menuItem.setIcon(navigationItem.getIcon()).setCheckable(navigationItem.isCheckable());
            }
        }
    }

    //Configuration class
    public class ConfigurationBuilder {

        /**
         * Holds the array passed to items() until build() hands it to the view.
         */
        private NavigationItem[] builderItems;

        //Constructor
        public ConfigurationBuilder() {
        }

        public ConfigurationBuilder items(NavigationItem... items) {
            this.builderItems = items;
            return this;
        }

        public void build() {
            // Arrays.asList wraps the array without copying it, so the stored list is fixed-size
            // and backed by the builder's array.
            BottomNavigation.this.items = Arrays.asList(builderItems);
            BottomNavigation.this.init();
        }
    }

    //Item object class
    public static class NavigationItem {

        private final int id;
        private final int groupId;
        private final Drawable icon;
        private final CharSequence text;
        private final boolean isCheckable;

        public NavigationItem(int id, int groupId, Drawable icon, CharSequence text, boolean isCheckable) {
            this.id = id;
            this.groupId = groupId;
            this.icon = icon;
            this.text = text;
            this.isCheckable = isCheckable;
        }

        public int getId() {
            return id;
        }

        public int getGroupId() {
            return groupId;
        }

        public Drawable getIcon() {
            return icon;
        }

        public CharSequence getText() {
            return text;
        }

        public boolean isCheckable() {
            return isCheckable;
        }
    }

    //Select item
    public void onItemSelected(@IdRes int id) {
        // An id that is not in the menu is ignored, so only present items reach setSelectedItemId.
        if (isItemAvailable(id))
            setSelectedItemId(id);
    }

    //Un select item
    public void onUnSelectItems() {
        final Menu menu = getMenu();
        MenuItem menuItem;
        SubMenu subMenu;
        // Visits each top-level item and one level of its submenu and unchecks them; deeper
        // submenus are not visited.
        for (int i = 0; i < menu.size(); i++) {
            // Remove default selection
            menuItem = menu.getItem(i);
            menuItem.setChecked(false);
            if (menuItem.getSubMenu() != null) {
                subMenu = menuItem.getSubMenu();
                for (int a = 0; a < subMenu.size(); a++) {
                    // Remove default selection
                    subMenu.getItem(a).setChecked(false);
                }
            }
        }
    }

    //Is item available
    public boolean isItemAvailable(@IdRes int id) {
        boolean isAvailable = false;
        final Menu menu = getMenu();
        MenuItem menuItem;
        SubMenu subMenu;
        // A top-level match stops the scan. A submenu match only breaks the inner loop, so the
        // outer loop runs on, but the result is already true and is never reset.
        for (int i = 0; i < menu.size(); i++) {
            menuItem = menu.getItem(i);
            if (menuItem.getItemId() == id) {
                isAvailable = true;
                break;
            }
            if (menuItem.getSubMenu() != null) {
                subMenu = menuItem.getSubMenu();
                for (int a = 0; a < subMenu.size(); a++) {
                    if (subMenu.getItem(a).getItemId() == id) {
                        isAvailable = true;
                        break;
                    }
                }
            }
        }
        return isAvailable;
    }

    //Is item checkable
    public boolean isItemCheckable(@IdRes int id) {
        boolean isCheckable = false;
        final Menu menu = getMenu();
        MenuItem menuItem;
        SubMenu subMenu;
        for (int i = 0; i < menu.size(); i++) {
            menuItem = menu.getItem(i);
            // A top-level match counts only when that item is also checkable; otherwise the search
            // goes on into its submenu and the following items.
            if (menuItem.getItemId() == id && menuItem.isCheckable()) {
                isCheckable = true;
                break;
            }
            if (menuItem.getSubMenu() != null) {
                subMenu = menuItem.getSubMenu();
                for (int a = 0; a < subMenu.size(); a++) {
                    if (subMenu.getItem(a).getItemId() == id && menuItem.isCheckable()) {
                        isCheckable = true;
                        break;
                    }
                }
            }
        }
        return isCheckable;
    }

    //Update style
    public void updateStyle(int itemSelectedColor, int itemNotSelectedColor) {
        // The colors follow the view's checked state, so once this is set they change with the
        // selection without being called again.
        addSelector(this, itemSelectedColor, itemNotSelectedColor);
    }
}
