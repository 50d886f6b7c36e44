/*
 * Shows seasons as a row of filter items and highlights the one whose id matches the adapter's
 * stored selection. The adapter owns the selected season, and each holder reads it when it binds.
 * Clicking a row passes the season to the base adapter's onSelectItem and then calls onUpdate with
 * the same list to move the selection. Outside code can also call onUpdate to replace the
 * selection and the list together.
 */
package com.telranor.sso.gui.fragments.player.stats.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Season;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PlayerStatsFilterItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;

import java.util.List;

public class PlayerSeasonsFilterAdapter extends BaseAdapter<Season> {
    
    /**
     * The season drawn as selected, compared by id. A null value highlights no row.
     */
    private Season selectedItem;
    
    public PlayerSeasonsFilterAdapter(LifecycleOwner lifecycleOwner, Season selectedSeason, List<Season> seasonList, BaseSelectListener<Season> selectListener) {
        super(lifecycleOwner, seasonList, selectListener);
        this.selectedItem = selectedSeason;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Uses the same item layout as the championship filter, and RecyclerView attaches the view
        // itself.
        PlayerStatsFilterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.player_stats_filter_item, parent, false);
        return new SeasonHolder(this, binding);
    }
    
    /**
     * The cast holds because only SeasonHolder is ever created, and the current selection is
     * passed in at bind time.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((SeasonHolder) holder).bind(getItems().get(position), selectedItem);
    }
    
    /**
     * The selection is set before setItems so that any rebind it causes uses the new selection.
     */
    public void onUpdate(Season season, List<Season> seasonList) {
        this.selectedItem = season;
        super.setItems(seasonList);
    }
    
    private static class SeasonHolder extends BaseHolder<PlayerSeasonsFilterAdapter, PlayerStatsFilterItemBinding> {
        
        public SeasonHolder(PlayerSeasonsFilterAdapter adapter, PlayerStatsFilterItemBinding binding) {
            super(adapter, binding);
        }
        
        /**
         * Every style property is set in both the selected and unselected branches because
         * recycled views keep whatever was set last. The listener is replaced so it always refers
         * to the season now shown.
         */
        public void bind(Season season, Season selectedSeason) {
            boolean isSelected = isSameItem(season, selectedSeason);
            
            // The displayed name comes from getTranslatedValue, which is given the title
            // translations together with the plain title.
            getBinding().itemName.setText(getTranslatedValue(season.getTitleTranslations(), season.getTitle()));
            getBinding().itemName.setTextAppearance(getContext(), isSelected ? R.style.Body_1_Bold : R.style.Body_1_Regular);
            getBinding().itemParent.setCardBackgroundColor(isSelected ? BaseBinding.getPrimaryColor() : Color.WHITE);
            getBinding().itemParent.setStrokeColor(isSelected ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300));
            getBinding().itemName.setTextColor(!isSelected ? getColor(R.color.neutral_500) : Color.WHITE);
            
            // Reports the choice first, then reuses the adapter's current list so that only the
            // highlight moves.
            getItemView().setOnClickListener(v -> {
                getAdapter().onSelectItem(season);
                getAdapter().onUpdate(season, getAdapter().getItems());
            });
        }
        
        /**
         * Null seasons and null ids never match, so two seasons that both lack an id are not
         * treated as the same.
         */
        private boolean isSameItem(Season season, Season selectedSeason) {
            return season != null && season.getId() != null && selectedSeason != null && selectedSeason.getId() != null && season.getId().equals(selectedSeason.getId());
        }
    }
}
