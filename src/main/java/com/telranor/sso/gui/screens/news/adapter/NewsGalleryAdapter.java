/*
 * Turns one news post into a list of image URLs and shows each URL as a row of a RecyclerView, one
 * NewsGalleryHolder per URL. The list is rebuilt by getItems both at construction and on every
 * onUpdate, and rows are read back through the base class's getItems(), so they follow the latest
 * post passed in.
 */
package com.telranor.sso.gui.screens.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.databinding.NewsGalleryItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.news.holder.NewsGalleryHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewsGalleryAdapter extends BaseAdapter<String> {

    public NewsGalleryAdapter(LifecycleOwner owner, NewsPost newsPost, BaseSelectListener<String> listener) {
        super(owner, getItems(newsPost), listener);
    }

    /**
     * A gallery post yields all of its images in their order. Any other type yields at most one
     * entry, its thumbnail. A null post or a null type counts as non-gallery, so the result is
     * then empty, never null.
     */
    private static List<String> getItems(NewsPost item) {
        List<String> images = new ArrayList<>();
        String postType = item != null && item.getType() != null ? item.getType() : "";
        if (postType.equals("gallery")) {
            // A gallery post whose image list is null makes requireNonNull throw
            // NullPointerException here.
            images.addAll(Objects.requireNonNull(item.getImages()));
        } else {
            if (item != null && item.getThumbnailUrl() != null) {
                images.add(item.getThumbnailUrl());
            }
        }
        return images;
    }

    /**
     * Recomputes the URL list from the new post. Passing null clears the list.
     */
    public void onUpdate(NewsPost item) {
        super.onUpdate(getItems(item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsGalleryHolder(this, NewsGalleryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NewsGalleryHolder) holder).bind(getItems().get(position));
    }
}
