/*
 * Turns a list of ComCard entries into data-bound home_cards_item rows, handing each HomeCardsItem
 * holder the card plus the HomePageBlock it belongs to. The block is kept as adapter state, so
 * every bind reads the current block, and onUpdate replaces the block and the list together.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.cards.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.ComCard;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeCardsItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.cards.holder.HomeCardsItem;

import java.util.List;

public class HomeCardsAdapter extends BaseAdapter<ComCard> {

    private HomePageBlock block;

    public HomeCardsAdapter(LifecycleOwner owner, HomePageBlock block, List<ComCard> mItems, BaseSelectListener<ComCard> sListener) {
        super(owner, mItems, sListener);
        this.block = block;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        HomeCardsItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.home_cards_item, viewGroup, false);
        // The holder gets the adapter so it can read getItemCount for its index label and send
        // clicks through onSelectItem.
        return new HomeCardsItem(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        // Position indexes the list from getItems, so that list must be the one getItemCount is
        // based on.
        ComCard item = getItems().get(position);
        ((HomeCardsItem) viewHolder).bind(block, item, position);
    }

    /**
     * The block is assigned before setItems, so any rebind that follows the new list reads the new
     * block and not the previous one.
     */
    public void onUpdate(HomePageBlock block, List<ComCard> items) {
        this.block = block;
        super.setItems(items);
    }
}
