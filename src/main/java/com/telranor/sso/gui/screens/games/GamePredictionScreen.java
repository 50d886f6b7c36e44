/*
 * Shows one prediction game, where the user guesses a match's final score, and lets them enter or
 * change that guess while the match is still upcoming. The screen receives a Game through intent
 * extras, parses its details JSON into a Prediction, and keeps both in fields together with a code
 * for the score box that should get the keyboard. onScreenReady registers a realtime listener; its
 * callbacks and onGameUpdated all funnel into addData, which redraws every section from one game
 * and prediction pair. A separate request fills a chart of recent finished matches, and leaving
 * with back returns the current game field to the caller as the activity result.
 */
package com.telranor.sso.gui.screens.games;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.OnBackPressedCallback;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.core.widget.TextViewCompat;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventList;
import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.PredictionResponse;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.EventStatus;
import com.telranor.sso.databinding.GamePreadictionGraphItemBinding;
import com.telranor.sso.databinding.GamePredictionScreenBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.screens.games.base.GameBaseScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.EventsLastResultsObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSGameListener;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.KeyboardUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

/**
 * Typed on the generated GamePredictionScreenBinding and a plain BaseModel. The overridden hooks
 * below, onBundle, getView, getViewModel and onScreenReady, are declared higher in the hierarchy,
 * and the drawing helpers not defined here (addStatus, addParticipants, addSponsor, addPartner,
 * addRoundShape, predictionParticipateAction, addShowError) are inherited from it.
 */
