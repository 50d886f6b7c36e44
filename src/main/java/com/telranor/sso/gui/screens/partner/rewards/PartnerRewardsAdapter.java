/*
 * Binds a list of rewards to cards that each show an image, a title and either a points cost or a
 * free label. onCreateViewHolder inflates the partner_reward_item layout through data binding.
 * onBindViewHolder hands the reward at that position to the holder's bind. The constructor passes
 * its select listener up to BaseAdapter, and each card's tap calls the adapter's onSelectItem with
 * its reward.
 */
package com.telranor.sso.gui.screens.partner.rewards;

import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Reward;
import com.telranor.sso.R;
import com.telranor.sso.databinding.PartnerRewardItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;

import java.util.List;
import java.util.Locale;

public class PartnerRewardsAdapter extends BaseAdapter<Reward> {

    /**
     * Package-private, so only code in this package, such as PartnerRewardsFragment, can build it.
     */
    PartnerRewardsAdapter(LifecycleOwner owner, List<Reward> items, BaseSelectListener<Reward> baseSelectListener) {
        super(owner, items, baseSelectListener);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(viewGroup.getContext());
        PartnerRewardItemBinding partnerRewardItemBinding = DataBindingUtil.inflate(layoutInflater, R.layout.partner_reward_item, viewGroup, false);
        return new PartnerRewardHolder(this, partnerRewardItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder viewHolder, int position) {
        ((PartnerRewardHolder) viewHolder).bind(getItems().get(position));
    }

    private static class PartnerRewardHolder extends BaseHolder<PartnerRewardsAdapter, PartnerRewardItemBinding> {

        PartnerRewardHolder(PartnerRewardsAdapter partnerRewardsAdapter, PartnerRewardItemBinding partnerRewardItemBinding) {
            super(partnerRewardsAdapter, partnerRewardItemBinding);
        }

        public void bind(Reward reward) {
            // Passes the reward and the card's included restricted-content view to the holder's
            // helper before the other fields are bound.
            addRestrictedContent(reward, getBinding().generalRestrictedContent.restrictedContent);

            AppImage.getInstance().image(AppAssets.Companion.getInstance().getUnSignedImageUrl(reward, false),
                    getBinding().itemImage, false);

            // The title is translated, then decoded. A reward without details gets a null title,
            // which the visibility check below turns into a GONE name view.
            String title = reward.getDetails() != null ? AppEncode.decode(AppTranslate.getTranslatedValue(reward.getDetails().getTitleTranslations(),
                    reward.getDetails().getTitle())) : null;

            getBinding().itemName.setText(title);
            getBinding().itemName.setVisibility(TextUtils.isEmpty(title) ? View.GONE : View.VISIBLE);

            // Missing details or a missing cost count as 0. For example, a cost of 250 prints
            // "250" followed by the points_pts string, while 0 prints the reward_free string.
            Long cost = (reward.getDetails() != null && reward.getDetails().getCost() != null ? reward.getDetails().getCost().longValue() : 0L);

            if (cost != 0) {
                getBinding().itemPoints.setText(String.format(Locale.getDefault(), "%s %s", reward.getDetails().getCost(), getString(R.string.points_pts)));
            } else {
                getBinding().itemPoints.setText(getString(R.string.reward_free));
            }

            // The listener is set on every bind, so a recycled view reports the reward it now
            // shows.
            getItemView().setOnClickListener(view -> getAdapter().onSelectItem(reward));
        }
    }
}
