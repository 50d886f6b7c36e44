/*
 * Shows Player objects as RecyclerView rows built from the player_item layout and passes a tapped
 * row's player to the select listener given to BaseAdapter. onCreateViewHolder makes one binding
 * per row and wraps it in a RoasterHolder. onBindViewHolder hands that holder the player at the
 * row position. The holder fills photo, names and number, so a missing field shows a placeholder
 * image, empty text or a hidden number.
 */
package com.telranor.sso.gui.fragments.menu.nav_rosters.adapter;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPersonal;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PlayerItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.image.library.AppImage;

import java.text.MessageFormat;
import java.util.List;

public class PlayersAdapter extends BaseAdapter<Player> {

    public PlayersAdapter(LifecycleOwner lifecycleOwner, List<Player> objects, BaseSelectListener<Player> onSelectListener) {
        super(lifecycleOwner, objects, onSelectListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToParent is false because RecyclerView adds the row view to the parent itself.
        PlayerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.player_item, parent, false);
        return new PlayersAdapter.RoasterHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only RoasterHolder instances, whatever
        // the viewType.
        final RoasterHolder viewHolder = (RoasterHolder) holder;
        viewHolder.bind(getItems().get(position));
    }

    private static class RoasterHolder extends BaseHolder<PlayersAdapter, PlayerItemBinding> {

        public RoasterHolder(PlayersAdapter adapter, PlayerItemBinding binding) {
            super(adapter, binding);
        }

        public void bind(Player player) {
            addImage(getBinding(), player);
            addFirstName(getBinding(), player);
            addLastName(getBinding(), player);
            addNumber(getBinding(), player);

            // The listener is set again on every bind, so a recycled row reports the player it
            // currently shows, not the one it was first bound to.
            getItemView().setOnClickListener(v -> getAdapter().onSelectItem(player));
        }

        /**
         * The photos body is used as the image URL; a null player, null photos or an empty URL
         * loads the default placeholder instead, so the image view is always given a new image.
         */
        private void addImage(PlayerItemBinding binding, Player player) {
            String url = null;
            if (player != null && player.getPhotos() != null) {
                url = player.getPhotos().getBody();
            }
            if (!TextUtils.isEmpty(url)) {
                AppImage.getInstance().image(url, binding.itemImage, false);
            } else {
                AppImage.getInstance().image(R.drawable.default_placeholder, binding.itemImage, false);
            }
        }

        private void addFirstName(PlayerItemBinding binding, Player player) {
            String value = "";
            if (player != null) {
                PlayerPersonal personal = player.getPersonal();
                if (personal != null && !TextUtils.isEmpty(personal.getFirstName())) {
                    // The translated name is trimmed, then a leading number and hyphen with
                    // optional spaces are stripped, so "12 - Smith" becomes "Smith"; no personal
                    // record or an empty first name leaves the text empty.
                    value = getTranslatedValue(personal.getFirstNameTranslations(), personal.getFirstName()).trim()
                            .replaceAll("^[0-9]+\\s*-\\s*", "");
                }
                binding.itemFirstName.setText(value);
            }
        }

        private void addLastName(PlayerItemBinding binding, Player player) {
            String value = "";
            if (player != null) {
                PlayerPersonal personal = player.getPersonal();
                if (personal != null && !TextUtils.isEmpty(personal.getLastName())) {
                    // The same trimming and number-prefix stripping as the first name, applied to
                    // the last-name translations.
                    value = getTranslatedValue(personal.getLastNameTranslations(), personal.getLastName()).trim()
                            .replaceAll("^[0-9]+\\s*-\\s*", "");
                }
                binding.itemLastName.setText(value);
            }
        }

        private void addNumber(PlayerItemBinding binding, Player player) {
            String number = null;
            if (player != null && player.getTeam() != null) {
                number = player.getTeam().getNumber();
            }
            if (!TextUtils.isEmpty(number)) {
                binding.itemNumber.setVisibility(View.VISIBLE);
                // MessageFormat puts the number string between single spaces, e.g. "7" becomes " 7
                // ".
                binding.itemNumber.setText(MessageFormat.format(" {0} ", number));
            } else {
                // GONE frees the space of a missing number; VISIBLE is set again above because
                // rows are reused.
                binding.itemNumber.setVisibility(View.GONE);
            }
        }
    }
}
