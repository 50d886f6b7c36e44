/*
 * Shows a list of FoodDrinkProduct items in a RecyclerView, all in one layout that is picked when
 * the adapter is built. The chosen AdapterType becomes the view type of every row.
 * onCreateViewHolder inflates the large or small item layout through data binding and wraps it in
 * the matching holder. onBindViewHolder casts the holder back by that same view type and hands it
 * the item at the position.
 */
package com.telranor.sso.gui.fragments.menu.nav_snack.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.FoodDrinkProduct;
import com.telranor.sso.R;
import com.telranor.sso.databinding.SnackBarLargeItemBinding;
import com.telranor.sso.databinding.SnackBarSmallItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_snack.holder.SnackLargeHolder;
import com.telranor.sso.gui.fragments.menu.nav_snack.holder.SnackSmallHolder;

import java.util.List;

public class SnackBarAdapter extends BaseAdapter<FoodDrinkProduct> {

    /**
     * The ordinals, 0 for TYPE_LARGE and 1 for TYPE_SMALL, serve as the RecyclerView view types.
     */
    public enum AdapterType {
        TYPE_LARGE,
        TYPE_SMALL
    }

    private final AdapterType type;

    public SnackBarAdapter(LifecycleOwner owner, AdapterType type, List<FoodDrinkProduct> items, BaseSelectListener<FoodDrinkProduct> listener) {
        super(owner, items, listener);
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Every position returns the same type, so one list never mixes large and small rows.
        return type.ordinal();
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Any view type other than the large ordinal falls through to the small layout.
        if (viewType == AdapterType.TYPE_LARGE.ordinal()) {
            SnackBarLargeItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.snack_bar_large_item, parent, false);
            return new SnackLargeHolder(this, itemBinding);
        } else {
            SnackBarSmallItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.snack_bar_small_item, parent, false);
            return new SnackSmallHolder(this, itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // Reads the holder's own view type, so each cast matches the class that onCreateViewHolder
        // built for that type.
        if (holder.getItemViewType() == AdapterType.TYPE_LARGE.ordinal()) {
            ((SnackLargeHolder) holder).bind(getItems().get(position));
        } else {
            ((SnackSmallHolder) holder).bind(getItems().get(position));
        }
    }

}
