/*
 * Binds a centered text row in the side menu: the label shows the item title, colored with the
 * organization's inactive color when settings provide one, else the side_menu_centered resource,
 * and a click reports the item to the listener.
 */
package com.telranor.sso.gui.screens.main.menu.side.holders;

import android.graphics.Color;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sso.R;
import com.telranor.sso.databinding.SideMenuCenteredItemBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.main.menu.side.adapter.SideMenuAdapter;
import com.blankj.utilcode.util.ColorUtils;

/**
 * Side menu bottom centered label holder.
 */

public class SideMenuCenteredHolder extends BaseHolder<SideMenuAdapter, SideMenuCenteredItemBinding> {

    public SideMenuCenteredHolder(@NonNull final SideMenuAdapter adapter, @NonNull final SideMenuCenteredItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(@NonNull MenuItem item, @Nullable SideMenuAdapter.OnNavigationListener callback) {
        OrganizationMenuSettings settings = getAdapter().getSettings();
        int textColor;
        if (settings != null && settings.getInactiveColor() != null) {
            // Color.parseColor throws IllegalArgumentException for a string it cannot parse, so a
            // malformed setting fails the bind.
            textColor = Color.parseColor(settings.getInactiveColor());
        } else {
            textColor = ColorUtils.getColor(R.color.side_menu_centered);
        }

        getBinding().itemLabel.setText(item.getTitle());
        getBinding().itemLabel.setTextColor(textColor);

        // The listener is set again on each bind, so a recycled row reports the item it was last
        // bound to; with a null listener clicks do nothing.
        getBinding().getRoot().setOnClickListener(v -> {
            if (callback != null) {
                callback.setNavigationItemSelectedListener(item);
            }
        });
    }
}
