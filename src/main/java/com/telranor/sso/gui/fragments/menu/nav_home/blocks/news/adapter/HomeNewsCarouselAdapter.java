/*
 * Adapter for the horizontal news carousel. Every post uses one card style, chosen from the layout
 * value in the block's details JSON: small cards are 70% and wide cards 80% of the app screen
 * width. The view type goes into onCreateViewHolder to pick the binding and holder class, and
 * onBindViewHolder casts the holder by that same type before binding the block and post. onUpdate
 * swaps in a new block and item list, which changes the view type for later binds.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomBlock;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeNewsCarouselSmallItemBinding;
import com.telranor.sso.databinding.HomeNewsCarouselWideItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.holder.HomeNewsCarouselSmallItem;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.holder.HomeNewsCarouselWideItem;
import com.telranor.sso.utils.gson.AppGson;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class HomeNewsCarouselAdapter extends BaseAdapter<NewsPost> {

    /**
     * Read by every view-type lookup and every holder bind, so both follow the current block;
     * onUpdate replaces it.
     */
    @NonNull private HomePageBlock block;

    public HomeNewsCarouselAdapter(@NonNull LifecycleOwner owner, @NonNull HomePageBlock block, List<NewsPost> data, BaseSelectListener<NewsPost> listener) {
        super(owner, data, listener);
        this.block = block;
    }

    private final int LAYOUT_CAROUSEL_SMALL = 1;
    private final int LAYOUT_CAROUSEL_WIDE = 2;

    @Override
    public int getItemViewType(int position) {
        // Details are parsed again on every call, so the type always follows the current block.
        // Any failure, such as invalid JSON or details that parse to null, is logged and leaves
        // layoutType null.
        String layoutType = null;
        try {
            CustomBlock customBlock = AppGson.getGson().fromJson(block.getDetails(), CustomBlock.class);
            layoutType = customBlock.getLayout() != null ? customBlock.getLayout() : "";
        } catch (Exception e) {
            LogUtils.e(e);
        }

        // Only the exact value carousel_small gives small cards. An empty, null or unknown layout
        // falls back to wide. The position is ignored, so all items share one type.
        if (layoutType != null && layoutType.equals("carousel_small")) {
            return LAYOUT_CAROUSEL_SMALL;
        } else {
            return LAYOUT_CAROUSEL_WIDE;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LAYOUT_CAROUSEL_SMALL) {
            HomeNewsCarouselSmallItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_news_carousel_small_item, parent, false);
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // The width is a fraction of the app screen width, truncated to an int. On a 1080 px
            // wide screen a small card is 756 px, leaving room for part of the next card.
            params.width = (int)(ScreenUtils.getAppScreenWidth() * 0.7);
            binding.getRoot().setLayoutParams(params);
            return new HomeNewsCarouselSmallItem(this, binding);
        } else {
            HomeNewsCarouselWideItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_news_carousel_wide_item, parent, false);
            ViewGroup.LayoutParams params = binding.getRoot().getLayoutParams();
            // Wide cards use 80%, so a 1080 px screen gives 864 px cards.
            params.width = (int)(ScreenUtils.getAppScreenWidth() * 0.8);
            binding.getRoot().setLayoutParams(params);
            return new HomeNewsCarouselWideItem(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsPost post = getItems().get(position);
        // Casts by the holder's own view type, which matches the class that onCreateViewHolder
        // built for that type.
        if (holder.getItemViewType() == LAYOUT_CAROUSEL_SMALL) {
            HomeNewsCarouselSmallItem item = (HomeNewsCarouselSmallItem) holder;
            item.bind(block, post);
        } else {
            HomeNewsCarouselWideItem item = (HomeNewsCarouselWideItem) holder;
            item.bind(block, post);
        }
    }

    /**
     * Sets the block before the items, so lookups for the new items read the new layout.
     */
    public void onUpdate(@NonNull HomePageBlock block, List<NewsPost> data) {
        this.block = block;
        super.setItems(data);
    }
}
