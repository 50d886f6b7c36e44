/*
 * Renders one list row for a score-prediction game and keeps it current while the row is bound.
 * bind registers a realtime listener for the game. Its start callback draws the row from the bound
 * game, while each change or failure restarts a one-minute countdown that redraws the row until
 * the event's end time. Every redraw parses the game's details into a Prediction and runs the add
 * steps in order: type, status, points, participants and sponsor, then date, match status, the
 * real score and the user's predicted score. Tapping either team card opens the prediction screen,
 * and a game returned from it is passed on to the adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data.holder;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GamePredictionItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.telranor.sso.gui.screens.games.GamePredictionScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSGameListener;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ColorUtils;

import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * List holder that owns one countdown timer and draws the prediction row from parsed game details.
 * The adapter receives updated games through onGameUpdated.
 */
public class GamePredictionHolder extends GameBaseHolder<GamesAdapter, GamePredictionItemBinding> {

    /**
     * Timer that redraws the row. It is replaced on every change or failure callback, so the
     * holder keeps a reference to only one timer at a time.
     */
    private CountDownTimer countDownTimer;

    public GamePredictionHolder(
            GamesAdapter adapter,
            GamePredictionItemBinding binding
    ) {
        super(adapter, binding);
    }

    /**
     * Forwards a game returned from the prediction screen to the adapter. A null game is dropped,
     * for example when the result bundle has no parcelable under the expected key.
     */
    @Override
    public void onGameUpdated(Game game) {
        if (game != null) {
            getAdapter().onGameUpdated(game);
        }
    }

    /**
     * Only attaches the realtime listener and draws nothing itself. Drawing happens only from the
     * listener's callbacks and from the timer they start.
     */
    public void bind(Game game) {
        addListener(game);
    }

    /**
     * A null game registers nothing, so the row keeps whatever an earlier bind drew.
     */
    private void addListener(Game game) {
        if (game != null) {
            // The value returned by getRealtimeListener is stored as the item view's tag, so it
            // stays reachable from the view itself.
            getItemView().setTag(FSGameListener.getInstance().getRealtimeListener(game, new FSCallback<Game>() {
                @Override
                public void onStart() {
                    // Draws from the game given to bind, before any change has arrived.
                    addData(game);
                }

                @Override
                public void onChanged(Game response) {
                    // A changed game is not drawn directly. It restarts the countdown with the new
                    // response, and the timer's ticks and finish draw it, so every later tick
                    // shows the newest data.
                    addStartEventCountDown(response);
                }

                @Override
                public void onFailure(Throwable error) {
                    // On failure the countdown falls back to the game passed to bind, so the row
                    // still refreshes each minute with the last known data.
                    addStartEventCountDown(game);
                }
            }));
        }
    }

