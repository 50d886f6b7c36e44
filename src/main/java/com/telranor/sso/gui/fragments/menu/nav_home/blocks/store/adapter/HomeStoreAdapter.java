package com.telranor.sso.gui.fragments.menu.nav_home.blocks.store.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.ShopProduct;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeStoreItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.store.holder.HomeStoreItem;

import java.util.List;

/**
 * Adapter for the products of a home store block; every row is styled from the same block, so the
 * block is kept beside the item list.
 */
public class HomeStoreAdapter extends BaseAdapter<ShopProduct> {

    /**
     * Not final, because onUpdate swaps it together with the items so rows never mix an old block
     * style with new data.
     */
    private HomePageBlock block;

    /**
     * Overriden constructor.
     * @param owner Activity lifecycle owner
     * @param block Home block param
     * @param items List of items
     * @param baseSelectListener on select listener interface
     */
    public HomeStoreAdapter(final LifecycleOwner owner,
                            final HomePageBlock block,
                            final List<ShopProduct> items,
                            final BaseSelectListener<ShopProduct> baseSelectListener) {
        super(owner, items, baseSelectListener);
        this.block = block;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HomeStoreItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.home_store_item, parent, false);
        // The holder keeps this adapter so its click can reach onSelectItem.
        return new HomeStoreItem(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Position must stay within the current items list; the block is passed to every row for
        // the theme.
        ShopProduct item = getItems().get(position);
        ((HomeStoreItem) holder).bind(block, item);
    }

    /**
     * A custom onUpdate method
     * where we add new data
     * @param block home block
     * @param items new data list
     */
    public void onUpdate(final HomePageBlock block, final List<ShopProduct> items) {
        // Set the block before setItems, so any rebind it triggers reads the new block.
        this.block = block;
        setItems(items);
    }
}
