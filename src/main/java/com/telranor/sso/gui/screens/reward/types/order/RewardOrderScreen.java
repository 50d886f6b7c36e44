/*
 * Shows an order reward passed in the intent and walks the user through buying it with a chain of
 * dialogs. onScreenReady fills the header and detail rows from the reward. Once the login, segment
 * access and limit checks pass, the buy button opens the first step. The steps are email (1),
 * address (2), address edit (3) and summary (4); which ones appear and where Back leads depend on
 * the delivery mode, read by isSentByEmail and isSentByPost. The edit step saves the profile
 * before returning to step 2, and the summary hands the reward to addRewardBuyProcess.
 */
package com.telranor.sso.gui.screens.reward.types.order;

import android.content.Intent;
import android.content.res.ColorStateList;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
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
import com.telranor.sso.config.internal.RewardDeliveryType;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardOrderPopup1Binding;
import com.telranor.sso.databinding.RewardOrderPopup2Binding;
import com.telranor.sso.databinding.RewardOrderPopup3Binding;
import com.telranor.sso.databinding.RewardOrderPopup4Binding;
import com.telranor.sso.databinding.RewardOrderScreenBinding;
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
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.material.button.MaterialButton;

/**
 * Shows an order reward (an item sent by email and/or post) and its buy process.
 */
public class RewardOrderScreen extends RewardBaseScreen<RewardOrderScreenBinding, BaseModel> {

    /**
     * isFromRaffle hides the buy button.
     */
    public static void openScreen(Reward reward, boolean isFromRaffle, AnalyticsParams params) {
        // The whole reward travels as a parcelable, so the screen shows it as it was when opened
        // and does not reload it here.
        Intent intent = new Intent(getIntentContext(), RewardOrderScreen.class);
        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_REWARD", reward)
                .addExtra("EXTRA_IS_FROM_RAFFLE", isFromRaffle)
                .addExtra("EXTRA_ANALITYC_PARAMS", params)
                .build().open();
    }

    private Reward reward;
    private boolean isFromRaffle = false;

    @Override
    public void onBundle(@Nullable Bundle extras) {
        if (extras != null) {
            reward = extras.getParcelable("EXTRA_REWARD");
            isFromRaffle = extras.getBoolean("EXTRA_IS_FROM_RAFFLE", false);
        }
    }

    @Override
    protected RewardOrderScreenBinding getView(LayoutInflater inflater) {
        return RewardOrderScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(RewardOrderScreenBinding binding, BaseModel model) {
        addInitActionBar(getBinding().appBarLayout, getBinding().itemHeader.toolbar, getBinding().itemHeader.itemPoints);
        addRewardHeader(getReward(), getBinding().itemHeader);
        // Each helper hides its own row when it does not apply to the delivery mode.
        addRewardSendAtEmail(getReward(), getBinding().itemEmail);
        addRewardSendAtAddress(getReward(), getBinding().itemAddress);
        addRewardLeft(getReward(), getBinding().itemLeftIcon, getBinding().itemLeft);
        addRewardDescription(getReward(), getBinding().itemDescription);
        addRewardHelp(getReward(), getBinding().itemHelp);
        addRewardBuy(getReward(), getBinding().itemBuy);
    }

    private void addRewardBuy(@Nullable Reward reward, MaterialButton itemBuy) {
        RewardDetails details = getRewardDetails(reward);
        // A missing details object or cost shows as 0; otherwise the cost is converted with
        // intValue for the label.
        int cost = details != null && details.getCost() != null ? details.getCost().intValue() : 0;
        itemBuy.setText(RewardType.isRewardFree(reward) ? getString(R.string.reward_free) : String.format(getString(R.string.reward_buy), String.valueOf(cost)));
        itemBuy.setOnClickListener(v -> {
            // The three checks run in order and stop at the first one that fails. The first dialog
            // opens only when all of them pass.
            if (GlobalUser.getInstance().isLogged(true) && GlobalSegments.getInstance().isValidForRestrictedAccess(reward, true) && !isLimitReached(reward)) {
                addRewardBuyFirstPopUp(reward);
            }
        });
        // Perishable rewards are treated like sold-out or expired ones: the button takes the
        // neutral_300 tint and is disabled, while its click listener stays set.
        boolean available = !RewardType.isRewardSoldOut(reward) && !RewardType.isRewardExpired(reward) && !RewardType.isRewardPerishable(reward);
        itemBuy.setBackgroundTintList(ColorStateList.valueOf(available ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_300)));
        itemBuy.setEnabled(available);
        // Hidden for the raffle path after its state is set, so that path only shows the details.
        itemBuy.setVisibility(isFromRaffle ? View.GONE : View.VISIBLE);
    }

