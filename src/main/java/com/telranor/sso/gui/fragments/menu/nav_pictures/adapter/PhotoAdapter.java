/*
 * Feeds a RecyclerView from one mixed list in which String entries become section headers and
 * every other entry is treated as an Asset photo. getItemViewType picks the type per position,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts that same
 * list entry and hands it to the holder's bind. Header holders also receive the position so they
 * can adjust their own spacing.
 */
package com.telranor.sso.gui.fragments.menu.nav_pictures.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Asset;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PhotoHeaderItemBinding;
import com.telranor.sso.databinding.PhotoItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_pictures.holder.PhotoHeaderHolder;
import com.telranor.sso.gui.fragments.menu.nav_pictures.holder.PhotoHolder;

import java.util.List;

public class PhotoAdapter extends BaseAdapter<Object> {

    /**
     * View type for String entries; the value must differ from TYPE_DATA, since both the create
     * and bind steps branch on it.
     */
    public static final int TYPE_HEADER = 0;
    public static final int TYPE_DATA = 1;

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // INIT
    ////////////////////////////////////////////////////////////////////////////////////////////////

    public PhotoAdapter(LifecycleOwner owner, List<Object> items, BaseSelectListener<Object> listener) {
        super(owner, items, listener);
    }

    ////////////////////////////////////////////////////////////////////////////////////////////////
    // OVERRIDE METHODS
    ////////////////////////////////////////////////////////////////////////////////////////////////

    @Override
    public int getItemViewType(int position) {
        // Any non-String entry counts as data, so the list must hold only Strings and Assets, or
        // the Asset cast in onBindViewHolder throws.
        return getItems().get(position) instanceof String ? TYPE_HEADER : TYPE_DATA;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_HEADER) {
            // attachToRoot is false because the RecyclerView attaches the item view itself when it
            // lays the holder out.
            PhotoHeaderItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.photo_header_item, parent, false);
            return new PhotoHeaderHolder(this, binding);
        } else {
            PhotoItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.photo_item, parent, false);
            return new PhotoHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        Object object = getItems().get(position);
        // The holder's own view type was produced by getItemViewType for this position, so it
        // always matches the entry type and the casts below agree.
        if (holder.getItemViewType() == TYPE_HEADER) {
            ((PhotoHeaderHolder) holder).bind((String) object, position);
        } else {
            ((PhotoHolder) holder).bind((Asset) object);
        }
    }
}
