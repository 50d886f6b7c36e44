/*
 * Displays an experience reward that the user has already bought. openScreen passes only a redeem
 * id as an extra, and onBundle reads it back. Once the screen is ready, it sets up the action bar
 * and fetches the full redeem from the server. Every detail section is filled only from that
 * response, and a failed fetch shows an error instead.
 */
package com.telranor.sso.gui.screens.reward.types.experience;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Redeem;
import com.telranor.sso.databinding.RewardExperienceBoughtScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.screens.reward.base.RewardBaseScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RedeemByIdObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;

/**
 * Shows the details of an already bought experience reward.
 */
public class RewardExperienceBoughtScreen extends RewardBaseScreen<RewardExperienceBoughtScreenBinding, BaseModel> {

    // ********************************************************************************************
    //
    //
    //  PROPERTIES
    //
    //
    // ********************************************************************************************

    /**
     * Contains the reward redeem to show.
     */
    private String redeemId;

    // ********************************************************************************************
    //
    //
    //  SCREEN LIFE CYCLE
    //
    //
    // ********************************************************************************************

    /**
     * Opens this screen.
     */
    public static void openScreen(final Redeem redeem, final AnalyticsParams params) {
        final Intent intent = new Intent(getIntentContext(), RewardExperienceBoughtScreen.class);
        // The extra keys used here must match the ones read in onBundle. Only the redeem id
        // travels, not the Redeem itself, so this screen loads the details on its own.
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_REDEEM_ID", redeem.getId())
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build()
                .open();
    }

    /**
     * If the extras are missing, redeemId stays null, and that null is the id later passed to
     * RedeemByIdObs.
     */
    @Override
    public void onBundle(@Nullable final Bundle extras) {
        if (extras != null) {
            redeemId = extras.getString("EXTRA_REDEEM_ID");
        }
    }

    @Override
    protected RewardExperienceBoughtScreenBinding getView(final LayoutInflater inflater) {
        return RewardExperienceBoughtScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    /**
     * Only the action bar is set up here. Every other section waits for the redeem response
     * handled in addGetRedeem.
     */
    @Override
    protected void onScreenReady(final RewardExperienceBoughtScreenBinding binding, final BaseModel model) {
        // ACTION BAR
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);

        // GET REDEEM
        addGetRedeem(getRedeemId());
    }

    /**
     * Get the redeem from the server.
     */
    private void addGetRedeem(final String redeemId) {
        // The request is started with getOwner(). On success, the header and help sections take
        // the whole Redeem, while calendar, date, location, description and contact take its
        // nested Reward.
        new RedeemByIdObs(redeemId, new BaseObs.BaseObsCallback<Redeem>() {
            @Override
            public void onSuccess(final Redeem response) {
                // HEADER
                addRewardHeader(response, getBinding().itemHeader);

                // CALENDAR
                addRewardCalendar(response.getReward(), getBinding().itemCalendar);

                // DATE
                addRewardDate(response.getReward(), getBinding().itemDate);

                // LOCATION
                addRewardLocation(response.getReward(), getBinding().itemLocation);

                // DESCRIPTION
                addRewardDescription(response.getReward(), getBinding().itemDescription);

                // CONTACT
                addRewardContact(response.getReward(), getBinding().itemContact);

                // HELP
                addRewardHelp(response, getBinding().itemHelp);
            }

            @Override
            public void onFailure(final Throwable throwable) {
                // On failure no section is filled, and the throwable is handed unchanged to
                // addShowError.
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    // ********************************************************************************************
    //
    //
    //  GETTERS
    //
    //
    // ********************************************************************************************

    /**
     * @return the redeem id to load from the server.
     */
    private String getRedeemId() {
        // This is null when onBundle got no extras, or when the bundle held no string under the
        // redeem id key.
        return redeemId;
    }
}
