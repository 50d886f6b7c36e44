/*
 * Shows an e-shop reward's details before purchase and offers a buy button. openScreen passes the
 * Reward as a parcelable along with a raffle flag and analytics params, and onBundle restores the
 * reward and the flag. onScreenReady sets up the action bar, then fills the header, dates,
 * location, remaining count, description, help and buy button straight from that Reward, with no
 * request. Tapping buy, when the login, restricted-access and limit checks pass, opens a
 * confirmation dialog; its positive button calls addRewardBuyProcess.
 */
package com.telranor.sso.gui.screens.reward.types.eshop;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardEshopPopup1Binding;
import com.telranor.sso.databinding.RewardEshopScreenBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.reward.base.RewardBaseScreen;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.date.AppDate;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.Locale;

public class RewardEShopScreen extends RewardBaseScreen<RewardEshopScreenBinding, BaseModel> {

    public static void openScreen(Reward reward, boolean isFromRaffle, AnalyticsParams params) {
        Intent intent = new Intent(getIntentContext(), RewardEShopScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_REWARD", reward)
                .addExtra("EXTRA_IS_FROM_RAFFLE", isFromRaffle)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build().open();
    }

    /*****************************************************************************************************
     * PRIVATE ATTRIBUTES & CONSTRUCTOR
     ******************************************************************************************************/

    private Reward reward;
    private boolean isFromRaffle;

    {
        // Defaults to false, so a screen started without the extra shows the buy button.
        isFromRaffle = false;
    }

    /*****************************************************************************************************
     * OVERRIDE METHODS
     ******************************************************************************************************/

    @Override
    public void onBundle(@Nullable Bundle extras) {
        if (extras != null) {
            // reward is null when the extra is missing; every helper below takes it as @Nullable.
            reward = extras.getParcelable("EXTRA_REWARD");
            // The explicit default keeps the flag false when the key is absent.
            isFromRaffle = extras.getBoolean("EXTRA_IS_FROM_RAFFLE", false);
        }
    }

    /*****************************************************************************************************
     * IMPLEMENTATIONS
     ******************************************************************************************************/

    @Override
    protected RewardEshopScreenBinding getView(LayoutInflater inflater) {
        return RewardEshopScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(RewardEshopScreenBinding binding, BaseModel model) {

        addInitActionBar(
                getBinding().appBarLayout,
                getBinding().itemHeader.toolbar,
                getBinding().itemHeader.itemPoints);

        // Every field comes from the Reward passed in the intent, so the values are the ones it
        // had when the previous screen opened this one.
        addRewardHeader(getReward(), getBinding().itemHeader);

        addRewardStartDate(getReward(), getBinding().itemStartDate);
        addRewardEndDate(getReward(), getBinding().itemEndDate);
        addRewardLocation(getReward(), getBinding().itemLocation);
        // The remaining-count helper gets both the icon and the text view so it can set them
        // together.
        addRewardLeft(getReward(), getBinding().itemLeftIcon, getBinding().itemLeft);
        addRewardDescription(getReward(), getBinding().itemDescription);
        addRewardHelp(getReward(), getBinding().itemHelp);
        addRewardBuy(getReward(), getBinding().itemBuy);
    }

    /*****************************************************************************************************
     * ACTIONS
     ******************************************************************************************************/

    private void addRewardStartDate(@Nullable Reward reward, MaterialTextView itemStartDate) {
        RewardDetails rewardDetails = getRewardDetails(reward);
        // The row is shown only when details and an activation time exist and the reward is not
        // sold out; otherwise the whole row is hidden.
        if (rewardDetails != null && rewardDetails.getActivationTime() != null && !RewardType.isRewardSoldOut(reward)) {
            long millis = rewardDetails.getActivationTime().longValue();
            itemStartDate.setText(AppDate.DATE.fromMilliseconds(millis, "dd MMM yyyy | HH:mm"));
            ((View) itemStartDate.getParent().getParent()).setVisibility(View.VISIBLE);
            return;
        }
        ((View) itemStartDate.getParent().getParent()).setVisibility(View.GONE);
    }

    private void addRewardEndDate(@Nullable Reward reward, MaterialTextView itemEndDate) {
        RewardDetails rewardDetails = getRewardDetails(reward);
        // Same rule on the perishable time: missing details, a missing time or a sold-out reward
        // hides the row.
        if (rewardDetails != null && rewardDetails.getPerishableTime() != null && !RewardType.isRewardSoldOut(reward)) {
            long millis = rewardDetails.getPerishableTime().longValue();
            itemEndDate.setText(AppDate.DATE.fromMilliseconds(millis, "dd MMM yyyy | HH:mm"));
            ((View) itemEndDate.getParent().getParent()).setVisibility(View.VISIBLE);
            return;
        }
        ((View) itemEndDate.getParent().getParent()).setVisibility(View.GONE);
    }

    private void addRewardBuy(@Nullable Reward reward, MaterialButton itemBuy) {
        RewardDetails rewardDetails = getRewardDetails(reward);
        // Missing details or a missing cost give 0; intValue drops any fraction if the cost is not
        // a whole number.
        int cost = rewardDetails != null && rewardDetails.getCost() != null ? rewardDetails.getCost().intValue() : 0;
        // A free reward shows the free label; otherwise the cost fills the reward_buy format, so a
        // cost of 250 puts "250" into that string.
        itemBuy.setText(
                RewardType.isRewardFree(reward) ? getString(R.string.reward_free)
                        : String.format(Locale.getDefault(), getString(R.string.reward_buy), String.valueOf(cost)));
        itemBuy.setOnClickListener(v -> {
            // The single & makes isLogged(true) and isValidForRestrictedAccess(reward, true) both
            // run even when the user is not logged in, because & binds before &&; isLimitReached
            // runs only when both return true.
            if (GlobalUser.getInstance().isLogged(true)
                    & GlobalSegments.getInstance().isValidForRestrictedAccess(reward, true)
                    && !isLimitReached(reward)) {
                addRewardBuyPopUp1(reward);
            }
        });
        // Colour and enabled state use the same three checks: if the reward is sold out, expired
        // or perishable, the button turns neutral_300 and is disabled; otherwise it takes the
        // primary colour.
        itemBuy.setBackgroundTintList(ColorStateList.valueOf(
                !RewardType.isRewardSoldOut(reward) && !RewardType.isRewardExpired(reward) && !RewardType.isRewardPerishable(reward)
                        ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300)));
        itemBuy.setEnabled(!RewardType.isRewardSoldOut(reward) && !RewardType.isRewardExpired(reward) && !RewardType.isRewardPerishable(reward));
        // Coming from a raffle hides the button entirely, although its text, listener and state
        // are still set above.
        itemBuy.setVisibility(isFromRaffle() ? View.GONE : View.VISIBLE);
    }

    private void addRewardBuyPopUp1(@Nullable Reward reward) {
        RewardDetails rewardDetails = getRewardDetails(reward);
        // The cost is worked out again here the same way as in addRewardBuy, for the points line
        // of the dialog.
        int cost = rewardDetails != null && rewardDetails.getCost() != null ? rewardDetails.getCost().intValue() : 0;

        // Inflated with no parent and attachToRoot false, because the dialog takes the root view
        // itself through withView.
        RewardEshopPopup1Binding binding =
                (RewardEshopPopup1Binding) DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_eshop_popup_1, null, false);
        // The binding gets its own BaseModel tied to the screen's owner.
        binding.setModel(new BaseModel(getOwner()));

        binding.itemEmail.setText(GlobalUser.getInstance().getEmail());
        // Free shows the free label; a cost of 1 gives "1" plus the singular point string, and any
        // other cost, including 0, uses the plural.
        binding.itemPoints.setText(RewardType.isRewardFree(reward) ? getString(R.string.reward_free)
                : cost == 1 ? cost + " " + getString(R.string.point) : cost + " " + getString(R.string.points));

        AppDialogs.getInstance()
                .general(getString(R.string.reward_eshop_pop_1_title), getString(R.string.reward_eshop_pop_1_message))
                .withIcon(R.drawable.reward_summary_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_finish), () -> {
                    // Only the positive button reaches addRewardBuyProcess; the cancel button has
                    // no listener attached.
                    addRewardBuyProcess(reward);
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), null)
                .show();
    }

    /*****************************************************************************************************
     * GETTERS
     ******************************************************************************************************/

    private Reward getReward() {
        return reward;
    }

    private boolean isFromRaffle() {
        return isFromRaffle;
    }
}
