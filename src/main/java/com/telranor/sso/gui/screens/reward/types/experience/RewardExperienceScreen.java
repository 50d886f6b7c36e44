/*
 * Shows one experience reward, received as a Parcelable, and runs its purchase as a chain of four
 * dialogs. onScreenReady fills each section from that reward and then sets up the buy button. The
 * button's label, tint, enabled state and visibility depend on whether the reward is free, sold
 * out, expired, past its experience date, or opened from a raffle. Tapping it opens a date and
 * location dialog, then email, phone and a summary, with Back returning one step. The phone step
 * may save a changed number to the server before going on, and finishing the summary hands the
 * reward to addRewardBuyProcess.
 */
package com.telranor.sso.gui.screens.reward.types.experience;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.os.Bundle;
import android.telephony.PhoneNumberUtils;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.User;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardExperiencePopup1Binding;
import com.telranor.sso.databinding.RewardExperiencePopup2Binding;
import com.telranor.sso.databinding.RewardExperiencePopup3Binding;
import com.telranor.sso.databinding.RewardExperiencePopup4Binding;
import com.telranor.sso.databinding.RewardExperienceScreenBinding;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.reward.base.RewardBaseScreen;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.SaveProfileObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.date.AppDate;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.google.android.material.button.MaterialButton;

/**
 * Shows an experience reward and its buy process.
 */
public class RewardExperienceScreen extends RewardBaseScreen<RewardExperienceScreenBinding, BaseModel> {

    // ********************************************************************************************
    //
    //
    //  PROPERTIES
    //
    //
    // ********************************************************************************************

    /**
     * Contains the reward to show.
     */
    private Reward reward;

    /**
     * States if the screen was opened from the raffle screen.
     */
    private boolean isFromRaffle = false;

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
    public static void openScreen(final Reward reward, final boolean isFromRaffle, final AnalyticsParams params) {
        final Intent intent = new Intent(getIntentContext(), RewardExperienceScreen.class);
        // The reward travels as a whole parcelable object, and the three keys must match those
        // read in onBundle.
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_REWARD", reward)
                .addExtra("EXTRA_IS_FROM_RAFFLE", isFromRaffle)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build()
                .open();
    }

    /**
     * Without extras, reward stays null and isFromRaffle keeps its false field default. The
     * getBoolean default covers a bundle that lacks the raffle key.
     */
    @Override
    public void onBundle(@Nullable final Bundle extras) {
        if (extras != null) {
            reward = extras.getParcelable("EXTRA_REWARD");
            isFromRaffle = extras.getBoolean("EXTRA_IS_FROM_RAFFLE", false);
        }
    }

    @Override
    protected RewardExperienceScreenBinding getView(final LayoutInflater inflater) {
        return RewardExperienceScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(final LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    /**
     * Every section reads the same reward taken in onBundle. The buy button is set up last, and it
     * also depends on isFromRaffle.
     */
    @Override
    protected void onScreenReady(final RewardExperienceScreenBinding binding, final BaseModel model) {
        // ACTION BAR
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);

        // HEADER
        addRewardHeader(getReward(), getBinding().itemHeader);

        // DATE
        addRewardDate(getReward(), getBinding().itemDate);

        // LOCATION
        addRewardLocation(getReward(), getBinding().itemLocation);

        // LEFT
        addRewardLeft(getReward(), getBinding().itemLeftIcon, getBinding().itemLeft);

        // DESCRIPTION
        addRewardDescription(getReward(), getBinding().itemDescription);

        // HELP
        addRewardHelp(getReward(), getBinding().itemHelp);

        // BUY
        addRewardBuy(getReward(), getBinding().itemBuy);
    }

    /**
     * Add the reward buy button.
     */
    @SuppressLint("SetTextI18n")
    @SuppressWarnings("all")
    private void addRewardBuy(final Reward reward, final MaterialButton itemBuy) {
        // TEXT
        itemBuy.setText(RewardType.isRewardFree(reward) ? getString(R.string.reward_free) : String.format(getString(R.string.reward_buy), reward.getDetails() != null && reward.getDetails().getCost() != null ? String.valueOf(reward.getDetails().getCost().intValue()) : ""));

        // ON CLICK
        itemBuy.setOnClickListener(view -> {
            // The checks run left to right and stop at the first one that fails. The dialog chain
            // starts only when the user is logged, the segment check allows the reward, and the
            // limit is not reached.
            if (GlobalUser.getInstance().isLogged(true) && GlobalSegments.getInstance().isValidForRestrictedAccess(reward, true) && !isLimitReached(reward)) {
                addRewardBuyPopUp1(reward);
            }
        });

        // BACKGROUND AND ENABLE
        itemBuy.setBackgroundTintList(ColorStateList.valueOf(!RewardType.isRewardSoldOut(reward) && !RewardType.isRewardExpired(reward) && !isExperienceDatePast(reward) ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300)));
        // The same three conditions decide both the tint above and this enabled flag, so a greyed
        // button cannot be tapped; change both together. For example, a reward that is neither
        // sold out nor expired, but whose experience time has passed, gets neutral_300 and is
        // disabled.
        itemBuy.setEnabled(!RewardType.isRewardSoldOut(reward) && !RewardType.isRewardExpired(reward) && !isExperienceDatePast(reward));

        // VISIBILITY
        itemBuy.setVisibility(isFromRaffle() ? View.GONE : View.VISIBLE);
    }

