/*
 * Shows a list of ShopProduct items in one of two layouts, chosen once when the adapter is built.
 * Every row reports the same view type, the ordinal of its AdapterType. onCreateViewHolder
 * inflates the large or small product binding to match and wraps it in the right holder.
 * onBindViewHolder casts the holder back by that same ordinal and hands it the item at that
 * position from getItems.
 */
package com.telranor.sso.gui.fragments.menu.nav_store.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.ShopProduct;
import com.telranor.sso.R;
import com.telranor.sso.databinding.StoreProductLargeItemBinding;
import com.telranor.sso.databinding.StoreProductSmallItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_store.holder.StoreLargeHolder;
import com.telranor.sso.gui.fragments.menu.nav_store.holder.StoreSmallHolder;

import java.util.List;

public class StoreAdapter extends BaseAdapter<ShopProduct> {

    public enum AdapterType {
        TYPE_LARGE,
        TYPE_SMALL
    }

    /**
     * Fixed for the adapter's lifetime, so every row in one adapter uses the same layout.
     */
    private final AdapterType type;

    public StoreAdapter(LifecycleOwner owner, AdapterType type, List<ShopProduct> list, BaseSelectListener<ShopProduct> listener) {
        super(owner, list, listener);
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // The result does not depend on position. TYPE_LARGE gives 0 and TYPE_SMALL gives 1. Both
        // create and bind compare against ordinal(), so they stay in step even if the constants
        // are reordered.
        return type.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Any view type other than TYPE_LARGE's ordinal falls through to the small layout and
        // holder.
        if (viewType == AdapterType.TYPE_LARGE.ordinal()) {
            StoreProductLargeItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.store_product_large_item, parent, false);
            return new StoreLargeHolder(this, binding);
        } else {
            StoreProductSmallItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.store_product_small_item, parent, false);
            return new StoreSmallHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast must match the holder made in onCreateViewHolder for the same view type, so
        // both methods must use the same test.
        if (holder.getItemViewType() == AdapterType.TYPE_LARGE.ordinal()) {
            ((StoreLargeHolder) holder).bind(getItems().get(position));
        } else {
            ((StoreSmallHolder) holder).bind(getItems().get(position));
        }
    }

}
