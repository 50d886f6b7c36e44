/*
 * Builds one category row of the lineup picker by filling a container with a child view per
 * player, showing photo, name, position and whether the player is picked. The picked state comes
 * from the adapter's selected map, and each child's tap goes back to the adapter's onSelect. The
 * adapter's onSelect redraws the list, so this binding runs again and the marks update. Names and
 * positions are shown as translated values with a leading numeric prefix removed.
 */
package com.telranor.sso.gui.screens.game.holder;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPersonal;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameLineupPickCategoryBinding;
import com.telranor.sso.databinding.GameLineupPickCategoryChildBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.game.adapter.GameLineupPickAdapter;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.android.material.divider.MaterialDivider;
import com.google.android.material.imageview.ShapeableImageView;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;

@SuppressWarnings({"FieldCanBeLocal", "unchecked"})
public class GameLineupPickHolder extends BaseHolder<GameLineupPickAdapter, GameLineupPickCategoryBinding> {

    public GameLineupPickHolder(GameLineupPickAdapter adapter, GameLineupPickCategoryBinding binding) {
        super(adapter, binding);
    }

    // Clears the container first because holders are reused and would otherwise keep the previous
    // category's children. When players is null, the container is left untouched.
    public void bind(final String category, final List<Player> players, final LinkedHashMap<String, Player> selected, final int position) {
        getBinding().itemCategory.setText(category);
        if (players != null) {
            getBinding().itemContainer.removeAllViews();
            final Iterator<Player> iterator = players.iterator();
            while (iterator.hasNext()) {
                final Player player = iterator.next();
                final GameLineupPickCategoryChildBinding childBinding = DataBindingUtil.inflate(getInflater(), R.layout.game_lineup_pick_category_child, null, false);
                addImage(player, childBinding.itemImage);
                addName(player, childBinding.itemName);
                addPosition(player, childBinding.itemNumber);
                // A picked player gets the primary color with the pick icon, and an unpicked one
                // gets the neutral color with image resource 0, which shows no icon.
                childBinding.itemSelect.setStrokeColor(ColorStateList.valueOf(selected.containsKey(player.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300)));
                childBinding.itemSelect.setImageResource(selected.containsKey(player.getId()) ? R.drawable.lineup_pick_icon : 0);
                ImageViewCompat.setImageTintList(childBinding.itemSelect, ColorStateList.valueOf(selected.containsKey(player.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300)));
                // hasNext is checked after next(), so it is false only for the last player:
                // dividers appear between rows but not after the final one.
                childBinding.itemDivider.setVisibility(iterator.hasNext() ? View.VISIBLE : View.GONE);
                // The position is captured at bind time. Rebinding after each selection keeps it
                // current.
                childBinding.getRoot().setOnClickListener(v-> getAdapter().onSelect(position, player));
                getBinding().itemContainer.addView(childBinding.getRoot());
            }
        }
    }

    // Loads the mug photo when one is given and otherwise the default placeholder. When the player
    // has no photos at all, no image is set, but the stroke is still colored.
    private void addImage(final Player player, final ShapeableImageView itemImage) {
        if (player != null && itemImage != null) {
            if (player.getPhotos() != null) {
                if (!TextUtils.isEmpty(player.getPhotos().getMug())) {
                    AppImage.getInstance().image(player.getPhotos() != null ? player.getPhotos().getMug() : "", itemImage, false);
                } else {
                    AppImage.getInstance().image(R.drawable.default_placeholder, itemImage, false);
                }
            }
            itemImage.setStrokeColor(ColorStateList.valueOf(BaseBinding.getSecondaryColor()));
        }
    }

    private void addName(final Player player, final MaterialTextView itemName) {
        if (player != null) {
            final PlayerPersonal personal = player.getPersonal();
            // A name such as "10 - Smith" becomes "Smith". A missing or empty name gives an empty
            // string.
            final String firstName = personal != null && !TextUtils.isEmpty(personal.getFirstName()) ?
                    getTranslatedValue(personal.getFirstNameTranslations(), personal.getFirstName()).trim().replaceAll("^[0-9]+\\s*-\\s*", "") : "";
            final String lastName = personal != null && !TextUtils.isEmpty(personal.getLastName()) ?
                    getTranslatedValue(personal.getLastNameTranslations(), personal.getLastName()).trim().replaceAll("^[0-9]+\\s*-\\s*", "") : "";
            // Last name comes first: last "Doe" and first "John" give "Doe John".
            itemName.setText(MessageFormat.format("{0} {1}", lastName, firstName));
        }
    }

    // Shows the team position, with the same numeric prefix removed as for names. When the player
    // has no team, the text view keeps whatever the layout gave it.
    private void addPosition(final Player player, final MaterialTextView itemPosition) {
        if (player != null && player.getTeam() != null) {
            itemPosition.setText(getTranslatedValue(player.getTeam().getPositionTranslations(), player.getTeam().getPosition()).trim().replaceAll("^[0-9]+\\s*-\\s*", ""));
        }
    }
}
