/*
 * Shows the images of one news post as header rows, and binds each URL together with the post
 * itself so the holder can read its type and access state. The URL list is built as in the gallery
 * adapter: every image for a gallery post, otherwise only the thumbnail. The post is kept next to
 * the list, and onUpdate replaces both.
 */
package com.telranor.sso.gui.screens.news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.databinding.NewsHeaderItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.news.holder.NewsHeaderHolder;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class NewsHeaderAdapter extends BaseAdapter<String> {
    /**
     * The post handed to every bound row. The constructor and onUpdate keep it in step with the
     * item list.
     */
    private NewsPost newsPost;

    public NewsHeaderAdapter(LifecycleOwner owner, NewsPost newsPost, BaseSelectListener<String> listener) {
        super(owner, getItems(newsPost), listener);
        this.newsPost = newsPost;
    }

    /**
     * A null post or a null type yields an empty list. A gallery post with a null image list
     * throws from requireNonNull.
     */
    private static List<String> getItems(NewsPost item) {
        List<String> images = new ArrayList<>();
        String postType = item != null && item.getType() != null ? item.getType() : "";
        if (postType.equals("gallery")) {
            images.addAll(Objects.requireNonNull(item.getImages()));
        } else {
            if (item != null && item.getThumbnailUrl() != null) {
                images.add(item.getThumbnailUrl());
            }
        }
        return images;
    }

    public void onUpdate(NewsPost item) {
        // Replaces the stored post together with the URL list derived from it.
        this.newsPost = item;
        super.onUpdate(getItems(item));
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsHeaderHolder(this, NewsHeaderItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NewsHeaderHolder) holder).bind(newsPost, getItems().get(position));
    }
}
