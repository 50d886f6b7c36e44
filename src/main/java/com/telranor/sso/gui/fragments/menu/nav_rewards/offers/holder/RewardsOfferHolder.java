/*
 * Renders one reward offer card. bind fills the image, expiry countdown, partner, title, stock
 * text, type, purchase area and lock badges from a Reward, marks sold-out items, and forwards
 * clicks to the adapter's selection. The countdown is a CountDownTimer kept in a field, so a
 * recycled holder stops its previous timer before starting a new one. The purchase area compares
 * the reward cost with the points held by GlobalUser and picks one of three styles: sold out, not
 * enough points, or ready. The GlobalUser sign-in state then chooses the info text in every style.
 */
package com.telranor.sso.gui.fragments.menu.nav_rewards.offers.holder;

import android.graphics.Color;
import android.os.CountDownTimer;
import android.view.View;

import com.telranor.sdk.model.Reward;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.RewardTimeLeftSmallContentBinding;
import com.telranor.sso.databinding.RewardsOffersItemBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_rewards.base.RewardBaseHolder;
import com.telranor.sso.gui.fragments.menu.nav_rewards.offers.adapter.RewardsOffersAdapter;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.AppUtils;
import com.blankj.utilcode.util.ColorUtils;

import java.text.MessageFormat;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class RewardsOfferHolder extends RewardBaseHolder<RewardsOffersAdapter, RewardsOffersItemBinding> {
    /**
     * This holds the timer for the reward currently bound. Each addTimeLeftToBuy call passes it to
     * stopCountDown before replacing it, because an older timer's onTick would otherwise keep
     * writing into views that now show another reward.
     */
    private CountDownTimer countDownTimer;

    public RewardsOfferHolder(RewardsOffersAdapter adapter, RewardsOffersItemBinding binding) {
        super(adapter, binding);
    }

    public void bind(Reward item) {
        addImage(item, getBinding().itemImage);
        addTimeLeftToBuy(item, getBinding().itemTime);
        addPartner(item, getBinding().itemPartner);
        addTitle(item, getBinding().itemTitle);
        addInfo(item);
        addType(item, getBinding().itemType);
        addBuyAction(item);
        addRestrictedLock(item, getBinding().itemRestrictedLock);
        addRestrictedUnlock(item, getBinding().itemRestrictedUnlock);

        getBinding().itemSoldOut.setVisibility(isSoldOut(item) ? View.VISIBLE : View.GONE);

        // The listener is set again on every bind so that it captures this item rather than the
        // one previously bound to the recycled view.
        getItemView().setOnClickListener(view -> getAdapter().onSelectItem(item));
    }

    public void addTimeLeftToBuy(Reward item, RewardTimeLeftSmallContentBinding itemTime) {
        // The previous timer is stopped first because every branch below either starts a new timer
        // or hides the countdown.
        stopCountDown(countDownTimer);

        if (item.getDetails() != null && item.getDetails().getExpires() != null) {
            if (!RewardType.isRewardSoldOut(item)) {
                long currentDate = System.currentTimeMillis();
                // The result is subtracted from System.currentTimeMillis, so it is used as an
                // epoch time in milliseconds.
                long expiresDate = AppDate.getCorrectDate(item.getDetails().getExpires().intValue());

                // This is zero or negative once the reward has expired. CountDownTimer.start then
                // calls onFinish at once instead of ticking.
                long countTime = expiresDate - currentDate;

                countDownTimer = new CountDownTimer(countTime, 1000) {
                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The remaining time is split by removing each whole unit in turn. For
                        // example, 90061000 ms gives 1 day, 1 hour, 1 minute and 1 second.
                        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                        // The largest non-zero unit decides which fields show: it and every
                        // smaller unit are visible, and larger ones are hidden. With 2 days and 0
                        // hours, the hours field still shows 0.
                        if (days > 0) {
                            itemTime.itemDays.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_days_short), days), ' ', 0.8f, Color.WHITE));
                            itemTime.itemHours.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_hours_short), hours), ' ', 0.8f, Color.WHITE));
                            itemTime.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutes), ' ', 0.8f, Color.WHITE));
                            itemTime.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds), ' ', 0.8f, Color.WHITE));

                            itemTime.itemDays.setVisibility(View.VISIBLE);
                            itemTime.itemHours.setVisibility(View.VISIBLE);
                            itemTime.itemMinutes.setVisibility(View.VISIBLE);
                            itemTime.itemSeconds.setVisibility(View.VISIBLE);
                        } else if (hours > 0) {
                            itemTime.itemHours.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_hours_short), hours), ' ', 0.8f, Color.WHITE));
                            itemTime.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutes), ' ', 0.8f, Color.WHITE));
                            itemTime.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds), ' ', 0.8f, Color.WHITE));

                            itemTime.itemDays.setVisibility(View.GONE);
                            itemTime.itemHours.setVisibility(View.VISIBLE);
                            itemTime.itemMinutes.setVisibility(View.VISIBLE);
                            itemTime.itemSeconds.setVisibility(View.VISIBLE);
                        } else if (minutes > 0) {
                            itemTime.itemMinutes.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutes), ' ', 0.8f, Color.WHITE));
                            itemTime.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds), ' ', 0.8f, Color.WHITE));

                            itemTime.itemDays.setVisibility(View.GONE);
                            itemTime.itemHours.setVisibility(View.GONE);
                            itemTime.itemMinutes.setVisibility(View.VISIBLE);
                            itemTime.itemSeconds.setVisibility(View.VISIBLE);
                        } else {
                            itemTime.itemSeconds.setText(AppUtils.spannableStringBuilder(String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds), ' ', 0.8f, Color.WHITE));

                            itemTime.itemDays.setVisibility(View.GONE);
                            itemTime.itemHours.setVisibility(View.GONE);
                            itemTime.itemMinutes.setVisibility(View.GONE);
                            itemTime.itemSeconds.setVisibility(View.VISIBLE);
                        }
                    }

                    @Override
                    public void onFinish() {
                        // When the countdown reaches zero, the whole time block is hidden.
                        itemTime.getRoot().setVisibility(View.GONE);
                    }
                };
                countDownTimer.start();

                // Visibility is set after start(). For an expired reward, start already ran
                // onFinish, and this line keeps the block hidden.
                itemTime.getRoot().setVisibility(countTime > 0 ? View.VISIBLE : View.GONE);
                itemTime.itemParent.setBackgroundColor(Color.parseColor("#CC202224"));
                itemTime.itemTime.setText(getString(R.string.rewards_offers_time_left_to_buy));
            } else {
                itemTime.getRoot().setVisibility(View.GONE);

                stopCountDown(countDownTimer);
            }
        } else {
            // Rewards without details or an expiry show no countdown.
            itemTime.getRoot().setVisibility(View.GONE);

            stopCountDown(countDownTimer);
        }
    }

    /**
     * Chooses the stock line. Sold-out items show the sold-out text, and unlimited items show
     * nothing. Any other item shows a plural string for its remaining inventory, with a missing
     * inventory counted as 0.
     */
    private void addInfo(Reward item) {
        if (item != null) {
            if (isSoldOut(item)) {
                getBinding().itemInfo.setText(getString(R.string.reward_sold_out));
            } else {
                if (isUnlimited(item)) {
                    // The text is cleared explicitly so a recycled view does not keep the previous
                    // reward's stock text.
                    getBinding().itemInfo.setText("");
                } else {

                    int inventory = 0;

                    if (item.getDetails() != null && item.getDetails().getInventory() != null) {
                        inventory = item.getDetails().getInventory().intValue();
                    }

                    // The inventory is passed twice: first to pick the plural form (for example,
                    // one versus other), then to fill the placeholder.
                    getBinding().itemInfo.setText(getResources().getQuantityString(R.plurals.rewards_offers_limit_left, inventory, inventory));
                }
            }
        } else {
            getBinding().itemInfo.setText("");
        }
    }

    /**
     * A missing cost counts as 0 points, and a null item leaves the purchase area unchanged.
     */
    public void addBuyAction(Reward item) {
        if (item != null) {
            int rewardPoints = 0;

            if (item.getDetails() != null) {
                if (item.getDetails().getCost() != null) {
                    rewardPoints = item.getDetails().getCost().intValue();
                }
            }

            int userPoints = GlobalUser.getInstance().getPointsValue();
            boolean freeReward = isFree(item);

            // Sold out takes precedence over free and over the points check. Free rewards always
            // get the ready style, whatever the user's balance.
            if (isSoldOut(item)) {
                addBuySoldOutStyle(rewardPoints, freeReward);
            } else {
                if (!freeReward) {
                    // With 300 points against a 500 cost, the not-ready style is used. With 500
                    // against 500, the reward counts as affordable.
                    if (userPoints < rewardPoints) {
                        addBuyNotReadyStyle(userPoints, rewardPoints);
                    } else {
                        addBuyReadyStyle(userPoints, rewardPoints, freeReward);
                    }
                } else {
                    addBuyReadyStyle(userPoints, rewardPoints, freeReward);
                }
            }
        }
    }

    /**
     * The sold-out style shows an empty progress bar on a neutral track and the cost or free
     * label. The shopping bag is hidden, and the info text depends on whether the user is signed
     * in.
     */
    private void addBuySoldOutStyle(int rewardPoints, boolean isFree) {
        getBinding().itemProgress.setMax(100);
        getBinding().itemProgress.setProgress(0);
        getBinding().itemProgress.setTrackColor(ColorUtils.getColor(R.color.neutral_300));

        getBinding().itemPoints.setText(isFree ? getString(R.string.reward_free) : String.valueOf(rewardPoints));
        getBinding().itemPoints.setTextColor(Color.WHITE);
        getBinding().itemPoints.setVisibility(View.VISIBLE);

        getBinding().itemPointsInfo.setText(GlobalUser.getInstance().isLogged(false) ? getString(R.string.rewards_offers_no_more) : getString(R.string.rewards_offers_please_sign_in));
        getBinding().itemPointsInfo.setTextColor(Color.WHITE);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        getBinding().itemShoppingBag.setVisibility(View.GONE);
    }

    private void addBuyReadyStyle(int userPoints, int rewardPoints, boolean isFree) {
        // From addBuyAction this style is reached only when the reward is free or affordable, so
        // the bar is filled completely as 100 of 100.
        getBinding().itemProgress.setMax(isFree || userPoints >= rewardPoints ? 100 : rewardPoints);
        getBinding().itemProgress.setProgress(isFree || userPoints >= rewardPoints ? 100 : userPoints);
        getBinding().itemProgress.setIndicatorColor(BaseBinding.getPrimaryColor());
        getBinding().itemProgress.setTrackColor(ColorUtils.setAlphaComponent(BaseBinding.getPrimaryColor(), 0.5f));

        // Showing min(userPoints, rewardPoints) caps the numerator at the cost, so 800 points for
        // a 500 reward shows 500/500. MessageFormat groups digits using the default locale, and
        // removing commas turns 1,200 into 1200.
        getBinding().itemPoints.setText(isFree ? getString(R.string.reward_free) : MessageFormat.format("{0}/{1}", Math.min(userPoints, rewardPoints), rewardPoints).replace(",", ""));
        getBinding().itemPoints.setTextColor(Color.WHITE);
        getBinding().itemPoints.setVisibility(View.VISIBLE);

        getBinding().itemPointsInfo.setText(GlobalUser.getInstance().isLogged(false) ? getString(R.string.rewards_offers_for_you) : getString(R.string.rewards_offers_please_sign_in));
        getBinding().itemPointsInfo.setTextColor(Color.WHITE);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        // The shopping bag is visible only in this style.
        getBinding().itemShoppingBag.setVisibility(View.VISIBLE);
    }

    private void addBuyNotReadyStyle(int userPoints, int rewardPoints) {
        // addBuyAction calls this only when the user has fewer points than the cost, so the result
        // is the shortfall: 500 minus 300 gives 200.
        int pointsDiff = Math.abs(rewardPoints - userPoints);

        // The bar scales to the cost, so 300 of 500 fills 60 percent.
        getBinding().itemProgress.setMax(rewardPoints);
        getBinding().itemProgress.setProgress(userPoints);
        getBinding().itemProgress.setIndicatorColor(BaseBinding.getPrimaryColor());
        getBinding().itemProgress.setTrackColor(ColorUtils.setAlphaComponent(BaseBinding.getPrimaryColor(), 0.5f));

        getBinding().itemPoints.setText(MessageFormat.format("{0}/{1}", userPoints, rewardPoints).replace(",", ""));
        getBinding().itemPoints.setTextColor(Color.WHITE);
        getBinding().itemPoints.setVisibility(View.VISIBLE);

        String pointsToBuy = String.format(Locale.getDefault(), getString(R.string.rewards_offers_points_to_buy), pointsDiff);

        // Users who are not signed in see the sign-in prompt instead of the points still needed.
        getBinding().itemPointsInfo.setText(GlobalUser.getInstance().isLogged(false) ? pointsToBuy : getString(R.string.rewards_offers_please_sign_in));
        getBinding().itemPointsInfo.setTextColor(Color.WHITE);
        getBinding().itemPointsInfo.setVisibility(View.VISIBLE);

        getBinding().itemShoppingBag.setVisibility(View.GONE);
    }
}