public class GamePredictionScreen
        extends GameBaseScreen<GamePredictionScreenBinding, BaseModel> {

    /**
     * Game shown on the screen. It is set from the intent in onBundle, replaced in onGameUpdated
     * and handed back to the caller on back press; the realtime listener callbacks never write it.
     */
    private Game game;

    /**
     * Parsed form of game.getDetails(), kept in step with game by the same two methods. It is null
     * when the details are absent or parse to JSON null, and addData then draws nothing.
     */
    private Prediction prediction;

    /**
     * Code of the score box that should open the keyboard, as a TeamFocus.getType() value (0, 1 or
     * 2). It starts at TEAM_NONE and is reset to TEAM_NONE on every game update, so a refresh does
     * not pop the keyboard open again.
     */
    private int focusTeam = TeamFocus.TEAM_NONE.getType();

    //----------------------------------------------------------------------------------------------
    // Screen Methods
    //----------------------------------------------------------------------------------------------

    public static Intent getOpenScreen(final Game game, final AnalyticsParams analyticsParams) {
        // Builds the launch intent without a focus extra, so onBundle falls back to TEAM_NONE and
        // no score box gets the keyboard on open. The extra keys here must match the ones read in
        // onBundle.
        Intent intent = new Intent(getIntentContext(), GamePredictionScreen.class);
        ActivityBridge bridge = new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_GAME", game)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build();
        return bridge.get();
    }

    /**
     * Same launch intent plus EXTRA_FOCUS_TEAM holding teamFocus.getType(). For example
     * TEAM_2_FOCUS stores 2, and addMatchScoreData then opens the keyboard on team 2's score box
     * after 400 ms if the match is still upcoming.
     */
    public static Intent getOpenScreen(final Game game,
                                       final TeamFocus teamFocus,
                                       final AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), GamePredictionScreen.class);
        ActivityBridge bridge = new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_GAME", game)
                .addExtra("EXTRA_FOCUS_TEAM", teamFocus.getType())
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build();
        return bridge.get();
    }

    //----------------------------------------------------------------------------------------------
    // Base Methods
    //----------------------------------------------------------------------------------------------

    @Override
    public void onBundle(@Nullable final Bundle bundle) {
        // A null bundle leaves all three fields at their defaults. When a bundle is present the
        // game must be in it, because its details are parsed straight away. The focus code falls
        // back to TEAM_NONE when the shorter getOpenScreen built the intent.
        if (bundle != null) {
            game = bundle.getParcelable("EXTRA_GAME");
            // The details carry the prediction as JSON. Gson returns null for null input, which
            // later makes addData skip drawing.
            prediction = AppGson.getGson().fromJson(game.getDetails(), Prediction.class);
            focusTeam = bundle.getInt("EXTRA_FOCUS_TEAM", TeamFocus.TEAM_NONE.getType());
        }
    }

    @Override
    protected GamePredictionScreenBinding getView(LayoutInflater inflater) {
        // Inflates the generated binding with no parent view.
        return GamePredictionScreenBinding.inflate(inflater);
    }

    //----------------------------------------------------------------------------------------------
    // Model Methods
    //----------------------------------------------------------------------------------------------

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        // No screen-specific state lives in the model. A plain BaseModel bound to the owner is
        // enough because all data is kept in this activity's fields.
        return new BaseModel(owner);
    }

    /**
     * Runs setup in order: toolbar, realtime listener, last-results request, then the back
     * handler. Both the listener and the request read the prediction field as it is at this
     * moment, so onBundle must have filled it first.
     */
    @Override
    protected void onScreenReady(GamePredictionScreenBinding binding, BaseModel model) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.game_type_prediction));
        // The listener's onStart callback is what draws the screen from the current fields; no
        // other draw happens in this method.
        addGameListener(getGame(), getPrediction(), binding);
        // The chart request is independent of the listener and is made once per screen; later game
        // updates do not refresh it.
        addGetLastMatches(getPrediction(), binding);
        // This enabled callback replaces default back handling. The screen finishes with RESULT_OK
        // and EXTRA_GAME holding getGame(), so the caller receives the game as last set by
        // onBundle or onGameUpdated.
        getOnBackPressedDispatcher().addCallback(getOwner(),
                new OnBackPressedCallback(true) {
                    @Override
                    public void handleOnBackPressed() {
                        Intent data = new Intent();
                        data.putExtra(
                                "EXTRA_GAME",
                                getGame()
                        );
                        setResult(AppCompatActivity.RESULT_OK, data);
                        finish();
                    }
                });
    }

    /**
     * Receives a fresh game from outside this class and ignores null. It re-parses the prediction
     * from the new details and clears focus to TEAM_NONE so the keyboard is not reopened, then
     * redraws from the updated fields. String.valueOf turns null details into the text null, which
     * Gson parses to a null prediction, so addData draws nothing in that case.
     */
    @Override
    public void onGameUpdated(Game game) {
        if (game != null) {
            setGame(game);
            setPrediction(AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Prediction.class));
            setFocusTeam(TeamFocus.TEAM_NONE.getType());
            addData(getGame(), getPrediction(), getBinding());
        }
    }

    /**
     * Registers a realtime listener for this game. The callbacks close over the game and
     * prediction passed in, not the fields, so onStart and onFailure redraw that launch pair and
     * onChanged falls back to it.
     */
    private void addGameListener(Game game,
                                 Prediction prediction,
                                 GamePredictionScreenBinding binding) {
        registerFireStoreListener(FSGameListener.getInstance().getRealtimeListener(
                        game,
                        new FSCallback<Game>() {
                            @Override
                            public void onStart() {
                                // First draw of the screen, using the pair captured at
                                // registration.
                                addData(game, prediction, binding);
                            }

                            @Override
                            public void onChanged(Game response) {
                                // A null snapshot reuses the captured game and its details, so the
                                // screen redraws the launch state instead of going blank. The new
                                // pair is drawn but not stored in the fields.
                                Game newGame = response != null ? response : game;
                                Prediction newPrediction = AppGson.getGson().fromJson(String.valueOf((response != null) ? response.getDetails() : game.getDetails()), Prediction.class);
                                addData(newGame, newPrediction, binding);
                            }

                            @Override
                            public void onFailure(Throwable error) {
                                // A listener error still draws the launch pair, so the screen is
                                // never left empty because the live feed failed.
                                addData(game, prediction, binding);
                            }
                        }
                )
        );
    }

    /**
     * Single redraw path for every callback. It does nothing once the activity is finishing or
     * when either input is null, which covers details that failed to parse. Each section is drawn
     * independently from the same pair; the partner row gets the metadata sponsor, or null when
     * the game has no metadata.
     */
    private void addData(Game game,
                         Prediction prediction,
                         GamePredictionScreenBinding binding) {
        if (!isFinishing() && game != null && prediction != null) {
            addStatus(prediction, binding.itemStatus.itemStatus);
            addParticipants(prediction, binding.itemParticipants);
            addMatchChampionshipLogo(prediction, binding);
            addMatchStatus(prediction, binding);
            addMatchData(prediction, binding);
            addMatchScoreData(game, prediction, binding);
            addSponsor(game, binding.itemSponsor);
            addPartner(game.getMetadata() != null ? game.getMetadata().getSponsor() : null, binding.itemPartner);
        }
    }

    /**
     * Shows the championship logo only when the event's game info has a non-empty championship id;
     * the logo URL itself is not checked. The white round outline of width 2 is applied in both
     * cases, even when the view is gone.
     */
    protected void addMatchChampionshipLogo(Prediction prediction,
                                            GamePredictionScreenBinding binding) {
        if (prediction != null) {
            EventSimple event = prediction.getEventInfo();
            if (event != null &&
                    event.getGameInfo() != null &&
                    !TextUtils.isEmpty(event.getGameInfo().getChampionshipId())) {
                String logo = event.getGameInfo().getChampionshipLogo();
                AppImage.getInstance().imageWithoutPlaceholder(logo, binding.itemGameChampionship, false);
                binding.itemGameChampionship.setVisibility(View.VISIBLE);
            } else {
                binding.itemGameChampionship.setVisibility(View.GONE);
            }
            addRoundShape(2, Color.WHITE, binding.itemGameChampionship);
        }
    }

    /**
     * Picks one status label in a fixed order: postponed or cancelled first, then upcoming, live,
     * analysing, and ended as the fallback. For example an event flagged both cancelled and live
     * shows the cancelled label because the first test wins. Any event that matches none of the
     * four tests shows ended.
     */
    private void addMatchStatus(Prediction prediction,
                                GamePredictionScreenBinding binding) {
        if (prediction != null) {
            EventSimple event = prediction.getEventInfo();
            // Postponed and cancelled share one branch; inside it, cancelled takes priority for
            // the label text.
            boolean postponed = (event != null
                    && (BooleanUtils.read(event.isPostponed())
                    || BooleanUtils.read(event.isCancelled())));
            boolean upcoming = EventCenter.eventIsUpcoming(event);
            boolean live = EventCenter.eventIsOngoing(event);
            boolean analysis = EventCenter.eventIsAnalysis(event);
            if (postponed) {
                binding.itemGameStatus.setText(BooleanUtils.read(event.isCancelled()) ?
                        getBaseScreen().getString(R.string.game_match_canceled) :
                        getBaseScreen().getString(R.string.game_match_postponed));
                // Passing 0 here and in the other branches replaces an icon left by the live or
                // analysing branch on an earlier redraw, since this method runs again on every
                // update.
                binding.itemGameStatus.setIconStart(0);
                addRoundShape(2, BaseBinding.getSecondaryColor(),
                        binding.itemGameStatus);
            } else if (upcoming) {
                binding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_upcoming));
                binding.itemGameStatus.setIconStart(0);
                addRoundShape(2, BaseBinding.getSecondaryColor(),
                        binding.itemGameStatus);
            } else if (live) {
                binding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_live));
                binding.itemGameStatus.setIconStart(R.drawable.game_match_live_icon);
                // Live is the only state drawn with the error_300 outline; every other branch uses
                // the theme's secondary color.
                addRoundShape(2, ColorUtils.getColor(R.color.error_300),
                        binding.itemGameStatus);
            } else if (analysis) {
                binding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_analysing));
                // Analysing is the only state besides live that shows an icon.
                binding.itemGameStatus.setIconStart(R.drawable.game_match_analysing_icon);
                addRoundShape(2, BaseBinding.getSecondaryColor(),
                        binding.itemGameStatus);
            } else {
                binding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_ended));
                binding.itemGameStatus.setIconStart(0);
                addRoundShape(2, BaseBinding.getSecondaryColor(),
                        binding.itemGameStatus);
            }
        }
    }

    /**
     * Fills the header score line. Missing scores count as 0, and scores are shown only while live
     * or after the end, otherwise as a dash. The leading team gets bold text in neutral_700 and
     * the other medium text in neutral_500; on a tie both get the medium style. For example 2-1
     * makes team 1 bold and team 2 medium, while 0-0 leaves both medium. When either team is
     * missing nothing is touched, so the views keep their last values.
     */
    private void addMatchData(Prediction prediction,
                              GamePredictionScreenBinding binding) {
        // prediction must be non-null here; addData checks it before calling.
        EventSimple event = prediction.getEventInfo();
        GameInfo gameInfo = event != null ? event.getGameInfo() : null;
        Team team1 = gameInfo != null ? gameInfo.getTeam1() : null;
        Team team2 = gameInfo != null ? gameInfo.getTeam2() : null;
        boolean live = EventCenter.eventIsOngoing(event);
        boolean ended = EventCenter.eventIsEnded(event);
        if (team1 != null && team2 != null) {
            // Defaulting to 0 makes a not-yet-started match compare as 0-0, so neither side is
            // styled as leading.
            int team1Score = Optional.ofNullable(team1.getScore()).orElse(0);
            int team2Score = Optional.ofNullable(team2.getScore()).orElse(0);
            // Info Team 1
            binding.itemTeam1Name.setText(team1.getName());
            // setTextAppearance can apply a color from the style, so the setTextColor that follows
            // must stay after it or the leading-team color could be lost.
            binding.itemTeam1Name.setTextAppearance(getContext(), (team1Score > team2Score) ?
                    R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam1Name.setTextColor(ColorUtils.getColor((team1Score > team2Score) ?
                    R.color.neutral_700 : R.color.neutral_500));
            // An upcoming or postponed match shows a dash even if the feed already carries a
            // score.
            binding.itemTeam1Score.setText(live || ended ? String.valueOf(team1Score) : "-");
            binding.itemTeam1Score.setTextAppearance(getContext(), (team1Score > team2Score) ?
                    R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam1Score.setTextColor(ColorUtils.getColor((team1Score > team2Score) ?
                    R.color.neutral_700 : R.color.neutral_500));
            // Info Team 2
            binding.itemTeam2Name.setText(team2.getName());
            binding.itemTeam2Name.setTextAppearance(getContext(), (team2Score > team1Score) ?
                    R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam2Name.setTextColor(ColorUtils.getColor((team2Score > team1Score) ?
                    R.color.neutral_700 : R.color.neutral_500));
            binding.itemTeam2Score.setText(live || ended ? String.valueOf(team2Score) : "-");
            binding.itemTeam2Score.setTextAppearance(getContext(), (team2Score > team1Score) ?
                    R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam2Score.setTextColor(ColorUtils.getColor((team2Score > team1Score) ?
                    R.color.neutral_700 : R.color.neutral_500));
        }
    }

    /**
     * Draws the prediction block: two score boxes, three reward rows for winner, spread and exact
     * score, and the edit, cancel and confirm buttons. A saved guess on a match that is no longer
     * upcoming is graded with read-only boxes; every other case gets input boxes while upcoming
     * and dashes otherwise. The listeners set below capture this call's predicted scores, so they
     * compare against the values current when the screen was last drawn.
     */
    private void addMatchScoreData(final Game game,
                                   final Prediction prediction,
                                   final GamePredictionScreenBinding binding) {
        EventSimple event = prediction.getEventInfo();
        GameInfo gameInfo = event != null ? event.getGameInfo() : null;
        Team team1 = gameInfo != null ? gameInfo.getTeam1() : null;
        Team team2 = gameInfo != null ? gameInfo.getTeam2() : null;
        // Info Match
        int team1Score = 0;
        if (team1 != null && team1.getScore() != null) {
            team1Score = team1.getScore();
        }
        int team2Score = 0;
        if (team2 != null && team2.getScore() != null) {
            team2Score = team2.getScore();
        }
        // Info Prediction
        PredictionResponse predictionResponse = prediction.getResponse();
        // Without a saved response both predicted scores are 0; they are only shown when a
        // response exists or while grading.
        int predictionScoreTeam1 = predictionResponse != null ? predictionResponse.getTeam1Score() : 0;
        int predictionScoreTeam2 = predictionResponse != null ? predictionResponse.getTeam2Score() : 0;
        boolean upcoming = EventCenter.eventIsUpcoming(event);
        boolean live = EventCenter.eventIsOngoing(event);
        boolean analysis = EventCenter.eventIsAnalysis(event);
        //Team Info
        binding.itemTapTeam1Name.setText(team1 != null ? team1.getName() : "");
        binding.itemTapTeam2Name.setText(team2 != null ? team2.getName() : "");
        // The point value of each reward tier comes from the prediction and is shown in every
        // state; only the colors change below.
        binding.itemRightWinnerInfo.setText(String.valueOf(prediction.getWinByTeamPoints()));
        binding.itemRightSpreadInfo.setText(String.valueOf(prediction.getWinBySpreadPoints()));
        binding.itemRightScoreInfo.setText(String.valueOf(prediction.getWinByScorePoints()));
        // The condition reduces to responded and not upcoming. A saved guess on a live match takes
        // this path, while a saved guess on an upcoming match goes to the else branch so it can
        // still be edited.
        if (BooleanUtils.read(prediction.getResponded())
                && !(BooleanUtils.read(prediction.getResponded()) && upcoming)) { // Palpite feito e evento já iniciado
            // Winner counts when the predicted and real outcomes agree, including a predicted draw
            // on a real draw. Spread compares goal differences and score compares both numbers. An
            // equal difference forces the same outcome, so spread implies winner and exact score
            // implies both; the chains below test score, spread, winner in that order to show the
            // highest tier reached. Example: real 2-1 with guess 3-2 gives winner and spread but
            // not score.
            boolean winnerAwarded = (team1Score > team2Score && predictionScoreTeam1 > predictionScoreTeam2)
                    || (team2Score > team1Score && predictionScoreTeam2 > predictionScoreTeam1)
                    || (team2Score == team1Score && predictionScoreTeam2 == predictionScoreTeam1);
            boolean spreadAwarded = (predictionScoreTeam1 - predictionScoreTeam2) == (team1Score - team2Score);
            boolean scoreAwarded = predictionScoreTeam1 == team1Score && predictionScoreTeam2 == team2Score;
            // Saved numbers replace whatever the boxes held, since they are read-only from here
            // on.
            binding.itemTapTeam1Score.setText(String.valueOf(predictionScoreTeam1));
            binding.itemTapTeam2Score.setText(String.valueOf(predictionScoreTeam2));
            // While live or analysing the grade is provisional. The card of the side guessed to
            // win uses the primary color, and on a guessed draw neither card is highlighted.
            // Inputs are locked with their tap icon removed, and dashes appear only during
            // analysis.
            if (live || analysis) {
                binding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_predict));
                binding.itemTapTeam1.setCardBackgroundColor(predictionScoreTeam1 > predictionScoreTeam2 ?
                        BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
                binding.itemTapTeam1Name.setTextColor(predictionScoreTeam1 > predictionScoreTeam2 ?
                        Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
                binding.itemTapTeam1Score.setTextColor(predictionScoreTeam1 > predictionScoreTeam2 ?
                        Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
                binding.itemTapTeam1Score.setEnabled(false);
                binding.itemTapTeam1Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.itemTapTeam1Dash.setVisibility(analysis ? View.VISIBLE : View.GONE);
                binding.itemTapTeam2.setCardBackgroundColor(predictionScoreTeam2 > predictionScoreTeam1 ?
                        BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
                binding.itemTapTeam2Name.setTextColor(predictionScoreTeam2 > predictionScoreTeam1 ?
                        Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
                binding.itemTapTeam2Score.setTextColor(predictionScoreTeam2 > predictionScoreTeam1 ?
                        Color.WHITE : ColorUtils.getColor(R.color.neutral_700));
                binding.itemTapTeam2Score.setEnabled(false);
                binding.itemTapTeam2Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.itemTapTeam2Dash.setVisibility(analysis ? View.VISIBLE : View.GONE);
                // Rows up to the reached tier get primary bars and visible dashes, and only the
                // reached tier's text is drawn in primary. For example spreadAwarded lights the
                // winner and spread bars and leaves the score row grey.
                if (scoreAwarded) {
                    binding.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightWinnerBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemRightWinnerDash.setVisibility(View.VISIBLE);
                    binding.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightSpreadBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemRightSpreadDash.setVisibility(View.VISIBLE);
                    binding.itemRightScoreInfo.setTextColor(BaseBinding.getPrimaryColor());
                    binding.itemRightScoreBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemRightScoreDash.setVisibility(View.VISIBLE);

                } else if (spreadAwarded) {
                    binding.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightWinnerBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemRightWinnerDash.setVisibility(View.VISIBLE);
                    binding.itemRightSpreadInfo.setTextColor(BaseBinding.getPrimaryColor());
                    binding.itemRightSpreadBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemRightSpreadDash.setVisibility(View.VISIBLE);
                    binding.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreDash.setVisibility(View.GONE);
                } else if (winnerAwarded) {
                    binding.itemRightWinnerInfo.setTextColor(BaseBinding.getPrimaryColor());
                    binding.itemRightWinnerBar.setBackgroundColor(BaseBinding.getPrimaryColor());
                    binding.itemRightWinnerDash.setVisibility(View.VISIBLE);
                    binding.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreDash.setVisibility(View.GONE);
                } else {
                    binding.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightWinnerDash.setVisibility(View.GONE);
                    binding.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreDash.setVisibility(View.GONE);
                }
            } else {
                binding.itemTapTeam1Score.setEnabled(false);
                binding.itemTapTeam1Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.itemTapTeam1Dash.setVisibility(View.GONE);
                binding.itemTapTeam2Score.setEnabled(false);
                binding.itemTapTeam2Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                binding.itemTapTeam2Dash.setVisibility(View.GONE);
                // An exact hit fills both cards with success_700 and greens all three bars,
                // keeping the highest-tier text green only.
                if (scoreAwarded) {
                    binding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_right_score));
                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam1Name.setTextColor(Color.WHITE);
                    binding.itemTapTeam1Score.setTextColor(Color.WHITE);
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam2Name.setTextColor(Color.WHITE);
                    binding.itemTapTeam2Score.setTextColor(Color.WHITE);
                    binding.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemRightWinnerDash.setVisibility(View.GONE);
                    binding.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemRightScoreDash.setVisibility(View.GONE);
                } else if (spreadAwarded) {
                    // A spread hit keeps the cards neutral and greens the text of both, plus the
                    // winner and spread bars.
                    binding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_right_spread));
                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam1Name.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam1Score.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam2Name.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemTapTeam2Score.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemRightWinnerDash.setVisibility(View.GONE);
                    binding.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreDash.setVisibility(View.GONE);
                } else if (winnerAwarded) {
                    binding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_right_winner));
                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    // For a winner-only hit the side that actually won, or both sides on a real
                    // draw, is colored success_700 because of the >= test. For example a real 1-3
                    // greens team 2 only.
                    binding.itemTapTeam1Name.setTextColor(ColorUtils.getColor(team1Score >= team2Score ?
                            R.color.success_700 : R.color.neutral_500));
                    binding.itemTapTeam1Score.setTextColor(ColorUtils.getColor(team1Score >= team2Score ?
                            R.color.success_700 : R.color.neutral_500));
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam2Name.setTextColor(ColorUtils.getColor(team2Score >= team1Score ?
                            R.color.success_700 : R.color.neutral_500));
                    binding.itemTapTeam2Score.setTextColor(ColorUtils.getColor(team2Score >= team1Score ?
                            R.color.success_700 : R.color.neutral_500));
                    binding.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.success_700));
                    binding.itemRightWinnerDash.setVisibility(View.GONE);
                    binding.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreDash.setVisibility(View.GONE);
                } else {
                    // No tier reached: everything is drawn in neutral greys with the lost message.
                    binding.itemInfo.setText(getBaseScreen().getString(R.string.game_prediction_info_lost));
                    binding.itemTapTeam1.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam1Name.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    binding.itemTapTeam1Score.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    binding.itemTapTeam2.setCardBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
                    binding.itemTapTeam2Name.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    binding.itemTapTeam2Score.setTextColor(ColorUtils.getColor(R.color.neutral_500));
                    binding.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightWinnerDash.setVisibility(View.GONE);
                    binding.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightSpreadDash.setVisibility(View.GONE);
                    binding.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_300));
                    binding.itemRightScoreDash.setVisibility(View.GONE);
                }
            }
        } else { // Palpite não feito ou evento ainda por vir
            // This path covers a missing guess in any state and a saved guess on an upcoming
            // match. responded is true only in the latter case, where the saved numbers prefill
            // the boxes and the predicted winner's card is highlighted.
            boolean responded = BooleanUtils.read(prediction.getResponded());
            // Upcoming invites a guess; any other state here means the match started without a
            // guess, so the boxes show a dash and are disabled.
            binding.itemInfo.setText(upcoming ?
                    getString(R.string.game_prediction_info_predict) : getString(R.string.game_prediction_info_not_predict));
            binding.itemTapTeam1.setCardBackgroundColor(responded && predictionScoreTeam1 > predictionScoreTeam2 ?
                    BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
            binding.itemTapTeam1Name.setTextColor(responded && predictionScoreTeam1 > predictionScoreTeam2 ?
                    Color.WHITE : ColorUtils.getColor(upcoming ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTapTeam1Score.setTextColor(responded && predictionScoreTeam1 > predictionScoreTeam2 ?
                    Color.WHITE : ColorUtils.getColor(upcoming ? R.color.neutral_700 : R.color.neutral_500));
            // Boxes accept input only while upcoming, which is also the only state where the
            // change watcher further down is attached.
            binding.itemTapTeam1Score.setEnabled(upcoming);
            binding.itemTapTeam1Score.setText(upcoming ? (responded ? String.valueOf(predictionScoreTeam1) : "") : "-");
            // The tap icon marks an empty box and is computed from the text just set. Upcoming
            // without a saved guess gives empty text and shows the icon, while a dash or a saved
            // number hides it.
            binding.itemTapTeam1Score.setCompoundDrawablesWithIntrinsicBounds(TextUtils.isEmpty(binding.itemTapTeam1Score.getText().toString()) ? R.drawable.input_game_tap_icon : 0, 0, 0, 0);
            // Runs on both gaining and losing focus. After a saved guess, a box found empty gets
            // its saved number back, so clearing a field and leaving it restores the prediction.
            // Otherwise the tap icon shows only when the box is unfocused and empty.
            binding.itemTapTeam1Score.setOnFocusChangeListener((v, hasFocus) -> {
                String scoreTeam1 = binding.itemTapTeam1Score.getText().toString();
                if (BooleanUtils.read(prediction.getResponded()) && TextUtils.isEmpty(scoreTeam1)) {
                    binding.itemTapTeam1Score.setText(String.valueOf(predictionScoreTeam1));
                    binding.itemTapTeam1Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    binding.itemTapTeam1Score.setCompoundDrawablesWithIntrinsicBounds((hasFocus || !TextUtils.isEmpty(scoreTeam1)) ? 0 : R.drawable.input_game_tap_icon, 0, 0, 0);
                }
            });
            binding.itemTapTeam1Score.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Evitar que o usuário digite 0 no início do número
                    if (s.toString().startsWith("0") && s.length() > 1) {
                        // Replacing with 0 re-enters this watcher with one character, which fails
                        // the length test and ends the cycle. For example typing 7 after 0 gives
                        // 07, which becomes 0.
                        binding.itemTapTeam1Score.setText("0");
                        binding.itemTapTeam1Score.setSelection(binding.itemTapTeam1Score.getText().length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Cursor goes to the end so typing continues after the prefilled saved score.
            binding.itemTapTeam1Score.setSelection(binding.itemTapTeam1Score.getText().length());
            binding.itemTapTeam1Dash.setVisibility(View.GONE);
            binding.itemTapTeam2.setCardBackgroundColor(responded && predictionScoreTeam2 > predictionScoreTeam1 ?
                    BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
            binding.itemTapTeam2Name.setTextColor(responded && predictionScoreTeam2 > predictionScoreTeam1 ?
                    Color.WHITE : ColorUtils.getColor(upcoming ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTapTeam2Score.setTextColor(responded && predictionScoreTeam2 > predictionScoreTeam1 ?
                    Color.WHITE : ColorUtils.getColor(upcoming ? R.color.neutral_700 : R.color.neutral_500));
            binding.itemTapTeam2Score.setEnabled(upcoming);
            // Team 2's box follows the same rules as team 1's above.
            binding.itemTapTeam2Score.setText(upcoming ? (responded ? String.valueOf(predictionScoreTeam2) : "") : "-");
            binding.itemTapTeam2Score.setCompoundDrawablesWithIntrinsicBounds(TextUtils.isEmpty(binding.itemTapTeam2Score.getText().toString()) ? R.drawable.input_game_tap_icon : 0, 0, 0, 0);
            binding.itemTapTeam2Score.setOnFocusChangeListener((v, hasFocus) -> {
                String scoreTeam2 = binding.itemTapTeam2Score.getText().toString();
                if (BooleanUtils.read(prediction.getResponded()) && TextUtils.isEmpty(scoreTeam2)) {
                    binding.itemTapTeam2Score.setText(String.valueOf(predictionScoreTeam2));
                    binding.itemTapTeam2Score.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
                } else {
                    binding.itemTapTeam2Score.setCompoundDrawablesWithIntrinsicBounds((hasFocus || !TextUtils.isEmpty(scoreTeam2)) ? 0 : R.drawable.input_game_tap_icon, 0, 0, 0);
                }
            });
            binding.itemTapTeam2Score.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Evitar que o usuário digite 0 no início do número
                    if (s.toString().startsWith("0") && s.length() > 1) {
                        binding.itemTapTeam2Score.setText("0");
                        binding.itemTapTeam2Score.setSelection(binding.itemTapTeam2Score.getText().length());
                    }
                }

                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            // Same end-of-text cursor placement as for team 1.
            binding.itemTapTeam2Score.setSelection(binding.itemTapTeam2Score.getText().length());
            binding.itemTapTeam2Dash.setVisibility(View.GONE);
            // Abrir teclado para palpitar
            if (getFocusTeam() == TeamFocus.TEAM_1_FOCUS.getType() && upcoming) {
                // The keyboard opens on the box chosen by the intent focus code, only while
                // upcoming and after 400 ms, with the delayed task tied to the owner passed to
                // AppHandler.
                new AppHandler().postDelayed(() -> {
                    KeyboardUtils.showSoftInput(binding.itemTapTeam1Score);
                }, 400L, getOwner());
            } else if (getFocusTeam() == TeamFocus.TEAM_2_FOCUS.getType() && upcoming) {
                new AppHandler().postDelayed(() -> {
                    KeyboardUtils.showSoftInput(binding.itemTapTeam2Score);
                }, 400L, getOwner());
            } else {
                // With no focus code, or a started match, any open keyboard is hidden instead.
                KeyboardUtils.hideSoftInput(getAppActivity());
            }
            // With no grade yet every reward row is neutral: text neutral_300, bars neutral_50 and
            // dashes hidden.
            binding.itemRightWinnerInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
            binding.itemRightWinnerBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
            binding.itemRightWinnerDash.setVisibility(View.GONE);
            binding.itemRightSpreadInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
            binding.itemRightSpreadBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
            binding.itemRightSpreadDash.setVisibility(View.GONE);
            binding.itemRightScoreInfo.setTextColor(ColorUtils.getColor(R.color.neutral_300));
            binding.itemRightScoreBar.setBackgroundColor(ColorUtils.getColor(R.color.neutral_50));
            binding.itemRightScoreDash.setVisibility(View.GONE);
        }
        // Button Edit
        binding.itemEdit.setEnabled(upcoming);
        // Edit shows only for a saved guess on an upcoming match; it is disabled in every other
        // state.
        binding.itemEdit.setVisibility((upcoming && BooleanUtils.read(prediction.getResponded())) ? View.VISIBLE : View.GONE);
        // Edit only opens the keyboard on team 1's box. The change watcher then swaps it for
        // cancel and confirm once the text differs from the saved guess.
        binding.itemEdit.setOnClickListener(v -> KeyboardUtils.showSoftInput(binding.itemTapTeam1Score));
        // Button Cancel
        binding.itemCancel.setEnabled(upcoming);
        // Cancel and confirm start hidden on every redraw and are revealed only by the change
        // watcher.
        binding.itemCancel.setVisibility(View.GONE);
        // Cancel empties both boxes, which fires the watcher. After a saved guess the empty text
        // no longer matches, so cancel and confirm stay visible; without one both boxes are empty
        // and all three buttons hide.
        binding.itemCancel.setOnClickListener(v -> {
            binding.itemTapTeam1Score.setText("");
            binding.itemTapTeam2Score.setText("");

            // The keyboard reopens on team 1 so the user can type a new guess straight away.
            KeyboardUtils.showSoftInput(binding.itemTapTeam1Score);
        });
        // Button Confirm
        binding.itemConfirm.setEnabled(upcoming);
        binding.itemConfirm.setVisibility(View.GONE);
        // Confirm submits only when both boxes are filled, and parseInt relies on the boxes
        // holding digits. Submission goes to the inherited predictionParticipateAction with the
        // game and prediction of this draw; focus and keyboard are then dropped.
        binding.itemConfirm.setOnClickListener(v -> {
            String scoreTeam1 = binding.itemTapTeam1Score.getText().toString();
            String scoreTeam2 = binding.itemTapTeam2Score.getText().toString();
            if (!TextUtils.isEmpty(scoreTeam1) && !TextUtils.isEmpty(scoreTeam2)) {
                predictionParticipateAction(
                        game,
                        prediction,
                        Integer.parseInt(scoreTeam1),
                        Integer.parseInt(scoreTeam2)
                );
                // Clear the focus of the score text fields
                binding.itemTapTeam1Score.clearFocus();
                binding.itemTapTeam2Score.clearFocus();
                // Hide keyboard
                KeyboardUtils.hideSoftInput(getAppActivity());
            }
        });
        // Text Change Listener
        if (upcoming) {
            // Only upcoming matches get this watcher, shared by both boxes, so edits after kickoff
            // never show the buttons. With a saved guess, edit shows when both boxes equal the
            // saved numbers and cancel plus confirm show otherwise; for example saved 2-1 with
            // boxes 2-3 shows cancel and confirm. Without a saved guess, cancel and confirm appear
            // once both boxes hold text.
            TextWatcher changeTextListener = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                }

                @Override
                public void afterTextChanged(Editable s) {
                    String scoreTeam1 = binding.itemTapTeam1Score.getText().toString();
                    String scoreTeam2 = binding.itemTapTeam2Score.getText().toString();
                    // Compared as text, so a box reading 2 matches a saved 2 and an empty box
                    // never matches.
                    if (BooleanUtils.read(prediction.getResponded())) {
                        if (!TextUtils.isEmpty(scoreTeam1)
                                && scoreTeam1.equals(String.valueOf(predictionScoreTeam1))
                                && !TextUtils.isEmpty(scoreTeam2)
                                && scoreTeam2.equals(String.valueOf(predictionScoreTeam2))) {
                            binding.itemEdit.setVisibility(View.VISIBLE);
                            binding.itemCancel.setVisibility(View.GONE);
                            binding.itemConfirm.setVisibility(View.GONE);
                        } else {
                            binding.itemEdit.setVisibility(View.GONE);
                            binding.itemCancel.setVisibility(View.VISIBLE);
                            binding.itemConfirm.setVisibility(View.VISIBLE);
                        }
                    } else {
                        if (!TextUtils.isEmpty(scoreTeam1) && !TextUtils.isEmpty(scoreTeam2)) {
                            binding.itemEdit.setVisibility(View.GONE);
                            binding.itemCancel.setVisibility(View.VISIBLE);
                            binding.itemConfirm.setVisibility(View.VISIBLE);
                        } else {
                            // Reached only when a box is empty, so this always yields GONE.
                            binding.itemEdit.setVisibility((TextUtils.isEmpty(
                                    scoreTeam1) || TextUtils.isEmpty(scoreTeam2)) ? View.GONE : View.VISIBLE);
                            binding.itemCancel.setVisibility(View.GONE);
                            binding.itemConfirm.setVisibility(View.GONE);
                        }
                    }
                }
            };
            binding.itemTapTeam1Score.addTextChangedListener(changeTextListener);
            binding.itemTapTeam2Score.addTextChangedListener(changeTextListener);
        }
    }

    /**
     * Finds the team id of whichever side carries a fixed org id, checking team 1 first, and
     * requests up to 5 finished events for that team. A non-game event, or no side with that org
     * id, leaves the id empty, and the request is still sent; a null team id is also sent as an
     * empty string.
     */
    private void addGetLastMatches(Prediction prediction, GamePredictionScreenBinding binding) {
        EventSimple event = prediction != null ? prediction.getEventInfo() : null;
        String teamId = "";
        if (event != null && BooleanUtils.read(event.isGame())) {
            Team team1 = event.getGameInfo() != null ? event.getGameInfo().getTeam1() : null;
            Team team2 = event.getGameInfo() != null ? event.getGameInfo().getTeam2() : null;
            if (team1 != null
                    && team1.getOrgId() != null
                    && team1.getOrgId().equals("parisfc")) {
                teamId = team1.getTeamId();
            } else if (team2 != null
                    && team2.getOrgId() != null
                    && team2.getOrgId().equals("parisfc")) {
                teamId = team2.getTeamId();
            }
        }
        // The request is started against the screen's owner, and its result lands in
        // addLastMatches.
        new EventsLastResultsObs(
                teamId != null ? teamId : "",
                EventStatus.FINISHED_EVENTS.getType(),
                5,
                new BaseObs.BaseObsCallback<EventList>() {
                    @Override
                    public void onSuccess(EventList response) {
                        // Null items become an empty list so addLastMatches takes its empty path
                        // instead of failing.
                        List<Event> events = response.getItems() != null ? response.getItems() : new ArrayList<>();
                        addLastMatches(events, binding);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Failure is reported through the inherited error display and leaves the
                        // chart untouched.
                        addShowError(throwable);
                    }
                }
        ).start(getOwner());
    }

    /**
     * Draws a win, draw or loss chart of up to five recent matches from the fixed-org team's side.
     * Each match gets a fresh 32 dp item holding the opponent's image, added to the column for its
     * index and outcome after a delay, plus a score label.
     */
    private void addLastMatches(List<Event> events, GamePredictionScreenBinding binding) {
        if (events != null && !events.isEmpty()) {
            // Caps at 5 because there are five columns and five score labels; for example 7 events
            // draw only the first 5.
            int maxItems = Math.min(events.size(), 5);
            for (int c = 0; c < maxItems; c++) {
                GamePreadictionGraphItemBinding itemBinding = DataBindingUtil
                        .inflate(getLayoutInflater(), R.layout.game_preadiction_graph_item, null, false);
                // Each inflated item gets its own BaseModel bound to the screen's owner.
                itemBinding.setModel(new BaseModel(getOwner()));
                itemBinding.getRoot().setLayoutParams(
                        new ViewGroup.LayoutParams(ConvertUtils.dp2px(32), ConvertUtils.dp2px(32)));
                Event event = events.get(c);
                Team team1 = event.getGameInfo() != null ? event.getGameInfo().getTeam1() : null;
                Team team2 = event.getGameInfo() != null ? event.getGameInfo().getTeam2() : null;
                // These scores are read before the swap below, so the score label keeps the
                // event's own team order.
                int team1Score = team1 != null && team1.getScore() != null ? team1.getScore() : 0;
                int team2Score = team2 != null && team2.getScore() != null ? team2.getScore() : 0;
                // When team 1 is the fixed-org team the two are swapped, so team1 becomes the
                // opponent, whose image is shown, and team2 the own side. If team 2 already was
                // the own side no swap is needed.
                if (team1 != null && team1.getOrgId() != null && team1.getOrgId().equals("parisfc")) {
                    Team team = team1;
                    team1 = team2;
                    team2 = team;
                }
                AppImage.getInstance().imageWithoutPlaceholder(
                        AppAssets.Companion.getInstance().getUnSignedImageUrl(team1, false), itemBinding.itemImage, false);
                // Outcome is judged from the own side using the swapped teams. For example an
                // event 1-3 with the own team as team 1 swaps to opponent 3 and own 1, so it
                // counts as a loss while the label still reads 1:3.
                int leftTeamRightScore = team2 != null && team2.getScore() != null ? team2.getScore() : 0;
                int leftTeamLeftScore = team1 != null && team1.getScore() != null ? team1.getScore() : 0;
                boolean winGame = leftTeamRightScore > leftTeamLeftScore;
                boolean drawgame = leftTeamRightScore == leftTeamLeftScore;
                boolean loseGame = leftTeamRightScore < leftTeamLeftScore;
                // Exactly one of the three flags is true. Event c goes to column c+1 of its
                // outcome row, with delays from 1000 ms for c = 0 down to 200 ms for c = 4, so the
                // item for index 4 is added first.
                if (winGame) {
                    switch (c) {
                        case 0:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame1W.addView(itemBinding.getRoot()),
                                    1000L, getOwner());
                            break;
                        case 1:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame2W.addView(itemBinding.getRoot()),
                                    800L, getOwner());
                            break;
                        case 2:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame3W.addView(itemBinding.getRoot()),
                                    600L, getOwner());
                            break;
                        case 3:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame4W.addView(itemBinding.getRoot()),
                                    400L, getOwner());
                            break;
                        case 4:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame5W.addView(itemBinding.getRoot()),
                                    200L, getOwner());
                            break;
                        default:
                            break;
                    }
                } else if (drawgame) {
                    switch (c) {
                        case 0:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame1D.addView(itemBinding.getRoot()),
                                    1000L, getOwner());
                            break;
                        case 1:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame2D.addView(itemBinding.getRoot()),
                                    800L, getOwner());
                            break;
                        case 2:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame3D.addView(itemBinding.getRoot()),
                                    600L, getOwner());
                            break;
                        case 3:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame4D.addView(itemBinding.getRoot()),
                                    400L, getOwner());
                            break;
                        case 4:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame5D.addView(itemBinding.getRoot()),
                                    200L, getOwner());
                            break;
                        default:
                            break;
                    }
                } else if (loseGame) {
                    switch (c) {
                        case 0:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame1L.addView(itemBinding.getRoot()),
                                    1000L, getOwner());
                            break;
                        case 1:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame2L.addView(itemBinding.getRoot()),
                                    800L, getOwner());
                            break;
                        case 2:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame3L.addView(itemBinding.getRoot()),
                                    600L, getOwner());
                            break;
                        case 3:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame4L.addView(itemBinding.getRoot()),
                                    400L, getOwner());
                            break;
                        case 4:
                            new AppHandler().postDelayed(
                                    () -> binding.itemGraph.itemGame5L.addView(itemBinding.getRoot()),
                                    200L, getOwner());
                            break;
                        default:
                            break;
                    }
                }
                // Score labels run in the opposite order: event 0 writes itemGame5Score and event
                // 4 writes itemGame1Score. Wins are bold in the primary color; draws and losses
                // are medium in neutral_500.
                switch (c) {
                    case 0: {
                        binding.itemGraph.itemGame5Score
                                .setText(MessageFormat.format("{0}:{1}", team1Score, team2Score));
                        TextViewCompat.setTextAppearance(binding.itemGraph.itemGame5Score,
                                winGame ? R.style.Highlight_Bold : R.style.Highlight_Medium);
                        binding.itemGraph.itemGame5Score.setTextColor(winGame ?
                                BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500));
                        break;
                    }
                    case 1: {
                        binding.itemGraph.itemGame4Score
                                .setText(MessageFormat.format("{0}:{1}", team1Score, team2Score));
                        TextViewCompat.setTextAppearance(binding.itemGraph.itemGame4Score,
                                winGame ? R.style.Highlight_Bold : R.style.Highlight_Medium);
                        binding.itemGraph.itemGame4Score.setTextColor(winGame ?
                                BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500));
                        break;
                    }
                    case 2: {
                        binding.itemGraph.itemGame3Score
                                .setText(MessageFormat.format("{0}:{1}", team1Score, team2Score));
                        TextViewCompat.setTextAppearance(binding.itemGraph.itemGame3Score,
                                winGame ? R.style.Highlight_Bold : R.style.Highlight_Medium);
                        binding.itemGraph.itemGame3Score.setTextColor(winGame ?
                                BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500));
                        break;
                    }
                    case 3: {
                        binding.itemGraph.itemGame2Score
                                .setText(MessageFormat.format("{0}:{1}", team1Score, team2Score));
                        TextViewCompat.setTextAppearance(binding.itemGraph.itemGame2Score,
                                winGame ? R.style.Highlight_Bold : R.style.Highlight_Medium);
                        binding.itemGraph.itemGame2Score.setTextColor(winGame ?
                                BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500));
                        break;
                    }
                    case 4: {
                        binding.itemGraph.itemGame1Score
                                .setText(MessageFormat.format("{0}:{1}", team1Score, team2Score));
                        TextViewCompat.setTextAppearance(binding.itemGraph.itemGame1Score,
                                winGame ? R.style.Highlight_Bold : R.style.Highlight_Medium);
                        binding.itemGraph.itemGame1Score.setTextColor(winGame ?
                                BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500));
                        break;
                    }
                    default:
                        break;
                }
            }
        } else {
            // With no events the graph root is set visible here; the filled path does not change
            // its visibility.
            binding.itemGraph.getRoot().setVisibility(View.VISIBLE);
        }
    }

    //----------------------------------------------------------------------------------------------
    // encapsulation
    //----------------------------------------------------------------------------------------------

    public Game getGame() {
        return game;
    }

    /**
     * Only onGameUpdated calls these setters in this class. They do not redraw, so a caller must
     * follow with addData to update the screen.
     */
    public void setGame(Game game) {
        this.game = game;
    }

    /**
     * Read by onScreenReady for the first draw and the chart request.
     */
    public Prediction getPrediction() {
        return prediction;
    }

    public void setPrediction(Prediction prediction) {
        this.prediction = prediction;
    }

    /**
     * Read in addMatchScoreData to decide which box, if any, gets the keyboard.
     */
    public int getFocusTeam() {
        return focusTeam;
    }

    /**
     * Accepts any int; only 1 and 2 trigger the keyboard in addMatchScoreData.
     */
    public void setFocusTeam(int focusTeam) {
        this.focusTeam = focusTeam;
    }

    @Override
    public void onDestroy() {
        // Removes any soft input change listener on this window before the base teardown runs.
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        super.onDestroy();
    }

    //----------------------------------------------------------------------------------------------
    // Class
    //----------------------------------------------------------------------------------------------

    public enum TeamFocus {
        /**
         * These codes travel in EXTRA_FOCUS_TEAM and are stored in focusTeam, so they must stay in
         * step between getOpenScreen and the comparisons in addMatchScoreData; 0 means no box is
         * focused.
         */
        TEAM_NONE {
            @Override
            public int getType() {
                return 0;
            }
        }, TEAM_1_FOCUS {
            @Override
            public int getType() {
                return 1;
            }
        }, TEAM_2_FOCUS {
            @Override
            public int getType() {
                return 2;
            }
        };

        /**
         * Each constant overrides this with a fixed code instead of relying on ordinal, though the
         * codes equal the ordinals 0, 1 and 2.
         */
        public abstract int getType();
    }
}
