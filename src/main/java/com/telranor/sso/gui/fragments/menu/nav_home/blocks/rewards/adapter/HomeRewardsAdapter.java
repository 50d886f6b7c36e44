/*
 * Feeds a list of Reward items into a RecyclerView for one home page block. Each row is inflated
 * from the home_reward_item layout into a HomeRewardItem, which is bound with the adapter's block
 * and the reward at that position. The block is kept as adapter state, so every row styles itself
 * from the same block. onUpdate swaps the block and the items together.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.rewards.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Reward;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeRewardItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.rewards.holder.HomeRewardItem;

import java.util.List;

public class HomeRewardsAdapter extends BaseAdapter<Reward> {
    /**
     * Shared by every row and replaced only through onUpdate.
     */
    private HomePageBlock block;

    public HomeRewardsAdapter(LifecycleOwner owner, HomePageBlock block, List<Reward> collection,
                              BaseSelectListener<Reward> selectListener) {
        super(owner, collection, selectListener);
        this.block = block;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row to the parent itself.
        HomeRewardItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.home_reward_item, parent, false);
        return new HomeRewardItem(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast on the next line holds because onCreateViewHolder only ever creates
        // HomeRewardItem holders.
        Reward reward = getItems().get(position);
        ((HomeRewardItem) holder).bind(block, reward);
    }

    public void onUpdate(HomePageBlock block, List<Reward> rewards) {
        // The block is set before the items, so rows bound after setItems read the new block.
        this.block = block;
        super.setItems(rewards);
    }
}
