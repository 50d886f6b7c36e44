/*
 * Binds a divider row that may carry a section label, reading color settings from the owning
 * adapter. Unlike the other rows it takes no listener and sets no click handling, so divider items
 * cannot be selected from the list.
 */
package com.telranor.sso.gui.screens.main.menu.side.holders;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sso.R;
import com.telranor.sso.databinding.SideMenuDividerItemBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.main.menu.side.adapter.SideMenuAdapter;
import com.blankj.utilcode.util.ColorUtils;

/**
 * Side menu divider holder.
 */

public class SideMenuDividerHolder extends BaseHolder<SideMenuAdapter, SideMenuDividerItemBinding> {

    public SideMenuDividerHolder(@NonNull final SideMenuAdapter adapter, @NonNull final SideMenuDividerItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(@NonNull MenuItem item) {
        OrganizationMenuSettings settings = getAdapter().getSettings();
        int textColor;
        // Label and divider share the inactive color when one is set; only the fallbacks differ,
        // side_menu_label for text and side_menu_divider for the line. Color.parseColor throws
        // IllegalArgumentException on a string it cannot parse.
        if (settings != null && settings.getInactiveColor() != null) {
            textColor = Color.parseColor(settings.getInactiveColor());
        } else {
            textColor = ColorUtils.getColor(R.color.side_menu_label);
        }
        int dividerColor;
        if (settings != null && settings.getInactiveColor() != null) {
            dividerColor = Color.parseColor(settings.getInactiveColor());
        } else {
            dividerColor = ColorUtils.getColor(R.color.side_menu_divider);
        }

        // A null or empty title sets empty text and hides the label with GONE, so only the divider
        // shows and the label takes no space.
        getBinding().itemLabel.setText(!TextUtils.isEmpty(item.getTitle()) ? item.getTitle() : "");
        getBinding().itemLabel.setVisibility(!TextUtils.isEmpty(item.getTitle()) ? View.VISIBLE : View.GONE);
        getBinding().itemLabel.setTextColor(textColor);
        getBinding().itemDivider.setDividerColor(dividerColor);
    }
}