    /**
     * The email step is shown for email deliveries, the address step for postal ones; both for
     * "email-post", and an empty mode counts as both, as in the send-at rows.
     */
    private void addRewardBuyFirstPopUp(Reward reward) {
        // Trace: an email-only reward runs step 1 then 4; a post-only reward runs 2 then 4;
        // EMAIL_POST or an empty mode runs 1, 2, then 4.
        if (isSentByEmail(reward)) {
            addRewardBuyPopUp1(reward);
        } else {
            addRewardBuyPopUp2(reward);
        }
    }

    private boolean isSentByEmail(Reward reward) {
        // An empty mode matches both checks. Any other non-empty mode matches neither, so the flow
        // starts at the address step and the summary shows neither the email nor the address row.
        String mode = getRewardDeliveryMode(reward);
        return mode.isEmpty() || mode.equals(RewardDeliveryType.EMAIL.getType()) || mode.equals(RewardDeliveryType.EMAIL_POST.getType());
    }

    private boolean isSentByPost(Reward reward) {
        String mode = getRewardDeliveryMode(reward);
        return mode.isEmpty() || mode.equals(RewardDeliveryType.POST.getType()) || mode.equals(RewardDeliveryType.EMAIL_POST.getType());
    }

    /**
     * Email step: shows where the order will be sent.
     */
    private void addRewardBuyPopUp1(Reward reward) {
        RewardOrderPopup1Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_order_popup_1, null, false);
        binding.setModel(new BaseModel(getOwner()));
        // The email is read from GlobalUser, and this step offers no way to change it.
        binding.itemEmail.setText(GlobalUser.getInstance().getEmail());

