/*
 * Shows one voucher reward and runs its purchase steps. The reward and a raffle flag arrive as
 * intent extras, are read in onBundle, and onScreenReady then fills each detail row from that
 * reward. The buy button applies login, segment and limit checks before opening two confirmation
 * dialogs in turn. The second dialog can go back to the first or finish by calling
 * addRewardBuyProcess. Both dialogs take the reward as an argument instead of reading the field
 * again.
 */
package com.telranor.sso.gui.screens.reward.types.voucher;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardVoucherPopup1Binding;
import com.telranor.sso.databinding.RewardVoucherPopup2Binding;
import com.telranor.sso.databinding.RewardVoucherScreenBinding;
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

public class RewardVoucherScreen extends RewardBaseScreen<RewardVoucherScreenBinding, BaseModel> {

    /**
     * Read from the "EXTRA_REWARD" extra in onBundle. Stays null if the bundle was null, and every
     * add* helper below receives whatever value it holds.
     */
    private Reward reward;
    /**
     * Set true when the reward is shown from a raffle, which hides the buy button in addRewardBuy.
     */
    private boolean isFromRaffle = false;


    // ======================================================
    // LIFE CYCLE
    // ======================================================
    public static void openScreen(Reward reward, boolean isFromRaffle, AnalyticsParams analyticsParams) {
        // The intent carries three extras. onBundle reads back only the reward and the raffle
        // flag.
        Intent intent = new Intent(getIntentContext(), RewardVoucherScreen.class);
        ActivityBridge.Builder bridge = new ActivityBridge.Builder(getIntentContext(), intent);
        bridge.addExtra("EXTRA_REWARD", reward);
        // Boxed so the builder stores it as a Boolean. onBundle reads it with getBoolean and falls
        // back to false if the extra is absent.
        bridge.addExtra("EXTRA_IS_FROM_RAFFLE", Boolean.valueOf(isFromRaffle));
        bridge.addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams);
        bridge.build().open();
    }


    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            this.reward = bundle.getParcelable("EXTRA_REWARD");
            this.isFromRaffle = bundle.getBoolean("EXTRA_IS_FROM_RAFFLE", false);
        }
    }


    @Override
    protected RewardVoucherScreenBinding getView(LayoutInflater inflater) {
        return RewardVoucherScreenBinding.inflate(inflater);
    }


    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }


    // ======================================================
    // IMPLEMENTATION
    // ======================================================
    @Override
    protected void onScreenReady(RewardVoucherScreenBinding binding, BaseModel model) {
        // The action bar is set up before the rows are filled. Each add* call below works on its
        // own view, so their order among themselves does not affect the result.
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);
        // ----------------------------
        addRewardHeader(getReward(), getBinding().itemHeader);
        addRewardStartDate(getReward(), getBinding().itemStartDate);
        addRewardEndDate(getReward(), getBinding().itemEndDate);
        addRewardLocation(getReward(), getBinding().itemLocation);
        addRewardLeft(getReward(), getBinding().itemLeftIcon, getBinding().itemLeft);
        addRewardDescription(getReward(), getBinding().itemDescription);
        addRewardHelp(getReward(), getBinding().itemHelp);
        addRewardBuy(getReward(), getBinding().itemBuy);
    }


    private void addRewardStartDate(Reward reward, MaterialTextView view) {
        RewardDetails details = getRewardDetails(reward);
        // The row appears only when an activation time exists and the reward is not sold out. A
        // sold-out reward hides the date even if one is set.
        if (details != null && details.getActivationTime() != null && !RewardType.isRewardSoldOut(reward)) {
            long startTime = details.getActivationTime().longValue();
            // The activation time is taken as milliseconds and formatted with the pattern "dd MMM
            // yyyy | HH:mm".
            view.setText(AppDate.DATE.fromMilliseconds(startTime, "dd MMM yyyy | HH:mm"));
            ((View) ((View) view.getParent()).getParent()).setVisibility(View.VISIBLE);
        } else {
            ((View) ((View) view.getParent()).getParent()).setVisibility(View.GONE);
        }
    }


    private void addRewardEndDate(Reward reward, MaterialTextView view) {
        RewardDetails details = getRewardDetails(reward);
        // Same rule as the start date, but driven by the perishable time. The visibility change
        // goes to the grandparent of the text view so the whole row, label included, shows or
        // hides.
        if (details != null && details.getPerishableTime() != null && !RewardType.isRewardSoldOut(reward)) {
            long endTime = details.getPerishableTime().longValue();
            view.setText(AppDate.DATE.fromMilliseconds(endTime,"dd MMM yyyy | HH:mm"));
            ((View) ((View) view.getParent()).getParent()).setVisibility(View.VISIBLE);
        } else {
            ((View) ((View) view.getParent()).getParent()).setVisibility(View.GONE);
        }
    }


    private void addRewardBuy(Reward reward, MaterialButton btn) {
        RewardDetails details = getRewardDetails(reward);
        // The cost is truncated to an int for display. With no details or no cost, an empty string
        // is substituted into the buy label.
        String price = (details != null && details.getCost() != null) ? String.valueOf(details.getCost().intValue()) : "";
        // Free rewards show the free label instead of the price, so the price string is unused for
        // them.
        btn.setText(RewardType.isRewardFree(reward) ? getString(R.string.reward_free) : String.format(Locale.getDefault(), getString(R.string.reward_buy), price));
        btn.setOnClickListener(v -> {
            boolean canDoAction = GlobalUser.getInstance().isLogged(true);
            // The &= operator does not short-circuit, so the segment check runs even when the
            // login check already failed. The && on the next line skips isLimitReached once either
            // earlier check is false.
            canDoAction &= GlobalSegments.getInstance().isValidForRestrictedAccess(reward, true);
            canDoAction = canDoAction && !isLimitReached(reward);
            if (canDoAction) {
                addRewardBuyPopUp1(reward);
            }
        });
        // The tint and the enabled state use the same three conditions. A reward that is sold out,
        // expired or perishable gets a neutral grey, disabled button; any other reward gets the
        // primary colour.
        btn.setBackgroundTintList(ColorStateList.valueOf(!RewardType.isRewardSoldOut(reward) && !RewardType.isRewardExpired(reward) && !RewardType.isRewardPerishable(reward) ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300)));
        btn.setEnabled(!RewardType.isRewardSoldOut(reward) && !RewardType.isRewardExpired(reward) && !RewardType.isRewardPerishable(reward));
        // Hidden rather than disabled for raffle rewards, so none of the click checks can run from
        // this screen.
        btn.setVisibility(isFromRaffle() ? View.GONE : View.VISIBLE);
    }


    private void addRewardBuyPopUp1(Reward reward) {
        // Inflated without a parent because the root view is handed to the dialog below.
        RewardVoucherPopup1Binding layout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_voucher_popup_1, null, false);
        layout.setModel(new BaseModel(getOwner()));
        // The location is filled into the dialog's own row with the same helper used for the
        // screen row.
        addRewardLocation(reward, layout.itemLocation);
        // ----------------------------
        AppDialogs.getInstance().general(getString(R.string.reward_voucher_pop_1_title), getString(R.string.reward_voucher_pop_1_message))
                .withIcon(R.drawable.reward_location_white_icon)
                .withView(layout.getRoot())
                .withPositiveButtonListener(getString(R.string.button_next), () -> {
                    // Moving forward opens the summary dialog. Cancel closes the dialog without
                    // further action.
                    addRewardBuyPopUp2(reward);
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), null)
                .show();
    }


    private void addRewardBuyPopUp2(Reward reward) {
        RewardDetails details = getRewardDetails(reward);
        // Falls back to 0 points when details or cost are missing.
        int points = details != null && details.getCost() != null ? details.getCost().intValue() : 0;
        RewardVoucherPopup2Binding layout = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_voucher_popup_2, null, false);
        layout.setModel(new BaseModel(getOwner()));
        layout.itemEmail.setText(GlobalUser.getInstance().getEmail());
        // Singular only for exactly one point. For example, a cost of 1 gives "1 " plus the point
        // string, while 250 or the fallback 0 use the plural string.
        layout.itemPoints.setText(RewardType.isRewardFree(reward) ? getString(R.string.reward_free) : points == 1 ? points+" "+getString(R.string.point) : points+" "+getString(R.string.points));
        // ----------------------------
        AppDialogs.getInstance().general(getString(R.string.reward_voucher_pop_2_title), getString(R.string.reward_voucher_pop_2_message))
                .withIcon(R.drawable.reward_summary_icon)
                .withView(layout.getRoot())
                .withPositiveButtonListener(getString(R.string.button_finish), () -> {
                    addRewardBuyProcess(reward);
                })
                .withNegativeButtonListener(getString(R.string.button_back), () -> {
                    // Back rebuilds the first dialog from scratch, inflating a new layout, rather
                    // than reusing the earlier one.
                    addRewardBuyPopUp1(reward);
                })
                .show();
    }



    // ======================================================
    // GETTER
    // ======================================================
    private Reward getReward() {
        return reward;
    }


    private boolean isFromRaffle() {
        return isFromRaffle;
    }

}
