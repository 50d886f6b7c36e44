/*
 * Adapts a list of Asset items plus one shared Event to a RecyclerView. Each row inflates the
 * photo gallery item layout into a PhotoGalleyHolder, and binding hands that holder the current
 * event together with the asset at the row position. onUpdate swaps both the event and the list,
 * so rows bound afterwards see the new pair.
 */
package com.telranor.sso.gui.screens.photo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PhotoGalleryItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.photo.holder.PhotoGalleyHolder;

import java.util.List;

public class PhotoGalleryAdapter extends BaseAdapter<Asset> {

    /**
     * Not final because onUpdate replaces it; each bind reads whichever event is current at that
     * moment.
     */
    private Event event;

    public PhotoGalleryAdapter(LifecycleOwner owner, Event event, List<Asset> items) {
        super(owner, items);
        this.event = event;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        PhotoGalleryItemBinding binding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.getContext()),
                R.layout.photo_gallery_item,
                parent,
                false);

        return new PhotoGalleyHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        ((PhotoGalleyHolder) holder).bind(event, getItems().get(position));
    }

    public void onUpdate(Event event, List<Asset> data) {
        this.event = event;
        super.setItems(data);
    }

}
