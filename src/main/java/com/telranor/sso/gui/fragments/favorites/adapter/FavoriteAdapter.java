/*
 * Shows segments as checkable favorite rows in a RecyclerView, inflating each row with data
 * binding and passing it to FavoriteHolder along with the current favorites settings and a
 * selection callback. The settings are first read from GlobalSegments when the adapter is built.
 * onUpdate replaces them and then asks the base adapter to refresh, so rows bound later use the
 * new selection.
 */
package com.telranor.sso.gui.fragments.favorites.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Segment;
import com.telranor.sso.R;
import com.telranor.sso.databinding.FavoriteItemContentBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.favorites.holder.FavoriteHolder;
import com.telranor.sso.logic.models.FavoritesSettings;

import java.util.List;

public class FavoriteAdapter extends BaseAdapter<Segment> {


    /**
     * Fired when a row's checkbox changes, with the bound segment and its new checked state.
     */
    public interface OnFavoriteSelected {
        void onSelected(Segment favoriteType, boolean selected);
    }

    private final OnFavoriteSelected callback;
    /**
     * Not final because onUpdate replaces it, and each bind reads the current value.
     */
    private FavoritesSettings settings;


    public FavoriteAdapter(LifecycleOwner owner, List<Segment> sortedFavorites, OnFavoriteSelected callback) {
        super(owner, sortedFavorites);
        settings = GlobalSegments.getInstance().getFavoritesSettings();
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final FavoriteItemContentBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()), R.layout.favorite_item_content, parent, false);
        return new FavoriteHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes the base adapter's item list, in the order the caller supplied.
        final Segment item = getItems().get(position);
        ((FavoriteHolder) holder).bind(settings, item, callback);
    }

    public void onUpdate(FavoritesSettings settings) {
        // Assigned before the base onUpdate so that any rebinding it triggers reads the new
        // settings.
        this.settings = settings;
        super.onUpdate();
    }
}
