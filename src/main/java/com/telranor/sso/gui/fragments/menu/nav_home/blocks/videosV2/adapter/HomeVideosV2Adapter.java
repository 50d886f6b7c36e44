/*
 * Builds the rows of a video strip for one home page block. Each row inflates the
 * home_video_v2_item layout through data binding and is wrapped in a HomeVideoV2Item holder that
 * keeps a reference back to this adapter. The holder is then bound to the Video at its position
 * together with the stored block, which every bind shares.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.videosV2.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Video;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeVideoV2ItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.videosV2.holder.HomeVideoV2Item;

import java.util.List;

public class HomeVideosV2Adapter extends BaseAdapter<Video> {

    // Data
    private HomePageBlock block;

    // Init
    public HomeVideosV2Adapter(LifecycleOwner owner,
                               HomePageBlock block,
                               List<Video> items,
                               BaseSelectListener<Video> listener) {
        super(owner, items, listener);
        // Kept so that every bind can style its row from the block.
        this.block = block;
    }

    /**
     * ADAPTER OVERRIDES
     */
    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeVideoV2ItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_video_v2_item,
                parent,
                false);
        // Passing this adapter lets the holder's click reach onSelectItem.
        return new HomeVideoV2Item(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Video video = getItems().get(position);
        // The cast holds because onCreateViewHolder only ever creates HomeVideoV2Item.
        HomeVideoV2Item videoHolder = (HomeVideoV2Item) holder;
        videoHolder.bind(block, video);
    }

    public void onUpdate(HomePageBlock block, List<Video> items) {
        // The block is replaced before the items are handed over, so any bind after this call
        // reads the new block.
        this.block = block;
        super.setItems(items);
    }
}
