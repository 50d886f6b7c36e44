/*
 * Adapter for the posts of the socials block, holding the block alongside the post list so each
 * row can be styled for it. Rows are HomeSocialsItem holders sized against the screen width, and
 * onUpdate swaps both the block and the items in place so the owning block can reuse this adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.social.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Post;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeSocialsItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.social.holder.HomeSocialsItem;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class HomeSocialsAdapter extends BaseAdapter<Post> {

    private HomePageBlock block;

    public HomeSocialsAdapter(
            LifecycleOwner owner,
            HomePageBlock block,
            List<Post> items,
            BaseSelectListener<Post> listener
    ) {
        super(owner, items, listener);
        this.block = block;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The width uses integer division: on a 1080 px wide screen it is 1080 - 270 = 810 px, and
        // on a 1081 px screen it is 1081 - 270 = 811 px.
        HomeSocialsItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.home_socials_item,
                parent,
                false
        );
        // Each item takes three quarters of the screen width
        binding.getRoot().setLayoutParams(new ViewGroup.LayoutParams(
                ScreenUtils.getScreenWidth() - ScreenUtils.getScreenWidth() / 4,
                ViewGroup.LayoutParams.WRAP_CONTENT
        ));
        return new HomeSocialsItem(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever returns HomeSocialsItem.
        Post item = getItems().get(position);
        ((HomeSocialsItem) holder).bind(block, item);
    }

    public void onUpdate(HomePageBlock block, List<Post> items) {
        // The block is replaced before the items, so any bind after this call reads the new block.
        this.block = block;
        super.setItems(items);
    }
}
