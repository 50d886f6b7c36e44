/*
 * Adapter for the event photo grid: it creates an EventPhotoHolder per row from the
 * event_photo_item layout and binds each AppRatioImage together with the event and its position.
 * The item list, the selection listener and the lifecycle owner are passed to the base adapter.
 */
package com.telranor.sso.gui.screens.event.photo.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EventPhotoItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.event.photo.holder.EventPhotoHolder;
import com.telranor.sso.utils.image.ratio.AppRatioImage;

import java.util.List;

public class EventPhotosAdapter extends BaseAdapter<AppRatioImage> {

    /**
     * The same event is passed to every bind, so each tile's vote request carries this event's id.
     */
    private final Event event;

    public EventPhotosAdapter(LifecycleOwner lifecycleOwner, Event event, List<AppRatioImage> items, BaseSelectListener<AppRatioImage> selectListener) {
        super(lifecycleOwner, items, selectListener);
        this.event = event;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EventPhotoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.event_photo_item, parent, false);
        return new EventPhotoHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onCreateViewHolder creates only EventPhotoHolder, which makes this cast hold for every
        // row.
        AppRatioImage ratioImage = getItems().get(position);
        ((EventPhotoHolder) holder).bind(event, ratioImage, position);
    }
}
