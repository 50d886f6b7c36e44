/*
 * Lists typefaces as preview rows and reports taps through OnFontSelectedListener. Rows are
 * inflated from camera_font_item, and bind applies each row's typeface and picks card and text
 * colors depending on whether that typeface is the selected one. The adapter does not change its
 * selection on a tap; the owner reports the new choice through onUpdate, which rebinds all rows.
 */
package com.telranor.sso.gui.screens.camera.tools.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.CameraFontItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;

import java.util.List;

public class CameraFontsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * May be null, in which case the list shows no rows.
     */
    private List<Typeface> items;

    //Selected item
    private Typeface selectedFont;

    //Click Listener
    private final OnFontSelectedListener callback;

    //Constructor
    public CameraFontsAdapter(List<Typeface> items, Typeface selectedFont, OnFontSelectedListener callback) {
        super();
        this.items = items;
        this.selectedFont = selectedFont;
        this.callback = callback;
    }


    @Override
    public int getItemCount() {
        return (items != null) ? items.size() : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CameraFontItemBinding bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.camera_font_item,
            parent,
            false);
        return new ResourceHolder(bindingView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Typeface item = items.get(position);
        ResourceHolder listHolder = (ResourceHolder)holder;
        listHolder.bind(item, selectedFont, callback);
    }

    public void onUpdate(List<Typeface> items, Typeface selectedFont) {
        this.items = items;
        this.selectedFont = selectedFont;
        // Rebinds every row so the previous selection loses its highlight and the new one gains
        // it.
        notifyDataSetChanged();
    }

    //Holder Ref
    protected static class ResourceHolder extends RecyclerView.ViewHolder {
        private final CameraFontItemBinding binding;

        public ResourceHolder(CameraFontItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(
            Typeface item,
            Typeface selectedFont,
            OnFontSelectedListener callback) {

            //Background Item
            binding.itemParent.setCardBackgroundColor((item == selectedFont) ? Color.WHITE : Color.parseColor("#90000000"));

            //Font
            binding.itemFont.setTextColor((item == selectedFont) ? BaseBinding.getSecondaryColor() : Color.WHITE);
            binding.itemFont.setTypeface(item);

            //Click Listener
            itemView.setOnClickListener(view -> {
                if (callback != null) {
                    // Nothing happens on a tap when the callback is null.
                    callback.onSelect(item);
                }
            });
        }
    }

    public interface OnFontSelectedListener {

        void onSelect(Typeface item);
    }
}
