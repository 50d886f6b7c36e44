/*
 * Binds one purchased reward card: image, partner, points, title, type, a redeem-status button
 * and, for rewards not yet valid for activation, a live countdown to the activation time. The
 * countdown is a CountDownTimer kept in a field so that, because RecyclerView reuses holders, the
 * timer from the previous bind can be handed to stopCountDown before a new one starts. The status
 * text comes from matching the reward details type against the redeem status, with a "-" fallback.
 * Taps on the whole card are forwarded to the adapter's onSelectItem with the bound Redeem.
 */
package com.telranor.sso.gui.fragments.menu.nav_rewards.purchased.holder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardRedeemStatus;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding;
import com.telranor.sso.databinding.RewardsPurchasedItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_rewards.base.RewardBaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_rewards.purchased.adapter.RewardsPurchasedAdapter;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.AppUtils;
import com.google.android.material.button.MaterialButton;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RewardsPurchaseHolder extends RewardBaseHolder<RewardsPurchasedAdapter, RewardsPurchasedItemBinding> {

    /**
     * Timer for the item currently bound; replaced on every bind that shows a countdown and left
     * as is when the countdown is hidden.
     */
    private CountDownTimer countDownTimer;

    public RewardsPurchaseHolder(RewardsPurchasedAdapter adapter, RewardsPurchasedItemBinding itemView) {
        super(adapter, itemView);
    }

    /**
     * When the Redeem carries no Reward, nothing is bound, so a recycled holder keeps the views
     * and click listener from its previous item.
     */
    public void bind(Redeem redeem) {
        Reward purchase = redeem.getReward();

        if (purchase != null) {
            addImage(purchase, getBinding().itemImage);
            addTimeLeftToActivate(purchase, getBinding().itemTime);
            addPartner(purchase, getBinding().itemPartner);
            addPoints(purchase, getBinding().itemPoints);
            addTitle(purchase, getBinding().itemTitle);
            addType(purchase, getBinding().itemType);
            addStatus(redeem, getBinding().itemStatus);
            // The lambda captures this bind's Redeem, so re-binding replaces the listener rather
            // than adding a second one.
            getItemView().setOnClickListener(v -> getAdapter().onSelectItem(redeem));
        }
    }

    /**
     * Runs before the new data is checked, so the previous item's timer is passed to stopCountDown
     * even when this item shows no countdown.
     */
    private void addTimeLeftToActivate(Reward reward, RewardTimeLeftSmallContentBinding itemTime) {
        stopCountDown(countDownTimer);
        RewardDetails details = reward.getDetails();
        // The countdown is hidden for rewards already valid for activation or without details or
        // an activation time; only the remaining case reaches the timer.
        if (RewardType.isValidForActivation(reward) || details == null || details.getActivationTime() == null) {
            itemTime.getRoot().setVisibility(View.GONE);
            stopCountDown(countDownTimer);
            return;
        }

        long nowInMillis = System.currentTimeMillis();
        // The activation time is narrowed to int, passed through AppDate.getCorrectDate, and the
        // result is subtracted from the current epoch milliseconds to get the remaining time.
        long leftInMillis = AppDate.getCorrectDate(details.getActivationTime().intValue()) - nowInMillis;
        // Ticks once per second over the remaining time; each tick rewrites the day, hour, minute
        // and second labels from millisUntilFinished.
        countDownTimer = new CountDownTimer(leftInMillis, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Each unit is taken off before the next is computed, so the labels hold
                // remainders: 90,061,000 ms gives 1 day, then 3,661,000 ms gives 1 hour, then
                // 61,000 ms gives 1 minute, then 1,000 ms gives 1 second.
                long daysLeft = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished = millisUntilFinished - TimeUnit.DAYS.toMillis(daysLeft);
                long hoursLeft = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished = millisUntilFinished - TimeUnit.HOURS.toMillis(hoursLeft);
                long minutesLeft = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished = millisUntilFinished - TimeUnit.MINUTES.toMillis(minutesLeft);
                long secondsLeft = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                // Only the largest non-zero unit and the units below it are shown: 0 days, 0 hours
                // and 5 minutes shows minutes and seconds, and under one minute only seconds
                // remain visible.
                if (daysLeft > 0) {
                    itemTime.itemDays.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_days_short), daysLeft), ' ', 0.80f, Color.WHITE));
                    itemTime.itemHours.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_hours_short), hoursLeft), ' ', 0.80f, Color.WHITE));
                    itemTime.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutesLeft), ' ', 0.80f, Color.WHITE));
                    itemTime.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), secondsLeft), ' ', 0.80f, Color.WHITE));

                    itemTime.itemDays.setVisibility(View.VISIBLE);
                    itemTime.itemHours.setVisibility(View.VISIBLE);
                    itemTime.itemMinutes.setVisibility(View.VISIBLE);
                    itemTime.itemSeconds.setVisibility(View.VISIBLE);
                } else if (hoursLeft > 0) {
                    itemTime.itemHours.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_hours_short), hoursLeft), ' ', 0.80f, Color.WHITE));
                    itemTime.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutesLeft), ' ', 0.80f, Color.WHITE));
                    itemTime.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), secondsLeft), ' ', 0.80f, Color.WHITE));

                    itemTime.itemDays.setVisibility(View.GONE);
                    itemTime.itemHours.setVisibility(View.VISIBLE);
                    itemTime.itemMinutes.setVisibility(View.VISIBLE);
                    itemTime.itemSeconds.setVisibility(View.VISIBLE);
                } else if (minutesLeft > 0) {
                    itemTime.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutesLeft), ' ', 0.80f, Color.WHITE));
                    itemTime.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), secondsLeft), ' ', 0.80f, Color.WHITE));

                    itemTime.itemDays.setVisibility(View.GONE);
                    itemTime.itemHours.setVisibility(View.GONE);
                    itemTime.itemMinutes.setVisibility(View.VISIBLE);
                    itemTime.itemSeconds.setVisibility(View.VISIBLE);
                } else {
                    itemTime.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), secondsLeft), ' ', 0.80f, Color.WHITE));

                    itemTime.itemDays.setVisibility(View.GONE);
                    itemTime.itemHours.setVisibility(View.GONE);
                    itemTime.itemMinutes.setVisibility(View.GONE);
                    itemTime.itemSeconds.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // When the countdown runs out, the whole time block is hidden rather than showing
                // zero.
                itemTime.getRoot().setVisibility(View.GONE);
            }
        }.start();

        // The block is made visible and its background and caption set after the timer starts, so
        // each bind with a countdown restores them on a recycled view.
        itemTime.getRoot().setVisibility(View.VISIBLE);
        itemTime.itemParent.setBackgroundColor(Color.parseColor("#CC202224"));
        itemTime.itemTime.setText(getString(R.string.rewards_offers_time_left_to_activate));
    }

    /**
     * Picks the status label from the pair of reward details type and redeem status; only voucher,
     * experience, order and e-shop types with the listed statuses get a specific string.
     */
    private void addStatus(Redeem redeem, MaterialButton itemStatus) {
        Reward reward = redeem != null ? redeem.getReward() : null;
        if (reward == null || reward.getDetails() == null) {
            itemStatus.setVisibility(View.GONE);
            return;
        }

        itemStatus.setVisibility(View.VISIBLE);
        // Fallback text that stays when no pair below matches, such as an order whose status is
        // activatable or an experience that is not pending.
        itemStatus.setText("-");
        RewardDetails details = reward.getDetails();
        // A null type or status becomes an empty string, so the equals calls below cannot throw
        // and simply fail to match.
        String type = details != null && details.getType() != null ? details.getType() : "";
        String status = redeem.getStatus() != null ? redeem.getStatus() : "";

        // Each type is checked in its own if block, so the text from a matching block is the one
        // left on the button.
        if (type.equals(RewardType.VOUCHER.getType())) {
            if (status.equals(RewardRedeemStatus.PENDING.getStatus())) {
                itemStatus.setText(getString(R.string.reward_voucher_status_pending));
            } else if (status.equals(RewardRedeemStatus.ACTIVATABLE.getStatus())) {
                itemStatus.setText(getString(R.string.reward_voucher_status_activatable));
            }
        }
        if (type.equals(RewardType.EXPERIENCE.getType()) && status.equals(RewardRedeemStatus.PENDING.getStatus())) {
            itemStatus.setText(getString(R.string.reward_experience_status_pending));
        }
        if (type.equals(RewardType.ORDER.getType())) {
            if (status.equals(RewardRedeemStatus.PENDING.getStatus())) {
                itemStatus.setText(getString(R.string.reward_order_status_pending));
            } else if (status.equals(RewardRedeemStatus.PROCESSED.getStatus())) {
                itemStatus.setText(getString(R.string.reward_order_status_processed));
            }
        }
        if (type.equals(RewardType.ESHOP.getType())) {
            if (status.equals(RewardRedeemStatus.PENDING.getStatus())) {
                itemStatus.setText(getString(R.string.reward_eshop_status_pending));
            } else if (status.equals(RewardRedeemStatus.ACTIVATABLE.getStatus())) {
                itemStatus.setText(getString(R.string.reward_eshop_status_activatable));
            }
        }
    }
}
