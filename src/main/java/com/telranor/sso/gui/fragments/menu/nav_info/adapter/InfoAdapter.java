/*
 * Adapts a list of CustomLinks for a RecyclerView and leaves storage of the items, the lifecycle
 * owner and the select listener to BaseAdapter. Each row inflates info_item_row through data
 * binding and is wrapped in an InfoHolder that receives this adapter. Taps in the holder go back
 * through the adapter to the listener given by the fragment.
 */
package com.telranor.sso.gui.fragments.menu.nav_info.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.CustomLinks;
import com.telranor.sso.R;
import com.telranor.sso.databinding.InfoItemRowBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_info.holder.InfoHolder;

import java.util.List;

public class InfoAdapter extends BaseAdapter<CustomLinks> {

    public InfoAdapter(LifecycleOwner lifecycleOwner, List<CustomLinks> items, BaseSelectListener<CustomLinks> selectListener) {
        super(lifecycleOwner, items, selectListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        InfoItemRowBinding binding = DataBindingUtil
            .inflate(inflater, R.layout.info_item_row, parent, false);

        // The holder keeps this adapter so its click handlers can call onSelectItem on it.
        return new InfoHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes the list held by BaseAdapter. The cast holds because
        // onCreateViewHolder returns an InfoHolder for every view type.
        CustomLinks item = getItems().get(position);
        ((InfoHolder) holder).bind(item);
    }

}
