/*
 * Binds one reward row on the home page. bind runs a fixed sequence of steps: it styles the card
 * from the block's theme, loads the thumbnail and starts a countdown to the offer's expiry. It
 * then sets the title and stock text and picks one of three purchase states from the reward cost
 * and the signed-in user's points. Stock and cost follow sentinel rules in isUnlimited, isSoldOut
 * and isFree, where -1 or a missing value means unlimited stock or a free reward. The countdown
 * timer is the only field this class adds, and each addTimeLeftToBuy call cancels it before
 * starting a new one.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.rewards.holder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;

import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.RewardDetails;
import com.telranor.sdk.model.RewardThumbnail;
import com.telranor.sso.AppApplication;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.HomeRewardItemBinding;
import com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.base.HomeBase;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.rewards.adapter.HomeRewardsAdapter;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class HomeRewardItem extends HomeBase<HomeRewardsAdapter, HomeRewardItemBinding> {
    /**
     * Holds the timer from the latest addTimeLeftToBuy call so the next call can cancel it.
     */
    private CountDownTimer countDownTimer;

    public HomeRewardItem(HomeRewardsAdapter adapter, HomeRewardItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(HomePageBlock block, Reward item) {
        addStyle(block, item);
        addImage(item, getBinding().itemImage);
        addTimeLeftToBuy(item, getBinding().itemTime);
        addTitle(item, getBinding().itemTitle);
        addInfo(item, getBinding().itemInfo);
        addBuyAction(block, item);
        addRestrictedLock(item, getBinding().itemRestrictedLock);
        addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);
        // The listener is replaced on every bind, so a recycled row reports the reward it
        // currently shows, not one from an earlier binding.
        getItemView().setOnClickListener(v -> getAdapter().onSelectItem(item));
    }

    private void addStyle(HomePageBlock block, Reward item) {
        final boolean isLightTheme = isLightTheme(block);
        addBlockItemBackground(block, getBinding().itemParent);
        getBinding().itemTitle
                .setTextColor(isLightTheme ? getColor(R.color.neutral_700) : Color.WHITE);
        // The sold-out grey overrides the theme colour. Otherwise light blocks use the primary
        // colour and other blocks use the secondary colour.
        getBinding().itemInfo
                .setTextColor(item != null && isSoldOut(item) ? getColor(R.color.neutral_500) :
                        isLightTheme ? BaseBinding.getPrimaryColor() : BaseBinding.getSecondaryColor());
    }

    /**
     * When the item or its thumbnail is null, nothing is loaded into imageView.
     */
    private void addImage(Reward item, AppCompatImageView imageView) {
        if (item != null) {
            RewardThumbnail image = item.getThumbnail();
            if (image != null) {
                final String url = getUnSignedImageUrl(image, true);
                AppImage.getInstance().imageWithoutPlaceholder(url, imageView, false);
            }

        }
    }

    public void addTimeLeftToBuy(Reward item, RewardTimeLeftSmallContentBinding binding) {
        // Cancel first, because a recycled row may still own a running timer from its previous
        // reward that would keep writing into this binding.
        stopCountDown(countDownTimer);
        // The strip is hidden when the reward has no details or expiry, or when RewardType reports
        // it as sold out.
        if (item == null || item.getDetails() == null || item.getDetails().getExpires() == null
                || RewardType.isRewardSoldOut(item)) {
            binding.getRoot().setVisibility(View.GONE);
        } else {
            long currentDate = System.currentTimeMillis();
            long offerExpires = AppDate.getCorrectDate(item.getDetails().getExpires().intValue());
            // This is negative or zero once the offer has passed, and Android's CountDownTimer
            // then calls onFinish as soon as it starts, which hides the strip.
            long millis = offerExpires - currentDate;
            // Ticks once per second for the remaining time.
            countDownTimer = new CountDownTimer(millis, 1000) {

                public void onTick(long millisUntilFinished) {
                    // Splits the remaining time by taking out each whole unit before the next. For
                    // example, 90,061,000 ms gives 1 day, leaving 3,661,000 ms, which is 1 hour,
                    // then 61,000 ms, which is 1 minute, then 1 second.
                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);
                    // Only the largest non-zero unit and the units below it are shown. For
                    // example, 3,661,000 ms takes the hours branch and hides days. The final
                    // branch leaves only seconds.
                    if (days > 0) {
                        binding.itemDays.setText(AppUtils.spannableStringBuilder(
                                String.format(Locale.getDefault(), getString(R.string.general_days_short), days), ' ',
                                0.8f, Color.WHITE));
                        binding.itemHours.setText(AppUtils.spannableStringBuilder(
                                String.format(Locale.getDefault(), getString(R.string.general_hours_short), hours),
                                ' ', 0.8f, Color.WHITE));
                        binding.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutes),
                                ' ', 0.8f, Color.WHITE));
                        binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds),
                                ' ', 0.8f, Color.WHITE));

                        binding.itemDays.setVisibility(View.VISIBLE);
                        binding.itemHours.setVisibility(View.VISIBLE);
                        binding.itemMinutes.setVisibility(View.VISIBLE);
                        binding.itemSeconds.setVisibility(View.VISIBLE);
                    } else if (hours > 0) {
                        binding.itemHours.setText(AppUtils.spannableStringBuilder(
                                String.format(Locale.getDefault(), getString(R.string.general_hours_short), hours),
                                ' ', 0.8f, Color.WHITE));
                        binding.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutes),
                                ' ', 0.8f, Color.WHITE));
                        binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds),
                                ' ', 0.8f, Color.WHITE));

                        binding.itemDays.setVisibility(View.GONE);
                        binding.itemHours.setVisibility(View.VISIBLE);
                        binding.itemMinutes.setVisibility(View.VISIBLE);
                        binding.itemSeconds.setVisibility(View.VISIBLE);
                    } else if (minutes > 0) {
                        binding.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutes),
                                ' ', 0.8f, Color.WHITE));
                        binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds),
                                ' ', 0.8f, Color.WHITE));

                        binding.itemDays.setVisibility(View.GONE);
                        binding.itemHours.setVisibility(View.GONE);
                        binding.itemMinutes.setVisibility(View.VISIBLE);
                        binding.itemSeconds.setVisibility(View.VISIBLE);
                    } else {
                        binding.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds),
                                ' ', 0.8f, Color.WHITE));

                        binding.itemDays.setVisibility(View.GONE);
                        binding.itemHours.setVisibility(View.GONE);
                        binding.itemMinutes.setVisibility(View.GONE);
                        binding.itemSeconds.setVisibility(View.VISIBLE);
                    }
                }

                // Hides the whole strip when the countdown ends.
                public void onFinish() {
                    binding.getRoot().setVisibility(View.GONE);
                }

            }.start();

            // The strip is made visible only for a future expiry, so an expired offer stays hidden
            // after onFinish.
            if (millis > 0) {
                binding.getRoot().setVisibility(View.VISIBLE);
            }
            binding.itemParent.setBackgroundColor(Color.parseColor("#CC202224"));
            binding.itemTime.setText(getString(R.string.rewards_offers_time_left_to_buy));
        }
    }

    private void addTitle(Reward item, MaterialTextView textView) {
        // The title is empty when there are no details or the title is empty. Otherwise
        // AppTranslate is given the translations and the base title, and its result goes through
        // AppEncode.decode.
        String title = item != null && item.getDetails() != null && !TextUtils.isEmpty(item.getDetails().getTitle()) ?
                AppEncode.decode(AppTranslate.getTranslatedValue(item.getDetails().getTitleTranslations(), item.getDetails().getTitle())) : "";
        textView.setText(title);
    }

    public void addInfo(Reward item, MaterialTextView textView) {
        if (item != null) {
            // Sold out takes priority over the stock count, and unlimited stock shows no text at
            // all.
            if (isSoldOut(item)) {
                textView.setText(getString(R.string.reward_sold_out));
            } else if (isUnlimited(item)) {
                textView.setText("");
            } else {
                // The plural resource uses inventory both to pick its form and to fill in the
                // number, so an inventory of 3 uses the form for 3.
                final int inventory = item.getDetails() == null || item.getDetails().getInventory() == null ? 0 : item.getDetails().getInventory().intValue();
                textView.setText(AppApplication.Companion.getResources().getQuantityString(R.plurals.rewards_offers_limit_left, inventory, inventory));
            }
        } else {
            textView.setText("");
        }
    }

    public void addBuyAction(HomePageBlock block, Reward item) {
        if (item != null) {
            // A missing cost counts as 0 points.
            final int rewardPoints = item.getDetails() == null || item.getDetails().getCost() == null ?
                    0 : item.getDetails().getCost().intValue();
            final int userPoints = GlobalUser.getInstance().getPointsValue();
            final boolean isFreeReward = isFree(item);

            // Sold out is checked before affordability, so a sold-out reward never shows the ready
            // or not-ready state. A free reward in stock is always ready. For a cost of 500, a
            // user with 120 points gets not ready and a user with 600 gets ready.
            if (isSoldOut(item)) {
                addBuySoldOutStyle(rewardPoints, isFreeReward);
            } else {
                if (!isFreeReward && userPoints < rewardPoints) {
                    addBuyNotReadyStyle(block, userPoints, rewardPoints);
                } else {
                    addBuyReadyStyle(block, userPoints, rewardPoints, isFreeReward);
                }
            }
        }
    }

    private void addBuySoldOutStyle(int rewardPoints, boolean isFreeReward) {
        // An empty bar on a neutral track marks the reward as unavailable, whatever the user's
        // points.
        getBinding().itemProgress.setMax(100);
        getBinding().itemProgress.setProgress(0);
        getBinding().itemProgress.setTrackColor(getColor(R.color.neutral_300));

        getBinding().itemPoints.setText(isFreeReward ? getString(R.string.reward_free) : String.valueOf(rewardPoints));
        getBinding().itemPoints.setTextColor(Color.WHITE);
        getBinding().itemPoints.setVisibility(View.VISIBLE);

        // Signed-in users see the no-more-offers message, and anyone else sees the sign-in prompt.
        getBinding().itemPointsInfo.setText(GlobalUser.getInstance().isLogged(false) ? getString(R.string.rewards_offers_no_more) : getString(R.string.rewards_offers_please_sign_in));
        getBinding().itemPointsInfo.setTextColor(Color.WHITE);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        // Hiding the bag removes the purchase cue for a sold-out reward.
        getBinding().itemShoppingBag.setVisibility(View.GONE);
    }

    private void addBuyReadyStyle(HomePageBlock block, int userPoints, int rewardPoints, boolean isFreeReward) {
        // Reached only for free or affordable rewards, so the bar is drawn full at 100 of 100.
        getBinding().itemProgress.setMax((isFreeReward || userPoints >= rewardPoints) ? 100 : rewardPoints);
        getBinding().itemProgress.setProgress((isFreeReward || userPoints >= rewardPoints) ? 100 : userPoints);
        getBinding().itemProgress.setIndicatorColor(isLightTheme(block) ? BaseBinding.getPrimaryColor() : Color.WHITE);
        getBinding().itemProgress.setTrackColor(isLightTheme(block) ? setAlphaComponent(BaseBinding.getPrimaryColor(), 0.5f) : getColor(R.color.neutral_300));

        // The shown points are capped at the cost, so 250 user points against a cost of 200 show
        // as "200/200". MessageFormat adds grouping separators, and the replace removes them where
        // they are commas, so 1500 shows as "1500".
        getBinding().itemPoints.setText(isFreeReward ? getString(R.string.reward_free) :
                MessageFormat.format("{0}/{1}", Math.min(userPoints, rewardPoints), rewardPoints).replace(",", ""));
        getBinding().itemPoints.setTextColor(isLightTheme(block) ? Color.WHITE : BaseBinding.getPrimaryColor());
        getBinding().itemPoints.setVisibility(View.VISIBLE);

        getBinding().itemPointsInfo.setText(GlobalUser.getInstance().isLogged(false) ? getString(R.string.rewards_offers_for_you) : getString(R.string.rewards_offers_please_sign_in));
        getBinding().itemPointsInfo.setTextColor(!isLightTheme(block) ? BaseBinding.getPrimaryColor() : Color.WHITE);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        // This is the only purchase state that shows the bag.
        getBinding().itemShoppingBag.setVisibility(View.VISIBLE);
    }

    private void addBuyNotReadyStyle(HomePageBlock block, int userPoints, int rewardPoints) {
        // User points are below the cost here, so this is the shortfall. A cost of 500 with 120
        // user points gives 380, and the bar shows 120 of 500.
        int pointsToBuy = Math.abs(rewardPoints - userPoints);
        getBinding().itemProgress.setMax(rewardPoints);
        getBinding().itemProgress.setProgress(userPoints);
        getBinding().itemProgress.setIndicatorColor(isLightTheme(block) ? BaseBinding.getPrimaryColor() : Color.WHITE);
        getBinding().itemProgress.setTrackColor(isLightTheme(block) ? setAlphaComponent(BaseBinding.getPrimaryColor(), 0.5f) : getColor(R.color.neutral_300));

        getBinding().itemPoints.setText(MessageFormat.format("{0}/{1}", userPoints, rewardPoints).replace(",", ""));
        getBinding().itemPoints.setTextColor(isLightTheme(block) ? Color.WHITE : BaseBinding.getPrimaryColor());
        getBinding().itemPoints.setVisibility(View.VISIBLE);

        String pointsToBuyText = String.format(Locale.getDefault(), getString(R.string.rewards_offers_points_to_buy), pointsToBuy);
        // Signed-out users see the sign-in prompt instead of the shortfall.
        getBinding().itemPointsInfo.setText(!GlobalUser.getInstance().isLogged(false) ? getString(R.string.rewards_offers_please_sign_in) : pointsToBuyText);
        getBinding().itemPointsInfo.setTextColor(!isLightTheme(block) ? BaseBinding.getPrimaryColor() : Color.WHITE);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        getBinding().itemShoppingBag.setVisibility(View.GONE);
    }

    /**
     * Missing details, a missing cost, or a cost of -1 or 0 all count as free.
     */
    private boolean isFree(Reward reward) {
        RewardDetails rewardInfo = reward.getDetails();
        return rewardInfo == null || rewardInfo.getCost() == null || rewardInfo.getCost().intValue() == -1 || rewardInfo.getCost().intValue() == 0;
    }

    /**
     * isUnlimited already covers missing details or inventory, so only an explicit inventory of 0
     * counts as sold out. Values such as 5 or -2 do not.
     */
    private boolean isSoldOut(Reward reward) {
        RewardDetails rewardInfo = reward.getDetails();
        int inventory = rewardInfo == null || rewardInfo.getInventory() == null ? 0 : rewardInfo.getInventory().intValue();
        return !isUnlimited(reward) && inventory == 0;
    }

    /**
     * Missing details, missing inventory or an inventory of -1 all mean unlimited stock.
     */
    private boolean isUnlimited(Reward reward) {
        RewardDetails rewardInfo = reward.getDetails();
        return rewardInfo == null || rewardInfo.getInventory() == null || rewardInfo.getInventory().intValue() == -1;
    }

    /**
     * The parameter shadows the field. It is null before the first countdown, so the first call
     * skips the cancel.
     */
    private void stopCountDown(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
