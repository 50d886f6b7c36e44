/*
 * Renders RoasterStats rows in one of two layouts, fixed once per adapter: a value-only personal
 * row or a label-and-value performance row. The constructor stores the type, and getItemViewType
 * returns it for every position. onCreateViewHolder picks the binding and holder from that type,
 * and onBindViewHolder dispatches on the holder's view type. Both holders hide the divider on the
 * last row so the list ends without a separator.
 */
package com.telranor.sso.gui.fragments.player.stats.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.PlayerStatsPerformanceItemBinding;
import com.telranor.sso.databinding.PlayerStatsPersonalItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.logic.models.RoasterStats;

import java.util.List;

public class PlayerPersonalStatsAdapter extends BaseAdapter<RoasterStats> {
    
    /**
     * These values are passed as statsType and compared in both onCreateViewHolder and
     * onBindViewHolder. Any other value creates a performance holder that onBindViewHolder never
     * binds.
     */
    public static final int STATS_PERSONAL = 1;
    public static final int STATS_PERFORMANCE = 2;
    
    /**
     * Fixed at construction, so all rows of one adapter share a single layout.
     */
    private final int statsType;
    
    public PlayerPersonalStatsAdapter(LifecycleOwner lifecycleOwner, int statsType, List<RoasterStats> statsList) {
        super(lifecycleOwner, statsList);
        this.statsType = statsType;
    }
    
    @Override
    public int getItemViewType(int position) {
        // Returns the same value for every position, so only one holder type is ever pooled for
        // this adapter.
        return statsType;
    }
    
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Anything other than STATS_PERSONAL falls through to the performance layout.
        if (viewType == STATS_PERSONAL) {
            PlayerStatsPersonalItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.player_stats_personal_item, parent, false);
            return new StatsPersonalHolder(this, binding);
        } else {
            PlayerStatsPerformanceItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.player_stats_performance_item, parent, false);
            return new StatsPerformanceHolder(this, binding);
        }
    }
    
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Dispatches on the holder's own view type, which here always equals statsType.
        if (holder.getItemViewType() == STATS_PERSONAL) {
            ((StatsPersonalHolder) holder).bind(getItems().get(position), position);
        } else if (holder.getItemViewType() == STATS_PERFORMANCE) {
            ((StatsPerformanceHolder) holder).bind(getItems().get(position), position);
        }
    }
    
    private static class StatsPersonalHolder extends BaseHolder<PlayerPersonalStatsAdapter, PlayerStatsPersonalItemBinding> {
        
        public StatsPersonalHolder(PlayerPersonalStatsAdapter playerPersonalStatsAdapter, PlayerStatsPersonalItemBinding binding) {
            super(playerPersonalStatsAdapter, binding);
        }
        
        /**
         * Only the value is shown in this layout. The divider is hidden only on the last position:
         * with 5 stats, row 4 hides it and rows 0 to 3 show it. Both visibilities are set
         * explicitly because holders are recycled between positions.
         */
        public void bind(RoasterStats rosterStats, int position) {
            getBinding().itemValue.setText(rosterStats.getValue());
            getBinding().itemDivider.setVisibility(position == getAdapter().getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }
    
    private static class StatsPerformanceHolder extends BaseHolder<PlayerPersonalStatsAdapter, PlayerStatsPerformanceItemBinding> {
        
        public StatsPerformanceHolder(PlayerPersonalStatsAdapter playerPersonalStatsAdapter, PlayerStatsPerformanceItemBinding binding) {
            super(playerPersonalStatsAdapter, binding);
        }
        
        /**
         * Same divider rule as the personal row, with the label added before the value.
         */
        public void bind(RoasterStats rosterStats, int position) {
            getBinding().itemLabel.setText(rosterStats.getLabel());
            getBinding().itemValue.setText(rosterStats.getValue());
            getBinding().itemDivider.setVisibility(position == getAdapter().getItemCount() - 1 ? View.GONE : View.VISIBLE);
        }
    }
}
