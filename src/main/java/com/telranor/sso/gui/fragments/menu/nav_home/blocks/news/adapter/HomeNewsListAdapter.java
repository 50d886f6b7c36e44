/*
 * Adapter for the vertical news list. The layout value in the block's details JSON decides whether
 * the first post is shown as a highlighted wide item. The view type chosen for each position
 * decides which binding and holder onCreateViewHolder creates, and onBindViewHolder casts the
 * holder by that same type before binding the block and post. onUpdate replaces the block and
 * items together.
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
import com.telranor.sso.databinding.HomeNewsListSmallItemBinding;
import com.telranor.sso.databinding.HomeNewsListWideItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.holder.HomeNewsListSmallItem;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.news.holder.HomeNewsListWideItem;
import com.telranor.sso.utils.gson.AppGson;
import com.blankj.utilcode.util.LogUtils;

import java.util.List;

public class HomeNewsListAdapter extends BaseAdapter<NewsPost> {

    @NonNull private HomePageBlock block;

    public HomeNewsListAdapter(@NonNull LifecycleOwner owner, @NonNull HomePageBlock block, List<NewsPost> data, BaseSelectListener<NewsPost> listener) {
        super(owner, data, listener);
        this.block = block;
    }

    /**
     * The highlight type builds a wide item, and the other type builds a small item.
     */
    private final int LAYOUT_LIST_WITH_HIGHLIGHT = 0;
    private final int LAYOUT_LIST_WITHOUT_HIGHLIGHT = 1;

    @Override
    public int getItemViewType(int position) {
        // Parsed on every call. Any parse failure is logged and leaves layoutType null, which
        // gives the non-highlight type.
        String layoutType = null;
        try {
            CustomBlock customBlock = AppGson.getGson().fromJson(block.getDetails(), CustomBlock.class);
            layoutType = customBlock.getLayout() != null ? customBlock.getLayout() : "";
        } catch (Exception e) {
            LogUtils.e(e);
        }

        // A highlight needs exactly list_with_highlight and position 0. With five posts, position
        // 0 is wide and positions 1 to 4 are small; any other layout makes all five small.
        if (layoutType != null && layoutType.equals("list_with_highlight") && position == 0) {
            return LAYOUT_LIST_WITH_HIGHLIGHT;
        } else {
            return LAYOUT_LIST_WITHOUT_HIGHLIGHT;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == LAYOUT_LIST_WITH_HIGHLIGHT) {
            HomeNewsListWideItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_news_list_wide_item, parent, false);
            return new HomeNewsListWideItem(this, binding);
        } else {
            HomeNewsListSmallItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_news_list_small_item, parent, false);
            return new HomeNewsListSmallItem(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsPost post = getItems().get(position);
        // Casts by the holder's own view type, so a wide holder is never bound as a small one.
        if (holder.getItemViewType() == LAYOUT_LIST_WITH_HIGHLIGHT) {
            HomeNewsListWideItem item = (HomeNewsListWideItem) holder;
            item.bind(block, post);
        } else {
            HomeNewsListSmallItem item = (HomeNewsListSmallItem) holder;
            item.bind(block, post);
        }
    }

    /**
     * Sets the block before the items, so the first-item highlight follows the new layout.
     */
    public void onUpdate(@NonNull HomePageBlock block, List<NewsPost> data) {
        this.block = block;
        super.setItems(data);
    }
}
