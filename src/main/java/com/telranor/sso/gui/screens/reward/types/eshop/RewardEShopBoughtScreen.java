/*
 * Shows a purchased e-shop reward and lets the user slide to activate it. openScreen sends the
 * redeem id and analytics params, and onBundle keeps the id in redeemId. onScreenReady sets up the
 * app bar with its points view, then fetches the Redeem through RedeemByIdObs. The success
 * callback fills the header, dates, location, description, contact, help and the activation
 * slider; a failure shows the error. The slider is enabled only when the redeem status equals the
 * ACTIVATABLE status.
 */
package com.telranor.sso.gui.screens.reward.types.eshop;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardRedeemStatus;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardEshopBoughtScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.screens.reward.base.RewardBaseScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RedeemByIdObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.date.AppDate;
import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;

public class RewardEShopBoughtScreen extends RewardBaseScreen<RewardEshopBoughtScreenBinding, BaseModel> {

    /**
     * Both the id and the params go in as extras; redeem must be non-null or getId() throws.
     */
    public static void openScreen(Redeem redeem, AnalyticsParams params) {
        Intent intent = new Intent(getIntentContext(), RewardEShopBoughtScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_REDEEM_ID", redeem.getId())
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build().open();
    }

    /*****************************************************************************************************
     * PRIVATE ATTRIBUTES & CONSTRUCTOR
     ******************************************************************************************************/

    private String redeemId;

    /*****************************************************************************************************
     * OVERRIDE METHODS
     ******************************************************************************************************/

    @Override
    public void onBundle(@Nullable Bundle extras) {
        // Without extras redeemId stays null and the fetch is started with a null id.
        if (extras != null) {
            redeemId = extras.getString("EXTRA_REDEEM_ID");
        }
    }

    /*****************************************************************************************************
     * IMPLEMENTATIONS
     ******************************************************************************************************/

    @Override
    protected RewardEshopBoughtScreenBinding getView(LayoutInflater inflater) {
        return RewardEshopBoughtScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(RewardEshopBoughtScreenBinding binding, BaseModel model) {

        // The app bar is set up before the request starts, so it is already in place while the
        // Redeem loads.
        addInitActionBar(
                getBinding().appBarLayout,
                getBinding().itemHeader.toolbar,
                getBinding().itemHeader.itemPoints);

        addGetRedeem(getRedeemId());
    }

    /*****************************************************************************************************
     * REDEEM
     ******************************************************************************************************/

    private void addGetRedeem(String redeemId) {
        new RedeemByIdObs(redeemId,
                new BaseObs.BaseObsCallback<Redeem>() {
                    @Override
                    public void onSuccess(Redeem response) {
                        // Header, help and the slider receive the whole Redeem; the other helpers
                        // get response.getReward(), which may be null, so the date methods take it
                        // as @Nullable.
                        addRewardHeader(response, getBinding().itemHeader);
                        addRewardStartDate(response.getReward(), getBinding().itemStartDate);
                        addRewardEndDate(response.getReward(), getBinding().itemEndDate);
                        addRewardLocation(response.getReward(), getBinding().itemLocation);
                        addRewardDescription(response.getReward(), getBinding().itemDescription);
                        addRewardContact(response.getReward(), getBinding().itemContact);
                        addRewardHelp(response, getBinding().itemHelp);
                        addRewardActivateAction(response, getBinding().itemActivate);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        addShowError(throwable);
                    }
                })
                .start(getOwner());
    }

    /*****************************************************************************************************
     * ACTIONS
     ******************************************************************************************************/

    private void addRewardStartDate(@Nullable Reward reward, MaterialTextView itemStartDate) {
        // The row is shown only when details exist, an activation time is set and the reward is
        // not sold out; in every other case the whole row is hidden.
        RewardDetails rewardDetails = getRewardDetails(reward);
        if (rewardDetails != null && rewardDetails.getActivationTime() != null  && !RewardType.isRewardSoldOut(reward)) {
            // The activation time is read as milliseconds and shown as day, short month, year and
            // 24-hour time, separated by a bar.
            long millis = rewardDetails.getActivationTime().longValue();
            itemStartDate.setText(AppDate.DATE.fromMilliseconds(millis, "dd MMM yyyy | HH:mm"));
            ((View) itemStartDate.getParent().getParent()).setVisibility(View.VISIBLE);
            return;
        }
        ((View) itemStartDate.getParent().getParent()).setVisibility(View.GONE);
    }

    private void addRewardEndDate(@Nullable Reward reward, MaterialTextView itemEndDate) {
        // Same rule as the start date but on the perishable time: the row is hidden when details
        // or that time are missing, or when the reward is sold out.
        RewardDetails rewardDetails = getRewardDetails(reward);
        if (rewardDetails != null && rewardDetails.getPerishableTime() != null && !RewardType.isRewardSoldOut(reward)) {
            long millis = rewardDetails.getPerishableTime().longValue();
            itemEndDate.setText(AppDate.DATE.fromMilliseconds(millis, "dd MMM yyyy | HH:mm"));
            ((View) itemEndDate.getParent().getParent()).setVisibility(View.VISIBLE);
            return;
        }
        ((View) itemEndDate.getParent().getParent()).setVisibility(View.GONE);
    }

    private void addRewardActivateAction(Redeem redeem, SlideToActView button) {
        // The listener is attached for every status; the disabled and locked state set below is
        // what stops a slide when the redeem is not activatable.
        button.setOnSlideCompleteListener(v -> addRewardActivateProcess(redeem));
        // A null status is replaced by an empty string so equals can be called without a null
        // check.
        String status = redeem.getStatus() != null ? redeem.getStatus() : "";
        // Example: a status matching ACTIVATABLE gives the normal slider text, enabled and
        // unlocked; any other status gives the disabled text, disabled and locked.
        boolean available = status.equals(RewardRedeemStatus.ACTIVATABLE.getStatus());
        button.setText(getString(available ? R.string.reward_eshop_slider : R.string.reward_eshop_disabled_slider));
        button.setEnabled(available);
        button.setLocked(!available);
    }

    /*****************************************************************************************************
     * GETTERS
     ******************************************************************************************************/

    private String getRedeemId() {
        return redeemId;
    }
}
