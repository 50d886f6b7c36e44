/*
 * Feeds a RecyclerView with rows for a list of user email items. Each row is inflated from the
 * email manager row layout into an EmailManagerHolder. On bind, the item at that position and the
 * callback given at construction go to the holder, which wires its buttons to that callback.
 */
package com.telranor.sso.gui.screens.infouser.emails.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.UserEmailItem;
import com.telranor.sso.R;
import com.telranor.sso.databinding.EmailsManagerItemRowBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.infouser.emails.holder.EmailManagerHolder;

import java.util.List;

public class EmailManagerAdapter extends BaseAdapter<UserEmailItem> {

    /**
     * Passed unchanged to every bound row. It may be null, because the holder checks it before
     * each call.
     */
    private final OnItemOptions callback;

    public EmailManagerAdapter(LifecycleOwner owner, List<UserEmailItem> items, OnItemOptions callback) {
        super(owner, items);
        this.callback = callback;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        EmailsManagerItemRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.emails_manager_item_row, parent, false);
        // The holder keeps a reference to this adapter.
        return new EmailManagerHolder(this, binding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The position indexes straight into the BaseAdapter list, so that list must match the
        // item count the RecyclerView was told about.
        UserEmailItem item = getItems().get(position);
        ((EmailManagerHolder) holder).bind(item, callback);
    }

    /**
     * Row actions the holder forwards. Both receive the row's own item.
     */
    public interface OnItemOptions {
        void onTurnAsMain(UserEmailItem item);

        void onDelete(UserEmailItem item);
    }

}
