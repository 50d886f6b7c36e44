/*
 * Turns a list of Partner items into deal rows for a RecyclerView. Each row's layout is inflated
 * through data binding and wrapped in a DealHolder. On bind, the holder gets the Partner at that
 * position and the click listener fixed at construction. The list and lifecycle owner are handed
 * to BaseAdapter and read back through getItems().
 */
package com.telranor.sso.gui.fragments.menu.nav_deals.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Partner;
import com.telranor.sso.R;
import com.telranor.sso.databinding.DealItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_deals.holder.DealHolder;

import java.util.List;

public class DealsAdapter extends BaseAdapter<Partner> {

    /* Listeners */
    private final OnItemClickListener listener;

    public DealsAdapter(LifecycleOwner owner, List<Partner> items, OnItemClickListener listener) {
        super(owner, items);
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DealItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.deal_item,
                parent,
                false);

        return new DealHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder creates only DealHolder instances.
        Partner model = getItems().get(position);
        ((DealHolder) holder).bind(model, listener);
    }

    public interface OnItemClickListener {
        void onItemClick(Partner item);
    }
}