    /**
     * Starts a timer that runs from now until the event's end time and ticks once a minute; each
     * tick and the finish redraw the row from this same game. Example: an event ending 150 seconds
     * from now gives millisInFuture of 150000, so the row is redrawn on ticks about a minute apart
     * and once more at the finish.
     */
    private void addStartEventCountDown(Game game) {
        if (game != null) {
            // A null details value becomes the text "null", which Gson reads as a null Prediction.
            // In that case eventModel is null and the end date below falls back to now.
            Prediction predictionResponse = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Prediction.class);
            EventSimple eventModel = predictionResponse != null ? predictionResponse.getEventInfo() : null;
            long currentDate = System.currentTimeMillis();
            // When event info or its end time is missing, the current time is used instead, which
            // makes the duration about zero.
            long endDate = (eventModel != null && eventModel.getEndsAt() != null)
                    ? AppDate.getCorrectDate(eventModel.getEndsAt()) : System.currentTimeMillis();

            // This is zero or negative when the end time is now or already past. Then the timer
            // makes no per-minute ticks, and only its finish redraws the row.
            long millisInFuture = endDate - currentDate;

            // This must happen before the field is overwritten, because afterwards the holder no
            // longer has any reference to the old timer.
            stopCountDown(countDownTimer);

            // Refreshes the item every minute until the event ends
            countDownTimer = new CountDownTimer(millisInFuture, TimeUnit.MINUTES.toMillis(1)) {
                @Override
                public void onTick(long millisUntilFinished) {
                    addData(game);
                }

                // Redraws once more when the time runs out, so the row is refreshed at the event's
                // end time without waiting for another change.
                @Override
                public void onFinish() {
                    addData(game);
                }
            }.start();
        }
    }

    /**
     * Redraws the whole row from one game; a null game leaves the row untouched. The details are
     * parsed again on every call rather than cached.
     */
    private void addData(Game game) {
        if (game != null) {
            // Parsed once here and shared by every step below, so all the steps see the same
            // Prediction. It is null when the details are null.
            Prediction predictionResponse = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Prediction.class);

            addType(predictionResponse, getBinding().itemType);
            addStatus(predictionResponse, getBinding().itemStatus.itemStatus);
            addPointsStatus(predictionResponse, getBinding().itemPointsStatus.itemPointsStatus);
            addParticipantsCount(predictionResponse, getBinding().itemParticipants);
            addSponsor(game, getBinding().itemBottom.itemSponsor);

            // Each of these four steps returns without touching any view when the Prediction is
            // null, which leaves whatever an earlier redraw set.
            addGameDate(predictionResponse, getBinding());
            addMatchStatus(predictionResponse, getBinding());
            addMatchData(predictionResponse, getBinding());
            addMatchScoreData(game, predictionResponse, getBinding());

            addLaunchGame(game, getBinding().getRoot());
        }
    }

    /**
     * Shows the event's start time, or the advised text for postponed or cancelled events. A time
     * of -1 is treated the same as a missing time.
     */
    private void addGameDate(Prediction predictionResponse, GamePredictionItemBinding binding) {
        if (predictionResponse != null) {
            EventSimple eventModel = predictionResponse.getEventInfo();
            Long startAtLong = eventModel != null ? eventModel.getStartsAt() : null;
            Long endAtLong = eventModel != null ? eventModel.getEndsAt() : null;

            // A postponed or cancelled flag takes precedence over the time checks, so the advised
            // text appears even when both times are missing.
            if (eventModel != null && (BooleanUtils.read(eventModel.isPostponed()) || BooleanUtils.read(eventModel.isCancelled()))) {
                binding.itemDate.setText(getString(R.string.game_match_advised));
            } else if (endAtLong == null || endAtLong == -1 || startAtLong == null || startAtLong == -1) {
                // Both start and end must be present and not -1. For example, a start time with an
                // end of -1 hides the date view.
                binding.itemDate.setVisibility(View.GONE);
            } else {
                // Only the start time is formatted: weekday, day of month, month name, a pipe,
                // then hours and minutes in 24-hour form. The end time is checked but never shown.
                binding.itemDate.setText(AppDate.DATE.fromMilliseconds(startAtLong, "EEE dd MMM | HH:mm"));
                binding.itemDate.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Picks one status label in a fixed order of precedence: postponed or cancelled first, then
     * upcoming, live and in analysis, with ended as the fallback for any other state. Only the
     * live state passes a real icon color; every other state passes transparent.
     */
    private void addMatchStatus(Prediction predictionResponse, GamePredictionItemBinding binding) {
        if (predictionResponse != null) {
            EventSimple eventModel = predictionResponse.getEventInfo();
            boolean isAdvised = eventModel != null && (BooleanUtils.read(eventModel.isPostponed()) || BooleanUtils.read(eventModel.isCancelled()));

            boolean isSoonToStart = EventCenter.eventIsUpcoming(eventModel);

            boolean isNowInAction = EventCenter.eventIsOngoing(eventModel);

            boolean isInReview = EventCenter.eventIsAnalysis(eventModel);

            if (isAdvised) {
                binding.itemMatchStatus.setIconColor(Color.TRANSPARENT);
                // When both flags are set, cancelled is shown rather than postponed.
                binding.itemMatchStatus.setText(BooleanUtils.read(eventModel.isCancelled()) ? getString(R.string.game_match_canceled) : getString(R.string.game_match_postponed));
                binding.itemMatchStatus.setIconStart(R.drawable.game_match_warning_icon);
                binding.itemMatchStatus.setTextColor(BaseBinding.getSecondaryColor());
            } else if (isSoonToStart) {
                binding.itemMatchStatus.setIconColor(Color.TRANSPARENT);
                binding.itemMatchStatus.setText(getString(R.string.game_match_upcoming));
                binding.itemMatchStatus.setIconStart(R.drawable.game_match_upcoming_icon);
                binding.itemMatchStatus.setTextColor(ColorUtils.getColor(R.color.neutral_500));
            } else if (isNowInAction) {
                binding.itemMatchStatus.setIconColor(ColorUtils.getColor(R.color.error_300));
                binding.itemMatchStatus.setText(getString(R.string.game_match_live));
                binding.itemMatchStatus.setIconStart(R.drawable.game_match_live_icon);
                binding.itemMatchStatus.setTextColor(ColorUtils.getColor(R.color.error_300));
            } else if (isInReview) {
                binding.itemMatchStatus.setIconColor(Color.TRANSPARENT);
                binding.itemMatchStatus.setText(getString(R.string.game_match_analysing));
                binding.itemMatchStatus.setIconStart(R.drawable.game_match_analysing_icon);
                binding.itemMatchStatus.setTextColor(ColorUtils.getColor(R.color.neutral_500));
            } else {
                binding.itemMatchStatus.setIconColor(Color.TRANSPARENT);
                binding.itemMatchStatus.setText(getString(R.string.game_match_ended));
                binding.itemMatchStatus.setIconStart(R.drawable.game_match_ended_icon);
                binding.itemMatchStatus.setTextColor(ColorUtils.getColor(R.color.neutral_500));
            }
        }
    }

    /**
     * Fills in the real match teams, logos and scores. The team with the higher real score gets
     * the bold style and the darker color; on a tie, both teams keep the medium style and the
     * lighter color.
     */
    private void addMatchData(Prediction predictionResponse, GamePredictionItemBinding binding) {
        if (predictionResponse != null) {
            EventSimple eventModel = predictionResponse.getEventInfo();
            GameInfo eventScore = eventModel != null ? eventModel.getGameInfo() : null;
            Team team1Model = eventScore != null ? eventScore.getTeam1() : null;
            Team team2Model = eventScore != null ? eventScore.getTeam2() : null;

            // Scores appear as numbers only when EventCenter reports the event as live or ended.
            // In every other state, each score reads "-".
            boolean isNowInAction = EventCenter.eventIsOngoing(eventModel);
            boolean isEnded = EventCenter.eventIsEnded(eventModel);

            // Unless both teams are present, the team names, logos and scores are cleared, so
            // nothing of a previous bind stays.
            if (team1Model != null && team2Model != null) {
                AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(team1Model, false), binding.itemTeam1Icon, true);
                // Null scores count as 0, so the comparisons still work. For example, team1 at 2
                // and team2 at null compare as 2 to 0, and team1 is styled as leading.
                int team1Score = Optional.ofNullable(team1Model.getScore()).orElse(0);
                int team2Score = Optional.ofNullable(team2Model.getScore()).orElse(0);

                binding.itemTeam1Name.setText(team1Model.getName());
                // Styling follows the numeric scores even when the text is "-". So an upcoming
                // match with both scores at 0 shows both teams in the medium style.
                binding.itemTeam1Name.setTextAppearance(getContext(), team1Score > team2Score ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam1Name.setTextColor(ColorUtils.getColor(team1Score > team2Score ? R.color.neutral_700 : R.color.neutral_500));
                binding.itemTeam1Score.setText((isNowInAction || isEnded) ? String.valueOf(team1Score) : "-");
                binding.itemTeam1Score.setTextAppearance(getContext(), team1Score > team2Score ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam1Score.setTextColor(ColorUtils.getColor(team1Score > team2Score ? R.color.neutral_700 : R.color.neutral_500));

                AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(team2Model, false), binding.itemTeam2Icon, true);
                binding.itemTeam2Name.setText(team2Model.getName());
                binding.itemTeam2Name.setTextAppearance(getContext(), team2Score > team1Score ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam2Name.setTextColor(ColorUtils.getColor(team2Score > team1Score ? R.color.neutral_700 : R.color.neutral_500));
                binding.itemTeam2Score.setText((isNowInAction || isEnded) ? String.valueOf(team2Score) : "-");
                binding.itemTeam2Score.setTextAppearance(getContext(), team2Score > team1Score ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam2Score.setTextColor(ColorUtils.getColor(team2Score > team1Score ? R.color.neutral_700 : R.color.neutral_500));
            } else {
                // Only content is cleared here; text styles and colors from an earlier bind stay
                // as they were.
                binding.itemTeam1Icon.setImageDrawable(null);
                binding.itemTeam1Name.setText("");
                binding.itemTeam1Score.setText("");
                binding.itemTeam2Icon.setImageDrawable(null);
                binding.itemTeam2Name.setText("");
                binding.itemTeam2Score.setText("");
            }
        }
    }

    /**
     * Draws the two prediction cards and the three point bars below them (winner, spread, exact
     * score), then wires up taps on both cards. There are three modes. When a prediction exists
     * and the event is not upcoming, results are shown, either as the final outcome or as
     * live-or-review. In every other case the entry mode is used.
     */
    private void addMatchScoreData(Game game, Prediction predictionResponse, GamePredictionItemBinding binding) {
        if (predictionResponse == null) {
            return;
        }
        EventSimple eventModel = predictionResponse.getEventInfo();
        GameInfo eventScore = eventModel != null ? eventModel.getGameInfo() : null;
        Team team1Model = eventScore != null ? eventScore.getTeam1() : null;
        Team team2Model = eventScore != null ? eventScore.getTeam2() : null;
        // Missing teams or scores default to 0, so with no event info the real result counts as 0
        // to 0.
        int team1RealScore = team1Model != null ? Optional.ofNullable(team1Model.getScore()).orElse(0) : 0;
        int team2RealScore = team2Model != null ? Optional.ofNullable(team2Model.getScore()).orElse(0) : 0;
        // Predicted scores come from the user's response. Without a response both are 0, and the
        // comparisons below then treat the prediction as a draw.
        int team1PredictScore = predictionResponse.getResponse() != null ? Optional.ofNullable(predictionResponse.getResponse().getTeam1Score()).orElse(0) : 0;
        int team2PredictScore = predictionResponse.getResponse() != null ? Optional.ofNullable(predictionResponse.getResponse().getTeam2Score()).orElse(0) : 0;

        boolean isSoonToStart = EventCenter.eventIsUpcoming(eventModel);
        boolean isNowInAction = EventCenter.eventIsOngoing(eventModel);
        boolean isInReview = EventCenter.eventIsAnalysis(eventModel);

        binding.itemTapTeam1Name.setText(team1Model != null ? team1Model.getName() : "");
        binding.itemTapTeam2Name.setText(team2Model != null ? team2Model.getName() : "");

        // Point values are set in every mode; only their colors, bars and dashes change in the
        // branches below.
        binding.itemBottom.itemRightWinnerInfo.setText(String.valueOf(predictionResponse.getWinByTeamPoints()));
        binding.itemBottom.itemRightSpreadInfo.setText(String.valueOf(predictionResponse.getWinBySpreadPoints()));
        binding.itemBottom.itemRightScoreInfo.setText(String.valueOf(predictionResponse.getWinByScorePoints()));

        // The condition reduces to this: a prediction was submitted and the event is not upcoming.
        // A submitted prediction for an upcoming event falls through to the entry mode, where its
        // score fields stay enabled.
        if (BooleanUtils.read(predictionResponse.getResponded()) && (!BooleanUtils.read(predictionResponse.getResponded()) || !isSoonToStart)) {
            // A real draw counts as a correct winner only when a draw was predicted. Example: a
            // real 1-1 against a predicted 2-2 is a correct winner, but against a predicted 2-1 it
            // is not.
            boolean correctWinner = (team1RealScore > team2RealScore && team1PredictScore > team2PredictScore) ||
                    (team2RealScore > team1RealScore && team2PredictScore > team1PredictScore) ||
                    (team2RealScore == team1RealScore && team2PredictScore == team1PredictScore);
            // Compares goal differences with the sign included. Example: a real 3-1 against a
            // predicted 2-0 gives 2 == 2, which is a correct spread without the exact score; a
            // predicted 0-2 gives -2 and fails.
            boolean estimatedSpread = (team1PredictScore - team2PredictScore) == (team1RealScore - team2RealScore);
            // An exact score implies a correct spread, and equal differences imply the same winner
            // or a draw on both sides. That is why the branches below test correctScore first,
            // then estimatedSpread, then correctWinner.
            boolean correctScore = (team1PredictScore == team1RealScore && team2PredictScore == team2RealScore);

            binding.itemTapTeam1Score.setText(String.valueOf(team1PredictScore));
            binding.itemTapTeam2Score.setText(String.valueOf(team2PredictScore));

            // Neither live nor in review, so this is the final outcome. The score fields are
            // disabled and lose their tap icon and dashes, and every achieved tier is drawn in the
            // success color.
            if (!isNowInAction && !isInReview) {
                binding.itemTapTeam1Score.setEnabled(false);
                binding.itemTapTeam1Score.setIconStart(0);
                binding.itemTapTeam1Dash.setVisibility(View.GONE);

                binding.itemTapTeam2Score.setEnabled(false);
                binding.itemTapTeam2Score.setIconStart(0);
                binding.itemTapTeam2Dash.setVisibility(View.GONE);

                // Exact score: both cards turn solid success color with white text, all three bars
                // fill, and only the score label is highlighted.
                if (correctScore) {
                    binding.itemInfo.setText(getString(R.string.game_prediction_info_right_score));

                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam1Name.setTextColor(Color.WHITE);
                    binding.itemTapTeam1Score.setTextColor(Color.WHITE);
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam2Name.setTextColor(Color.WHITE);
                    binding.itemTapTeam2Score.setTextColor(Color.WHITE);

                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);
                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                } else if (estimatedSpread) {
                    // Correct spread: the winner and spread bars fill, the score bar stays
                    // neutral, and the spread label is highlighted.
                    binding.itemInfo.setText(getString(R.string.game_prediction_info_right_spread));

                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam1Name.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam1Score.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam2Name.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam2Score.setTextColor(ColorUtils.getColor(R.color.success_700));

                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);
                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                } else if (correctWinner) {

                    // Correct winner only: just the winner bar fills, and only the winner label is
                    // highlighted.
                    binding.itemInfo.setText(getString(R.string.game_prediction_info_right_winner));

                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    // With >=, both cards turn green on a real draw, which reaching this branch
                    // means was also predicted as a draw. For example, a real 2-1 colors only the
                    // team1 card.
                    binding.itemTapTeam1Name.setTextColor(ColorUtils.getColor(team1RealScore >= team2RealScore ? R.color.success_700 : R.color.neutral_500));
                    binding.itemTapTeam1Score.setTextColor(ColorUtils.getColor(team1RealScore >= team2RealScore ? R.color.success_700 : R.color.neutral_500));
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam2Name.setTextColor(ColorUtils.getColor(team2RealScore >= team1RealScore ? R.color.success_700 : R.color.neutral_500));
                    binding.itemTapTeam2Score.setTextColor(ColorUtils.getColor(team2RealScore >= team1RealScore ? R.color.success_700 : R.color.neutral_500));

                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);
                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                } else {
                    // Wrong winner: the lost message shows, and every bar and label stays neutral.
                    binding.itemInfo.setText(getString(R.string.game_prediction_info_lost));

                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam1Name.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    binding.itemTapTeam1Score.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam2Name.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    binding.itemTapTeam2Score.setTextColor(ColorUtils.getColor(R.color.neutral_500));

                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);
                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                }
            } else {
                // Live or in review with a submitted prediction. The provisional standing is drawn
                // in the primary color, and each bar that currently matches shows its dash.
                binding.itemInfo.setText(getString(R.string.game_prediction_info_predict));

                // The card of the predicted winner is filled with the primary color; for a
                // predicted draw, neither card is filled.
                binding.itemTapTeam1.setCardBackgroundColor(team1PredictScore > team2PredictScore
                        ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
                binding.itemTapTeam1Name.setTextColor(team1PredictScore > team2PredictScore ? Color.WHITE : ColorUtils.getColor(R.color.neutral_500));
                binding.itemTapTeam1Score.setTextColor(team1PredictScore > team2PredictScore ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
                binding.itemTapTeam1Score.setEnabled(false);
                binding.itemTapTeam1Score.setIconStart(0);
                // The dash beside each score is shown only while the event is in review.
                binding.itemTapTeam1Dash.setVisibility(isInReview ? View.VISIBLE : View.GONE);

                binding.itemTapTeam2.setCardBackgroundColor(team2PredictScore > team1PredictScore
                        ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
                binding.itemTapTeam2Name.setTextColor(team2PredictScore > team1PredictScore ? Color.WHITE : ColorUtils.getColor(R.color.neutral_500));
                binding.itemTapTeam2Score.setTextColor(team2PredictScore > team1PredictScore ? Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
                binding.itemTapTeam2Score.setEnabled(false);
                binding.itemTapTeam2Score.setIconStart(0);
                binding.itemTapTeam2Dash.setVisibility(isInReview ? View.VISIBLE : View.GONE);

                // Same tier order as the final branch, but drawn in the primary color with a dash
                // beside every filled bar. Example: a live 1-0 that matches a predicted 1-0 fills
                // all three bars.
                if (correctScore) {
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.VISIBLE);
                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.VISIBLE);
                    binding.itemBottom.itemRightScoreInfo.setTextColor(BaseBinding.getPrimaryColor());
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.VISIBLE);
                } else if (estimatedSpread) {
                    // Example: a live 2-1 against a predicted 1-0 gives equal differences, so the
                    // winner and spread bars fill and the spread label is highlighted.
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.VISIBLE);
                    binding.itemBottom.itemRightSpreadInfo.setTextColor(BaseBinding.getPrimaryColor());
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.VISIBLE);
                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                } else if (correctWinner) {
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(BaseBinding.getPrimaryColor());
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.VISIBLE);
                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                } else {
                    // No tier currently matches, so every bar is neutral and no dash shows.
                    binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);
                    binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
                }
            }
        } else {
            // Entry mode is reached when no prediction was submitted or when the event is
            // upcoming. So predictionSubmitted can only be true here for an upcoming event.
            boolean predictionSubmitted = BooleanUtils.read(predictionResponse.getResponded());

            // Upcoming events invite a prediction. Otherwise the not-predicted message shows,
            // since a submitted prediction for a started event never reaches this branch.
            binding.itemInfo.setText(isSoonToStart
                    ? getString(R.string.game_prediction_info_predict) : getString(R.string.game_prediction_info_not_predict));

            // The primary fill marks the team predicted to win, and only once a prediction exists.
            binding.itemTapTeam1.setCardBackgroundColor(predictionSubmitted && team1PredictScore > team2PredictScore
                    ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
            binding.itemTapTeam1Name.setTextColor(predictionSubmitted && team1PredictScore > team2PredictScore ? Color.WHITE : ColorUtils.getColor(isSoonToStart ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTapTeam1Score.setTextColor(predictionSubmitted && team1PredictScore > team2PredictScore ? Color.WHITE : ColorUtils.getColor(isSoonToStart ? R.color.neutral_700 : R.color.neutral_500));
            // Score fields accept input only while the event is upcoming.
            binding.itemTapTeam1Score.setEnabled(isSoonToStart);
            // An upcoming event shows the submitted score, or an empty field if there is none. A
            // started event without a prediction shows "-".
            binding.itemTapTeam1Score.setText(isSoonToStart ? (predictionSubmitted ? String.valueOf(team1PredictScore) : "") : "-");
            // The tap icon depends on the text just set. It appears only for an upcoming event
            // with no prediction yet, which is the one case where the field is empty.
            binding.itemTapTeam1Score.setIconStart(TextUtils.isEmpty(binding.itemTapTeam1Score.getText().toString()) ? R.drawable.game_tap_icon : 0);
            binding.itemTapTeam1Dash.setVisibility(View.GONE);

            binding.itemTapTeam2.setCardBackgroundColor(predictionSubmitted && team2PredictScore > team1PredictScore
                    ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
            binding.itemTapTeam2Name.setTextColor(predictionSubmitted && team2PredictScore > team1PredictScore ? Color.WHITE : ColorUtils.getColor(isSoonToStart ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTapTeam2Score.setTextColor(predictionSubmitted && team2PredictScore > team1PredictScore ? Color.WHITE : ColorUtils.getColor(isSoonToStart ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTapTeam2Score.setEnabled(isSoonToStart);
            binding.itemTapTeam2Score.setText(isSoonToStart ? (predictionSubmitted ? String.valueOf(team2PredictScore) : "") : "-");
            binding.itemTapTeam2Score.setIconStart(TextUtils.isEmpty(binding.itemTapTeam2Score.getText().toString()) ? R.drawable.game_tap_icon : 0);
            binding.itemTapTeam2Dash.setVisibility(View.GONE);

            // No outcome exists yet in this mode, so every bar is drawn in neutral_50 and no dash
            // shows.
            binding.itemBottom.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
            binding.itemBottom.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
            binding.itemBottom.itemRightWinnerDash.setVisibility(View.GONE);
            binding.itemBottom.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
            binding.itemBottom.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
            binding.itemBottom.itemRightSpreadDash.setVisibility(View.GONE);
            binding.itemBottom.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
            binding.itemBottom.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
            binding.itemBottom.itemRightScoreDash.setVisibility(View.GONE);
        }

        // The listeners are set again on every redraw and replace the earlier ones, so a tap opens
        // the prediction screen with the game from the latest redraw. This card opens it focused
        // on team 1.
        binding.itemTapTeam1.setOnClickListener(view -> {
            Intent result = GamePredictionScreen.getOpenScreen(game, GamePredictionScreen.TeamFocus.TEAM_1_FOCUS,
                    new AnalyticsParams.Builder()
                            .withPage(AnalyticsPage.GAME_PREDICTION)
                            .withSource(AnalyticsSource.GAMES)
                            .build()
            );
            // Only an OK result that carries extras is read. The game stored under EXTRA_GAME goes
            // to onGameUpdated, which ignores null.
            getActivity().startActivityForResult(result, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    onGameUpdated((Game) data.getExtras().getParcelable("EXTRA_GAME"));
                }
            });
        });
        // Same flow as the team 1 card, but the screen opens focused on team 2.
        binding.itemTapTeam2.setOnClickListener(view -> {
            Intent result = GamePredictionScreen.getOpenScreen(game, GamePredictionScreen.TeamFocus.TEAM_2_FOCUS,
                    new AnalyticsParams.Builder()
                            .withPage(AnalyticsPage.GAME_PREDICTION)
                            .withSource(AnalyticsSource.GAMES)
                            .build()
            );
            getActivity().startActivityForResult(result, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                    onGameUpdated((Game) data.getExtras().getParcelable("EXTRA_GAME"));
                }
            });
        });
    }
}
