/*
 * Binds a regular side menu row with icon and label, styled as selected or not. Selection is
 * decided against the selected item passed in by the adapter, colors come from organization
 * settings with resource or secondary-color fallbacks, and clicks go to the listener.
 */
package com.telranor.sso.gui.screens.main.menu.side.holders;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.MenuItem;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.ImageViewCompat;
import androidx.core.widget.TextViewCompat;

import com.telranor.sdk.model.OrganizationMenuSettings;
import com.telranor.sso.R;
import com.telranor.sso.databinding.SideMenuItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.main.menu.side.adapter.SideMenuAdapter;
import com.blankj.utilcode.util.ColorUtils;

/**
 * Side menu item holder.
 */

public class SideMenuHolder extends BaseHolder<SideMenuAdapter, SideMenuItemBinding> {

    public SideMenuHolder(@NonNull final SideMenuAdapter adapter, @NonNull final SideMenuItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(@NonNull final MenuItem item,
                     @Nullable final MenuItem selected,
                     @Nullable final SideMenuAdapter.OnNavigationListener callback) {
        // Selected only when the selection is checkable and shares this item's id; for example a
        // checkable selection with id 5 highlights the row with id 5, while a non-checkable
        // selection highlights no row.
        boolean isSelected = selected != null && selected.isCheckable() && selected.getItemId() == item.getItemId();

        OrganizationMenuSettings settings = getAdapter().getSettings();
        int textColor;
        if (settings != null && settings.getInactiveColor() != null) {
            textColor = Color.parseColor(settings.getInactiveColor());
        } else {
            textColor = ColorUtils.getColor(R.color.side_menu_un_selected);
        }
        int selectedColor;
        // Active and inactive colors are resolved independently, so settings may supply one and
        // leave the other at its default.
        if (settings != null && settings.getActiveColor() != null) {
            selectedColor = Color.parseColor(settings.getActiveColor());
        } else {
            selectedColor = BaseBinding.getSecondaryColor();
        }

        getBinding().itemIcon.setImageDrawable(item.getIcon());
        // Icon tint and label color use the same pair: selectedColor when selected, otherwise
        // textColor.
        ColorStateList tintList = isSelected ? ColorStateList.valueOf(selectedColor) : ColorStateList.valueOf(textColor);
        ImageViewCompat.setImageTintList(getBinding().itemIcon, tintList);
        getBinding().itemLabel.setText(item.getTitle());
        final int textAppearance = isSelected ? R.style.Body_1_Medium : R.style.Body_1_Regular;
        // The text appearance is applied before setTextColor because a style can carry its own
        // text color, which the later call then overrides.
        TextViewCompat.setTextAppearance(getBinding().itemLabel, textAppearance);
        getBinding().itemLabel.setTextColor(isSelected ? selectedColor : textColor);
        // Rebinding replaces the click listener on the row root, so a recycled row reports its
        // current item.
        itemView.setOnClickListener(v -> {
            if (callback != null) {
                callback.setNavigationItemSelectedListener(item);
            }
        });
    }
}
