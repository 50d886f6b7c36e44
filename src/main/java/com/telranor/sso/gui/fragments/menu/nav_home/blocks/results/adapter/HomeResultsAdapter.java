/*
 * Adapts a list of events into result rows: it inflates one row layout per holder and passes each
 * holder the shared home block together with the event at its position. The block is kept next to
 * the list so that onUpdate can replace both in one call, which lets rows take their styling from
 * the current block.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.results.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomeResultItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.results.holder.HomeResultItem;

import java.util.List;

public class HomeResultsAdapter extends BaseAdapter<Event> {

    /**
     * Block whose theme every bound row reads when it styles itself; onUpdate replaces it.
     */
    private HomePageBlock block;

    public HomeResultsAdapter(LifecycleOwner owner, HomePageBlock block, List<Event> items, BaseSelectListener<Event> listener) {
        super(owner, items, listener);

        this.block = block;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        HomeResultItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.home_result_item, parent, false);
        return new HomeResultItem(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, final int position) {
        // The position indexes the list held by the base adapter, so it has to be within the range
        // of the items set last.
        Event item = getItems().get(position);
        HomeResultItem itemHolder = (HomeResultItem) holder;

        itemHolder.bind(block, item);
    }

    public void onUpdate(HomePageBlock block, List<Event> items) {
        // The block is assigned before the list, so both come from the same update.
        this.block = block;
        super.setItems(items);
    }
}
