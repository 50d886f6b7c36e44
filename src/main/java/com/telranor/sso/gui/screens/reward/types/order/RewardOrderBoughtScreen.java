/*
 * Displays a redeemed order reward from its id alone. onBundle takes the id from the extras, and
 * onScreenReady sets up the action bar and requests the redeem with RedeemByIdObs. The response
 * fills the header and the email, address, description, contact and mark-as-received rows through
 * the RewardBaseScreen helpers. A failed request only shows the error and leaves the rows
 * unfilled.
 */
package com.telranor.sso.gui.screens.reward.types.order;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Redeem;
import com.telranor.sso.databinding.RewardOrderBoughtScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.screens.reward.base.RewardBaseScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RedeemByIdObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;

/**
 * Shows an already bought order reward; once the club has processed it, the user slides to mark
 * it as received.
 */
public class RewardOrderBoughtScreen extends RewardBaseScreen<RewardOrderBoughtScreenBinding, BaseModel> {

    /**
     * Only the redeem id travels in the intent; the screen loads the current redeem itself.
     */
    public static void openScreen(Redeem redeem, AnalyticsParams params) {
        Intent intent = new Intent(getIntentContext(), RewardOrderBoughtScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_REDEEM_ID", redeem.getId())
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build().open();
    }

    /**
     * Stays null when no extras arrive, and is then passed to RedeemByIdObs as null.
     */
    private String redeemId;

    @Override
    public void onBundle(@Nullable Bundle extras) {
        if (extras != null) {
            redeemId = extras.getString("EXTRA_REDEEM_ID");
        }
    }

    @Override
    protected RewardOrderBoughtScreenBinding getView(LayoutInflater inflater) {
        return RewardOrderBoughtScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(RewardOrderBoughtScreenBinding binding, BaseModel model) {
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);
        addGetRedeem(redeemId);
    }

    private void addGetRedeem(String redeemId) {
        // The redeem is fetched each time the screen becomes ready, so the status shown comes from
        // this request, not from the object the opener held.
        new RedeemByIdObs(redeemId, new BaseObs.BaseObsCallback<Redeem>() {
            @Override
            public void onSuccess(Redeem response) {
                // The header takes the whole redeem, while the email, address, description and
                // contact rows only need its reward.
                addRewardHeader(response, getBinding().itemHeader);
                addRewardSendAtEmail(response.getReward(), getBinding().itemEmail);
                addRewardSendAtAddress(response.getReward(), getBinding().itemAddress);
                addRewardDescription(response.getReward(), getBinding().itemDescription);
                addRewardContact(response.getReward(), getBinding().itemContact);
                // Visible only while the order is processed; sliding activates the redeem.
                addRewardMarkAsActivated(response, getBinding().itemMarkAsReceived);
            }

            @Override
            public void onFailure(Throwable throwable) {
                // No retry follows: the screen stays open with the layout as inflated and only the
                // error is shown.
                addShowError(throwable);
            }
        }).start(getOwner());
    }
}
