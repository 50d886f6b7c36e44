/*
 * Fills the detail screens of a reward or a bought reward (a Redeem) from server models, and runs
 * the buy and activate requests that move a reward between those screens. Subclasses call the add*
 * methods with generated bindings or single views. Each method reads the reward's details through
 * getRewardDetails and its type through getRewardType, then picks texts, icons, visibility and
 * click actions per type, status or delivery mode. The two countdown methods share one
 * CountDownTimer field: each cancels the old timer before starting a new one, and a lifecycle
 * observer cancels it when the screen is destroyed. The buy and activate flows show a
 * non-cancelable loading dialog, wait for the server callback, then post a bus event and open the
 * next screen after short delays tied to the owner.
 */
package com.telranor.sso.gui.screens.reward.base;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.net.Uri;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.RedeemPostData;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardContact;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardDeliveryType;
import com.telranor.sso.config.internal.RewardRedeemStatus;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardActivateLoadingPopupBinding;
import com.telranor.sso.databinding.RewardBuyLoadingPopupBinding;
import com.telranor.sso.databinding.RewardBuySuccessPopupBinding;
import com.telranor.sso.databinding.RewardContactContentBinding;
import com.telranor.sso.databinding.RewardDescriptionContentBinding;
import com.telranor.sso.databinding.RewardHeaderContentBinding;
import com.telranor.sso.databinding.RewardHelpContentBinding;
import com.telranor.sso.databinding.RewardStatusContactContentBinding;
import com.telranor.sso.databinding.RewardTimeLeftContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.helpers.ActionBarHelper;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.components.listener.PageSnapOnScrollListener;
import com.telranor.sso.gui.components.restricted.RestrictedLock;
import com.telranor.sso.gui.components.restricted.RestrictedUnlock;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.screens.reward.adapter.RewardHelpAdapter;
import com.telranor.sso.gui.screens.reward.types.eshop.RewardEShopBoughtScreen;
import com.telranor.sso.gui.screens.reward.types.experience.RewardExperienceBoughtScreen;
import com.telranor.sso.gui.screens.reward.types.order.RewardOrderBoughtScreen;
import com.telranor.sso.gui.screens.reward.types.voucher.RewardVoucherActivateScreen;
import com.telranor.sso.gui.screens.reward.types.voucher.RewardVoucherBoughtScreen;
import com.telranor.sso.logic.models.RewardHelp;
import com.telranor.sso.logic.models.RewardWasActivated;
import com.telranor.sso.logic.models.RewardWasBought;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.RedeemRewardActivateObs;
import com.telranor.sso.logic.server.obs.bfan.RedeemRewardObs;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.telranor.sso.utils.permisions.AppPermissions;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.blankj.utilcode.util.PhoneUtils;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.oned.Code128Writer;
import com.ncorti.slidetoact.SlideToActView;

import java.util.ArrayList;
import java.util.EnumMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Abstract base that subclasses extend to get the shared reward-rendering helpers. Most methods
 * write only into the views passed to them and keep no state between calls. The exceptions are the
 * countdown timer field and the lifecycle observers that these methods register on the screen.
 */
@SuppressWarnings("WeakerAccess")
public abstract class RewardBaseScreen<VB extends ViewBinding, MD extends ViewModel> extends BaseScreen<VB, MD> {

    /**
     * Only one countdown runs per screen. Both time-left methods cancel the current timer and then
     * overwrite this field, so the last header that was bound owns the timer. The field is never
     * set back to null.
     */
    private CountDownTimer countDownTimer;

    /**
     * Reads countDownTimer when the screen is destroyed, not when the observer is created, so it
     * cancels whichever timer is current at that point. Both countdown methods register this same
     * instance.
     */
    private final DefaultLifecycleObserver countDownObserver = new DefaultLifecycleObserver() {
        @Override
        public void onDestroy(@NonNull LifecycleOwner owner) {
            stopCountDown(countDownTimer);
        }
    };

