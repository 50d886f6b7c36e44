/*
 * Shows ticket friends in a RecyclerView, one row per friend. onCreateViewHolder inflates an
 * adjacent_friend_item binding and wraps it in AdjacentFriendHolder. onBindViewHolder then passes
 * the friend at that position in getItems() to the holder's bind. Each row shows the friend's name
 * and a pin-check warning, and a tap on the row is handed to the adapter's onSelectItem.
 */
package com.telranor.sso.gui.fragments.tickets.adapter;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.AdjacentFriendItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.tickets.sdk.model.TicketFriend;

import java.util.List;

@SuppressLint("NotifyDataSetChanged")
public class AdjacentFriendsAdapter extends BaseAdapter<TicketFriend> {

	public static class AdjacentFriendHolder extends BaseHolder<AdjacentFriendsAdapter, AdjacentFriendItemBinding> {

		public AdjacentFriendHolder(AdjacentFriendsAdapter adapter, AdjacentFriendItemBinding binding) {
			super(adapter, binding);
		}

		/**
		 * The warning text and icon read the same pin-check flag, so they always appear or hide
		 * together. The click listener is set again on each bind, so a recycled row reports the
		 * friend it shows now.
		 */
		public void bind(TicketFriend item) {
			getBinding().itemName.setText(item.getName());
			getBinding().itemWarningInfo.setVisibility(BooleanUtils.read(item.isPinCheckNeeded()) ? View.VISIBLE : View.GONE);
			getBinding().itemWarningIcon.setVisibility(BooleanUtils.read(item.isPinCheckNeeded()) ? View.VISIBLE : View.GONE);
			getBinding().getRoot().setOnClickListener(v -> getAdapter().onSelectItem(item));
		}

	}


	public AdjacentFriendsAdapter(LifecycleOwner owner, List<TicketFriend> items, BaseSelectListener<TicketFriend> listener) {
		super(owner, items, listener);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		final LayoutInflater inflater = LayoutInflater.from(parent.getContext());
		// attachToRoot is false because the RecyclerView attaches the row view itself.
		final AdjacentFriendItemBinding binding = DataBindingUtil.inflate(inflater, R.layout.adjacent_friend_item, parent,false);
		return new AdjacentFriendHolder(this, binding);
	}

	/**
	 * This cast holds because onCreateViewHolder only ever creates AdjacentFriendHolder.
	 */
	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		((AdjacentFriendHolder) holder).bind(getItems().get(position));
	}

}
