/*
 * Supplies reward offer cards to a RecyclerView. Each card is inflated from a data-binding layout
 * and sized to 80 percent of the app screen width. It is then wrapped in a RewardsOfferHolder and
 * filled from the Reward at the bound position.
 */
package com.telranor.sso.gui.fragments.menu.nav_rewards.offers.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Reward;
import com.telranor.sso.R;
import com.telranor.sso.databinding.RewardsOffersItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_rewards.offers.holder.RewardsOfferHolder;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class RewardsOffersAdapter extends BaseAdapter<Reward> {
	public RewardsOffersAdapter(@NonNull LifecycleOwner owner, @NonNull List<Reward> items, @Nullable BaseSelectListener<Reward> listener) {
		super(owner, items, listener);
	}

	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		// Inflating against the parent without attaching gives the root view layout params, so the
		// next line's params are non-null.
		RewardsOffersItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.rewards_offers_item, parent, false);
		ViewGroup.LayoutParams layoutParams = binding.getRoot().getLayoutParams();
		// The width is truncated to an int: a 1080 px app width gives 864 px.
		layoutParams.width = (int) (ScreenUtils.getAppScreenWidth() * 0.80);
		binding.getRoot().setLayoutParams(layoutParams);

		return new RewardsOfferHolder(this, binding);
	}

	@Override
	public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
		// The cast holds because onCreateViewHolder creates only RewardsOfferHolder instances.
		Reward item = getItems().get(position);
		((RewardsOfferHolder) holder).bind(item);
	}
}
