/*
 * Renders one raffle entry of the games list: cost, participants, draw timing, rules link, a
 * horizontal prize carousel and a context-dependent action button. bind registers a realtime
 * listener whose callbacks each redraw the row through addData, which parses the game's details
 * into a Raffle. The row keeps two countdown timers, one before and one after the user joins; when
 * either runs out it hands the game back to the adapter through onGameUpdated. The action button
 * either joins the raffle or, for a winner, opens the prize they won, with analytics page and type
 * chosen from the reward type.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data.holder;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.LinearSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Raffle;
import com.telranor.sdk.model.Reward;
import com.telranor.sdk.model.User;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.RewardType;
import com.telranor.sso.databinding.GameRaffleItemBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GameRafflePrizesAdapter;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSGameListener;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

public class GameRaffleHolder extends GameBaseHolder<GamesAdapter, GameRaffleItemBinding> {

    /**
     * Countdown shown while the user has not joined; the before-join and after-join paths exclude
     * each other by the joined flag, so at most one of the two timers is started per render.
     */
    private CountDownTimer timeLeftCountDown;
    /**
     * Countdown to the draw shown after the user has joined; it is created anew, not reused, on
     * each render.
     */
    private CountDownTimer drawCountDown;

    public GameRaffleHolder(GamesAdapter adapter, GameRaffleItemBinding binding) {
        super(adapter, binding);
    }

    @Override
    public void onGameUpdated(Game game) {
        if (game != null) {
            getAdapter().onGameUpdated(game);
        }
    }

    public void bind(final Game game) {
        addListener(game);
    }

    /**
     * onStart and onFailure redraw from the game given to bind; only onChanged draws the game the
     * feed delivers.
     */
    private void addListener(final Game game) {
        if (game != null) {
            getItemView().setTag(FSGameListener.getInstance().getRealtimeListener(game, new FSCallback<Game>() {

                @Override
                public void onStart() {
                    addData(game);
                }

                @Override
                public void onChanged(Game response) {
                    addData(response);
                }

                @Override
                public void onFailure(Throwable error) {
                    addData(game);
                }
            }));
        }
    }

    private void addData(final Game game) {
        if (game != null) {
            // A null details value becomes the text "null" through String.valueOf; the details are
            // parsed again on every callback.
            Raffle raffle = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Raffle.class);
            addType(raffle, getBinding().itemType);
            addImage(raffle, getBinding().itemImage);
            addStatus(raffle, getBinding().itemStatus.itemStatus);
            addCostIndicator(raffle, getBinding().itemCostIndicator);
            addTitle(raffle, getBinding().itemTitle);
            addParticipantsCount(raffle, getBinding().itemParticipants);
            addSponsor(game, getBinding().itemPartner);
            addRestrictedContent(game, getBinding().generalRestrictedContent.restrictedContent);
            // Both draw-time methods write the same text view and must run in this order: for a
            // joined user the after-join method runs last and its text replaces what the else
            // branch of the before-join method set.
            addDrawTimeBeforeParticipate(game, raffle, getBinding().itemTimeInfo);
            addDrawTimeAfterParticipate(game, raffle, getBinding().itemTimeInfo);
            addRaffleRules(raffle, getBinding().itemRules);
            addPrizesCount(raffle, getBinding().itemRewardsCount);
            addPrizes(raffle, getBinding().itemRewards);
            addActionStatus(game, getBinding().itemAction);
            // The click handler is set again on each render, so it always sees the raffle parsed
            // from the latest callback.
            getBinding().itemAction.setOnClickListener(view -> {

                // Joining is offered only while the raffle is not expired, not yet joined and has
                // no winners; in every other state a click acts only if the current user is a
                // winner.
                if (!isExpired(raffle) && !BooleanUtils.read(raffle.getJoined()) &&
                        isRaffleWinListEmpty(raffle)) {

                    raffleParticipateAction(game, raffle);

                } else if (isRaffleCurrentUserAWinner(raffle)) {
                    // The user's index in the winner list is used as the index into the prize
                    // list, so the two lists are read as parallel; with no prize list the reward
                    // is null.
                    Reward reward = raffle.getPrizes() != null ? raffle.getPrizes().get(getCurrentUserWinnerPosition(raffle)) : null;
                    String type = RewardType.getType(reward);
                    // Page and type come from the same four-way match on the reward type; any
                    // other type leaves both as null.
                    AnalyticsParams.Builder builder = new AnalyticsParams.Builder()
                            .withPage(type.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsPage.REWARD_EXPERIENCE :
                                    type.equals(RewardType.VOUCHER.getType()) ? AnalyticsPage.REWARD_VOUCHER :
                                            type.equals(RewardType.ORDER.getType()) ? AnalyticsPage.REWARD_ORDER :
                                                    type.equals(RewardType.ESHOP.getType()) ? AnalyticsPage.REWARD_ESHOP : null)
                            .withSource(AnalyticsSource.RAFFLE);
                    RewardType.openReward(reward, true, builder
                            .withType(type.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsType.EXPERIENCE :
                                    type.equals(RewardType.VOUCHER.getType()) ? AnalyticsType.VOUCHER :
                                            type.equals(RewardType.ORDER.getType()) ? AnalyticsType.ORDER :
                                                    type.equals(RewardType.ESHOP.getType()) ? AnalyticsType.ESHOP : null)
                            .build());
                }
            });
        }
    }

    public void addCostIndicator(Raffle raffle, MaterialButton textView) {
        // A null raffle or null cost counts as 0. The cost is cast to int for display, so 12.7
        // shows as 12, and the button is hidden only when the cost is exactly 0.
        double cost = raffle != null && raffle.getCostPoints() != null ? raffle.getCostPoints() : 0;
        String costIndicator = String.format(Locale.getDefault(), getString(R.string.game_raffle_cost_indicator), (int) cost);
        textView.setText(costIndicator);
        textView.setVisibility(cost != 0 ? View.VISIBLE : View.GONE);
    }

    private void addDrawTimeBeforeParticipate(Game game, Raffle raffle, MaterialTextView textView) {
        // The previous pre-join timer goes to stopCountDown first, since every rebind and live
        // update runs this method again on the same holder.
        stopCountDown(timeLeftCountDown);
        if (game != null && raffle != null) {

            // A countdown runs only for a user who has not joined, on a raffle that is neither
            // expired nor open-ended; every other case falls to the fixed text below.
            if (!BooleanUtils.read(raffle.getJoined()) && !isExpired(raffle) && !isNeverExpired(raffle)) {

                long current = System.currentTimeMillis();
                // A missing end date sets expire to now, so diff is 0; Android's CountDownTimer
                // then calls onFinish at once with no tick.
                long expire = raffle.getEndsAt() != null ? AppDate.getCorrectDate(raffle.getEndsAt()) : current;
                long diff = expire - current;
                timeLeftCountDown = new CountDownTimer(diff, TimeUnit.SECONDS.toMillis(1)) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // The remaining time is split by subtracting each whole unit before taking
                        // the next, e.g. 86,703,000 ms gives 1 day, then 0 hours, 5 minutes and 3
                        // seconds.
                        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                        String daysString = String.format(Locale.getDefault(), getString(R.string.general_days_short), days);
                        String hoursString = String.format(Locale.getDefault(), getString(R.string.general_hours_short), hours);
                        String minutesString = String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutes);
                        String secondsString = String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds);

                        List<String> formattedDate = new ArrayList<>();
                        // Units are dropped only from the front: once a larger unit is shown every
                        // smaller one follows even at zero, so the example above shows days, 0
                        // hours, minutes and seconds, while 42 seconds left shows only seconds.
                        if (days > 0) {
                            formattedDate.add(daysString.replace(" ", ""));
                        }
                        if (hours > 0 || !formattedDate.isEmpty()) {
                            formattedDate.add(hoursString.replace(" ", ""));
                        }
                        if (minutes > 0 || !formattedDate.isEmpty()) {
                            formattedDate.add(minutesString.replace(" ", ""));
                        }
                        // Seconds are always shown, so the text never becomes empty.
                        formattedDate.add(secondsString.replace(" ", ""));
                        String timeLeft = String.format(Locale.getDefault(), getString(R.string.game_raffle_time_left), String.join(" ", formattedDate));
                        // The text goes to spannableStringBuilderBold together with the newline
                        // character.
                        textView.setText(AppUtils.spannableStringBuilderBold(timeLeft, '\n'));
                    }

                    @Override
                    public void onFinish() {
                        // When time runs out, the game captured at this render is passed back to
                        // the adapter through onGameUpdated.
                        onGameUpdated(game);
                    }
                }.start();

            } else {
                // Reached when the user has joined, the raffle is expired or it never expires; an
                // empty winner list means the draw is still running. For a joined user the
                // after-join method then replaces this text.
                textView.setText(isRaffleWinListEmpty(raffle) ?
                        getString(R.string.game_raffle_draw_ongoing) :
                        getString(R.string.game_raffle_draw_ended));
            }
        }
    }

    private void addDrawTimeAfterParticipate(Game game, Raffle raffle, MaterialTextView textView) {
        stopCountDown(drawCountDown);
        // Nothing is written unless the user has joined; the branches go from open-ended raffle,
        // to running countdown, to expired without winners, and finally to winners present.
        if (game != null && raffle != null && BooleanUtils.read(raffle.getJoined())) {

            if (isNeverExpired(raffle) && isRaffleWinListEmpty(raffle)) {
                textView.setText(getString(R.string.game_raffle_draw_ongoing));

            } else if (!isExpired(raffle) && isRaffleWinListEmpty(raffle)) {

                long current = System.currentTimeMillis();
                long expire = raffle.getEndsAt() != null ? AppDate.getCorrectDate(raffle.getEndsAt()) : current;
                long diff = expire - current;
                // Same split and trimming of units as the pre-join countdown, but shown with the
                // upcoming-draw text and without bold styling; a missing end date again gives a
                // diff of 0 and an immediate onFinish.
                drawCountDown = new CountDownTimer(diff, TimeUnit.SECONDS.toMillis(1)) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                        long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                        long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                        millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                        long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                        String daysString = String.format(Locale.getDefault(), getString(R.string.general_days_short), days);
                        String hoursString = String.format(Locale.getDefault(), getString(R.string.general_hours_short), hours);
                        String minutesString = String.format(Locale.getDefault(), getString(R.string.general_minutes_short), minutes);
                        String secondsString = String.format(Locale.getDefault(), getString(R.string.general_seconds_short), seconds);

                        List<String> formattedDate = new ArrayList<>();
                        if (days > 0) {
                            formattedDate.add(daysString.replace(" ", ""));
                        }
                        if (hours > 0 || !formattedDate.isEmpty()) {
                            formattedDate.add(hoursString.replace(" ", ""));
                        }
                        if (minutes > 0 || !formattedDate.isEmpty()) {
                            formattedDate.add(minutesString.replace(" ", ""));
                        }
                        formattedDate.add(secondsString.replace(" ", ""));
                        String timeLeft = String.format(Locale.getDefault(), getString(R.string.game_raffle_draw_upcoming), String.join(" ", formattedDate));
                        textView.setText(timeLeft);
                    }

                    @Override
                    public void onFinish() {
                        onGameUpdated(game);
                    }
                }.start();

            } else if (isExpired(raffle) && isRaffleWinListEmpty(raffle)) {
                // Expired with no winners yet, so the draw is awaited.
                textView.setText(getString(R.string.game_raffle_draw_ongoing));

            } else {
                // Reached for a joined user whenever the winner list is not empty.
                textView.setText(getString(R.string.game_raffle_draw_ended));
            }
        }
    }

    private void addRaffleRules(Raffle raffle, MaterialTextView textView) {
        if (raffle != null) {
            // The URL is looked up again when clicked; a null raffle leaves the listener and
            // visibility of the view as they were.
            textView.setOnClickListener(view -> AppCustomTabs.Companion.getInstance().openCustomTab(GlobalOrganization.getInstance().getRaffleRulesUrl(raffle)));
            textView.setVisibility(!TextUtils.isEmpty(GlobalOrganization.getInstance().getRaffleRulesUrl(raffle)) ? View.VISIBLE : View.GONE);
        }
    }

    private void addPrizesCount(Raffle raffle, MaterialTextView textView) {
        if (raffle != null) {
            List<Reward> prizes = raffle.getPrizes() != null ? raffle.getPrizes() : new ArrayList<>();
            // A joined winner sees the won text in place of the prize count; a null prize list
            // counts as 0 prizes for the plural.
            textView.setText(BooleanUtils.read(raffle.getJoined()) && isRaffleCurrentUserAWinner(raffle) ?
                    getString(R.string.game_raffle_reward_won) :
                    getResources().getQuantityString(R.plurals.game_raffle_rewards_to_win, prizes.size(), prizes.size()));
        }
    }

    private void addPrizes(Raffle raffle, RecyclerView recyclerView) {
        // Setup runs only on the first render into this RecyclerView; later renders pass the new
        // raffle and prizes to the existing adapter through onUpdate. This also avoids attaching a
        // second LinearSnapHelper, which throws an IllegalStateException when another fling
        // listener is already set.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.HORIZONTAL, false));
            LinearSnapHelper snapHelper = new LinearSnapHelper();
            snapHelper.attachToRecyclerView(recyclerView);
            // Selecting a prize opens it with analytics page and type from the same four-way match
            // used by the action button.
            GameRafflePrizesAdapter adapter = new GameRafflePrizesAdapter(getOwner(), raffle,
                    raffle != null ? raffle.getPrizes() : new ArrayList<>(), new BaseSelectListener<Reward>() {

                @Override
                public void onSelect(Reward item) {
                    String type = RewardType.getType(item);
                    AnalyticsParams.Builder builder = new AnalyticsParams.Builder()
                            .withPage(type.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsPage.REWARD_EXPERIENCE :
                                    type.equals(RewardType.VOUCHER.getType()) ? AnalyticsPage.REWARD_VOUCHER :
                                            type.equals(RewardType.ORDER.getType()) ? AnalyticsPage.REWARD_ORDER :
                                                    type.equals(RewardType.ESHOP.getType()) ? AnalyticsPage.REWARD_ESHOP : null)
                            .withSource(AnalyticsSource.RAFFLE);
                    RewardType.openReward(item, true, builder
                            .withType(type.equals(RewardType.EXPERIENCE.getType()) ? AnalyticsType.EXPERIENCE :
                                    type.equals(RewardType.VOUCHER.getType()) ? AnalyticsType.VOUCHER :
                                            type.equals(RewardType.ORDER.getType()) ? AnalyticsType.ORDER :
                                                    type.equals(RewardType.ESHOP.getType()) ? AnalyticsType.ESHOP : null)
                            .build());
                }
            });
            recyclerView.setAdapter(adapter);

        } else {
            ((GameRafflePrizesAdapter) recyclerView.getAdapter()).onUpdate(raffle, raffle != null ? raffle.getPrizes() : new ArrayList<>());
        }

        int winnerPosition = getCurrentUserWinnerPosition(raffle);
        // Scrolls to the current user's prize when they are a winner, otherwise to the first
        // prize.
        recyclerView.scrollToPosition(winnerPosition != -1 ? winnerPosition : 0);
    }

    /**
     * Returns the index of the current user in the winner list, or -1 when there is no raffle, no
     * winner list or no match.
     */
    private int getCurrentUserWinnerPosition(Raffle raffle) {
        if (raffle != null && raffle.getWinnerList() != null) {
            for (int i = 0; i < raffle.getWinnerList().size(); i++) {
                User winner = raffle.getWinnerList().get(i);
                // A logged-out user never matches, so the result is -1; the first match wins, e.g.
                // a user third in the winner list gives 2.
                if (GlobalUser.getInstance().isLogged(false) &&
                        GlobalUser.getInstance().isCurrentUser(winner)) {
                    return i;
                }
            }
        }
        return -1;
    }
}
