/*
 * Shows purchased rewards (Redeem items) as RecyclerView cards, each backed by a
 * RewardsPurchaseHolder that fills in the card and reports taps back through the adapter. The
 * adapter inflates the data-bound item layout, narrows it to a fixed share of the screen width,
 * and hands each position's Redeem to the holder.
 */
package com.telranor.sso.gui.fragments.menu.nav_rewards.purchased.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Redeem;
import com.telranor.sso.R;
import com.telranor.sso.databinding.RewardsPurchasedItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.menu.nav_rewards.purchased.holder.RewardsPurchaseHolder;
import com.blankj.utilcode.util.ScreenUtils;

import java.util.List;

public class RewardsPurchasedAdapter extends BaseAdapter<Redeem> {

    public RewardsPurchasedAdapter(LifecycleOwner owner, List<Redeem> items, BaseSelectListener<Redeem> selectListener) {
        super(owner, items, selectListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RewardsPurchasedItemBinding view = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.rewards_purchased_item, parent, false);

        // Inflating with the parent and attachToRoot false gives the root layout params generated
        // by the parent, so these are not null. Setting width to 80% makes a 1080 px wide app
        // screen give 864 px cards.
        ViewGroup.LayoutParams lp = view.getRoot().getLayoutParams();
        lp.width = (int)(ScreenUtils.getAppScreenWidth() * 0.80);
        view.getRoot().setLayoutParams(lp);

        return new RewardsPurchaseHolder(this, view);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because onCreateViewHolder only ever creates RewardsPurchaseHolder
        // instances.
        Redeem model = getItems().get(position);
        ((RewardsPurchaseHolder) holder).bind(model);
    }
}
