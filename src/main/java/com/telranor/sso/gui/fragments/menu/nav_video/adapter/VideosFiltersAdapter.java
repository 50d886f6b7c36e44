/*
 * Shows a horizontal row of category filter chips topped by a synthetic "all" entry, with one chip
 * highlighted as the current selection. The constructor and onUpdate copy the incoming list and
 * prepend that entry. The selection starts at the first prepared item and changes only when a chip
 * that is not already selected is tapped. A selected chip is matched by category id, not by object
 * identity.
 */
package com.telranor.sso.gui.fragments.menu.nav_video.adapter;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.VideoCategory;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.databinding.VideosFilterItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class VideosFiltersAdapter extends BaseAdapter<VideoCategory> {

    /**
     * Field initialisers run after the super constructor has stored the prepared list, so for a
     * non-empty input this starts as the synthetic "all" entry, and for an empty input it starts
     * as null. onUpdate does not reset it.
     */
    public VideoCategory selectedCategory = !getItems().isEmpty() ? getItems().get(0) : null;

    public VideosFiltersAdapter(LifecycleOwner owner, List<VideoCategory> items, BaseSelectListener<VideoCategory> listener) {
        // getPreparedItems inserts into the list it receives, so it is given a copy to keep the
        // caller's list unchanged.
        super(owner, getPreparedItems(new ArrayList<>(items)), listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        VideosFilterItemBinding binding = VideosFilterItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        return new VideosFilterHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((VideosFilterHolder) holder).bind(getItems().get(position));
    }

    @Override
    public void onUpdate(List<VideoCategory> items) {
        super.onUpdate(getPreparedItems(new ArrayList<>(items)));
    }

    public VideoCategory getSelectedCategory() {
        return selectedCategory;
    }

    public void setSelectedCategory(VideoCategory selectedCategory) {
        this.selectedCategory = selectedCategory;
    }

    private static class VideosFilterHolder extends BaseHolder<VideosFiltersAdapter, VideosFilterItemBinding> {

        public VideosFilterHolder(@NonNull VideosFiltersAdapter adapter, @NonNull VideosFilterItemBinding binding) {
            super(adapter, binding);
        }

        public void bind(final VideoCategory value) {
            // Matching is by id, so a category object from refreshed data still shows as selected.
            // A selection whose id is null highlights no chip.
            boolean isSelected = getAdapter().getSelectedCategory() != null && getAdapter().getSelectedCategory().getId() != null && getAdapter().getSelectedCategory().getId().equals(value.getId());
            final String name = getTranslatedValue(value.getNameTranslations(), value.getName());
            getBinding().itemCategory.setText(name);
            getBinding().itemCategory.setBackgroundTintList(isSelected ? ColorStateList.valueOf(BaseBinding.getPrimaryColor()) : ColorStateList.valueOf(Color.WHITE));
            // The selected chip is filled with the primary color, with bold white text. The others
            // are white with medium primary-colored text, and every chip keeps a primary-colored
            // stroke.
            getBinding().itemCategory.setTextAppearance(isSelected ? R.style.Body_3_Bold : R.style.Body_3_Medium);
            getBinding().itemCategory.setTextColor(!isSelected ? BaseBinding.getPrimaryColor() : Color.WHITE);
            getBinding().itemCategory.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
            getItemView().setOnClickListener(v -> {
                // isSelected is captured when the row is bound, so tapping the highlighted chip
                // does nothing until a later bind reports otherwise.
                if (isSelected) {
                    return;
                }
                // The selection is stored before the listener is told, so a listener that reads
                // getSelectedCategory already sees the tapped category. The no-argument onUpdate
                // then runs afterwards.
                getAdapter().setSelectedCategory(value);
                getAdapter().onSelectItem(value);
                getAdapter().onUpdate();
            });
        }

    }

    private static List<VideoCategory> getPreparedItems(List<VideoCategory> items) {
        // The "all" entry is added at index 0 only when the list has at least one real category,
        // so an empty input stays empty and leads to a null selection. The label comes from the
        // videos_category_all string resource.
        Optional.of(items)
                .filter(list -> !list.isEmpty())
                .ifPresent(list -> list.add(0, VideoCategory.Companion.fromIdAndName("", AppApplication.Companion.getString(R.string.videos_category_all))));
        return items;
    }

}
