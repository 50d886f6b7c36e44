/*
 * Shows sticker thumbnails from a list given once and forwards taps to a BaseSelectListener. The
 * list is set only in the constructor and there is no update method, so showing a different list
 * needs a new adapter. bind loads each thumbnail without a placeholder and dims stickers that
 * GlobalSegments reports as not valid for restricted access. Taps on dimmed stickers are still
 * forwarded.
 */
package com.telranor.sso.gui.screens.camera.tools.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Sticker;
import com.telranor.sso.R;
import com.telranor.sso.databinding.CameraToolStickerItemBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.utils.image.library.AppImage;

import java.util.List;

public class CameraStickersAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Null is allowed and results in no rows.
     */
    private final List<Sticker> items;
    final private BaseSelectListener<Sticker> listener;

    //Constructor
    public CameraStickersAdapter(List<Sticker> items, BaseSelectListener<Sticker> listener) {
        super();
        this.items = items;
        this.listener = listener;
    }


    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CameraToolStickerItemBinding bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.camera_tool_sticker_item,
            parent,
            false);
        return new ResourceHolder(bindingView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Sticker item = items.get(position);
        ResourceHolder listHolder = (ResourceHolder)holder;
        listHolder.bind(item, listener);
    }

    //Holder Ref
    protected static class ResourceHolder extends RecyclerView.ViewHolder {
        private final CameraToolStickerItemBinding binding;

        public ResourceHolder(CameraToolStickerItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(Sticker item, BaseSelectListener<Sticker> listener) {
            // Null entries get no image, alpha or click listener set.
            if(item != null) {
                //Image
                AppImage.getInstance().imageWithoutPlaceholder(item.getThumbnail(), binding.itemSticker, false);

                //Alpha
                binding.itemSticker.setAlpha(GlobalSegments.getInstance().isValidForRestrictedAccess(item, false) ? 1.0f : 0.2f);

                //Click Listener
                itemView.setOnClickListener(view -> {
                    if (listener != null) {
                        listener.onSelect(item);
                    }
                });
            }
        }
    }
}
