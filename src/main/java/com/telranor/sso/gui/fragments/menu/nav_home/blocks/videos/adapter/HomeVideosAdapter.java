/*
 * Adapter for the video items inside one home-page block: it keeps the block next to its list of
 * LatestVideo items and hands both to each HomeVideoItem holder at bind time. onUpdate swaps in a
 * new block and list, so a reused adapter can show another block's content.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.videos.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.LatestVideo;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeVideoItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.videos.holder.HomeVideoItem;

import java.util.List;

public class HomeVideosAdapter extends BaseAdapter<LatestVideo> {

    /**
     * Kept so every bind can style items by this block's theme; onUpdate replaces it, so later
     * binds use the newest block.
     */
    private HomePageBlock block;

    public HomeVideosAdapter(LifecycleOwner owner, HomePageBlock block, List<LatestVideo> items, BaseSelectListener<LatestVideo> selectListener) {
        super(owner, items, selectListener);
        this.block = block;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflates without attaching to the parent, because RecyclerView adds the holder's view to
        // the list itself.
        HomeVideoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.home_video_item, parent, false);
        return new HomeVideoItem(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position comes from RecyclerView and indexes the list BaseAdapter holds, which
        // onUpdate can replace.
        LatestVideo item = getItems().get(position);
        ((HomeVideoItem) holder).bind(block, item);
    }

    public void onUpdate(HomePageBlock block, List<LatestVideo> items) {
        // The block is set before the new items are pushed, so rebinds that the item update causes
        // already see the new block.
        this.block = block;
        super.setItems(items);
    }
}