    /**
     * Sets up a collapsing app bar. Its colour is set from general_screen_background and the
     * toolbar starts with an empty title. A lifecycle observer attaches an offset listener in
     * onCreate and removes it in onDestroy, so the listener is tied to the screen's lifetime. If
     * this runs after the screen is already created, the lifecycle still delivers onCreate to the
     * new observer, so the listener is still attached.
     */
    public void addInitActionBar(AppBarLayout appBar, MaterialToolbar toolbar, View restrictedLock) {
        appBar.setBackgroundColor(ColorUtils.getColor(R.color.general_screen_background));
        addActionBar(toolbar, "");

        getLifecycle().addObserver(new DefaultLifecycleObserver() {

            /**
             * When the app bar layout changes its state with the user scroll, switch the back icon color and shift the given view.
             */
            final AppBarLayout.OnOffsetChangedListener listener = new AppBarLayout.OnOffsetChangedListener() {

                // Starts as null, which matches neither state. The first offset callback therefore
                // always installs a back icon, whichever branch it takes.
                private ActionBarHelper.AppBarState appBarState;

                @Override
                public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
                    // Measures how far the bar is from fully collapsed, in pixels, and treats
                    // anything closer than 132 as collapsed. Example: with a total scroll range of
                    // 600 and an offset of -500, the distance is |500 - 600| = 100. That is under
                    // 132, so the black arrow is used. With an offset of -200 the distance is 400,
                    // so the bar counts as expanded and the white arrow is used.
                    if (Math.abs(Math.abs(verticalOffset) - appBarLayout.getTotalScrollRange()) < 132) {
                        // The action bar is rebuilt only when the state changes, not on every
                        // scroll callback. Callbacks that arrive while the state stays the same
                        // only update the lock translation below.
                        if (appBarState != ActionBarHelper.AppBarState.COLLAPSED) {
                            addActionBar(toolbar, "", R.drawable.baseline_arrow_back_black_24);
                        }
                        appBarState = ActionBarHelper.AppBarState.COLLAPSED;
                    } else {
                        if (appBarState != ActionBarHelper.AppBarState.EXPANDED) {
                            addActionBar(toolbar, "", R.drawable.baseline_arrow_back_white_24);
                        }
                        appBarState = ActionBarHelper.AppBarState.EXPANDED;
                    }
                    // Gives the collapse fraction: 0 when fully expanded and 1 when fully
                    // collapsed. Example: an offset of -300 with a range of 600 gives 0.5, which
                    // moves the lock view right by half of 32dp, that is 16dp.
                    float percentage = (float) Math.abs(verticalOffset) / appBarLayout.getTotalScrollRange();
                    restrictedLock.setTranslationX(percentage * ConvertUtils.dp2px(32f));
                }

            };

            @Override
            public void onCreate(@NonNull LifecycleOwner owner) {
                appBar.addOnOffsetChangedListener(listener);
            }

            @Override
            public void onDestroy(@NonNull LifecycleOwner owner) {
                appBar.removeOnOffsetChangedListener(listener);
            }

        });
    }

    /**
     * Header for a reward that has not been bought. It shows the time left to buy and no status.
     * The call order does not matter, because each helper writes only its own view.
     */
    public void addRewardHeader(@NonNull Reward reward, @NonNull RewardHeaderContentBinding binding) {
        addRewardImage(reward, binding.itemImage);
        addRestrictedContent(reward, binding.itemRestrictedLock, binding.itemRestrictedUnlock);
        addRewardTimeLeftToBuy(reward, binding.itemTimeLeft);
        addRewardPoints(reward, binding.itemPoints);
        addRewardType(reward, binding.itemType);
        addRewardTitle(reward, binding.itemTitle);
        addRewardPartner(reward, binding.itemPartner);
    }

    /**
     * Header for a bought reward. It adds the redeem status and counts down to activation instead
     * of to the buy deadline. Every other part uses the Reward nested in the redeem. Like the
     * other overload, it replaces any countdown that is already running.
     */
    public void addRewardHeader(@NonNull Redeem redeem, @NonNull RewardHeaderContentBinding binding) {
        addRewardImage(redeem.getReward(), binding.itemImage);
        addRestrictedContent(redeem.getReward(), binding.itemRestrictedLock, binding.itemRestrictedUnlock);
        addRewardStatus(redeem, binding.itemStatus);
        addRewardTimeLeftToActivate(redeem.getReward(), binding.itemTimeLeft);
        addRewardPoints(redeem.getReward(), binding.itemPoints);
        addRewardType(redeem.getReward(), binding.itemType);
        addRewardTitle(redeem.getReward(), binding.itemTitle);
        addRewardPartner(redeem.getReward(), binding.itemPartner);
    }

    /**
     * Shows the label and end icon of the matching RewardType. getRewardType returns an empty
     * string when the details or the type are missing. That case falls to the last branch, which
     * clears the text and passes 0 as the icon resource.
     */
    public void addRewardType(@NonNull Reward reward, @NonNull AppMaterialTextView rewardType) {
        String type = getRewardType(reward);

        if (type.equals(RewardType.EXPERIENCE.getType())) {
            rewardType.setText(RewardType.EXPERIENCE.getTypeLabel());
            rewardType.setIconEnd(RewardType.EXPERIENCE.getTypeIcon());
        } else if (type.equals(RewardType.VOUCHER.getType())) {
            rewardType.setText(RewardType.VOUCHER.getTypeLabel());
            rewardType.setIconEnd(RewardType.VOUCHER.getTypeIcon());
        } else if (type.equals(RewardType.ORDER.getType())) {
            rewardType.setText(RewardType.ORDER.getTypeLabel());
            rewardType.setIconEnd(RewardType.ORDER.getTypeIcon());
        } else if (type.equals(RewardType.ESHOP.getType())) {
            rewardType.setText(RewardType.ESHOP.getTypeLabel());
            rewardType.setIconEnd(RewardType.ESHOP.getTypeIcon());
        } else {
            rewardType.setText("");
            rewardType.setIconEnd(0);
        }
    }

    public void addRewardImage(@NonNull Reward reward, @NonNull AppCompatImageView itemImage) {
        // The image URL is built from the whole reward by AppAssets.getUnSignedImageUrl and then
        // loaded by AppImage into the view.
        AppImage.getInstance().image(AppAssets.Companion.getInstance().getUnSignedImageUrl(reward, false), itemImage, false);
    }

    /**
     * Shows a live countdown until the reward's expiry for buying. The old timer is cancelled
     * first, so binding again never leaves two timers writing into the same views.
     */
    public void addRewardTimeLeftToBuy(@NonNull Reward reward, @NonNull RewardTimeLeftContentBinding binding) {
        stopCountDown(countDownTimer);
        RewardDetails details = getRewardDetails(reward);

        // The whole block is hidden when there are no details, when there is no expiry value, or
        // when the reward is sold out. None of these cases creates a new timer.
        if (details == null || details.getExpires() == null || RewardType.isRewardSoldOut(reward)) {
            binding.getRoot().setVisibility(View.GONE);
            stopCountDown(countDownTimer);
            return;
        }

        long now = System.currentTimeMillis();
        // The remaining time in milliseconds is the expiry, read as an int and converted by
        // AppDate.getCorrectDate, minus the current time.
        long timeLeft = AppDate.getCorrectDate(details.getExpires().intValue()) - now;

        // Ticks once per second. Each tick splits the remaining milliseconds into units and
        // rewrites the visible labels.
        countDownTimer = new CountDownTimer(timeLeft, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // The remaining time is broken down from the largest unit to the smallest,
                // subtracting each part before taking the next. Example: 90,061,000 ms gives 1 day
                // (86,400,000 ms). That leaves 3,661,000 ms, which gives 1 hour, then 61,000 ms
                // gives 1 minute, and 1,000 ms gives 1 second.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                // The largest non-zero unit decides which labels are shown. Every smaller unit
                // stays visible even when it is zero. Example: 1 day and 0 hours still shows "0
                // hours". With under a minute left, only the seconds label remains.
                if (days > 0) {
                    // Each label passes its count twice to getQuantityString: once to choose the
                    // plural form and once as the format argument. The text is then styled by
                    // AppUtils.spannableStringBuilder using a space separator, a 0.7f factor and
                    // white.
                    binding.itemDays.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_days, (int)days, (int)days), ' ', 0.7f, Color.WHITE));
                    binding.itemHours.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_hours, (int)hours, (int)hours), ' ', 0.7f, Color.WHITE));
                    binding.itemMinutes.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_minutes, (int)minutes, (int)minutes), ' ', 0.7f, Color.WHITE));
                    binding.itemSeconds.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_seconds, (int)seconds, (int)seconds), ' ', 0.7f, Color.WHITE));
                    binding.itemDays.setVisibility(View.VISIBLE);
                    binding.itemHours.setVisibility(View.VISIBLE);
                    binding.itemMinutes.setVisibility(View.VISIBLE);
                    binding.itemSeconds.setVisibility(View.VISIBLE);
                } else if (hours > 0) {
                    binding.itemHours.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_hours, (int)hours, (int)hours), ' ', 0.7f, Color.WHITE));
                    binding.itemMinutes.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_minutes, (int)minutes, (int)minutes), ' ', 0.7f, Color.WHITE));
                    binding.itemSeconds.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_seconds, (int)seconds, (int)seconds), ' ', 0.7f, Color.WHITE));
                    binding.itemDays.setVisibility(View.GONE);
                    binding.itemHours.setVisibility(View.VISIBLE);
                    binding.itemMinutes.setVisibility(View.VISIBLE);
                    binding.itemSeconds.setVisibility(View.VISIBLE);
                } else if (minutes > 0) {
                    binding.itemMinutes.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_minutes, (int)minutes, (int)minutes), ' ', 0.7f, Color.WHITE));
                    binding.itemSeconds.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_seconds, (int)seconds, (int)seconds), ' ', 0.7f, Color.WHITE));
                    binding.itemDays.setVisibility(View.GONE);
                    binding.itemHours.setVisibility(View.GONE);
                    binding.itemMinutes.setVisibility(View.VISIBLE);
                    binding.itemSeconds.setVisibility(View.VISIBLE);
                } else {
                    binding.itemSeconds.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_seconds, (int)seconds, (int)seconds), ' ', 0.7f, Color.WHITE));
                    binding.itemDays.setVisibility(View.GONE);
                    binding.itemHours.setVisibility(View.GONE);
                    binding.itemMinutes.setVisibility(View.GONE);
                    binding.itemSeconds.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // When the countdown ends, the whole block is hidden instead of showing zeros.
                binding.getRoot().setVisibility(View.GONE);
            }

        }.start();
        // The observer cancels this timer when the screen is destroyed. Without it, the timer
        // would keep ticking into views of a screen that no longer exists.
        getLifecycle().addObserver(countDownObserver);

        // The block is shown, and its label set, only after the timer has started. The early
        // return above leaves it hidden.
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.itemTime.setText(getString(R.string.reward_details_time_left_to_buy));
    }

    /**
     * Same countdown as addRewardTimeLeftToBuy, but the target is the activation time, and the
     * label says time left to activate. The old timer is cancelled first for the same reason.
     */
    public void addRewardTimeLeftToActivate(@NonNull Reward reward, @NonNull RewardTimeLeftContentBinding binding) {
        stopCountDown(countDownTimer);
        RewardDetails details = getRewardDetails(reward);

        // The block is hidden when there are no details, when RewardType.isValidForActivation
        // returns true for the reward, or when there is no activation time.
        if (details == null || RewardType.isValidForActivation(reward) || details.getActivationTime() == null) {
            binding.getRoot().setVisibility(View.GONE);
            stopCountDown(countDownTimer);
            return;
        }

        long now = System.currentTimeMillis();
        // The activation time is read as an int and converted by AppDate.getCorrectDate, then the
        // current time is subtracted.
        long timeLeft = AppDate.getCorrectDate(details.getActivationTime().intValue()) - now;

        countDownTimer = new CountDownTimer(timeLeft, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                // Same breakdown as the buy countdown: days, then hours, minutes and seconds, each
                // taken from what is left after the larger unit is removed.
                long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                if (days > 0) {
                    binding.itemDays.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_days, (int)days, (int)days), ' ', 0.7f, Color.WHITE));
                    binding.itemHours.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_hours, (int)hours, (int)hours), ' ', 0.7f, Color.WHITE));
                    binding.itemMinutes.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_minutes, (int)minutes, (int)minutes), ' ', 0.7f, Color.WHITE));
                    binding.itemSeconds.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_seconds, (int)seconds, (int)seconds), ' ', 0.7f, Color.WHITE));
                    binding.itemDays.setVisibility(View.VISIBLE);
                    binding.itemHours.setVisibility(View.VISIBLE);
                    binding.itemMinutes.setVisibility(View.VISIBLE);
                    binding.itemSeconds.setVisibility(View.VISIBLE);
                } else if (hours > 0) {
                    binding.itemHours.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_hours, (int)hours, (int)hours), ' ', 0.7f, Color.WHITE));
                    binding.itemMinutes.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_minutes, (int)minutes, (int)minutes), ' ', 0.7f, Color.WHITE));
                    binding.itemSeconds.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_seconds, (int)seconds, (int)seconds), ' ', 0.7f, Color.WHITE));
                    binding.itemDays.setVisibility(View.GONE);
                    binding.itemHours.setVisibility(View.VISIBLE);
                    binding.itemMinutes.setVisibility(View.VISIBLE);
                    binding.itemSeconds.setVisibility(View.VISIBLE);
                } else if (minutes > 0) {
                    binding.itemMinutes.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_minutes, (int)minutes, (int)minutes), ' ', 0.7f, Color.WHITE));
                    binding.itemSeconds.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_seconds, (int)seconds, (int)seconds), ' ', 0.7f, Color.WHITE));
                    binding.itemDays.setVisibility(View.GONE);
                    binding.itemHours.setVisibility(View.GONE);
                    binding.itemMinutes.setVisibility(View.VISIBLE);
                    binding.itemSeconds.setVisibility(View.VISIBLE);
                } else {
                    binding.itemSeconds.setText(AppUtils.spannableStringBuilder(getResources().getQuantityString(R.plurals.general_seconds, (int)seconds, (int)seconds), ' ', 0.7f, Color.WHITE));
                    binding.itemDays.setVisibility(View.GONE);
                    binding.itemHours.setVisibility(View.GONE);
                    binding.itemMinutes.setVisibility(View.GONE);
                    binding.itemSeconds.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onFinish() {
                // When the activation countdown ends, the whole block is hidden.
                binding.getRoot().setVisibility(View.GONE);
            }

        }.start();

        // Registers the same destroy observer as the buy countdown, so whichever timer is current
        // gets cancelled.
        getLifecycle().addObserver(countDownObserver);
        binding.getRoot().setVisibility(View.VISIBLE);
        binding.itemTime.setText(getString(R.string.reward_details_time_left_to_activate));
    }

    /**
     * A free reward shows the free label followed by a space. Otherwise the cost from the details
     * is inserted into reward_details_price and made bold. A missing cost shows as 0 instead of
     * failing.
     */
    public void addRewardPoints(@NonNull Reward reward, @NonNull MaterialButton itemPoints) {
        if (RewardType.isRewardFree(reward)) {
            itemPoints.setText(String.format(Locale.getDefault(), "%s ", getString(R.string.reward_free)));
        } else {
            RewardDetails details = getRewardDetails(reward);
            int cost = 0;

            if (details != null && details.getCost() != null) {
                cost = details.getCost().intValue();
            }

            itemPoints.setText(AppUtils.spannableStringBuilderBold(String.format(Locale.getDefault(), getString(R.string.reward_details_price), String.valueOf(cost)), ' '));
        }

        // Despite its name, this flag is true on any of the four bought-reward screens, not only
        // the voucher one. Those screens get the success_700 colour for stroke and text. Every
        // other screen uses the organisation's primary colour from BaseBinding.
        boolean isVoucher = false;
        if (this instanceof RewardVoucherBoughtScreen
                || this instanceof RewardOrderBoughtScreen
                || this instanceof RewardExperienceBoughtScreen
                || this instanceof RewardEShopBoughtScreen) {
            isVoucher = true;
        }
        itemPoints.setStrokeColor(isVoucher ? ColorStateList.valueOf(ColorUtils.getColor(R.color.success_700)) : ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
        itemPoints.setTextColor(isVoucher ? ColorStateList.valueOf(ColorUtils.getColor(R.color.success_700)) : ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
    }

    public void addRewardTitle(@NonNull Reward reward, @NonNull MaterialTextView itemTitle) {
        RewardDetails details = getRewardDetails(reward);

        // Without a title the view is hidden, so no empty line is left in the header.
        if (details == null || details.getTitle() == null) {
            itemTitle.setVisibility(View.GONE);
            return;
        }

        itemTitle.setVisibility(View.VISIBLE);
        // The translations and the base title are passed to AppTranslate, and the result is run
        // through AppEncode.decode before it is displayed.
        itemTitle.setText(AppEncode.decode(AppTranslate.getTranslatedValue(details.getTitleTranslations(), details.getTitle())));
    }

    public void addRewardPartner(@NonNull Reward reward, @NonNull AppCompatImageView itemImage) {
        RewardDetails details = getRewardDetails(reward);

        // Uses INVISIBLE rather than GONE, so the partner slot keeps its space in the header
        // layout even when there is no sponsor.
        if (details == null || details.getSponsor() == null) {
            itemImage.setVisibility(View.INVISIBLE);
            return;
        }

        itemImage.setVisibility(View.VISIBLE);
        // Loads the sponsor's thumbBanner image without a placeholder.
        AppImage.getInstance().imageWithoutPlaceholder(AppAssets.Companion.getInstance().getUnSignedImageUrl(details.getSponsor().getThumbBanner(), false), itemImage, false);
    }

    /**
     * Hidden when the redeem has no reward or no details. The null check on redeem runs despite
     * the NonNull annotation.
     */
    public void addRewardStatus(@NonNull Redeem redeem, @NonNull MaterialButton itemStatus) {
        if (redeem == null || redeem.getReward() == null || redeem.getReward().getDetails() == null) {
            itemStatus.setVisibility(View.GONE);
            return;
        }

        itemStatus.setVisibility(View.VISIBLE);
        // "-" is the default text. It stays only when the type matches none of the four blocks
        // below. A known type whose status matches none of its cases shows an empty text instead.
        itemStatus.setText("-");
        String type = getRewardType(redeem.getReward());
        // A null status becomes an empty string, so the equals checks below cannot throw. The
        // empty string matches no status and clears the text.
        String status = Optional.ofNullable(redeem.getStatus()).orElse("");

        // The type blocks are independent ifs, but a type string can equal only one of them.
        // Example: VOUCHER with PENDING shows the voucher pending text. VOUCHER with PROCESSED has
        // no case here and shows an empty text. ORDER with PROCESSED shows the order processed
        // text.
        if (type.equals(RewardType.VOUCHER.getType())) {
            if (status.equals(RewardRedeemStatus.PENDING.getStatus())) {
                itemStatus.setText(getString(R.string.reward_voucher_status_details_pending));
            } else if (status.equals(RewardRedeemStatus.ACTIVATABLE.getStatus())) {
                itemStatus.setText(getString(R.string.reward_voucher_status_details_activatable));
            } else {
                itemStatus.setText("");
            }
        }

        // Experience rewards have a text only for PENDING. Every other status shows an empty text.
        if (type.equals(RewardType.EXPERIENCE.getType())) {
            if (status.equals(RewardRedeemStatus.PENDING.getStatus())) {
                itemStatus.setText(getString(R.string.reward_experience_status_details_pending));
            } else {
                itemStatus.setText("");
            }
        }

        if (type.equals(RewardType.ORDER.getType())) {
            if (status.equals(RewardRedeemStatus.PENDING.getStatus())) {
                itemStatus.setText(getString(R.string.reward_order_status_details_pending));
            } else if (status.equals(RewardRedeemStatus.PROCESSED.getStatus())) {
                itemStatus.setText(getString(R.string.reward_order_status_details_processed));
            } else {
                itemStatus.setText("");
            }
        }

        if (type.equals(RewardType.ESHOP.getType())) {
            if (status.equals(RewardRedeemStatus.PENDING.getStatus())) {
                itemStatus.setText(getString(R.string.reward_eshop_status_details_pending));
            } else if (status.equals(RewardRedeemStatus.ACTIVATABLE.getStatus())) {
                itemStatus.setText(getString(R.string.reward_eshop_status_details_activatable));
            } else {
                itemStatus.setText("");
            }
        }
    }

    /**
     * Overload for a description card held in a binding. The whole card is hidden when there is no
     * description, and the HTML text is rendered with AppEncode.fromHtml after translation.
     */
    public void addRewardDescription(@NonNull Reward reward, @NonNull RewardDescriptionContentBinding binding) {
        RewardDetails details = getRewardDetails(reward);

        if (details == null || details.getDescription() == null) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.itemDescription.setText(AppEncode.fromHtml(AppTranslate.getTranslatedValue(details.getDescriptionTranslations(), details.getDescription())));
        binding.getRoot().setVisibility(View.VISIBLE);
    }

    /**
     * Same as the binding overload, but it shows or hides a single text view instead of a whole
     * card.
     */
    public void addRewardDescription(@NonNull Reward reward, @NonNull MaterialTextView itemDescription) {
        RewardDetails details = getRewardDetails(reward);

        if (details == null || details.getDescription() == null) {
            itemDescription.setVisibility(View.GONE);
            return;
        }

        itemDescription.setText(AppEncode.fromHtml(AppTranslate.getTranslatedValue(details.getDescriptionTranslations(), details.getDescription())));
        itemDescription.setVisibility(View.VISIBLE);
    }

    /**
     * The row being hidden or shown is the text view's grandparent, so the layout must nest the
     * text two levels inside the row container. That container is hidden when there is no
     * experience time or the reward is sold out.
     */
    public void addRewardDate(@NonNull Reward reward, @NonNull MaterialTextView itemDate) {
        RewardDetails details = getRewardDetails(reward);

        if (details == null || details.getExperienceTime() == null || RewardType.isRewardSoldOut(reward)) {
            ((View) ((View) itemDate.getParent()).getParent()).setVisibility(View.GONE);
            return;
        }

        long time = details.getExperienceTime().longValue();
        // The raw experienceTime value goes straight to AppDate.DATE.fromMilliseconds with the
        // pattern "dd MMM yyyy | HH:mm", for example "05 Mar 2024 | 18:30". It is not passed
        // through getCorrectDate.
        itemDate.setText(AppDate.DATE.fromMilliseconds(time, "dd MMM yyyy | HH:mm"));
        ((View) ((View) itemDate.getParent()).getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * The row shows a website for eshop rewards and a physical place for all other types. Both
     * paths write into the same text view and grandparent container.
     */
    public void addRewardLocation(@NonNull Reward reward, @NonNull MaterialTextView itemLocation) {
        RewardDetails details = getRewardDetails(reward);
        String type = getRewardType(reward);

        // We need to show the eshop website url
        if (details != null && type.equals(RewardType.ESHOP.getType())) {
            ((View) ((View) itemLocation.getParent()).getParent()).setVisibility(View.VISIBLE);
            // Uses the translated website name when one is set, and otherwise the generic eshop
            // location text. This branch returns early, so the sold-out check below never applies
            // to eshop rewards.
            itemLocation.setText((!TextUtils.isEmpty(details.getWebsiteName()) ? AppTranslate.getTranslatedValue(details.getWebsiteNameTranslations(), details.getWebsiteName()) : getString(R.string.reward_eshop_location_info)));
            itemLocation.setOnClickListener(v -> {
                // The URL is checked at click time. A missing URL makes the click do nothing,
                // while the translated URL is opened in a custom tab.
                if (details.getWebsiteUrl() != null) {
                    AppCustomTabs.Companion.getInstance().openCustomTab(AppTranslate.getTranslatedValue(details.getWebsiteUrlTranslations(), details.getWebsiteUrl()));
                }
            });
            return;
        }

        // Other types show the physical location
        if (details == null || details.getLocationName() == null || RewardType.isRewardSoldOut(reward)) {
            ((View) ((View) itemLocation.getParent()).getParent()).setVisibility(View.GONE);
            return;
        }

        // Two lines: the URL-decoded place name, then the location string. The second line is
        // empty when there is no location object.
        itemLocation.setText(String.format(Locale.getDefault(), "%s\n%s",
                Uri.decode(details.getLocationName()),
                details.getLocation() != null ? details.getLocation().getLocation() : ""));

        ((View) ((View) itemLocation.getParent()).getParent()).setVisibility(View.VISIBLE);
        ((View) ((View) itemLocation.getParent()).getParent()).setOnClickListener(v -> {
            // Opens a geo URI whose query is the formatted address, restricted to the Google Maps
            // package. If that app is missing, startActivity throws ActivityNotFoundException,
            // which the catch logs instead of crashing.
            try {
                if (details.getLocation() != null) {
                    Uri gmmIntentUri = Uri.parse("geo:0,0?q=" +
                            details.getLocation().getFormattedAddress());
                    Intent mapIntent = new Intent(Intent.ACTION_VIEW, gmmIntentUri);
                    mapIntent.setPackage("com.google.android.apps.maps");
                    startActivity(mapIntent);
                }
            } catch (Exception e) {
                LogUtils.e(e);
            }
        });
    }

    /**
     * Shows how many units of the reward are left. The whole row, found as the grandparent of the
     * text, is hidden when the inventory is unknown.
     */
    public void addRewardLeft(@NonNull Reward reward, @NonNull AppCompatImageView itemLeftIcon, @NonNull MaterialTextView itemLeft) {
        RewardDetails details = getRewardDetails(reward);

        if (details == null || details.getInventory() == null) {
            ((View)((View)itemLeft.getParent()).getParent()).setVisibility(View.GONE);
            return;
        }

        // A sold-out reward gets the sold-out text and icon and returns early, so the box icon
        // below is never applied. The row's visibility is left unchanged here.
        if (RewardType.isRewardSoldOut(reward)) {
            itemLeft.setText(getString(R.string.reward_sold_out));
            itemLeftIcon.setImageResource(R.drawable.reward_sold_out_icon);
            return;
        }

        // Unlimited rewards show the unlimited text. Otherwise the inventory count is shown, and
        // only this branch forces the row visible.
        if (RewardType.isRewardUnlimited(reward)) {
            itemLeft.setText(getString(R.string.reward_unlimited));
        } else {
            itemLeft.setText(String.valueOf(details.getInventory().intValue()));
            ((View)((View)itemLeft.getParent()).getParent()).setVisibility(View.VISIBLE);
        }

        itemLeftIcon.setImageResource(R.drawable.reward_box_icon);
    }

    /**
     * Builds the help carousel for a reward that has not been bought. Each page pairs a raw
     * animation resource with a text. Voucher has four pages, experience and order have three,
     * eshop has one, and an unknown type gives an empty list.
     */
    public void addRewardHelp(@NonNull Reward reward, @NonNull RewardHelpContentBinding binding) {
        List<RewardHelp> helpList = new ArrayList<>();
        String type = getRewardType(reward);

        if (type.equals(RewardType.EXPERIENCE.getType())) {
            helpList.add(new RewardHelp(R.raw.reward_experince_help_1, getString(R.string.reward_experience_help_1), true));
            helpList.add(new RewardHelp(R.raw.reward_experince_help_2, getString(R.string.reward_experience_help_2), true));
            helpList.add(new RewardHelp(R.raw.reward_experince_help_3, getString(R.string.reward_experience_help_3), true));
        } else if (type.equals(RewardType.VOUCHER.getType())) {
            helpList.add(new RewardHelp(R.raw.reward_voucher_help_1, getString(R.string.reward_voucher_help_1), true));
            helpList.add(new RewardHelp(R.raw.reward_voucher_help_2, getString(R.string.reward_voucher_help_2), true));
            helpList.add(new RewardHelp(R.raw.reward_voucher_help_3, getString(R.string.reward_voucher_help_3), true));
            helpList.add(new RewardHelp(R.raw.reward_voucher_help_4, getString(R.string.reward_voucher_help_4), true));
        } else if (type.equals(RewardType.ORDER.getType())) {
            helpList.add(new RewardHelp(R.raw.reward_order_help_1, getString(R.string.reward_order_help_1), true));
            helpList.add(new RewardHelp(R.raw.reward_order_help_2, getString(R.string.reward_order_help_2), true));
            helpList.add(new RewardHelp(R.raw.reward_order_help_3, getString(R.string.reward_order_help_3), true));
        } else if (type.equals(RewardType.ESHOP.getType())) {
            helpList.add(new RewardHelp(R.raw.reward_eshop_help_1, getString(R.string.reward_eshop_help_1), true));
        }

        // A horizontal list with spacing set by HorizontalItemDecoration. addItemDecoration and
        // addOnScrollListener add to what is already there, so this should run once per binding,
        // or the spacing and listeners pile up.
        binding.recyclerViewHelp.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewHelp.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(24f), ConvertUtils.dp2px(8f)));
        binding.recyclerViewHelp.setAdapter(new RewardHelpAdapter(getOwner(), helpList));

        // The snap helper moves one page per swipe. The page indicator follows the same
        // RecyclerView.
        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(binding.recyclerViewHelp);
        binding.recyclerViewHelpIndicator.attachToRecyclerView(binding.recyclerViewHelp);
        // The scroll listener reports the snapped page with a 0-based index. The step text shows
        // it from 1: page 0 shows "1", page 2 shows "3".
        binding.recyclerViewHelp.addOnScrollListener(new PageSnapOnScrollListener(helper, 1, true, currentPage -> {
            binding.itemHelpStep.setText(String.format(Locale.getDefault(), getString(R.string.reward_help_subtitle), String.valueOf((currentPage + 1))));
        }));
    }

    /**
     * Help carousel after buying. Voucher reuses the animations of steps 2 to 4 with
     * bought-specific texts, and eshop uses its bought text. Experience and order repeat the pages
     * used before buying.
     */
    public void addRewardHelp(@NonNull Redeem redeem, @NonNull RewardHelpContentBinding binding) {
        String type = getRewardType(redeem.getReward());
        List<RewardHelp> helpList = new ArrayList<>();

        if (type.equals(RewardType.EXPERIENCE.getType())) {
            helpList.add(new RewardHelp(R.raw.reward_experince_help_1, getString(R.string.reward_experience_help_1), true));
            helpList.add(new RewardHelp(R.raw.reward_experince_help_2, getString(R.string.reward_experience_help_2), true));
            helpList.add(new RewardHelp(R.raw.reward_experince_help_3, getString(R.string.reward_experience_help_3), true));
        } else if (type.equals(RewardType.VOUCHER.getType())) {
            helpList.add(new RewardHelp(R.raw.reward_voucher_help_2, getString(R.string.reward_voucher_bought_help_1), true));
            helpList.add(new RewardHelp(R.raw.reward_voucher_help_3, getString(R.string.reward_voucher_bought_help_2), true));
            helpList.add(new RewardHelp(R.raw.reward_voucher_help_4, getString(R.string.reward_voucher_bought_help_3), true));
        } else if (type.equals(RewardType.ORDER.getType())) {
            helpList.add(new RewardHelp(R.raw.reward_order_help_1, getString(R.string.reward_order_help_1), true));
            helpList.add(new RewardHelp(R.raw.reward_order_help_2, getString(R.string.reward_order_help_2), true));
            helpList.add(new RewardHelp(R.raw.reward_order_help_3, getString(R.string.reward_order_help_3), true));
        } else if (type.equals(RewardType.ESHOP.getType())) {
            helpList.add(new RewardHelp(R.raw.reward_eshop_help_1, getString(R.string.reward_eshop_bought_help_1), true));
        }

        // Same carousel wiring as the Reward overload, with the same rule of binding it only once.
        binding.recyclerViewHelp.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.recyclerViewHelp.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(24f), ConvertUtils.dp2px(8f)));
        binding.recyclerViewHelp.setAdapter(new RewardHelpAdapter(getOwner(), helpList));

        PagerSnapHelper helper = new PagerSnapHelper();
        helper.attachToRecyclerView(binding.recyclerViewHelp);
        binding.recyclerViewHelpIndicator.attachToRecyclerView(binding.recyclerViewHelp);
        binding.recyclerViewHelp.addOnScrollListener(new PageSnapOnScrollListener(helper, 1, true, currentPage -> {
            binding.itemHelpStep.setText(String.format(Locale.getDefault(), getString(R.string.reward_help_subtitle), String.valueOf((currentPage + 1))));
        }));
    }

    public void addRewardContact(@NonNull Reward reward, @NonNull RewardContactContentBinding binding) {
        RewardDetails details = getRewardDetails(reward);

        // The contact card appears only when a contact with a non-empty name exists. A contact
        // with only a phone or an email stays hidden.
        if (details == null || details.getContact() == null || TextUtils.isEmpty(details.getContact().getName())) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }

        binding.getRoot().setVisibility(View.VISIBLE);
        RewardContact contact = details.getContact();
        // The photo URL is built by AppAssets and loaded as a user image. Name and message fall
        // back to empty text, and the position is translated.
        String url = AppAssets.Companion.getInstance().getUnSignedImageUrl(details.getContact().getPhoto(), false);
        AppImage.getInstance().user(url, binding.itemContactImage, false);
        binding.itemContactName.setText(!TextUtils.isEmpty(contact.getName()) ? contact.getName() : "");
        binding.itemContactPosition.setText(AppTranslate.getTranslatedValue(contact.getPositionTranslations(), contact.getPosition()));
        binding.itemContactInfo.setText(!TextUtils.isEmpty(contact.getMessage()) ? contact.getMessage() : "");

        // Contact phone
        binding.itemContactPhone.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getSecondaryColor()));
        binding.itemContactPhone.setVisibility(!TextUtils.isEmpty(contact.getPhoneNum()) ? View.VISIBLE : View.GONE);
        binding.itemContactPhone.setOnClickListener(v -> AppPermissions.request(new AppPermissions.OnPermissionsCallback() {
            @Override
            public void onGranted() {
                PhoneUtils.call(contact.getPhoneNum());
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                AppPermissions.onDeniedSnackBar(permissionsDenied);
            }

            @Override
            public void onFeatureMissing(String permission) {
                AppPermissions.onMissingFeatureSnackBar(permission);
            }
        }, "PHONE"));

        // Contact email
        binding.itemContactEmail.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getSecondaryColor()));
        binding.itemContactEmail.setVisibility(!TextUtils.isEmpty(contact.getEmail()) ? View.VISIBLE : View.GONE);
        binding.itemContactEmail.setOnClickListener(v -> {
            Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
            emailIntent.setData(Uri.parse("mailto:"));
            emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{contact.getEmail()});
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, details.getTitle());
            try {
                // With no email app installed, startActivity throws ActivityNotFoundException,
                // which is caught here so the tap simply does nothing.
                startActivity(emailIntent);
            } catch (ActivityNotFoundException e) {
                //No email app available on the device
            }
        });
    }

    /**
     * Shows the user's email as the delivery target. The row is hidden when there are no details,
     * no logged-in user according to isLogged(false), or the reward is sold out.
     */
    public void addRewardSendAtEmail(@NonNull Reward reward, @NonNull MaterialTextView itemAddress) {
        RewardDetails details = getRewardDetails(reward);

        if (details == null || !GlobalUser.getInstance().isLogged(false) || RewardType.isRewardSoldOut(reward)) {
            ((View) ((View) itemAddress.getParent()).getParent()).setVisibility(View.GONE);
            return;
        }

        // An empty delivery mode keeps the row visible. A non-empty mode hides it unless it is
        // EMAIL or EMAIL_POST. Example: mode POST hides the email row, and mode EMAIL_POST shows
        // it.
        if (!TextUtils.isEmpty(details.getDeliveryMode())
                && !details.getDeliveryMode().equals(RewardDeliveryType.EMAIL.getType())
                && !details.getDeliveryMode().equals(RewardDeliveryType.EMAIL_POST.getType())) {
            ((View) ((View) itemAddress.getParent()).getParent()).setVisibility(View.GONE);
            return;
        }

        itemAddress.setText(GlobalUser.getInstance().getEmail());
        ((View) ((View) itemAddress.getParent()).getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * Shows the user's postal address as the delivery target, with the same login, details and
     * sold-out checks as the email row.
     */
    public void addRewardSendAtAddress(@NonNull Reward reward, @NonNull MaterialTextView itemAddress) {
        RewardDetails details = getRewardDetails(reward);

        if (details == null || !GlobalUser.getInstance().isLogged(false) || RewardType.isRewardSoldOut(reward)) {
            ((View) ((View) itemAddress.getParent()).getParent()).setVisibility(View.GONE);
            return;
        }

        // An empty delivery mode keeps the row. Otherwise only POST or EMAIL_POST show it, so
        // EMAIL_POST shows both the email and the address rows.
        if (!TextUtils.isEmpty(details.getDeliveryMode())
                && !details.getDeliveryMode().equals(RewardDeliveryType.POST.getType())
                && !details.getDeliveryMode().equals(RewardDeliveryType.EMAIL_POST.getType())) {
            ((View) ((View) itemAddress.getParent()).getParent()).setVisibility(View.GONE);
            return;
        }

        // address1 is URL-decoded before display, as the location name is.
        itemAddress.setText(Uri.decode(GlobalUser.getInstance().getAddress1()));
        ((View) ((View) itemAddress.getParent()).getParent()).setVisibility(View.VISIBLE);
    }

    /**
     * The details and the type are captured when the click handler is set, so a later change to
     * the reward does not affect it. With no details, a tap does nothing.
     */
    public void addRewardCalendar(@NonNull Reward reward, @NonNull MaterialButton itemSaveCalendar) {
        RewardDetails details = getRewardDetails(reward);
        String type = getRewardType(reward);

        itemSaveCalendar.setOnClickListener(v -> {
            if (details != null) {
                long now = System.currentTimeMillis();

                // The start time is the experience time for experience rewards, otherwise the
                // expiry when there is one. The voucher, order and fallback branches all give the
                // same result. With neither value, the event starts at the current time.
                if (type.equals(RewardType.EXPERIENCE.getType()) && details.getExperienceTime() != null) {
                    now = AppDate.getCorrectDate(details.getExperienceTime().longValue());
                } else if (type.equals(RewardType.VOUCHER.getType()) && details.getExpires() != null) {
                    now = AppDate.getCorrectDate(details.getExpires().longValue());
                } else if (type.equals(RewardType.ORDER.getType()) && details.getExpires() != null) {
                    now = AppDate.getCorrectDate(details.getExpires().longValue());
                } else if (details.getExpires() != null) {
                    now = AppDate.getCorrectDate(details.getExpires().longValue());
                }

                // Title, plain-text description and location are put through the same translation
                // and decoding as on screen. The location is empty when the details have none.
                String title = AppEncode.decode(AppTranslate.getTranslatedValue(details.getTitleTranslations(), details.getTitle()));
                String description = AppEncode.fromHtml(AppTranslate.getTranslatedValue(details.getDescriptionTranslations(), details.getDescription())).toString();
                String location = details.getLocation() != null ? AppEncode.decode(details.getLocation().getLocation()) : "";

                // An ACTION_EDIT intent with the calendar event MIME type opens a new-event
                // editor, filled in through the beginTime, title, description and eventLocation
                // extras.
                Intent intent = new Intent(Intent.ACTION_EDIT);
                intent.setType("vnd.android.cursor.item/event");
                intent.putExtra("beginTime", now);
                intent.putExtra("title", title);
                intent.putExtra("description", description);
                intent.putExtra("eventLocation", location);
                startActivity(intent);
            }
        });
    }

    /**
     * Buys a reward. A non-cancelable loading dialog wraps the RedeemRewardObs request, which is
     * sent with the reward id (an empty string when null) and the current organisation id.
     */
    public void addRewardBuyProcess(@NonNull Reward reward) {
        if (reward == null) {
            return;
        }

        RewardBuyLoadingPopupBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_buy_loading_popup, null, false);
        binding.setModel(new BaseModel(getOwner()));
        AppDialogs dialog = AppDialogs.getInstance().general("", "").withCancelable(false).withView(binding.getRoot());

        RedeemPostData data = new RedeemPostData();
        data.setRewardId(Optional.ofNullable(reward.getId()).orElse(""));
        data.setOrgId(GlobalOrganization.getInstance().getId());

        new RedeemRewardObs(data, new BaseObs.BaseObsCallback<Redeem>() {

            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onDone() {
                // onDone closes the dialog after 400ms. Success and failure act after 800ms, so
                // the dialog is gone before the result popup or error appears. All delays run
                // through AppHandler bound to the owner.
                new AppHandler().postDelayed(dialog::close, 400, getOwner());
            }

            @Override
            public void onSuccess(Redeem response) {
                new AppHandler().postDelayed(() -> {
                    // RewardWasBought is posted on the bus before the success popup opens, so
                    // other screens can refresh while this one is still showing.
                    AppBusProvider.Companion.getInstance().postObject(new RewardWasBought(response));
                    addRewardBuySuccess(response);
                }, 800, getOwner());
            }

            @Override
            public void onFailure(Throwable throwable) {
                new AppHandler().postDelayed(() -> {
                    addShowError(throwable);
                }, 800, getOwner());
            }

        }).start(getOwner());
    }

    /**
     * Confirms a purchase. The contact section inside the popup view is shown only for a contact
     * with a name; otherwise the whole embedded view is hidden. The message is chosen by type and
     * stays empty for unknown types.
     */
    private void addRewardBuySuccess(@NonNull Redeem redeem) {
        if (redeem == null) {
            return;
        }

        RewardBuySuccessPopupBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_buy_success_popup, null, false);
        binding.setModel(new BaseModel(getOwner()));
        Reward reward = redeem.getReward();
        String type = getRewardType(reward);
        RewardDetails details = getRewardDetails(reward);
        RewardContact contact = details != null ? details.getContact() : null;

        if (contact != null) {
            String url = AppAssets.Companion.getInstance().getUnSignedImageUrl(details.getContact().getPhoto(), false);
            AppImage.getInstance().user(url, binding.itemContactImage, false);
            binding.itemContactName.setText(!TextUtils.isEmpty(contact.getName()) ? contact.getName() : "");
            binding.itemContactPosition.setText(AppTranslate.getTranslatedValue(contact.getPositionTranslations(), contact.getPosition()));
            binding.getRoot().setVisibility(!TextUtils.isEmpty(contact.getName()) ? View.VISIBLE : View.GONE);
        } else {
            binding.getRoot().setVisibility(View.GONE);
        }

        String message = "";
        if (type.equals(RewardType.EXPERIENCE.getType())) {
            message = getString(R.string.reward_buy_success_experience_message);
        } else if (type.equals(RewardType.VOUCHER.getType())) {
            message = getString(R.string.reward_buy_success_voucher_message);
        } else if (type.equals(RewardType.ORDER.getType())) {
            message = getString(R.string.reward_buy_success_order_message);
        } else if (type.equals(RewardType.ESHOP.getType())) {
            message = getString(R.string.reward_buy_success_eshop_message);
        }

        AppDialogs.getInstance()
                .general(getString(R.string.reward_buy_success_title), message)
                .withIcon(R.drawable.dialog_check)
                .withIconColor(ColorUtils.getColor(R.color.success_700))
                .withView(binding.getRoot()).withPositiveButtonListener(getString(R.string.button_ok), () -> {
                    // Pressing OK builds analytics parameters from the redeem's type. Page and
                    // type are null when the type matches none of the four. RewardType.openReward
                    // then opens the reward and finish closes this screen.
                    String rewardType = RewardType.getType(redeem);
                    AnalyticsParams params = new AnalyticsParams.Builder()
                            .withPage(rewardType.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsPage.REWARD_EXPERIENCE_BOUGHT :
                                    rewardType.equals(RewardType.VOUCHER.getType()) ? AnalyticsPage.REWARD_VOUCHER_BOUGHT :
                                            rewardType.equals(RewardType.ORDER.getType()) ? AnalyticsPage.REWARD_ORDER_BOUGHT :
                                                    rewardType.equals(RewardType.ESHOP.getType()) ? AnalyticsPage.REWARD_ESHOP_BOUGHT : null)
                            .withSource(AnalyticsSource.REWARDS)
                            .withType(rewardType.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsType.EXPERIENCE :
                                    rewardType.equals(RewardType.VOUCHER.getType()) ? AnalyticsType.VOUCHER :
                                            rewardType.equals(RewardType.ORDER.getType()) ? AnalyticsType.ORDER :
                                                    rewardType.equals(RewardType.ESHOP.getType()) ? AnalyticsType.ESHOP : null)
                            .build();
                    RewardType.openReward(redeem, params);
                    finish();
                }).show();
    }

    /**
     * The slide listener is set before the visibility rules, so it is in place whenever the slider
     * appears. Only VOUCHER and ORDER redeems with status PROCESSED show it. Every other type or
     * status hides it.
     */
    public void addRewardMarkAsActivated(@NonNull Redeem redeem, @NonNull SlideToActView itemMarkAsActivated) {
        itemMarkAsActivated.setOnSlideCompleteListener(slideToActView -> addRewardActivateProcess(redeem));

        String type = getRewardType(redeem.getReward());
        String status = Optional.ofNullable(redeem.getStatus()).orElse("");

        if (type.equals(RewardType.VOUCHER.getType())) {
            itemMarkAsActivated.setVisibility(status.equals(RewardRedeemStatus.PROCESSED.getStatus()) ? View.VISIBLE : View.GONE);
            return;
        }

        if (type.equals(RewardType.EXPERIENCE.getType())) {
            itemMarkAsActivated.setVisibility(View.GONE);
            return;
        }

        if (type.equals(RewardType.ORDER.getType())) {
            itemMarkAsActivated.setVisibility(status.equals(RewardRedeemStatus.PROCESSED.getStatus()) ? View.VISIBLE : View.GONE);
            return;
        }

        if (type.equals(RewardType.ESHOP.getType())) {
            itemMarkAsActivated.setVisibility(View.GONE);
            return;
        }

        itemMarkAsActivated.setVisibility(View.GONE);
    }

    /**
     * Marks a bought reward as activated. The progress text is chosen by type and is empty for
     * eshop and unknown types. The dialog and the delays follow the same pattern as
     * addRewardBuyProcess.
     */
    public void addRewardActivateProcess(@NonNull Redeem redeem) {
        RewardActivateLoadingPopupBinding binding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.reward_activate_loading_popup, null, false);
        binding.setModel(new BaseModel(getOwner()));
        String type = getRewardType(redeem.getReward());

        if (type.equals(RewardType.EXPERIENCE.getType())) {
            binding.itemInfo.setText(getString(R.string.reward_experience_activate_process));
        } else if (type.equals(RewardType.VOUCHER.getType())) {
            binding.itemInfo.setText(getString(R.string.reward_voucher_activate_process));
        } else if (type.equals(RewardType.ORDER.getType())) {
            binding.itemInfo.setText(getString(R.string.reward_order_activate_process));
        } else {
            binding.itemInfo.setText("");
        }

        AppDialogs dialog = AppDialogs.getInstance().general("", "").withCancelable(false).withView(binding.getRoot());

        new RedeemRewardActivateObs(redeem, new BaseObs.BaseObsCallback<Redeem>() {

            @Override
            public void onStart() {
                dialog.show();
            }

            @Override
            public void onDone() {
                new AppHandler().postDelayed(dialog::close, 400, getOwner());
            }

            @Override
            public void onSuccess(Redeem response) {
                new AppHandler().postDelayed(() -> {
                    // RewardWasActivated is posted before navigating, so listening screens can
                    // update.
                    AppBusProvider.Companion.getInstance().postObject(new RewardWasActivated(response));
                    // The status is read from the redeem passed in, that is the state before
                    // activation, not from the response. A voucher that was ACTIVATABLE opens the
                    // voucher activation screen with the response. Every other case opens the
                    // generic status screen. This screen then finishes either way.
                    String status = redeem.getStatus();

                    if (type.equals(RewardType.VOUCHER.getType()) && status != null && status.equals(RewardRedeemStatus.ACTIVATABLE.getStatus())) {
                        RewardVoucherActivateScreen.openScreen(response);
                    } else {
                        RewardType.openRewardStatus(response);
                    }

                    finish();
                }, 800, getOwner());
            }

            @Override
            public void onFailure(Throwable throwable) {
                new AppHandler().postDelayed(() -> {
                    addShowError(throwable);
                }, 800, getOwner());
            }

        }).start(getOwner());
    }

    /**
     * Returns true after showing the limit dialog when the details' userLimitReached flag, read
     * through BooleanUtils.read, is set. Callers should stop the purchase on true. Missing details
     * return false.
     */
    public boolean isLimitReached(@NonNull Reward reward) {
        RewardDetails details = getRewardDetails(reward);

        if (details != null && BooleanUtils.read(details.isUserLimitReached())) {
            AppDialogs.getInstance()
                    .general(getString(R.string.reward_limit_title), getString(R.string.reward_limit_message))
                    .withIcon(R.drawable.reward_warning_icon)
                    .withPositiveButtonListener(getString(R.string.button_ok), null)
                    .show();
            return true;
        }
        return false;
    }

    /**
     * Cancelling is null-safe and may repeat: cancelling a finished or already cancelled
     * CountDownTimer has no effect, which is why the field is never cleared.
     */
    private void stopCountDown(@Nullable CountDownTimer timer) {
        if (timer != null) {
            timer.cancel();
        }
    }

    /**
     * Contact buttons on the status screen. With no contact, the parent is made INVISIBLE, which
     * keeps its space, rather than GONE.
     */
    public void addContact(@NonNull Redeem redeem, @NonNull RewardStatusContactContentBinding binding) {
        RewardDetails details = getRewardDetails(redeem.getReward());
        RewardContact contact = details != null ? details.getContact() : null;

        if (contact == null) {
            binding.itemContactParent.setVisibility(View.INVISIBLE);
            return;
        }

        binding.itemContactEmail.setVisibility(!TextUtils.isEmpty(contact.getEmail()) ? View.VISIBLE : View.GONE);
        binding.itemContactEmail.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getSecondaryColor()));
        // The email intent is built as in addRewardContact, but any exception from starting it is
        // logged instead of only ActivityNotFoundException being ignored.
        binding.itemContactEmail.setOnClickListener(view -> {
            try {
                Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                emailIntent.setData(Uri.parse("mailto:"));
                emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{contact.getEmail()});
                emailIntent.putExtra(Intent.EXTRA_SUBJECT, details.getTitle());
                startActivity(emailIntent);
            } catch (Exception e) {
                LogUtils.e(e);
            }
        });

        binding.itemContactPhone.setVisibility(!TextUtils.isEmpty(contact.getPhoneNum()) ? View.VISIBLE : View.GONE);
        binding.itemContactPhone.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getSecondaryColor()));
        binding.itemContactPhone.setOnClickListener(v -> AppPermissions.request(new AppPermissions.OnPermissionsCallback() {
            @Override
            public void onGranted() {
                PhoneUtils.call(contact.getPhoneNum());
            }

            @Override
            public void onDenied(List<String> permissionsDenied) {
                AppPermissions.onDeniedSnackBar(permissionsDenied);
            }

            @Override
            public void onFeatureMissing(String permission) {
                AppPermissions.onMissingFeatureSnackBar(permission);
            }
        }, "PHONE"));

        // This must run after both buttons have their visibility set. The parent shows if at least
        // one button is visible; otherwise it becomes INVISIBLE, so it keeps its layout space.
        binding.itemContactParent.setVisibility(binding.itemContactEmail.getVisibility() != View.GONE || binding.itemContactPhone.getVisibility() != View.GONE ? View.VISIBLE : View.INVISIBLE);
    }

    /**
     * Draws a barcode as a black-on-white bitmap. A format named QR_CODE gives a QR code, and any
     * other format is encoded as CODE_128. Any exception, such as contents the writer cannot
     * encode, is logged and null is returned.
     */
    public Bitmap encodeBitmap(String contents, BarcodeFormat format, int width, int height) {
        Bitmap bitmap = null;

        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // A margin hint of 0 removes the quiet zone, so the code fills the bitmap.
            hints.put(EncodeHintType.MARGIN, 0);
            BitMatrix matrix = null;

            if (format.name().equals(BarcodeFormat.QR_CODE.name())) {
                matrix = new MultiFormatWriter().encode(contents, BarcodeFormat.QR_CODE, width, height, hints);
            } else {
                matrix = new Code128Writer().encode(contents, BarcodeFormat.CODE_128, width, height, hints);
            }

            // The matrix size is read back instead of using the requested width and height,
            // because ZXing writers can return a larger matrix when the content needs more
            // modules.
            int w = matrix.getWidth();
            int h = matrix.getHeight();
            int[] pixels = new int[w * h];

            for (int y = 0; y < h; y++) {
                // Pixels are stored row by row: index y * w + x. Example: in a 200-wide matrix,
                // cell (5, 2) goes to index 405. A set bit becomes black, and a clear bit white.
                int offset = y * w;
                for (int x = 0; x < w; x++) {
                    pixels[offset + x] = matrix.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }

            // ARGB_8888 holds the full colour ints written above. setPixels copies the whole w by
            // h array with a stride of w.
            bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
            bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        } catch (Exception e) {
            LogUtils.e(e);
        }

        return bitmap;
    }

    /**
     * Passes the reward to each restricted-content component that is non-null. They decide on
     * their own whether to show the lock or the unlocked state.
     */
    public void addRestrictedContent(@NonNull Reward reward, @NonNull RestrictedLock restrictedLock, @NonNull RestrictedUnlock restrictedUnlock) {
        if (reward != null && restrictedLock != null) {
            restrictedLock.initialize(reward);
        }

        if (reward != null && restrictedUnlock != null) {
            restrictedUnlock.initialize(reward);
        }
    }

    /**
     * Single access point for details. A null reward gives null, so every caller checks for null
     * instead of calling reward.getDetails directly.
     */
    protected RewardDetails getRewardDetails(@NonNull Reward reward) {
        return reward != null ? reward.getDetails() : null;
    }

    /**
     * Never returns null: missing details or a missing type give an empty string. The equals
     * comparisons against RewardType values throughout this class therefore cannot throw, and an
     * empty type matches no case.
     */
    protected String getRewardType(@NonNull Reward reward) {
        RewardDetails details = getRewardDetails(reward);
        return details != null ? Optional.ofNullable(details.getType()).orElse("") : "";
    }

    /**
     * Same empty-string default as getRewardType, applied to the delivery mode.
     */
    protected String getRewardDeliveryMode(@NonNull Reward reward) {
        RewardDetails details = getRewardDetails(reward);
        return details != null ? Optional.ofNullable(details.getDeliveryMode()).orElse("") : "";
    }

}
