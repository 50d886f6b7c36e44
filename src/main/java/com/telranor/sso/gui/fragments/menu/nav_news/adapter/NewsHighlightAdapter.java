/*
 * Binds a list of NewsPost items to NewsHighlightHolder rows using a single view type, and passes
 * itself to each holder so the holder can call back into the adapter when tapped.
 */
package com.telranor.sso.gui.fragments.menu.nav_news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.databinding.NewsHighlightItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_news.holder.NewsHighlightHolder;

import java.util.List;

public class NewsHighlightAdapter extends BaseAdapter<NewsPost> {
    public NewsHighlightAdapter(LifecycleOwner lifecycleOwner, List<NewsPost> items, BaseSelectListener<NewsPost> selectListener) {
        super(lifecycleOwner, items, selectListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // viewType is ignored because every row uses the same highlight layout; the binding is
        // inflated without attaching, which leaves RecyclerView to add the view.
        return new NewsHighlightHolder(this, NewsHighlightItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NewsHighlightHolder) holder).bind(getItems().get(position));
    }
}
