/*
 * Shows a navigation Menu as a RecyclerView list, turning each MenuItem into one of three row
 * holders chosen by its group id. The adapter holds the current selection and organization color
 * settings; holders read the settings back through getSettings while binding, and regular rows
 * compare themselves with the selected item. Row clicks go to the shared OnNavigationListener, and
 * onUpdate or setSelectedItem replace state before calling the base adapter's update.
 */
package com.telranor.sso.gui.screens.main.menu.side.adapter;

import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sso.databinding.SideMenuCenteredItemBinding;
import com.telranor.sso.databinding.SideMenuDividerItemBinding;
import com.telranor.sso.databinding.SideMenuItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.main.menu.side.holders.SideMenuCenteredHolder;
import com.telranor.sso.gui.screens.main.menu.side.holders.SideMenuDividerHolder;
import com.telranor.sso.gui.screens.main.menu.side.holders.SideMenuHolder;

import java.util.ArrayList;
import java.util.List;

/**
 * Side menu adapter.
 */

public class SideMenuAdapter extends BaseAdapter<MenuItem> {

    /**
     * May be null; each holder given it and setSelectedItem check for null before calling it.
     */
    private final OnNavigationListener callback;

    /**
     * Nullable; only regular rows use it, matching by item id when the selection is checkable.
     */
    private MenuItem selectedItem;
    /**
     * Null makes every holder fall back to its color resources.
     */
    private OrganizationMenuSettings settings;

    public SideMenuAdapter(@NonNull final LifecycleOwner lifecycleOwner,
                           final Menu menu,
                           final MenuItem selectedItem,
                           final OrganizationMenuSettings settings,
                           final OnNavigationListener callback) {
        // getPreparedItems must be static because it runs inside the super call, before instance
        // methods may be used.
        super(lifecycleOwner, getPreparedItems(menu));

        this.selectedItem = selectedItem;
        this.settings = settings;
        this.callback = callback;
    }

    @Override
    public int getItemViewType(int position) {
        // The group id doubles as the view type, so groups 1 and 2 get special layouts and any
        // other group, including 0, gets a regular row.
        return getItems().get(position).getGroupId();
    }

    // View type is the menu item's group id: 2 = divider, 1 = centered item, anything else = regular item.
    @Override
    @NonNull
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull final ViewGroup parent, final int viewType) {
        if (viewType == 2) {
            return new SideMenuDividerHolder(this, SideMenuDividerItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
        if (viewType == 1) {
            return new SideMenuCenteredHolder(this, SideMenuCenteredItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        } else {
            return new SideMenuHolder(this, SideMenuItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }
    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        final MenuItem item = getItems().get(position);
        // Branching on the holder's own view type keeps each cast matched to the class
        // onCreateViewHolder built for that type.
        if (holder.getItemViewType() == 2) {
            ((SideMenuDividerHolder) holder).bind(item);
        } else if (holder.getItemViewType() == 1) {
            ((SideMenuCenteredHolder) holder).bind(item, callback);
        } else {
            ((SideMenuHolder) holder).bind(item, selectedItem, callback);
        }
    }

    public void onUpdate(final Menu menu,
                         final MenuItem selectedItem,
                         final OrganizationMenuSettings settings) {
        // Fields are set before the base update so rows bound during it see the new selection and
        // colors.
        this.selectedItem = selectedItem;
        this.settings = settings;
        super.onUpdate(getPreparedItems(menu));
    }

    /**
     * Changes only the selection and keeps the item list; with callEvent true the listener also
     * receives the new item, the same call a row click makes.
     */
    public void setSelectedItem(final MenuItem selectedItem, final boolean callEvent) {
        this.selectedItem = selectedItem;
        super.onUpdate();
        if (callEvent) {
            if (callback != null && selectedItem != null) {
                callback.setNavigationItemSelectedListener(selectedItem);
            }
        }
    }

    @NonNull
    private static List<MenuItem> getPreparedItems(final Menu menu) {
        // Copies items in menu index order; a null menu gives an empty list, never null.
        List<MenuItem> items = new ArrayList<>();
        if (menu != null) {
            for (int i = 0; i < menu.size(); i++) {
                items.add(menu.getItem(i));
            }
        }
        return items;
    }

    public MenuItem getSelectedItem() {
        return selectedItem;
    }

    public OrganizationMenuSettings getSettings() {
        return settings;
    }

    public interface OnNavigationListener {
        void setNavigationItemSelectedListener(MenuItem item);
    }

}
