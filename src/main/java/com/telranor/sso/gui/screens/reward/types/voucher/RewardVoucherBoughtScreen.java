/*
 * Shows a bought voucher that is not yet activated and lets the user start activation with a slide
 * gesture. The launch intent carries the redeem id and the analytics params, and onBundle reads
 * the id back. onScreenReady sets up the header bar and fetches the Redeem. The success callback
 * fills the header, dates, location, description, contact, help and slider. Sliding opens a
 * non-cancelable dialog with four swipeable help cards; confirming passes the redeem to
 * addRewardActivateProcess, and cancelling resets the slider.
 */
package com.telranor.sso.gui.screens.reward.types.voucher;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardRedeemStatus;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardVoucherActivatePopupBinding;
import com.telranor.sso.databinding.RewardVoucherBoughtScreenBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.reward.adapter.RewardHelpAdapter;
import com.telranor.sso.gui.screens.reward.base.RewardBaseScreen;
import com.telranor.sso.logic.models.RewardHelp;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RedeemByIdObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.date.AppDate;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.textview.MaterialTextView;
import com.ncorti.slidetoact.SlideToActView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public class RewardVoucherBoughtScreen extends RewardBaseScreen<RewardVoucherBoughtScreenBinding, BaseModel> {

    /**
     * Puts the redeem id and the analytics params into the intent. redeem must be non-null because
     * getId is called directly.
     */
    public static void openScreen(Redeem redeem, AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), RewardVoucherBoughtScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_REDEEM_ID", redeem.getId())
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .open();
    }

    @Override
    public void onBundle(Bundle arguments) {
        if (arguments != null) {
            // Only the redeem id is read here; a missing bundle leaves it null for the fetch.
            this.redeemId = arguments.getString("EXTRA_REDEEM_ID");
        }
    }

    @Override
    protected RewardVoucherBoughtScreenBinding getView(final LayoutInflater inflater) {
        return RewardVoucherBoughtScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(RewardVoucherBoughtScreenBinding binding, BaseModel vModel) {
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar,
                getBinding().itemHeader.itemPoints);

        addGetRedeem(getRedeemId());
    }

    private void addGetRedeem(String redeemId) {
        // Every detail view is filled only on success. On failure addShowError reports the error,
        // and the views stay as inflated.
        new RedeemByIdObs(redeemId, new BaseObs.BaseObsCallback<Redeem>() {
            @Override
            public void onSuccess(Redeem response) {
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
            public void onFailure(Throwable ex) {
                addShowError(ex);
            }
        }).start(getOwner());
    }

    private void addRewardStartDate(Reward reward, MaterialTextView itemStartDate) {
        final RewardDetails rewardDetails = getRewardDetails(reward);

        // The row is hidden when there are no details, no activation time, or the reward is sold
        // out. The hidden view is the text view's grandparent, so this depends on the layout
        // nesting of the row.
        if (rewardDetails == null || rewardDetails.getActivationTime() == null || RewardType.isRewardSoldOut(reward)) {
            ((View) itemStartDate.getParent().getParent()).setVisibility(View.GONE);
            return;
        }

        // activationTime is passed as milliseconds and formatted as day, short month name and
        // year, then a bar and 24-hour time.
        long activationTime = rewardDetails.getActivationTime().longValue();
        String text = AppDate.DATE.fromMilliseconds(activationTime, "dd MMM yyyy | HH:mm");
        itemStartDate.setText(text);

        ((View) itemStartDate.getParent().getParent()).setVisibility(View.VISIBLE);
    }

    private void addRewardEndDate(Reward reward, MaterialTextView itemEndDate) {
        final RewardDetails rewardDetails = getRewardDetails(reward);
        // Same rule as the start date, keyed on the perishable time instead.
        if (rewardDetails == null || rewardDetails.getPerishableTime() == null || RewardType.isRewardSoldOut(reward)) {
            ((View) itemEndDate.getParent().getParent()).setVisibility(View.GONE);
            return;
        }

        long expiredTime = rewardDetails.getPerishableTime().longValue();
        String text = AppDate.DATE.fromMilliseconds(expiredTime, "dd MMM yyyy | HH:mm");
        itemEndDate.setText(text);

        ((View) itemEndDate.getParent().getParent()).setVisibility(View.VISIBLE);
    }

    private void addRewardActivateAction(Redeem redeem, SlideToActView itemActivate) {
        // The listener is attached in every state; a voucher that cannot be activated is handled
        // by disabling and locking the slider below.
        itemActivate.setOnSlideCompleteListener(slideToActView -> addRewardActivatePopUp(redeem));

        // A null status becomes an empty string, which never equals the ACTIVATABLE status, so the
        // slider then shows the disabled label and stays disabled and locked.
        boolean isActive = Optional.ofNullable(redeem.getStatus())
                .orElse("")
                .equals(RewardRedeemStatus.ACTIVATABLE.getStatus());

        itemActivate.setText(getString(isActive ? R.string.reward_voucher_slider : R.string.reward_voucher_disabled_slider));
        itemActivate.setEnabled(isActive);
        itemActivate.setLocked(!isActive);
    }

    private void addRewardActivatePopUp(Redeem redeem) {
        final RewardVoucherActivatePopupBinding binding = DataBindingUtil.inflate(getLayoutInflater(),
                R.layout.reward_voucher_activate_popup, null, false);

        binding.setModel(new BaseModel(getOwner()));

        final List<RewardHelp> items = new ArrayList<>();
        // The first card puts the URL-decoded location name into its format string using the
        // default locale. The other three cards are fixed strings.
        items.add(new RewardHelp(R.drawable.reward_voucher_activate_help_1, String.format(Locale.getDefault(),
                getString(R.string.reward_voucher_activate_help_1), Uri.decode(redeem.getReward().getDetails().getLocationName())),
                false));
        items.add(new RewardHelp(R.drawable.reward_voucher_activate_help_2, getString(R.string.reward_voucher_activate_help_2), false));
        items.add(new RewardHelp(R.drawable.reward_voucher_activate_help_3, getString(R.string.reward_voucher_activate_help_3), false));
        items.add(new RewardHelp(R.drawable.reward_voucher_activate_help_4, getString(R.string.reward_voucher_activate_help_4), false));

        // A horizontal list paired with PagerSnapHelper, so each swipe settles on one help card,
        // and the indicator is attached to the same RecyclerView.
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerView.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(24), ConvertUtils.dp2px(8)));
        binding.recyclerView.setAdapter(new RewardHelpAdapter(getOwner(), items));

        new PagerSnapHelper().attachToRecyclerView(binding.recyclerView);
        binding.recyclerViewIndicator.attachToRecyclerView(binding.recyclerView);

        // The dialog is non-cancelable, so the user must choose. Activate runs
        // addRewardActivateProcess with this redeem, and Cancel resets the slider so it can be
        // slid again.
        AppDialogs.getInstance()
                .general(getString(R.string.reward_voucher_activate_pop_title), getString(R.string.reward_voucher_activate_pop_message))
                .withIcon(R.drawable.reward_cart_icon)
                .withView(binding.getRoot(), 0)
                .withCancelable(false)
                .withPositiveButtonListener(getString(R.string.reward_voucher_activate), () -> addRewardActivateProcess(redeem))
                .withNegativeButtonListener(getString(R.string.button_cancel), () -> getBinding().itemActivate.resetSlider())
                .show();
    }

    private String getRedeemId() {
        return redeemId;
    }

    /**
     * Set from the launch bundle in onBundle and read once in onScreenReady for the fetch.
     */
    private String redeemId;
}
