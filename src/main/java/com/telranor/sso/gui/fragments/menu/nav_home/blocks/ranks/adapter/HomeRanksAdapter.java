/*
 * Supplies championship cards to a RecyclerView. Each row inflates the home_rank layout into a
 * HomeRank holder, and each bind passes the holder both the championship at that position and the
 * shared home page block that decides its styling. onUpdate replaces the block and the list
 * together.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.ranks.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Championship;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeRankBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.ranks.holder.HomeRank;

import java.util.List;

public class HomeRanksAdapter extends BaseAdapter<Championship> {

    /**
     * Shared by every row's bind; only onUpdate replaces it.
     */
    private HomePageBlock block;

    public HomeRanksAdapter(LifecycleOwner owner, HomePageBlock block, List<Championship> items) {
        super(owner, items);

        this.block = block;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeRankBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_rank, parent, false);

        return new HomeRank(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Championship item = getItems().get(position);
        ((HomeRank) holder).bind(block, item);
    }

    /**
     * Assigns the block before handing over the list so that rows bound from the new items read
     * the new block's settings.
     */
    public void onUpdate(HomePageBlock block, List<Championship> items) {
        this.block = block;
        super.setItems(items);
    }
}
