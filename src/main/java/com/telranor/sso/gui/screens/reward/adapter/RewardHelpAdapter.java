/*
 * Lists reward help entries as rows with an icon and a label, using two layouts chosen by each
 * item's isAnimation flag. Animated items get the reward_help_item layout as view type 0, and all
 * other items get the reward_help_small_item layout as view type 1. getItemViewType,
 * onCreateViewHolder and onBindViewHolder must agree on these numbers. Both holders bind the same
 * way: the icon is set as an animation or as an image resource, and the label is set from the
 * item.
 */
package com.telranor.sso.gui.screens.reward.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sso.R;
import com.telranor.sso.databinding.RewardHelpItemBinding;
import com.telranor.sso.databinding.RewardHelpSmallItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.logic.models.RewardHelp;

import java.util.List;

public class RewardHelpAdapter extends BaseAdapter<RewardHelp> {

    /**
     * No select listener is passed, and neither holder sets a click handler, so the rows do not
     * react to taps.
     */
    public RewardHelpAdapter(LifecycleOwner lifecycleOwner, List<RewardHelp> rewardHelps) {
        super(lifecycleOwner, rewardHelps);
    }

    @Override
    public int getItemViewType(int position) {
        // An item with isAnimation true maps to 0, for example, and one with false maps to 1.
        return !getItems().get(position).isAnimation() ? 1 : 0;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        // Any view type other than 0 gets the small layout, so only 0 and 1 need handling.
        switch (viewType) {
            case 0: {
                RewardHelpItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.reward_help_item, viewGroup, false);
                return new RewardHelpHolder(this, binding);
            }
            default: {
                RewardHelpSmallItemBinding smallItemBinding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.reward_help_small_item, viewGroup, false);
                return new RewardSmallHelpHolder(this, smallItemBinding);
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {


        // The switch uses the holder's own view type rather than re-reading the item, so each cast
        // matches the class that onCreateViewHolder built for it.
        switch (holder.getItemViewType()) {
            case 0: {
                ((RewardHelpHolder) holder).bind(getItems().get(position));
                break;
            }
            default: {
                ((RewardSmallHelpHolder) holder).bind(getItems().get(position));
            }
        }
    }

    // ---------------------------------------------------------------------------------------------
    //
    // HOLDERS
    //
    // ---------------------------------------------------------------------------------------------

    private static class RewardHelpHolder extends BaseHolder<RewardHelpAdapter, RewardHelpItemBinding> {
        public RewardHelpHolder(RewardHelpAdapter adapter, RewardHelpItemBinding binding) {
            super(adapter, binding);
        }

        public void bind(RewardHelp rewardHelp) {

            if(rewardHelp.isAnimation()) {
                // The same getResourceIcon id is passed as an animation resource here and as a
                // drawable resource in the else branch, so its kind must agree with isAnimation.
                getBinding().itemIcon.setAnimation(rewardHelp.getResourceIcon());
            } else {
                getBinding().itemIcon.setImageResource(rewardHelp.getResourceIcon());
            }

            getBinding().itemLabel.setText(rewardHelp.getResourceString());
        }
    }

    private static class RewardSmallHelpHolder extends BaseHolder<RewardHelpAdapter, RewardHelpSmallItemBinding> {
        public RewardSmallHelpHolder(RewardHelpAdapter adapter, RewardHelpSmallItemBinding binding) {
            super(adapter, binding);
        }

        public void bind(RewardHelp rewardHelp) {

            if(rewardHelp.isAnimation()) {
                // This holder receives items whose isAnimation was false when getItemViewType ran,
                // so with an unchanged flag the setImageResource branch is the one taken.
                getBinding().itemIcon.setAnimation(rewardHelp.getResourceIcon());
            } else {
                getBinding().itemIcon.setImageResource(rewardHelp.getResourceIcon());
            }

            getBinding().itemLabel.setText(rewardHelp.getResourceString());
        }
    }

}
