/*
 * Shows a row of color swatches from an int array and reports taps through
 * OnColorSelectedListener. onCreateViewHolder inflates a card for each row, and onBindViewHolder
 * hands the color, the current selection and the listener to ResourceHolder.bind, which paints the
 * swatch and highlights the selected one. A tap only calls the listener and does not change
 * selectedColor; the highlight moves only when the owner passes the new selection to onUpdate,
 * which rebinds every row.
 */
package com.telranor.sso.gui.screens.camera.tools.adapter;

import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.CameraColorItemBinding;

public class CameraColorsAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Colors as ARGB ints; may be null, which counts as an empty list.
     */
    private int[] items;

    //Selected item
    private int selectedColor;

    //Click Listener
    private final OnColorSelectedListener onColorSelectedListener;

    //Constructor
    public CameraColorsAdapter(int[] items, int selectedColor, OnColorSelectedListener onColorSelectedListener) {
        super();
        this.items = items;
        this.selectedColor = selectedColor;
        this.onColorSelectedListener = onColorSelectedListener;
    }


    @Override
    public int getItemCount() {
        // A null array gives zero rows, so onBindViewHolder is never asked to index into it.
        return (items != null) ? items.length : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CameraColorItemBinding bindingView = DataBindingUtil.inflate(
            LayoutInflater.from(parent.getContext()),
            R.layout.camera_color_item,
            parent,
            false);
        return new ResourceHolder(bindingView);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The value is boxed here, and bind unboxes it when comparing with the int selection, so
        // the match is by color value rather than by object.
        Integer item = items[position];
        ResourceHolder listHolder = (ResourceHolder) holder;
        listHolder.bind(item, selectedColor, onColorSelectedListener);
    }

    public void onUpdate(int[] items, int selectedColor) {
        this.items = items;
        this.selectedColor = selectedColor;
        // A full refresh is used because both the list and the highlighted row may change in the
        // same call.
        notifyDataSetChanged();
    }

    //Holder Ref
    protected static class ResourceHolder extends RecyclerView.ViewHolder {
        private final CameraColorItemBinding binding;

        public ResourceHolder(CameraColorItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public void bind(
            Integer item,
            int selectedColor,
            OnColorSelectedListener onColorSelectedListener) {

            //Background Item
            binding.itemParent.setCardBackgroundColor((item == selectedColor) ? Color.WHITE : Color.TRANSPARENT);

            //Color
            binding.itemColor.setBackgroundColor(item);

            //Click Listener
            itemView.setOnClickListener(view -> {
                if (onColorSelectedListener != null) {
                    // With a null listener, taps do nothing.
                    onColorSelectedListener.onSelect(item);
                }
            });
        }
    }

    public interface OnColorSelectedListener {

        void onSelect(int item);
    }
}
