/*
 * Grid adapter for one partner category. It passes the owner, list and select listener to
 * BaseAdapter, inflates a PartnerHolder for each cell from partner_item, and binds the partner at
 * each position. The holder gets a reference to the adapter so that a click can be routed back
 * through onSelectItem.
 */
package com.telranor.sso.gui.fragments.menu.nav_partners.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Partner;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PartnerItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_partners.holder.PartnerHolder;

import java.util.List;

public class PartnersAdapter extends BaseAdapter<Partner> {

    public PartnersAdapter(@NonNull LifecycleOwner owner, @NonNull List<Partner> items, @NonNull BaseSelectListener<Partner> selectListener) {
        super(owner, items, selectListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the item view itself.
        PartnerItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.partner_item, parent, false);
        return new PartnerHolder(
                this,
                binding
        );
    }

    /**
     * The cast holds because onCreateViewHolder returns a PartnerHolder for every viewType.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((PartnerHolder) holder).bind(getItems().get(position));
    }
}
