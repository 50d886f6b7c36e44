/*
 * Turns a list of news posts into headline cards for the home carousel. For each position it
 * inflates a HomeNewsHeadlineItemBinding, which is not attached to the parent, and binds the post
 * at that index.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.newsHeadline.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.databinding.HomeNewsHeadlineItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.newsHeadline.holder.HomeNewsHeadlineHolder;

import java.util.List;

public class HomeNewsHeadlineAdapter extends BaseAdapter<NewsPost> {

    /**
     * Constructor
     *
     * @param owner     the lifecycle owner
     * @param items     the item list
     * @param listener  the select listener
     */
    public HomeNewsHeadlineAdapter(LifecycleOwner owner, List<NewsPost> items, BaseSelectListener<NewsPost> listener) {
        super(owner, items, listener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        return new HomeNewsHeadlineHolder(this, HomeNewsHeadlineItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((HomeNewsHeadlineHolder) holder).bind(getItems().get(position));
    }

}
