/*
 * Adapts a list of news categories into NewsCategoryHolder rows and keeps the currently selected
 * category, which the holders read to style themselves and write when tapped.
 */
package com.telranor.sso.gui.fragments.menu.nav_news.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.NewsCategory;
import com.telranor.sso.databinding.NewsCategoryItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_news.holder.NewsCategoryHolder;

import java.util.List;

public class NewsCategoriesAdapter extends BaseAdapter<NewsCategory> {
    public NewsCategory selectedCategory;

    public NewsCategoriesAdapter(LifecycleOwner lifecycleOwner, List<NewsCategory> items, BaseSelectListener<NewsCategory> selectListener) {
        super(lifecycleOwner, items, selectListener);
        // Starts with the first category selected, or null for an empty list, in which case no row
        // renders as selected until one is tapped.
        this.selectedCategory = !getItems().isEmpty() ? getItems().get(0) : null;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new NewsCategoryHolder(this, NewsCategoryItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((NewsCategoryHolder) holder).bind(getItems().get(position));
    }

    public NewsCategory getSelectedCategory() {
        return selectedCategory;
    }

    /**
     * Only stores the new selection and does not redraw any rows, so the caller must refresh the
     * adapter, as NewsCategoryHolder does with onUpdate.
     */
    public void setSelectedCategory(NewsCategory selectedCategory) {
        this.selectedCategory = selectedCategory;
    }
}
