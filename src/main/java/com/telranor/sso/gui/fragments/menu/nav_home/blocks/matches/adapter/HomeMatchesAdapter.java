/*
 * Feeds a list of events to two kinds of row holders, game and non-game, and binds both with the
 * current home-page block. The block is kept alongside the items and replaced together with them
 * by onUpdate.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.matches.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.EventType;
import com.telranor.sso.databinding.HomeGameItemBinding;
import com.telranor.sso.databinding.HomeNonGameItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.matches.holder.HomeGameItem;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.matches.holder.HomeNonGameItem;

import java.util.List;

public class HomeMatchesAdapter extends BaseAdapter<Event> {

    private HomePageBlock block;

    public HomeMatchesAdapter(LifecycleOwner owner, HomePageBlock block, List<Event> data, BaseSelectListener<Event> listener) {
        super(owner, data, listener);
        this.block = block;
    }

    @Override
    public int getItemViewType(int position) {
        // Any type other than NON_GAME is shown with the game layout, so only two view-type values
        // are ever returned.
        EventType type = EventType.getType(getItems().get(position));
        if (type == EventType.NON_GAME) {
            return EventType.NON_GAME.ordinal();
        } else {
            return EventType.GAME.ordinal();
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Must stay in step with getItemViewType: any value other than the GAME ordinal builds a
        // non-game holder.
        if (viewType == EventType.GAME.ordinal()) {
            HomeGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_game_item, parent, false);
            return new HomeGameItem(this, binding);
        } else {
            HomeNonGameItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_non_game_item, parent, false);
            return new HomeNonGameItem(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Event item = getItems().get(position);
        // The cast relies on onCreateViewHolder's mapping, where a holder of the GAME view type is
        // always a HomeGameItem.
        if (holder.getItemViewType() == EventType.GAME.ordinal()) {
            ((HomeGameItem) holder).bind(block, item);
        } else {
            ((HomeNonGameItem) holder).bind(block, item);
        }
    }

    public void onUpdate(HomePageBlock block, List<Event> items) {
        // The block is replaced before the items, so rows rebound as a result of setItems see the
        // new block.
        this.block = block;
        super.setItems(items);
    }

    /**
     * Returns the block last given to the constructor or onUpdate.
     */
    public HomePageBlock getBlock() {
        return block;
    }
}
