/*
 * Feeds a mixed news list into a RecyclerView, showing PartnerSimple items as sponsor rows and
 * every other item as a news post row. getItemViewType picks the type for each item,
 * onCreateViewHolder inflates the matching holder from that type, and onBindViewHolder casts the
 * holder and the item back using the same type.
 */
package com.telranor.sso.gui.fragments.menu.nav_news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.databinding.NewsItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.common.holder.GeneralSponsorHolder;
import com.telranor.sso.gui.fragments.menu.nav_news.holder.NewsHolder;

import java.util.List;

public class NewsAdapter extends BaseAdapter<Object> {
    public final int FEED_NEWS = 0;
    /**
     * Only equality with FEED_NEWS is ever tested, so both create and bind treat any type that is
     * not FEED_NEWS as a sponsor.
     */
    public final int FEED_SPONSOR = 2;

    public NewsAdapter(LifecycleOwner lifecycleOwner, List<Object> items, BaseSelectListener<Object> selectListener) {
        super(lifecycleOwner, items, selectListener);
    }

    @Override
    public int getItemViewType(int position) {
        if (getItems().get(position) instanceof PartnerSimple) return FEED_SPONSOR;
        return FEED_NEWS;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == FEED_NEWS) return new NewsHolder(this, NewsItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        else return new GeneralSponsorHolder(this, GeneralSponsorItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Non-sponsor items are cast to NewsPost, so the list may hold only NewsPost and
        // PartnerSimple items; any other type throws ClassCastException here.
        if (holder.getItemViewType() == FEED_NEWS) ((NewsHolder) holder).bind((NewsPost) getItems().get(position));
        else ((GeneralSponsorHolder) holder).bind(getItems().get(position));
    }
}
