/*
 * Fills one card of the redeemed-rewards history from a Redeem. The image, partner, points, title
 * and type come from the nested Reward through helpers of the base holder. The status button text
 * is chosen here from the reward's details type combined with the redeem status. A tap on the card
 * is forwarded to the owning adapter's select callback with that Redeem.
 */
package com.telranor.sso.gui.fragments.menu.nav_rewards.history.holder;

import android.view.View;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardRedeemStatus;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardsHistoryItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_rewards.base.RewardBaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_rewards.history.adapter.RewardsHistoryAdapter;
import com.google.android.material.button.MaterialButton;

public class RewardsHistoryHolder extends RewardBaseHolder<RewardsHistoryAdapter, RewardsHistoryItemBinding> {

    public RewardsHistoryHolder(RewardsHistoryAdapter adapter, RewardsHistoryItemBinding viewBinding) {
        super(adapter, viewBinding);
    }

    public void bind(Redeem redeem) {
        Reward reward = redeem.getReward();
        // Without a reward none of the fields are set, but the click listener below is still
        // attached.
        if (reward != null) {
            addImage(reward, getBinding().itemImage);
            addPartner(reward, getBinding().itemPartner);
            addPoints(reward, getBinding().itemPoints);
            addTitle(reward, getBinding().itemTitle);
            addType(reward, getBinding().itemType);
            addStatus(redeem, getBinding().itemStatus);
        }

        /* вызвать колбек адаптера при нажатии на item */
        getItemView().setOnClickListener((view) -> getAdapter().onSelectItem(redeem));
    }

    private void addStatus(Redeem redeem, MaterialButton view) {
        Reward reward = redeem != null ? redeem.getReward() : null;
        // A null redeem, reward or details hides the status button entirely.
        if (reward != null && reward.getDetails() != null) {
            view.setVisibility(View.VISIBLE);
            // "-" is the fallback text. It stays when the type matches none of the four checks,
            // and for an order whose status is not the received one.
            view.setText("-");

            // A null type or status becomes an empty string, so the equals checks below simply
            // fail instead of throwing.
            String type = reward.getDetails().getType() != null ? reward.getDetails().getType() : "";
            String status = redeem.getStatus() != null ? redeem.getStatus() : "";

            // For vouchers, experiences and e-shop rewards, any status other than the positive one
            // is shown as expired, including an empty status.
            if (type.equals(RewardType.VOUCHER.getType())) {
                if (status.equals(RewardRedeemStatus.ACTIVE.getStatus())) {
                    view.setText(getString(R.string.reward_voucher_status_active));
                } else {
                    view.setText(getString(R.string.reward_voucher_status_expired));
                }
            }

            if (type.equals(RewardType.EXPERIENCE.getType())) {
                if (status.equals(RewardRedeemStatus.PROCESSED.getStatus())) {
                    view.setText(getString(R.string.reward_experience_status_processed));
                } else {
                    view.setText(getString(R.string.reward_experience_status_expired));
                }
            }

            if (type.equals(RewardType.ORDER.getType())) {
                if (status.equals(RewardRedeemStatus.RECEIVED.getStatus())) {
                    view.setText(getString(R.string.reward_order_status_received));
                }
            }

            if (type.equals(RewardType.ESHOP.getType())) {
                if (status.equals(RewardRedeemStatus.ACTIVE.getStatus())) {
                    view.setText(getString(R.string.reward_eshop_status_active));
                } else {
                    view.setText(getString(R.string.reward_eshop_status_expired));
                }
            }
        } else {
            view.setVisibility(View.GONE);
        }
    }
}
