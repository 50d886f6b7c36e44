/*
 * Lists a user's favorite segments in a RecyclerView, one row per Segment, each with an image and
 * a translated name. Rows are inflated in onCreateViewHolder and bound by position in
 * onBindViewHolder. onUpdate swaps in a whole new item list.
 */
package com.telranor.sso.gui.screens.infouser.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Segment;
import com.telranor.sso.R;
import com.telranor.sso.databinding.UserFavoriteItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.image.library.AppImage;

import java.util.List;

public class UserFavoritesAdapter extends BaseAdapter<Segment> {

    public UserFavoritesAdapter(@NonNull LifecycleOwner lifecycleOwner, @NonNull List<Segment> items) {
        super(lifecycleOwner, items);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated with attachToRoot false, because the RecyclerView attaches the row itself.
        UserFavoriteItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.user_favorite_item, parent, false);
        return new UserFavoriteHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        final Segment i = getItems().get(position);
        ((UserFavoriteHolder) holder).bind(i);
    }

    @Override
    public void onUpdate(List<Segment> items) {
        // Replaces the adapter's items with the given list through the base class; entries are not
        // merged.
        super.setItems(items);
    }

    private static class UserFavoriteHolder extends BaseHolder<UserFavoritesAdapter, UserFavoriteItemBinding> {

        public UserFavoriteHolder(@NonNull UserFavoritesAdapter baseAdapter, @NonNull UserFavoriteItemBinding binding) {
            super(baseAdapter, binding);
        }

        /**
         * The name falls back to getName when no translation applies. After the prefix strip, "12
         * - Alpha" and "7-Alpha" both become "Alpha", while "Alpha 12" stays as it is.
         */
        public void bind(final Segment item) {
            AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(item.getFavoriteImage(), false), getBinding().itemIcon, false);
            // Strips a leading "<number> - " prefix from the name
            getBinding().itemLabel.setText(getTranslatedValue(item.getNameTranslations(), item.getName()).replaceAll("^[0-9]+\\s*-\\s*",""));
        }
    }
}
