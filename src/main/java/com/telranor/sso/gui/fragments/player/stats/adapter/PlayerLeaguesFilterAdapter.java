/*
 * Shows championships as a row of filter items and highlights the one whose id matches the
 * adapter's stored selection. The adapter owns that selection, and each holder reads it when it
 * binds. When a row is clicked, the holder passes the championship to the base adapter's
 * onSelectItem and then calls onUpdate with the adapter's own current list, so the stored
 * selection moves to the clicked item. Outside code can also call onUpdate to swap the selection
 * and the list in one step.
 */
package com.telranor.sso.gui.fragments.player.stats.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Championship;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PlayerStatsFilterItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;

import java.util.List;

public class PlayerLeaguesFilterAdapter extends BaseAdapter<Championship> {
    
    /**
     * The championship drawn as selected, matched by id rather than by instance. It may be null,
     * in which case no row is highlighted.
     */
    private Championship selectedItem;
    
    public PlayerLeaguesFilterAdapter(LifecycleOwner lifecycleOwner, Championship selectedChampionship, List<Championship> championshipList, BaseSelectListener<Championship> selectListener) {
        super(lifecycleOwner, championshipList, selectListener);
        this.selectedItem = selectedChampionship;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        PlayerStatsFilterItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.player_stats_filter_item, parent, false);
        return new ChampionShipHolder(this, binding);
    }
    
    /**
     * The cast holds because onCreateViewHolder only ever creates ChampionShipHolder, and the
     * current selection is handed in at each bind.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ChampionShipHolder) holder).bind(getItems().get(position), selectedItem);
    }
    
    /**
     * The selection is stored before the list is handed to setItems, so any rebinding that
     * setItems causes already sees the new selection.
     */
    public void onUpdate(Championship championship, List<Championship> championshipList) {
        this.selectedItem = championship;
        super.setItems(championshipList);
    }
    
    private static class ChampionShipHolder extends BaseHolder<PlayerLeaguesFilterAdapter, PlayerStatsFilterItemBinding> {
        
        public ChampionShipHolder(PlayerLeaguesFilterAdapter adapter, PlayerStatsFilterItemBinding binding) {
            super(adapter, binding);
        }
        
        /**
         * A selected row gets bold text, primary-colour fill and stroke, and white text; an
         * unselected row gets regular text, a white fill, a neutral_300 stroke and neutral_500
         * text. Every property is set in both cases because recycled views keep their old styling,
         * and the click listener is replaced so it refers to the item now shown.
         */
        public void bind(Championship championship, Championship selectedChampionship) {
            boolean isSelected = isSameItem(championship, selectedChampionship);
            
            getBinding().itemName.setText(championship.getName());
            getBinding().itemName.setTextAppearance(getContext(), isSelected ? R.style.Body_1_Bold : R.style.Body_1_Regular);
            getBinding().itemParent.setCardBackgroundColor(isSelected ? BaseBinding.getPrimaryColor() : Color.WHITE);
            getBinding().itemParent.setStrokeColor(isSelected ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300));
            getBinding().itemName.setTextColor(!isSelected ? getColor(R.color.neutral_500) : Color.WHITE);
            
            // The choice is reported first, then the same list is passed back so that only the
            // highlight changes.
            getItemView().setOnClickListener(v -> {
                getAdapter().onSelectItem(championship);
                getAdapter().onUpdate(championship, getAdapter().getItems());
            });
        }
        
        /**
         * Returns false when either side is null, so a null selection matches nothing.
         */
        private boolean isSameItem(Championship championship, Championship selectedChampionship) {
            return championship != null && selectedChampionship != null && championship.getId().equals(selectedChampionship.getId());
        }
    }
}