    /**
     * Shows the first pop up on the buy reward process.
     */
    private void addRewardBuyPopUp1(final Reward reward) {
        // GET POP UP VIEW
        final RewardExperiencePopup1Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_experience_popup_1, null, false);
        // Each popup inflates a fresh binding with its own BaseModel, so moving Back or Next
        // rebuilds the view rather than reusing it. Cancel on this first step has no listener.
        binding.setModel(new BaseModel(getOwner()));

        // DATE
        addRewardDate(reward, binding.itemDate);

        // LOCATION
        addRewardLocation(reward, binding.itemLocation);

        // Shows the dialog
        AppDialogs.getInstance()
                .general(getString(R.string.reward_experience_pop_1_title), getString(R.string.reward_experience_pop_1_message))
                .withIcon(R.drawable.reward_calendar_white_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_next), () -> addRewardBuyPopUp2(reward))
                .withNegativeButtonListener(getString(R.string.button_cancel), null)
                .show();
    }

    /**
     * Shows the second pop up on the buy reward process.
     */
    private void addRewardBuyPopUp2(final Reward reward) {
        // GET POP UP VIEW
        final RewardExperiencePopup2Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_experience_popup_2, null, false);
        // The email is read from GlobalUser each time this dialog is built. Back reopens the first
        // popup and Next opens the phone step.
        binding.setModel(new BaseModel(getOwner()));

        // USER EMAIL
        binding.itemEmail.setText(GlobalUser.getInstance().getEmail());

        // Shows the dialog
        AppDialogs.getInstance()
                .general(getString(R.string.reward_experience_pop_2_title), getString(R.string.reward_experience_pop_2_message))
                .withIcon(R.drawable.reward_email_white_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_next), () -> addRewardBuyPopUp3(reward))
                .withNegativeButtonListener(getString(R.string.button_back), () -> addRewardBuyPopUp1(reward))
                .show();
    }

    /**
     * Shows the third pop up on the buy reward process.
     */
    private void addRewardBuyPopUp3(final Reward reward) {
        // GET PHONE
        final String phone = GlobalUser.getInstance().getPhone();

        // GET POP UP VIEW
        final RewardExperiencePopup3Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_experience_popup_3, null, false);
        // The phone captured above before inflating serves three purposes: it prefills the field,
        // it is compared with the edited value on Next, and it is put back if saving fails. It may
        // be null.
        binding.setModel(new BaseModel(getOwner()));

        // USER PHONE
        binding.itemPhone.setText(!TextUtils.isEmpty(phone) ? phone : "");
        // With no stored phone, the field is empty and shows the no-phone hint, and the edit
        // button below reads as add phone instead of edit.
        binding.itemPhone.setHint(TextUtils.isEmpty(phone) ? getString(R.string.reward_experience_pop_3_no_phone) : "");

        // BUTTON EDIT
        binding.itemEdit.setText(getString(!TextUtils.isEmpty(phone) ? R.string.button_edit : R.string.reward_experience_pop_3_add_phone));
        // The edit button only brings up the soft keyboard for the phone field, whose text is what
        // Next reads.
        binding.itemEdit.setOnClickListener(view -> KeyboardUtils.showSoftInput(binding.itemPhone));

        // Shows the dialog
        final AppDialogs dialog = AppDialogs.getInstance()
                .general(getString(R.string.reward_experience_pop_3_title), getString(R.string.reward_experience_pop_3_message))
                .withIcon(R.drawable.reward_phone_white_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_next), new AppDialogs.OnButtonClickListener() {
                    @Override
                    public void onClick() {
                        // GET INFO
                        final String updatedPhone = binding.itemPhone.getText().toString().trim();

                        // CHECK
                        if (TextUtils.isEmpty(updatedPhone) && phone == null || updatedPhone.equals(phone)) {
                            addRewardBuyPopUp4(reward);
                            // Returning here keeps an unchanged number from triggering a profile
                            // save.
                            return;
                        }

                        // UPDATE THE USER PHONE
                        final User user = GlobalUser.getInstance().getUser();
                        // This mutates the shared user object before the server confirms the
                        // change, so on failure the previous phone is put back.
                        user.setPhone(updatedPhone);

                        // UPDATE USER
                        new SaveProfileObs(user, new BaseObs.BaseObsCallback<Success>() {
                            // One loader is created per callback instance. onStart shows it and
                            // onDone closes it, so both act on the same loader.
                            private final AppLoader loader = AppLoader.getInstance().getLoader();

                            @Override
                            public void onStart() {
                                loader.show();
                            }

                            @Override
                            public void onDone() {
                                loader.close();
                            }

                            // The modified user is stored in GlobalUser first, and only then does
                            // the flow advance to the summary, which reads the phone from
                            // GlobalUser.
                            @Override
                            public void onSuccess(final Success response) {
                                // REFRESH USER
                                GlobalUser.getInstance().setUser(user);

                                // GO NEXT
                                addRewardBuyPopUp4(reward);
                            }

                            @Override
                            public void onFailure(final Throwable throwable) {
                                // This puts back the value captured when popup 3 was built, which
                                // may be null. The flow stops here and does not reach the summary.
                                user.setPhone(phone);
                                addShowError(throwable);
                            }
                        }).start(getOwner());
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_back), () -> addRewardBuyPopUp2(reward));

        // SHOW DIALOG
        dialog.show(appDialog -> {
            // This sets only the initial state: Next is enabled when a phone is already stored,
            // without checking its format. The text watcher below takes over as soon as the field
            // changes.
            if (appDialog.getPositiveButton() != null) {
                appDialog.getPositiveButton().setEnabled(!TextUtils.isEmpty(phone));
                appDialog.getPositiveButton().setTextColor(!TextUtils.isEmpty(phone) ? BaseBinding.getSecondaryColor() : ColorUtils.getColor(R.color.neutral_300));
            }
        });

        // VALIDATE PHONE
        binding.itemPhone.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(final CharSequence s, final int start, final int before, final int count) {
                // The dialog and its button are checked for null before use, since the watcher is
                // attached after show and may fire whenever the field changes.
                if (dialog.getDialog() != null && dialog.getDialog().getPositiveButton() != null) {
                    // Each text change re-checks the whole field with
                    // PhoneNumberUtils.isGlobalPhoneNumber. Both the enabled state and the colour
                    // follow that single result.
                    final boolean validButton = PhoneNumberUtils.isGlobalPhoneNumber(s.toString());
                    dialog.getDialog().getPositiveButton().setEnabled(validButton);
                    dialog.getDialog().getPositiveButton().setTextColor(validButton ? BaseBinding.getSecondaryColor() : ColorUtils.getColor(R.color.neutral_300));
                }
            }

            // Only onTextChanged is needed; the other two callbacks are required by TextWatcher
            // and do nothing.
            @Override
            public void beforeTextChanged(final CharSequence s, final int start, final int count, final int after) {

            }

            @Override
            public void afterTextChanged(final Editable s) {

            }
        });
    }

    /**
     * Shows the summary pop up on the buy reward process.
     */
    private void addRewardBuyPopUp4(final Reward reward) {
        // BUY POINTS COST
        final RewardDetails rewardDetails = getRewardDetails(reward);
        // Missing details or a missing cost give 0. A non-free reward without a cost therefore
        // shows 0 points, a cost of 1 shows the singular point string, and a cost of 250 shows
        // points. Free rewards show the free text whatever the cost.
        final int buyPoints = rewardDetails != null && rewardDetails.getCost() != null ? rewardDetails.getCost().intValue() : 0;

        // GET POP UP VIEW
        final RewardExperiencePopup4Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_experience_popup_4, null, false);
        // Finish passes the reward to addRewardBuyProcess. Back returns to the phone step, which
        // rebuilds itself from GlobalUser's current phone.
        binding.setModel(new BaseModel(getOwner()));

        // USER EMAIL
        binding.itemEmail.setText(GlobalUser.getInstance().getEmail());

        // USER PHONE
        binding.itemPhone.setText(GlobalUser.getInstance().getPhone());

        // REWARD COST
        binding.itemPoints.setText(RewardType.isRewardFree(reward) ? getString(R.string.reward_free) : buyPoints == 1 ? buyPoints + " " + getString(R.string.point) : buyPoints + " " + getString(R.string.points));

        // Shows the dialog
        AppDialogs.getInstance()
                .general(getString(R.string.reward_experience_pop_4_title), getString(R.string.reward_experience_pop_4_message))
                .withIcon(R.drawable.reward_summary_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_finish), () -> addRewardBuyProcess(reward))
                .withNegativeButtonListener(getString(R.string.button_back), () -> addRewardBuyPopUp3(reward))
                .show();
    }

    /**
     * Return if the experience date is in the past.
     */
    private boolean isExperienceDatePast(final Reward reward) {
        final RewardDetails rewardDetails = getRewardDetails(reward);
        // A reward without details or without an experience time never counts as past. Otherwise
        // the time goes through AppDate.getCorrectDate and is compared with currentTimeMillis, and
        // it counts as past only when now is strictly later.
        return rewardDetails != null && rewardDetails.getExperienceTime() != null && System.currentTimeMillis() > AppDate.getCorrectDate(rewardDetails.getExperienceTime().longValue());
    }

    // ********************************************************************************************
    //
    //
    //  GETTERS
    //
    //
    // ********************************************************************************************

    /**
     * @return the reward object to preview.
     */
    private Reward getReward() {
        // This is null when the screen opened without extras, and every section method above
        // receives this same value.
        return reward;
    }

    /**
     * @return is the screen called from the raffle screen.
     */
    private boolean isFromRaffle() {
        // This stays false unless the opening intent set it; when true, the buy button is hidden.
        return isFromRaffle;
    }
}
