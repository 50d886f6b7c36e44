/*
 * Shows partner thumbnails for one home page block in a RecyclerView. The adapter inflates a
 * data-bound partner row for each position and passes each holder the block it currently holds
 * together with that position's Partner. onUpdate swaps both the block and the list, so rows bound
 * afterwards use the new pair. A tap on a row reaches the base adapter's onSelectItem through the
 * holder.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.partners.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Partner;
import com.telranor.sso.R;
import com.telranor.sso.databinding.HomePartnerItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.partners.holder.HomePartnerItem;

import java.util.List;

public class HomePartnersAdapter extends BaseAdapter<Partner> {

    /**
     * Not final, because onUpdate replaces it; every onBindViewHolder reads whichever block is
     * current at that moment.
     */
    private HomePageBlock block;

    public HomePartnersAdapter(LifecycleOwner owner,
                               HomePageBlock block,
                               List<Partner> items,
                               BaseSelectListener<Partner> listener) {
        super(owner, items, listener);
        this.block = block;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater inflater = LayoutInflater.from(parent.getContext());
        HomePartnerItemBinding itemBinding = DataBindingUtil.inflate(inflater, R.layout.home_partner_item, parent, false);
        return new HomePartnerItem(this, itemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Partner item = getItems().get(position);
        ((HomePartnerItem) holder).bind(block, item);
    }

    public void onUpdate(HomePageBlock block, List<Partner> items) {
        // The block is assigned before the items change, so rows bound after the new list is set
        // already receive the matching block.
        this.block = block;
        super.setItems(items);
    }
}
