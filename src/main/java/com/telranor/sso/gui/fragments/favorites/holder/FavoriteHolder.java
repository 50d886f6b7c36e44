/*
 * Draws one favorite segment row with an image, a label without its leading number prefix, and a
 * checkbox. The constructor builds the checkbox background once per holder: a rounded white square
 * with a secondary-colored border when checked and a neutral gray border otherwise. bind runs for
 * each bound position and redraws all three views. A segment counts as selected when the settings
 * report it as a selected language or a selected favorite, and that one test sets both the label
 * color and the checkbox state.
 */
package com.telranor.sso.gui.fragments.favorites.holder;

import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.telranor.sdk.model.Segment;
import com.telranor.sso.R;
import com.telranor.sso.databinding.FavoriteItemContentBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.components.checkbox.AppCheckBox;
import com.telranor.sso.gui.fragments.favorites.adapter.FavoriteAdapter;
import com.telranor.sso.logic.models.FavoritesSettings;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;

public class FavoriteHolder extends BaseHolder<FavoriteAdapter, FavoriteItemContentBinding> {

    public FavoriteHolder(FavoriteAdapter adapter, FavoriteItemContentBinding binding) {
        super(adapter, binding);

        // Corner radius and stroke width are given in dp and converted to pixels, so the box looks
        // the same on every screen density.
        GradientDrawable shapeCheck = new GradientDrawable();
        shapeCheck.setShape(GradientDrawable.RECTANGLE);
        shapeCheck.setCornerRadius(ConvertUtils.dp2px(4));
        shapeCheck.setColor(Color.WHITE);
        shapeCheck.setStroke(ConvertUtils.dp2px(2), BaseBinding.getSecondaryColor());

        GradientDrawable shapeUncheck = new GradientDrawable();
        shapeUncheck.setShape(GradientDrawable.RECTANGLE);
        shapeUncheck.setCornerRadius(ConvertUtils.dp2px(4));
        shapeUncheck.setColor(Color.WHITE);
        shapeUncheck.setStroke(ConvertUtils.dp2px(2), ColorUtils.getColor(R.color.neutral_300));

        // A StateListDrawable uses the first entry that matches, so the checked shape must be
        // added before the empty catch-all entry. In the reverse order the unchecked shape would
        // match every state.
        StateListDrawable drawableCheck = new StateListDrawable();
        drawableCheck.addState(new int[]{android.R.attr.state_checked}, shapeCheck);
        drawableCheck.addState(new int[]{}, shapeUncheck);

        getBinding().itemCheckBox.setBackground(drawableCheck);
    }

    /**
     * Holders are recycled, so every call resets image, label and checkbox for the new item
     * instead of keeping what the previous item left.
     */
    public void bind(FavoritesSettings settings, Segment item, FavoriteAdapter.OnFavoriteSelected callback) {
        addFavoriteImage(getBinding().itemImage, item, settings);
        addFavoriteLabel(getBinding().itemLabel, item, settings);
        addFavoriteCheckListener(getBinding().itemCheckBox, item, settings, callback);
    }

    private void addFavoriteImage(AppCompatImageView favoriteImage, Segment item, FavoritesSettings settings) {
        if (item != null && favoriteImage != null) {
            AppImage.getInstance()
                    .imageWithoutPlaceholder(getUnSignedImageUrl(item.getFavoriteImage(), false), favoriteImage, false);
        }
    }

    private void addFavoriteLabel(AppCompatTextView favoriteLabel, Segment item, FavoritesSettings settings) {
        if (item != null) {
            // The regex removes a leading number-dash prefix: "12 - Sports" becomes "Sports" and
            // "3-News" becomes "News", while names without such a prefix stay unchanged.
            favoriteLabel.setText(getTranslatedValue(item.getNameTranslations(), item.getName()).replaceAll("^[0-9]+\\s*-\\s*", ""));
            // The settings are checked for null first, so a missing settings object shows every
            // label in the neutral color.
            favoriteLabel.setTextColor(settings != null && (settings.isLanguageSelected(item) ||
                    settings.isFavoriteSelected(item)) ? BaseBinding.getSecondaryColor() : ColorUtils.getColor(R.color.neutral_700));
        }
    }

    private void addFavoriteCheckListener(AppCheckBox favoriteCheckBox, Segment item, FavoritesSettings settings, FavoriteAdapter.OnFavoriteSelected callback) {
        // A segment with a null id skips this block, so the checkbox is neither wired nor set for
        // that row.
        if (favoriteCheckBox != null && item != null && item.getId() != null) {
            // The listener is replaced on each bind, so a recycled holder reports the segment it
            // now shows rather than an earlier one.
            favoriteCheckBox.setOnCheckedChangeListener((buttonView, isChecked) -> {
                if (callback != null) {
                    callback.onSelected(item, isChecked);
                }
            });
            // The checked state uses the same language-or-favorite test as the label color, so the
            // two always agree for a bound row.
            favoriteCheckBox.setChecked(settings != null && (settings.isLanguageSelected(item) ||
                    settings.isFavoriteSelected(item)), false);
        }
    }
}