        AppDialogs.getInstance()
                .general(getString(R.string.reward_order_pop_1_title), getString(R.string.reward_order_pop_1_message))
                .withIcon(R.drawable.reward_email_white_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_next), () -> {
                    // Next skips the address step when the reward is not posted.
                    if (isSentByPost(reward)) {
                        addRewardBuyPopUp2(reward);
                    } else {
                        addRewardBuyPopUp4(reward);
                    }
                })
                .withNegativeButtonListener(getString(R.string.button_cancel), null)
                .show();
    }

    /**
     * Address step: shows the stored postal address; Next stays disabled until there is one.
     */
    private void addRewardBuyPopUp2(Reward reward) {
        // Read once when the dialog is built. After an edit, the step is rebuilt by a new call,
        // which reads the saved address again.
        String address = getUserAddress();

        RewardOrderPopup2Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_order_popup_2, null, false);
        binding.setModel(new BaseModel(getOwner()));
        binding.itemAddress.setText(address);
        binding.itemAddress.setHint(getString(R.string.address_missing));
        binding.itemEdit.setText(getString(TextUtils.isEmpty(address) ? R.string.button_add : R.string.button_edit));

        AppDialogs dialog = AppDialogs.getInstance()
                .general(getString(R.string.reward_order_pop_2_title), getString(R.string.reward_order_pop_2_message))
                .withIcon(R.drawable.reward_location_white_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_next), () -> addRewardBuyPopUp4(reward))
                .withNegativeButtonListener(getString(isSentByEmail(reward) ? R.string.button_back : R.string.button_cancel), () -> {
                    if (isSentByEmail(reward)) {
                        addRewardBuyPopUp1(reward);
                    }
                });
        // The edit link closes this dialog itself before opening step 3.
        binding.itemEdit.setOnClickListener(v -> {
            dialog.close();
            addRewardBuyPopUp3(reward);
        });
        // The positive button is reached through the shown dialog and checked for null. An empty
        // address leaves it disabled and tinted neutral_300.
        dialog.show(appDialog -> {
            if (appDialog.getPositiveButton() != null) {
                appDialog.getPositiveButton().setEnabled(!TextUtils.isEmpty(address));
                appDialog.getPositiveButton().setTextColor(!TextUtils.isEmpty(address) ? BaseBinding.getSecondaryColor() : ColorUtils.getColor(R.color.neutral_300));
            }
        });
    }

    /**
     * Address edit step: the new address is saved to the profile before going back to the
     * address step.
     */
    private void addRewardBuyPopUp3(Reward reward) {
        RewardOrderPopup3Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_order_popup_3, null, false);
        binding.setModel(new BaseModel(getOwner()));
        // The stored address lines are URL-decoded before they are shown for editing.
        binding.itemAddress.setText(Uri.decode(GlobalUser.getInstance().getAddress1()));
        binding.itemAddress2.setText(Uri.decode(GlobalUser.getInstance().getAddress2()));

        AppDialogs.getInstance()
                .general(getString(R.string.reward_order_pop_3_title), getString(R.string.reward_order_pop_3_message))
                .withIcon(R.drawable.reward_location_white_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_validate), () -> {
                    String address1 = binding.itemAddress.getText() != null ? binding.itemAddress.getText().toString().trim() : "";
                    String address2 = binding.itemAddress2.getText() != null ? binding.itemAddress2.getText().toString().trim() : "";
                    // An empty first line saves nothing and returns to step 2 with the old
                    // address. A blank second line is stored as an empty string.
                    if (address1.isEmpty()) {
                        addRewardBuyPopUp2(reward);
                        return;
                    }
                    // The GlobalUser user gets the new lines before the save call and is stored
                    // back into GlobalUser only on success. On failure the error shows and no step
                    // reopens.
                    User user = GlobalUser.getInstance().getUser();
                    user.setAddress1(address1);
                    user.setAddress2(address2);
                    new SaveProfileObs(user, new BaseObs.BaseObsCallback<Success>() {
                        private final AppLoader loader = AppLoader.getInstance().getLoader();

                        @Override
                        public void onStart() {
                            loader.show();
                        }

                        @Override
                        public void onDone() {
                            loader.close();
                        }

                        @Override
                        public void onSuccess(Success response) {
                            GlobalUser.getInstance().setUser(user);
                            addRewardBuyPopUp2(reward);
                        }

                        @Override
                        public void onFailure(Throwable throwable) {
                            addShowError(throwable);
                        }
                    }).start(getOwner());
                })
                .withNegativeButtonListener(getString(R.string.button_back), () -> addRewardBuyPopUp2(reward))
                .show();
    }

    /**
     * Summary step: the purchase starts from Finish.
     */
    private void addRewardBuyPopUp4(Reward reward) {
        RewardDetails details = getRewardDetails(reward);
        // Same cost rule as the buy button: 0 when the details or the cost are missing.
        int cost = details != null && details.getCost() != null ? details.getCost().intValue() : 0;

        RewardOrderPopup4Binding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_order_popup_4, null, false);
        binding.setModel(new BaseModel(getOwner()));
        binding.itemEmail.setText(GlobalUser.getInstance().getEmail());
        binding.itemEmail.setVisibility(isSentByEmail(reward) ? View.VISIBLE : View.GONE);
        binding.itemAddress.setText(getUserAddress());
        binding.itemAddress.setVisibility(isSentByPost(reward) ? View.VISIBLE : View.GONE);
        // Example: a cost of 1 reads "1 " plus the point string, 5 reads "5 " plus the points
        // string, and a free reward shows the free label instead.
        binding.itemPoints.setText(RewardType.isRewardFree(reward) ? getString(R.string.reward_free) : cost == 1 ? cost + " " + getString(R.string.point) : cost + " " + getString(R.string.points));

        AppDialogs.getInstance()
                .general(getString(R.string.reward_order_pop_4_title), getString(R.string.reward_order_pop_4_message))
                .withIcon(R.drawable.reward_summary_icon)
                .withView(binding.getRoot())
                .withPositiveButtonListener(getString(R.string.button_finish), () -> addRewardBuyProcess(reward))
                .withNegativeButtonListener(getString(R.string.button_back), () -> {
                    if (isSentByPost(reward)) {
                        addRewardBuyPopUp2(reward);
                    } else {
                        addRewardBuyPopUp1(reward);
                    }
                })
                .show();
    }

    /**
     * Both address lines, URL-decoded as stored, on separate lines.
     */
    private String getUserAddress() {
        String address1 = Uri.decode(GlobalUser.getInstance().getAddress1());
        String address2 = Uri.decode(GlobalUser.getInstance().getAddress2());
        if (TextUtils.isEmpty(address1)) {
            return "";
        }
        return TextUtils.isEmpty(address2) ? address1 : address1 + "\n" + address2;
    }

    private Reward getReward() {
        return reward;
    }
}
