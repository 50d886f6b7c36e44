/*
 * Renders game cards (quizzes as Question, polls, MVP votes, score predictions, raffles and
 * lineups) and runs the player's participation in them, as a shared base for BaseScreen
 * subclasses. The add* methods take the game as Object, pick a branch with instanceof and fill one
 * given view each: image, status pill, counters, points, title, countdown or team crests. Each
 * public *ParticipateAction needs a logged user, then getEventRequiredForCheckIn may fetch the
 * linked Event, and isParticipateActionValid checks profile, notification, check-in and segment
 * rules before the private participate method runs. That method updates the model at once, writes
 * it back as JSON into Game.details, calls the subclass's onGameUpdated and then sends the
 * request. Success posts a PlayedGame on the app bus; failure reverses the local changes, redraws
 * and shows the error.
 */
package com.telranor.sso.gui.screens.games.base;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.ViewModel;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameImage;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.GameRequirements;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sdk.model.MVPPostData;
import com.telranor.sdk.model.PartnerDetails;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.Poll;
import com.telranor.sdk.model.PollImage;
import com.telranor.sdk.model.PollPostData;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.PredictionPostData;
import com.telranor.sdk.model.PredictionResponse;
import com.telranor.sdk.model.Question;
import com.telranor.sdk.model.QuestionPostData;
import com.telranor.sdk.model.Raffle;
import com.telranor.sdk.model.RaffleEntry;
import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.Team;
import com.telranor.sdk.model.User;
import com.telranor.sso.R;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.restricted.RestrictedContent;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.profile.info.ProfileEditScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.base.EventCheckInCenter;
import com.telranor.sso.logic.models.PlayedGame;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GetEventObs;
import com.telranor.sso.logic.server.obs.bfan.MvpAnswerObs;
import com.telranor.sso.logic.server.obs.bfan.PollAnswerObs;
import com.telranor.sso.logic.server.obs.bfan.PredictionAnswerObs;
import com.telranor.sso.logic.server.obs.bfan.QuestionAnswerObs;
import com.telranor.sso.logic.server.obs.bfan.RaffleParticipateObs;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsAction;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.analitycs.types.AnalyticAction;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.telranor.sso.utils.share.AppShare;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * Subclasses supply the view binding VB and view model MD and must implement onGameUpdated, which
 * every participate path and every failure path calls after rewriting the game's details JSON, so
 * the screen can redraw from the updated Game.
 */
@SuppressWarnings("ConstantConditions")
public abstract class GameBaseScreen<VB extends ViewBinding, MD extends ViewModel> extends BaseScreen<VB, MD> {

    // Restores the prediction state from before each pending prediction request
    private final IdentityHashMap<PredictionPostData, Runnable> predictionRollbacks = new IdentityHashMap<>();

    // -- LIFE CYCLE -- //
    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    // -- ADD VIEW -- //
    protected void addImage(final Object game, final AppCompatImageView ivImage) {
        // A null view makes the call a no-op. A Lineup, or any type matched by no branch, leaves
        // the image view untouched, and the Prediction branch changes nothing either.
        if (ivImage != null) {

            // Question
            if (game instanceof Question) {
                Question question = (Question) game;
                final GameImage image = question.getMainImage();
                // A missing main image gives an empty URL, which is still passed to the loader;
                // the view is then hidden because the URL is empty.
                String image_src = image != null ? AppAssets.Companion.getInstance().getUnSignedImageUrl(image, true) : "";
                AppImage.getInstance().imageWithoutPlaceholder(image_src, ivImage, false);
                ivImage.setVisibility(!TextUtils.isEmpty(image_src) ? View.VISIBLE : View.GONE);
            }

            // Poll
            if (game instanceof Poll) {
                Poll poll = (Poll) game;
                final PollImage image = poll.getMainImage();
                String image_src = image != null ? AppAssets.Companion.getInstance().getUnSignedImageUrl(image, true) : "";
                AppImage.getInstance().imageWithoutPlaceholder(image_src, ivImage, false);
                ivImage.setVisibility(!TextUtils.isEmpty(image_src) ? View.VISIBLE : View.GONE);
            }

            // MVP
            if (game instanceof MVP) {
                MVP mvp = (MVP) game;
                List<MVPAnswer> answers = mvp.getAnswers() != null ? mvp.getAnswers() : new ArrayList<>();
                // Sorts the list returned by getAnswers in place, highest vote count first with a
                // null count read as 0, so the landscape image of the current leader is the one
                // loaded.
                answers.sort(Comparator.comparing(a -> a.getCount() != null ? a.getCount() : 0, Comparator.reverseOrder()));
                String image_src = !answers.isEmpty() ? answers.get(0).getLandscape() : "";
                AppImage.getInstance().imageWithoutPlaceholder(image_src, ivImage, false);
                MVPAnswer answer = !answers.isEmpty() ? answers.get(0) : null;
                // The image stays visible only when the leader has at least one vote. For counts
                // [0, 0] the first answer's image is still loaded, but the view ends up GONE.
                final boolean isVisible = answer != null && answer.getCount() != null && answer.getCount() > 0;
                ivImage.setVisibility(isVisible ? View.VISIBLE : View.GONE);
            }

            // Prediction
            if (game instanceof Prediction) {
                Prediction prediction = (Prediction) game;

            }

            // Raffle
            if (game instanceof Raffle) {
                Raffle raffle = (Raffle) game;
                final GameImage image = raffle.getMainImage();
                String image_src = image != null ? AppAssets.Companion.getInstance().getUnSignedImageUrl(image, true) : "";
                AppImage.getInstance().imageWithoutPlaceholder(image_src, ivImage, false);
                ivImage.setVisibility(!TextUtils.isEmpty(image_src) ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Draws a status pill: white text and icon, with the rounded background painted on the text
     * view's parent. An unplayed game reads closed on neutral_500 once expired, or play on the
     * primary color; a played game reads played on success_700.
     */
    protected void addStatus(final Object game, final AppMaterialTextView amtvStatus) {
        if (amtvStatus != null) {

            amtvStatus.setIconColor(Color.WHITE);
            amtvStatus.setTextColor(Color.WHITE);
            // Question
            if (game instanceof Question) {
                Question question = (Question) game;
                // The else-if tests the opposite of the same flag, so exactly one of the two
                // branches sets text, icon and background.
                if (!BooleanUtils.read(question.getResponded())) {
                    amtvStatus.setText(isExpired(question) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                    amtvStatus.setIconEnd(isExpired(question) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    // addRoundShape with radius 2 dp paints the parent view, so that parent must
                    // be a View and is the element that gets the colored background.
                    addRoundShape(2, isExpired(question) ? ColorUtils.getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor(), (View) amtvStatus.getParent());
                } else if (BooleanUtils.read(question.getResponded())) {
                    amtvStatus.setText(getBaseScreen().getString(R.string.game_status_played));
                    amtvStatus.setIconEnd(R.drawable.game_status_played);
                    addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) amtvStatus.getParent());

                }
                amtvStatus.setVisibility(View.VISIBLE);
            }

            // Poll
            if (game instanceof Poll) {
                Poll poll = (Poll) game;
                if (!BooleanUtils.read(poll.getResponded())) {
                    amtvStatus.setText(isExpired(poll) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                    amtvStatus.setIconEnd(isExpired(poll) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    addRoundShape(2, isExpired(poll) ? ColorUtils.getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor(), (View) amtvStatus.getParent());
                } else if (BooleanUtils.read(poll.getResponded())) {
                    amtvStatus.setText(getBaseScreen().getString(R.string.game_status_played));
                    amtvStatus.setIconEnd(R.drawable.game_status_played);
                    addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) amtvStatus.getParent());
                }
                amtvStatus.setVisibility(View.VISIBLE);
            }

            // MVP
            if (game instanceof MVP) {
                MVP mvp = (MVP) game;
                if (!BooleanUtils.read(mvp.getResponded())) {
                    amtvStatus.setText(isExpired(mvp) ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                    amtvStatus.setIconEnd(isExpired(mvp) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    addRoundShape(2, isExpired(mvp) ? ColorUtils.getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor(), (View) amtvStatus.getParent());
                } else if (BooleanUtils.read(mvp.getResponded())) {
                    amtvStatus.setText(getBaseScreen().getString(R.string.game_status_played));
                    amtvStatus.setIconEnd(R.drawable.game_status_played);
                    addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) amtvStatus.getParent());
                }

                amtvStatus.setVisibility(View.VISIBLE);
            }

            // Prediction
            if (game instanceof Prediction) {
                Prediction prediction = (Prediction) game;
                EventSimple event = prediction.getEventInfo();
                if (!BooleanUtils.read(prediction.getResponded())) {
                    // An unplayed prediction counts as open only while it is not expired and its
                    // event has neither started nor ended. So for an event that is under way, text
                    // and background already show closed even before the event's end time.
                    amtvStatus.setText(!isExpired(prediction) && !EventCenter.eventIsOngoing(event) && !EventCenter.eventIsEnded(event) ? getBaseScreen().getString(R.string.game_status_play) :
                            getBaseScreen().getString(R.string.game_status_closed));
                    amtvStatus.setIconEnd(isExpired(prediction) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    addRoundShape(2, !isExpired(prediction) && !EventCenter.eventIsOngoing(event) && !EventCenter.eventIsEnded(event) ?
                            BaseBinding.getPrimaryColor() :
                            ColorUtils.getColor(R.color.neutral_500), (View) amtvStatus.getParent());
                } else if (BooleanUtils.read(prediction.getResponded())) {
                    amtvStatus.setText(getBaseScreen().getString(R.string.game_status_played));
                    amtvStatus.setIconEnd(R.drawable.game_status_played);
                    addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) amtvStatus.getParent());
                }

                amtvStatus.setVisibility(View.VISIBLE);
            }

            // Lineup
            if (game instanceof Lineup) {
                Lineup lineup = (Lineup) game;
                EventSimple event = lineup.getEventInfo();
                if (!BooleanUtils.read(lineup.getResponded())) {
                    // For a lineup, isExpired also returns true when the lineup is paid, so a
                    // paid, unplayed lineup reads closed whatever its end time.
                    boolean expired = isExpired(lineup);
                    amtvStatus.setText(expired ? getBaseScreen().getString(R.string.game_status_closed) : getBaseScreen().getString(R.string.game_status_play));
                    amtvStatus.setIconEnd(expired ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    addRoundShape(2, expired ? ColorUtils.getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor(), (View) amtvStatus.getParent());
                } else if (BooleanUtils.read(lineup.getResponded())) {
                    amtvStatus.setText(getBaseScreen().getString(R.string.game_status_played));
                    amtvStatus.setIconEnd(R.drawable.game_status_played);
                    addRoundShape(2, ColorUtils.getColor(R.color.success_700), (View) amtvStatus.getParent());
                }

                amtvStatus.setVisibility(View.VISIBLE);
            }

            // Raffle
            if (game instanceof Raffle) {
                // Raffles get no status pill; their state is shown by other views.
                amtvStatus.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Each matching branch writes its count as text, with null shown as "0". Raffles show their
     * entries count rather than participants.
     */
    protected void addParticipants(final Object game, final AppMaterialTextView amtvParticipants) {
        if (amtvParticipants != null) {

            // Question
            if (game instanceof Question) {
                Question question = (Question) game;
                amtvParticipants.setText(String.valueOf(Optional.ofNullable(question.getParticipants()).orElse(0)));
            }

            // Poll
            if (game instanceof Poll) {
                Poll poll = (Poll) game;
                amtvParticipants.setText(String.valueOf(Optional.ofNullable(poll.getParticipants()).orElse(0)));
            }

            // MVP
            if (game instanceof MVP) {
                MVP mvp = (MVP) game;
                amtvParticipants.setText(String.valueOf(Optional.ofNullable(mvp.getParticipants()).orElse(0)));
            }

            // Prediction
            if (game instanceof Prediction) {
                Prediction prediction = (Prediction) game;
                amtvParticipants.setText(String.valueOf(Optional.ofNullable(prediction.getParticipants()).orElse(0)));
            }

            // Raffle
            if (game instanceof Raffle) {
                Raffle raffle = (Raffle) game;
                amtvParticipants.setText(String.valueOf(Optional.ofNullable(raffle.getEntries()).orElse(0)));
            }

            // Lineup
            if (game instanceof Lineup) {
                Lineup lineup = (Lineup) game;
                amtvParticipants.setText(String.valueOf(Optional.ofNullable(lineup.getParticipants()).orElse(0)));
            }
            // The neutral_50 rounded background is applied to the text view itself, for any
            // non-null view, even when no branch matched the game's type.
            addRoundShape(2, ColorUtils.getColor(R.color.neutral_50), amtvParticipants);
        }
    }

    protected void addParticipatePoints(final Object game, final AppMaterialTextView amtvParticipatePoints) {
        if (amtvParticipatePoints != null) {
            // responded stays false unless a Question, Poll or MVP branch sets it, so predictions,
            // raffles and unmatched types always get the unplayed colors below.
            boolean responded = false;
            // Question
            if (game instanceof Question) {
                Question question = (Question) game;
                responded = BooleanUtils.read(question.getResponded());
                // The game_play_plus format is filled with the answer points. Before the user
                // plays, every "+" is stripped, so a formatted "+10" shows as "10" until the game
                // is played.
                String text = String.format(Locale.getDefault(), getString(R.string.game_play_plus), question.getAnswerPoints());
                amtvParticipatePoints.setText(!responded ? text.replace("+", "") : text);
                amtvParticipatePoints.setVisibility(View.VISIBLE);
            }

            // Poll
            if (game instanceof Poll) {
                Poll poll = (Poll) game;
                responded = BooleanUtils.read(poll.getResponded());
                String text = String.format(Locale.getDefault(), getString(R.string.game_play_plus), poll.getAnswerPoints());
                amtvParticipatePoints.setText(!responded ? text.replace("+", "") : text);
                amtvParticipatePoints.setVisibility(View.VISIBLE);
            }

            // MVP
            if (game instanceof MVP) {
                MVP mvp = (MVP) game;
                responded = BooleanUtils.read(mvp.getResponded());
                String text = String.format(Locale.getDefault(), getString(R.string.game_play_plus), mvp.getAnswerPoints());
                amtvParticipatePoints.setText(!responded ? text.replace("+", "") : text);
                amtvParticipatePoints.setVisibility(View.VISIBLE);
            }

            // Prediction
            if (game instanceof Prediction) {
                final Prediction prediction = (Prediction) game;
                amtvParticipatePoints.setVisibility(View.GONE);
            }

            // Raffle
            if (game instanceof Raffle) {
                amtvParticipatePoints.setVisibility(View.GONE);
            }

            ((MaterialCardView) amtvParticipatePoints.getParent()).setStrokeColor(responded ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
            // Played games use the primary color, unplayed ones neutral_500; the stroke set just
            // before uses neutral_50 when unplayed. That stroke cast needs the text view's parent
            // to be a MaterialCardView or it throws ClassCastException.
            amtvParticipatePoints.setTextColor(responded ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500));
        }
    }

    /**
     * Only quizzes show a win badge; every other matched type hides the view, and unmatched types
     * leave it as it was.
     */
    protected void addWinPoints(final Object game, final AppMaterialTextView amtvWinPoints) {
        if (amtvWinPoints != null) {

            // Question
            if (game instanceof Question) {
                Question question = (Question) game;
                boolean responded = BooleanUtils.read(question.getResponded());
                // The badge is highlighted and keeps its "+" only when the user has played and
                // isQuizzCorrectResponded accepts the marked answers; otherwise it uses neutral
                // colors and the stripped text.
                boolean validResponded = isQuizzCorrectResponded(question);
                String text = String.format(Locale.getDefault(), getString(R.string.game_play_win), question.getCorrectPoints());
                amtvWinPoints.setText(!responded || !validResponded ? text.replace("+", "") : text);
                amtvWinPoints.setVisibility(View.VISIBLE);
                ((MaterialCardView) amtvWinPoints.getParent()).setStrokeColor(responded && validResponded ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_50));
                amtvWinPoints.setTextColor(responded && validResponded ? BaseBinding.getPrimaryColor() : ColorUtils.getColor(R.color.neutral_500));
            }

            // Poll
            if (game instanceof Poll) {
                Poll poll = (Poll) game;
                amtvWinPoints.setVisibility(View.GONE);
            }

            // MVP
            if (game instanceof MVP) {
                MVP mvp = (MVP) game;
                amtvWinPoints.setVisibility(View.GONE);
            }

            // Prediction
            if (game instanceof Prediction) {
                final Prediction prediction = (Prediction) game;
                amtvWinPoints.setVisibility(View.GONE);
            }

            // Raffle
            if (game instanceof Raffle) {
                amtvWinPoints.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Loads the thumb banner of the sponsor in the game's metadata, or passes an empty value when
     * metadata or sponsor is missing. The view is hidden whenever the resulting URL is empty.
     */
    protected void addSponsor(final Game game, final AppCompatImageView acivSponsor) {
        if (game != null && acivSponsor != null) {
            String image_src = AppAssets.Companion.getInstance().getUnSignedImageUrl(game.getMetadata() != null && game.getMetadata().getSponsor() != null ? game.getMetadata().getSponsor().getThumbBanner() : "", false);
            AppImage.getInstance().imageWithoutPlaceholder(image_src, acivSponsor, false);
            // The click handler reads metadata again at click time, so it follows later changes to
            // the game. A sponsor without details opens the custom tab with an empty string.
            acivSponsor.setOnClickListener(v -> {
                if (game.getMetadata() != null && game.getMetadata().getSponsor() != null) {
                    PartnerSimple sponsor = game.getMetadata().getSponsor();
                    AppCustomTabs.Companion.getInstance().openCustomTab(Optional.ofNullable(sponsor.getDetails()).map(PartnerDetails::getSite).orElse(""));
                }
            });

            acivSponsor.setVisibility(TextUtils.isEmpty(image_src) ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Lineups have no branch here, so their title view keeps its previous text.
     */
    protected void addTitle(final Object game, final MaterialTextView mtvTitle) {
        if (mtvTitle != null) {

            // Question
            if (game instanceof Question) {
                Question question = (Question) game;
                // getTranslatedValue gets the translations map plus the plain question text as
                // second argument, and the result goes to the title as is.
                mtvTitle.setText(AppTranslate.getTranslatedValue(question.getQuestionTextTranslations(), question.getQuestionText()));
            }

            // Poll
            if (game instanceof Poll) {
                Poll poll = (Poll) game;
                mtvTitle.setText(AppTranslate.getTranslatedValue(poll.getQuestionTextTranslations(), poll.getQuestionText()));
            }

            // MVP
            if (game instanceof MVP) {
                MVP mvp = (MVP) game;
                // An expired MVP with answers shows the winner's name instead of the question. Each name part
                // has a leading "number - " prefix removed, so "10 - Ana" becomes "Ana".
                // answers.get(0) assumes the list is not empty.
                if (isExpired(mvp) && mvp.getAnswers() != null && !mvp.getAnswers().isEmpty()) {
                    List<MVPAnswer> answers = mvp.getAnswers() != null ? mvp.getAnswers() : new ArrayList<>();
                    // Same in-place, most-votes-first sort as in addImage, so the title names the
                    // same leader whose image is shown.
                    answers.sort(Comparator.comparing((MVPAnswer a) -> a.getCount() != null ? a.getCount() : 0, Comparator.reverseOrder()));
                    MVPAnswer answer = answers.get(0);
                    String firstName = !TextUtils.isEmpty(answer.getFirstName()) ? AppTranslate.getTranslatedValue(answer.getFirstNameTranslations(), answer.getFirstName()) : "";
                    String lastName = !TextUtils.isEmpty(answer.getLastName()) ? AppTranslate.getTranslatedValue(answer.getLastNameTranslations(), answer.getLastName()) : "";
                    mtvTitle.setText(MessageFormat.format("{0} {1}", firstName.replaceAll("^[0-9]+\\s*-\\s*", ""), lastName.replaceAll("^[0-9]+\\s*-\\s*", "")));
                } else {
                    // MVP question text and raffle titles are passed through AppEncode.decode
                    // after translation; quiz and poll titles are not.
                    mtvTitle.setText(AppEncode.decode(AppTranslate.getTranslatedValue(mvp.getQuestionTextTranslations(), mvp.getQuestionText())));
                }
            }

            // Prediction
            if (game instanceof Prediction) {
                // Predictions always show one fixed string resource rather than any text from the
                // model.
                mtvTitle.setText(getBaseScreen().getString(R.string.game_prediction_question));
            }

            // Raffle
            if (game instanceof Raffle) {
                Raffle raffle = (Raffle) game;
                mtvTitle.setText(AppEncode.decode(AppTranslate.getTranslatedValue(raffle.getTitleTranslations(), raffle.getTitle())));
            }
        }
    }

    /**
     * Each of Question, Poll and MVP shows a live countdown when endsAt is set, otherwise a
     * formatted start time; predictions and raffles hide the view, and lineups or unmatched types
     * leave it unchanged.
     */
    protected void addDate(final Object game, final MaterialTextView mtvDate) {
        if (mtvDate != null) {

            // Question
            if (game instanceof Question) {
                Question item = (Question) game;
                // endsAt null or 0 counts as no deadline; only then is the start time considered.
                if (item.getEndsAt() != null && item.getEndsAt() != 0) {
                    // The timer is created in the observer's onCreate. Adding an observer to a
                    // lifecycle already past CREATED replays onCreate at once, so the countdown
                    // starts even when addDate runs later. Each call adds one more observer and
                    // timer for this text view.
                    getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        private CountDownTimer countDownTimer;

                        @Override
                        public void onCreate(@NonNull LifecycleOwner owner) {
                            long now = System.currentTimeMillis();
                            // getCorrectDate turns endsAt into a millisecond time compared with
                            // the current clock. A deadline already past gives zero or less, and
                            // CountDownTimer then finishes at once and hides the label.
                            long timeUntilEnd = AppDate.getCorrectDate(item.getEndsAt()) - now;

                            // Ticks every 1000 ms until the remaining time runs out; onFinish runs
                            // after the last tick.
                            countDownTimer = new CountDownTimer(timeUntilEnd, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    // Splits the remainder into units by subtracting each part in
                                    // turn: 93,784,000 ms is 1 day, leaving 7,384,000 ms, which is
                                    // 2 h, then 184,000 ms, which is 3 m, then 4 s, shown as "1d
                                    // 2h 3m 4s".
                                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                    millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                                    String timeText;
                                    // Leading zero units are dropped: 125,000 ms has 0 days and 0
                                    // hours, so it prints "2m 5s", and under a minute only seconds
                                    // remain.
                                    if (days > 0) {
                                        timeText = String.format(Locale.getDefault(),
                                                "%dd %dh %dm %ds",
                                                days, hours, minutes, seconds);
                                    } else if (hours > 0) {
                                        timeText = String.format(Locale.getDefault(),
                                                "%dh %dm %ds",
                                                hours, minutes, seconds);
                                    } else if (minutes > 0) {
                                        timeText = String.format(Locale.getDefault(),
                                                "%dm %ds",
                                                minutes, seconds);
                                    } else {
                                        timeText = String.format(Locale.getDefault(),
                                                "%ds",
                                                seconds);
                                    }
                                    mtvDate.setText(String.format(Locale.getDefault(), getString(R.string.game_date_limit), timeText));
                                }

                                @Override
                                public void onFinish() {
                                    // At the end the label is hidden rather than left showing a
                                    // zero countdown.
                                    mtvDate.setVisibility(View.GONE);
                                }
                            }.start();
                        }

                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                            // Cancelling stops ticks from writing to the view after the screen is
                            // destroyed; this observer then unregisters itself.
                            getLifecycle().removeObserver(this);
                        }
                    });

                    // The label is shown now and gets its countdown text when the timer delivers
                    // its first tick.
                    mtvDate.setVisibility(View.VISIBLE);
                } else {
                    // Without a deadline, a start time null or 0 hides the label and clears its
                    // text.
                    final boolean startAtAvailable = item.getStartsAt() != null && item.getStartsAt() != 0;
                    mtvDate.setVisibility(startAtAvailable ? View.VISIBLE : View.GONE);
                    if (startAtAvailable) {
                        // Formats the start time as weekday, day, month and 24-hour time with the
                        // given pattern.
                        mtvDate.setText(AppDate.DATE_TIME.fromMilliseconds(item.getStartsAt(), "EEE dd MMM - HH:mm"));
                    } else {
                        mtvDate.setText("");
                    }
                }
            }

            // Poll
            if (game instanceof Poll) {
                Poll item = (Poll) game;
                // Same countdown-or-start-time logic as the Question branch, reading endsAt and
                // startsAt from the poll; this observer only cancels its timer on destroy.
                if (item.getEndsAt() != null && item.getEndsAt() != 0) {
                    getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        private CountDownTimer countDownTimer;

                        @Override
                        public void onCreate(@NonNull LifecycleOwner owner) {
                            long now = System.currentTimeMillis();
                            long timeUntilEnd = AppDate.getCorrectDate(item.getEndsAt()) - now;

                            countDownTimer = new CountDownTimer(timeUntilEnd, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                    millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                                    String timeText;
                                    if (days > 0) {
                                        timeText = String.format(Locale.getDefault(),
                                                "%dd %dh %dm %ds",
                                                days, hours, minutes, seconds);
                                    } else if (hours > 0) {
                                        timeText = String.format(Locale.getDefault(),
                                                "%dh %dm %ds",
                                                hours, minutes, seconds);
                                    } else if (minutes > 0) {
                                        timeText = String.format(Locale.getDefault(),
                                                "%dm %ds",
                                                minutes, seconds);
                                    } else {
                                        timeText = String.format(Locale.getDefault(),
                                                "%ds",
                                                seconds);
                                    }
                                    mtvDate.setText(String.format(Locale.getDefault(), getString(R.string.game_date_limit), timeText));
                                }

                                @Override
                                public void onFinish() {
                                    mtvDate.setVisibility(View.GONE);
                                }
                            }.start();
                        }

                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        }
                    });
                    mtvDate.setVisibility(View.VISIBLE);
                } else {
                    final boolean startAtAvailable = item.getStartsAt() != null && item.getStartsAt() != 0;
                    mtvDate.setVisibility(startAtAvailable ? View.VISIBLE : View.GONE);
                    if (startAtAvailable) {
                        mtvDate.setText(AppDate.DATE_TIME.fromMilliseconds(item.getStartsAt(), "EEE dd MMM - HH:mm"));
                    } else {
                        mtvDate.setText("");
                    }
                }
            }

            // MVP
            if (game instanceof MVP) {
                MVP item = (MVP) game;
                // Same countdown-or-start-time logic as the Question branch, reading endsAt and
                // startsAt from the MVP; this observer only cancels its timer on destroy.
                if (item.getEndsAt() != null && item.getEndsAt() != 0) {
                    getLifecycle().addObserver(new DefaultLifecycleObserver() {
                        private CountDownTimer countDownTimer;

                        @Override
                        public void onCreate(@NonNull LifecycleOwner owner) {
                            long now = System.currentTimeMillis();
                            long timeUntilEnd = AppDate.getCorrectDate(item.getEndsAt()) - now;

                            countDownTimer = new CountDownTimer(timeUntilEnd, 1000) {
                                @Override
                                public void onTick(long millisUntilFinished) {
                                    long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                                    millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                                    long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                                    millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                                    long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                                    millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                                    long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                                    String timeText;
                                    if (days > 0) {
                                        timeText = String.format(Locale.getDefault(),
                                                "%dd %dh %dm %ds",
                                                days, hours, minutes, seconds);
                                    } else if (hours > 0) {
                                        timeText = String.format(Locale.getDefault(),
                                                "%dh %dm %ds",
                                                hours, minutes, seconds);
                                    } else if (minutes > 0) {
                                        timeText = String.format(Locale.getDefault(),
                                                "%dm %ds",
                                                minutes, seconds);
                                    } else {
                                        timeText = String.format(Locale.getDefault(),
                                                "%ds",
                                                seconds);
                                    }
                                    mtvDate.setText(String.format(Locale.getDefault(), getString(R.string.game_date_limit), timeText));
                                }

                                @Override
                                public void onFinish() {
                                    mtvDate.setVisibility(View.GONE);
                                }
                            }.start();
                        }

                        @Override
                        public void onDestroy(@NonNull LifecycleOwner owner) {
                            if (countDownTimer != null) {
                                countDownTimer.cancel();
                            }
                        }
                    });
                    mtvDate.setVisibility(View.VISIBLE);
                } else {
                    final boolean startAtAvailable = item.getStartsAt() != null && item.getStartsAt() != 0;
                    mtvDate.setVisibility(startAtAvailable ? View.VISIBLE : View.GONE);
                    if (startAtAvailable) {
                        mtvDate.setText(AppDate.DATE_TIME.fromMilliseconds(item.getStartsAt(), "EEE dd MMM - HH:mm"));
                    } else {
                        mtvDate.setText("");
                    }
                }
            }

            // Prediction
            if (game instanceof Prediction) {
                final Prediction item = (Prediction) game;
                // Predictions and raffles never show a date line.
                mtvDate.setVisibility(View.GONE);
            }

            // Raffle
            if (game instanceof Raffle) {
                final Raffle item = (Raffle) game;
                mtvDate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * The view is used in both branches, so acivPartner must be non-null. Unlike the other image
     * helpers, this one calls AppImage.image rather than imageWithoutPlaceholder.
     */
    protected void addPartner(final PartnerSimple partner, final AppCompatImageView acivPartner) {
        if (partner != null) {
            // Prefers the large banner and falls back to the thumb; with neither, the URL is empty
            // and the view is hidden.
            String image_src = partner.getLargeBanner() != null ?
                    AppAssets.Companion.getInstance().getUnSignedImageUrl(partner.getLargeBanner(), false) :
                    partner.getThumbBanner() != null ? AppAssets.Companion.getInstance().getUnSignedImageUrl(partner.getThumbBanner(), false)
                            :
                            "";
            AppImage.getInstance().image(image_src, acivPartner, false);
            acivPartner.setOnClickListener(v -> AppCustomTabs.Companion.getInstance().openCustomTab(Optional.ofNullable(partner.getDetails()).map(PartnerDetails::getSite).orElse("")));
            acivPartner.setVisibility(TextUtils.isEmpty(image_src) ? View.GONE : View.VISIBLE);
        } else {
            // A null partner hides the view without setting an image or a click listener.
            acivPartner.setVisibility(View.GONE);
        }
    }

    /**
     * Both image views are used without null checks, so callers must pass real views. Lineups and
     * unmatched types keep event null and end with both icons hidden.
     */
    protected void addTeamsIcons(final Object game, final AppCompatImageView acivTeam1, final AppCompatImageView acivTeam2) {
        EventSimple event = null;

        // Question
        if (game instanceof Question) {
            Question question = (Question) game;
            event = question.getEventInfo();
        }

        // Poll
        if (game instanceof Poll) {
            Poll poll = (Poll) game;
            event = poll.getEventInfo();
        }
        // MVP
        if (game instanceof MVP) {
            MVP mvp = (MVP) game;
            event = mvp.getEventInfo();
        }
        // Prediction
        if (game instanceof Prediction) {
            Prediction prediction = (Prediction) game;
            event = prediction.getEventInfo();
        }
        // Raffle
        if (game instanceof Raffle) {
            Raffle raffle = (Raffle) game;
            event = raffle.getEventInfo();
        }

        // Crests show only when the event is flagged as a match and carries game info; team1 and
        // team2 images go to their own views.
        if (event != null && BooleanUtils.read(event.isGame()) && event.getGameInfo() != null) {
            AppImage.getInstance().imageWithoutPlaceholder(AppAssets.Companion.getInstance().getUnSignedImageUrl(event.getGameInfo().getTeam1(), false), acivTeam1, false);
            AppImage.getInstance().imageWithoutPlaceholder(AppAssets.Companion.getInstance().getUnSignedImageUrl(event.getGameInfo().getTeam2(), false), acivTeam2, false);
            acivTeam1.setVisibility(View.VISIBLE);
            acivTeam2.setVisibility(View.VISIBLE);
        } else {
            acivTeam1.setVisibility(View.GONE);
            acivTeam2.setVisibility(View.GONE);
        }
    }

    // -- QUESTION (QUIZZ) -- //
    public void quizzParticipateAction(final Game game, final Question quizz, LinkedHashMap<String, Answer> answerList) {
        // The whole flow runs only when isLogged(true) returns true; otherwise nothing is
        // submitted.
        if (GlobalUser.getInstance().isLogged(true)) {
            getEventRequiredForCheckIn(quizz, new OnGetRequiredEvent() {
                @Override
                public void onRequired(final Event event) {
                    // With check-in required, the freshly fetched Event goes to validation so its
                    // checkedIn flag can be tested.
                    if (isParticipateActionValid(game, quizz, event)) {
                        quizzParticipate(game, quizz, answerList);
                    }
                }

                @Override
                public void onNotRequired() {
                    // Without a check-in requirement, null is passed, and isRequiredCheckInValid
                    // then lets the check-in rule pass.
                    if (isParticipateActionValid(game, quizz, null)) {
                        quizzParticipate(game, quizz, answerList);
                    }
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    // A failed event fetch only shows the error; the quiz is not submitted.
                    addShowError(throwable);
                }
            });
        }
    }

    private void quizzParticipate(final Game game, final Question quizz, final LinkedHashMap<String, Answer> answerList) {
        // All three inputs are required; any null makes the call a no-op, with no request and no
        // analytics.
        if (game != null && quizz != null && answerList != null) {
            // Quizz
            quizz.setResponded(true);
            // Optimistic update before the request, e.g. participants 4 becomes 5. Each quiz
            // answer whose id is a key in answerList is marked responded and its count goes up by
            // one, so answerList must be keyed by answer id.
            quizz.setParticipants(Optional.ofNullable(quizz.getParticipants()).orElse(0) + 1);
            if (quizz.getAnswers() != null) {
                for (Answer answer : quizz.getAnswers()) {
                    if (answerList.containsKey(answer.getId())) {
                        answer.setResponded(true);
                        answer.setCount(Optional.ofNullable(answer.getCount()).orElse(0) + 1);
                    }
                }
            }

            // Game
            game.setDetails(AppGson.objectToJson(quizz));
            // details is rewritten from the mutated quiz first, so the Game passed to
            // onGameUpdated already carries the new counts.
            onGameUpdated(game);

            // Process
            quizAnswerProcess(game, quizz, answerList);

            // Analytics
            AnalyticsTracker.getInstance().createEvent(
                    AnalyticAction.ACTION.getEventBuilder(new AnalyticsParams.Builder()
                            .withAction(AnalyticsAction.GAME)
                            .withId(game.getId())
                            .withType(AnalyticsType.QUIZ)
                            .build())
            );
        }
    }

    private void quizAnswerProcess(final Game game, final Question quizz, final LinkedHashMap<String, Answer> answerList) {
        // The request is built after the local update, so the failure callback below can reverse
        // exactly these increments.
        if (game != null && quizz != null && answerList != null) {
            // Post Data
            QuestionPostData postData = new QuestionPostData();
            // The server gets the game's id as the question id and the ids of answerList's values
            // in the map's insertion order.
            postData.setOrgId(GlobalOrganization.getInstance().getId());
            postData.setQuestionId(game.getId());
            List<String> ids = new ArrayList<>();
            for (Answer answer : answerList.values()) {
                ids.add(answer.getId());
            }
            postData.setAnswersIds(ids);

            // Request
            new QuestionAnswerObs(postData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onSuccess(final Success response) {
                    // Success only announces the played game on the app bus; the local counts
                    // already reflect the answer.
                    AppBusProvider.Companion.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    // Quizz
                    quizz.setResponded(false);
                    // Failure reverses the optimistic step: responded is cleared and participants
                    // and each chosen answer's count go down by one, e.g. 5 back to 4. details is
                    // then rewritten and the screen redrawn before the error shows.
                    quizz.setParticipants(Optional.ofNullable(quizz.getParticipants()).orElse(0) - 1);
                    if (quizz.getAnswers() != null) {
                        for (Answer answer : quizz.getAnswers()) {
                            if (answerList.containsKey(answer.getId())) {
                                answer.setResponded(false);
                                answer.setCount(Optional.ofNullable(answer.getCount()).orElse(0) - 1);
                            }
                        }
                    }

                    // Game
                    game.setDetails(AppGson.objectToJson(quizz));
                    onGameUpdated(game);

                    // Show error
                    addShowError(throwable);
                }
            }).start(getOwner());
        }
    }

    /**
     * A null quiz counts as correct. Correct and responded answers are gathered by id into two
     * maps, so duplicate ids collapse into one entry.
     */
    protected boolean isQuizzCorrectResponded(final Question quizz) {
        if (quizz != null) {
            final List<Answer> allAnswers = quizz.getAnswers() != null ? quizz.getAnswers() : new ArrayList<>();
            final HashMap<String, Answer> correctAnswers = new HashMap<>();
            final HashMap<String, Answer> responsedAnswers = new HashMap<>();
            for (Answer answer : allAnswers) {
                if (BooleanUtils.read(answer.getCorrect())) {
                    correctAnswers.put(answer.getId(), answer);
                }
                if (BooleanUtils.read(answer.getResponded())) {
                    responsedAnswers.put(answer.getId(), answer);
                }
            }

            // All-correct mode needs the responded ids to equal the correct ids exactly: with
            // correct {a, b}, responding {a} fails and so does {a, b, c}.
            if (BooleanUtils.read(quizz.getRequireAllCorrectAnswers())) {
                return correctAnswers.keySet().equals(responsedAnswers.keySet());
            } else {
                // Otherwise any responded answer that is not correct fails the check. Responding
                // {a} to correct {a, b} passes, and so does responding to nothing.
                for (Answer answer : allAnswers) {
                    if (!BooleanUtils.read(answer.getCorrect()) && responsedAnswers.containsKey(answer.getId())) {
                        return false;
                    }
                }
                return true;
            }
        }
        return true;
    }

    // -- POLL -- //
    public void pollParticipateAction(final Game game, final Poll poll, final Answer answer) {
        // Same login, optional event fetch and validation sequence as the quiz flow, ending in
        // pollParticipate with the single chosen answer.
        if (GlobalUser.getInstance().isLogged(true)) {
            getEventRequiredForCheckIn(poll, new OnGetRequiredEvent() {
                @Override
                public void onRequired(final Event event) {
                    if (isParticipateActionValid(game, poll, event)) {
                        pollParticipate(game, poll, answer);
                    }
                }

                @Override
                public void onNotRequired() {
                    if (isParticipateActionValid(game, poll, null)) {
                        pollParticipate(game, poll, answer);
                    }
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    addShowError(throwable);
                }
            });
        }
    }

    private void pollParticipate(final Game game, final Poll poll, final Answer answer) {
        // All three inputs are required; a null one makes the call a no-op.
        if (game != null && poll != null && answer != null) {

            // Poll
            poll.setResponded(true);
            // Participants go up by one, e.g. 7 becomes 8, and responded is set before the request
            // is sent.
            poll.setParticipants(Optional.ofNullable(poll.getParticipants()).orElse(0) + 1);

            // Answer
            answer.setResponded(true);
            // The passed Answer object itself is updated, so it must be the instance inside the
            // poll's answer list for the JSON written next to contain the new count.
            answer.setCount(Optional.ofNullable(answer.getCount()).orElse(0) + 1);

            // Game
            game.setDetails(AppGson.objectToJson(poll));
            // The Game passed here already holds the updated poll JSON.
            onGameUpdated(game);

            // Process
            pollAnswerProcess(game, poll, answer);

            // Analytics
            AnalyticsTracker.getInstance().createEvent(
                    AnalyticAction.ACTION.getEventBuilder(new AnalyticsParams.Builder()
                            .withAction(AnalyticsAction.GAME)
                            .withId(game.getId())
                            .withType(AnalyticsType.POLL)
                            .build())
            );
        }
    }

    private void pollAnswerProcess(final Game game, final Poll poll, final Answer answer) {
        if (game != null && poll != null && answer != null) {
            // Post Data
            PollPostData pollPostData = new PollPostData();
            pollPostData.setOrgId(GlobalOrganization.getInstance().getId());
            pollPostData.setPollId(game.getId());
            pollPostData.setAnswerId(answer.getId());

            // Request
            new PollAnswerObs(pollPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onSuccess(final Success response) {
                    // Success posts the played game; the local update stays as it is.
                    AppBusProvider.Companion.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    // Poll
                    poll.setResponded(false);
                    // Failure clears responded and takes one back from participants and the
                    // answer's count, then rewrites details, redraws and shows the error.
                    poll.setParticipants(Optional.ofNullable(poll.getParticipants()).orElse(0) - 1);

                    // Answer
                    answer.setResponded(false);
                    answer.setCount(Optional.ofNullable(answer.getCount()).orElse(0) - 1);

                    // Game
                    game.setDetails(AppGson.objectToJson(poll));
                    onGameUpdated(game);

                    // Show error
                    addShowError(throwable);
                }
            }).start(getOwner());
        }
    }

    // -- MVP -- //
    public void mvpParticipateAction(final Game game, final MVP mvp, final MVPAnswer answer) {
        if (GlobalUser.getInstance().isLogged(true)) {
            getEventRequiredForCheckIn(mvp, new OnGetRequiredEvent() {
                @Override
                public void onRequired(final Event event) {
                    if (isParticipateActionValid(game, mvp, event)) {
                        mvpParticipate(game, mvp, answer);
                    }
                }

                @Override
                public void onNotRequired() {
                    if (isParticipateActionValid(game, mvp, null)) {
                        mvpParticipate(game, mvp, answer);
                    }
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    addShowError(throwable);
                }
            });
        }
    }

    private void mvpParticipate(final Game game, final MVP mvp, final MVPAnswer answer) {
        // All three inputs are required. The MVP path sends no analytics event, unlike quizzes,
        // polls, predictions and raffles.
        if (game != null && mvp != null && answer != null) {
            // Check MVP player
            List<MVPAnswer> list = mvp.getAnswers();
            if (list != null) {
                for (MVPAnswer item : list) {
                    // Only checks that the chosen id appears in the MVP's list; the passed answer
                    // is updated once per match, so an id listed twice adds 2, and a null id or no
                    // match adds nothing.
                    if (item.getId() != null && item.getId().equals(answer.getId())) {
                        answer.setResponded(true);
                        answer.setCount(Optional.ofNullable(answer.getCount()).orElse(0) + 1);
                    }
                }
            }

            // MVP
            mvp.setResponded(true);
            // The MVP is marked responded and gains a participant even when the chosen answer
            // matched no list entry.
            mvp.setParticipants(Optional.ofNullable(mvp.getParticipants()).orElse(0) + 1);

            // Game
            game.setDetails(AppGson.objectToJson(mvp));
            // The redraw happens before the vote request is started.
            onGameUpdated(game);

            // Process
            mvpAnswerProcess(game, mvp, answer);
        }
    }

    private void mvpAnswerProcess(final Game game, final MVP mvp, final MVPAnswer answer) {
        if (game != null && mvp != null && answer != null) {
            // Post Data
            MVPPostData postData = new MVPPostData();
            postData.setOrgId(GlobalOrganization.getInstance().getId());
            postData.setMvpId(game.getId());
            postData.setAnswerId(answer.getId());

            // Request
            new MvpAnswerObs(postData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onSuccess(final Success response) {
                    AppBusProvider.Companion.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    // Check MVP player
                    List<MVPAnswer> list = mvp.getAnswers();
                    if (list != null) {
                        for (MVPAnswer item : list) {
                            // Failure undoes the per-match increments in the same way, once per
                            // list entry with the chosen id.
                            if (item.getId() != null && item.getId().equals(answer.getId())) {
                                answer.setResponded(false);
                                answer.setCount(Optional.ofNullable(answer.getCount()).orElse(0) - 1);
                            }
                        }
                    }

                    // MVP
                    mvp.setResponded(false);
                    mvp.setParticipants(Optional.ofNullable(mvp.getParticipants()).orElse(0) - 1);

                    // Game
                    game.setDetails(AppGson.objectToJson(mvp));
                    onGameUpdated(game);

                    // Show error
                    addShowError(throwable);
                }
            }).start(getOwner());
        }
    }

    // -- PREDICTION -- //
    public void predictionParticipateAction(final Game game, final Prediction prediction, final int currentScoreTeam1, final int currentScoreTeam2) {
        // Same login, optional event fetch and validation sequence, passing both chosen scores
        // through to predictionParticipate.
        if (GlobalUser.getInstance().isLogged(true)) {
            getEventRequiredForCheckIn(prediction, new OnGetRequiredEvent() {
                @Override
                public void onRequired(final Event event) {
                    if (isParticipateActionValid(game, prediction, event)) {
                        predictionParticipate(game, prediction, currentScoreTeam1, currentScoreTeam2);
                    }
                }

                @Override
                public void onNotRequired() {
                    if (isParticipateActionValid(game, prediction, null)) {
                        predictionParticipate(game, prediction, currentScoreTeam1, currentScoreTeam2);
                    }
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    addShowError(throwable);
                }
            });
        }
    }

    private void predictionParticipate(final Game game, final Prediction prediction, final int currentScoreTeam1, final int currentScoreTeam2) {
        if (game != null && prediction != null) {
            // The round trip through String.valueOf and parseInt returns the same int values that
            // were passed in.
            int scoreTeam1 = Integer.parseInt(String.valueOf(currentScoreTeam1));
            int scoreTeam2 = Integer.parseInt(String.valueOf(currentScoreTeam2));

            // Post Data
            PredictionPostData postData = new PredictionPostData();
            // The post data carries the org id, the game's id as prediction id and both scores.
            postData.setOrgId(GlobalOrganization.getInstance().getId());
            postData.setPredictionId(game.getId());
            postData.setTeam1Score(scoreTeam1);
            postData.setTeam2Score(scoreTeam2);

            // Previous state, restored if the request fails
            final boolean previousResponded = BooleanUtils.read(prediction.getResponded());
            final int previousParticipants = Optional.ofNullable(prediction.getParticipants()).orElse(0);
            final int previousDraw = Optional.ofNullable(prediction.getDraw()).orElse(0);
            final int previousTeam1winner = Optional.ofNullable(prediction.getTeam1winner()).orElse(0);
            final int previousTeam2winner = Optional.ofNullable(prediction.getTeam2winner()).orElse(0);
            final PredictionResponse previousResponse = prediction.getResponse();
            // The undo closure is stored under this request's post data; addPredictionsProcess
            // removes it on either outcome and runs it only on failure. It restores captured
            // values rather than subtracting, so a failed edit brings back the old response and
            // tallies.
            predictionRollbacks.put(postData, () -> {
                prediction.setResponded(previousResponded);
                prediction.setParticipants(previousParticipants);
                prediction.setDraw(previousDraw);
                prediction.setTeam1winner(previousTeam1winner);
                prediction.setTeam2winner(previousTeam2winner);
                prediction.setResponse(previousResponse);
            });

            // Prediction
            PredictionResponse response = new PredictionResponse();
            response.setOrgId(GlobalOrganization.getInstance().getId());
            response.setTeam1Score(postData.getTeam1Score());
            response.setTeam2Score(postData.getTeam2Score());
            // First submission: marks responded, adds one participant and one vote to the outcome
            // bucket. A 2-1 prediction adds to team1winner, 1-1 to draw, 0-3 to team2winner.
            if (!BooleanUtils.read(prediction.getResponded())) {
                prediction.setResponded(true);
                prediction.setParticipants(Optional.ofNullable(prediction.getParticipants()).orElse(0) + 1);
                if (scoreTeam1 == scoreTeam2) {
                    prediction.setDraw(Optional.ofNullable(prediction.getDraw()).orElse(0) + 1);
                } else if (scoreTeam1 > scoreTeam2) {
                    prediction.setTeam1winner(Optional.ofNullable(prediction.getTeam1winner()).orElse(0) + 1);
                } else {
                    prediction.setTeam2winner(Optional.ofNullable(prediction.getTeam2winner()).orElse(0) + 1);
                }
            } else {
                // Resubmission keeps participants the same and moves one vote from the previous
                // response's bucket to the new one, e.g. changing 1-1 to 2-0 moves a vote from
                // draw to team1winner. With no stored response, no bucket changes.
                final PredictionResponse currentResponse = prediction.getResponse();
                if (currentResponse != null) {
                    int previousScoreTeam1 = Optional.ofNullable(currentResponse.getTeam1Score()).orElse(0);
                    int previousScoreTeam2 = Optional.ofNullable(currentResponse.getTeam2Score()).orElse(0);
                    if (previousScoreTeam1 == previousScoreTeam2) {
                        prediction.setDraw(Optional.ofNullable(prediction.getDraw()).orElse(0) - 1);
                    } else if (previousScoreTeam1 > previousScoreTeam2) {
                        prediction.setTeam1winner(Optional.ofNullable(prediction.getTeam1winner()).orElse(0) - 1);
                    } else {
                        prediction.setTeam2winner(Optional.ofNullable(prediction.getTeam2winner()).orElse(0) - 1);
                    }

                    if (scoreTeam1 == scoreTeam2) {
                        prediction.setDraw(Optional.ofNullable(prediction.getDraw()).orElse(0) + 1);
                    } else if (scoreTeam1 > scoreTeam2) {
                        prediction.setTeam1winner(Optional.ofNullable(prediction.getTeam1winner()).orElse(0) + 1);
                    } else {
                        prediction.setTeam2winner(Optional.ofNullable(prediction.getTeam2winner()).orElse(0) + 1);
                    }
                }
            }
            // The stored response is replaced in both cases, carrying the new scores and the org
            // id.
            prediction.setResponse(response);

            // Game
            game.setDetails(AppGson.objectToJson(prediction));
            // The redraw happens before the request is sent.
            onGameUpdated(game);

            // Process
            addPredictionsProcess(game, prediction, postData);

            // Analytics
            AnalyticsTracker.getInstance().createEvent(
                    AnalyticAction.ACTION.getEventBuilder(new AnalyticsParams.Builder()
                            .withAction(AnalyticsAction.GAME)
                            .withId(game.getId())
                            .withType(AnalyticsType.PREDICTION)
                            .build())
            );
        }
    }

    private void addPredictionsProcess(final Game game, final Prediction prediction, final PredictionPostData predictionPostData) {
        if (game != null && prediction != null && predictionPostData != null) {

            new PredictionAnswerObs(predictionPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onSuccess(final Success response) {
                    // Removing the entry on success discards the snapshot and keeps the optimistic
                    // values.
                    predictionRollbacks.remove(predictionPostData);
                    AppBusProvider.Companion.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    // On failure the state from before this request is restored.
                    final Runnable rollback = predictionRollbacks.remove(predictionPostData);
                    if (rollback != null) {
                        rollback.run();
                    }
                    // details and the screen are refreshed even when no undo entry was found.
                    game.setDetails(AppGson.objectToJson(prediction));
                    onGameUpdated(game);

                    addShowError(throwable);
                }
            }).start(getOwner());
        }
    }

    protected boolean isPredictionCorrectResponded(final Prediction prediction) {
        // A null prediction counts as correct.
        if (prediction != null) {
            final EventSimple event = prediction.getEventInfo();
            // Only a responded prediction whose event has ended is judged; unplayed or unfinished
            // ones return true.
            if (BooleanUtils.read(prediction.getResponded()) && EventCenter.eventIsEnded(event)) {
                final GameInfo gameInfo = event != null ? event.getGameInfo() : null;
                final Team team1 = gameInfo != null ? gameInfo.getTeam1() : null;
                final Team team2 = gameInfo != null ? gameInfo.getTeam2() : null;
                final int currentTeam1Score = team1 != null ? Optional.ofNullable(team1.getScore()).orElse(0) : 0;
                final int currentTeam2Score = team2 != null ? Optional.ofNullable(team2.getScore()).orElse(0) : 0;
                final PredictionResponse response = prediction.getResponse();
                final int predictionTeam1Score = response != null ? Optional.ofNullable(response.getTeam1Score()).orElse(0) : 0;
                final int predictionTeam2Score = response != null ? Optional.ofNullable(response.getTeam2Score()).orElse(0) : 0;
                // Missing teams, scores or a missing response all count as 0, so a responded
                // prediction with no stored response reads as a 0-0 prediction.
                final boolean isCorrectWinner =
                        (currentTeam1Score > currentTeam2Score && predictionTeam1Score > predictionTeam2Score) ||
                                (currentTeam2Score > currentTeam1Score && predictionTeam2Score > predictionTeam1Score) ||
                                (currentTeam2Score == currentTeam1Score && predictionTeam2Score == predictionTeam1Score);
                // The difference uses absolute values and ignores who won. Against a final 3-1, a
                // 2-0 prediction passes (right winner, difference 2), a 1-3 prediction also passes
                // (difference 2), and 0-1 fails every rule.
                final boolean isCorrectDifference = Math.abs(predictionTeam1Score - predictionTeam2Score) == Math.abs(currentTeam1Score - currentTeam2Score);
                final boolean isExactScore = predictionTeam1Score == currentTeam1Score && predictionTeam2Score == currentTeam2Score;

                // False only when winner, difference and exact score are all wrong.
                if (!isExactScore && !isCorrectDifference && !isCorrectWinner) {
                    return false;
                }
            }
        }
        return true;
    }

    // -- RAFFLE -- //
    public void raffleParticipateAction(final Game game, final Raffle raffle) {
        // Same login, optional event fetch and validation sequence, then raffleParticipate joins
        // the raffle.
        if (GlobalUser.getInstance().isLogged(true)) {
            getEventRequiredForCheckIn(raffle, new OnGetRequiredEvent() {
                @Override
                public void onRequired(final Event event) {
                    if (isParticipateActionValid(game, raffle, event)) {
                        raffleParticipate(game, raffle);
                    }
                }

                @Override
                public void onNotRequired() {
                    if (isParticipateActionValid(game, raffle, null)) {
                        raffleParticipate(game, raffle);
                    }
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    addShowError(throwable);
                }
            });
        }
    }

    private void raffleParticipate(final Game game, final Raffle raffle) {
        if (game != null && raffle != null) {
            // Raffle
            raffle.setJoined(true);
            // Joining sets joined and adds one entry, e.g. 12 becomes 13; the entry sent always
            // has a count of 1.
            raffle.setEntries(Optional.ofNullable(raffle.getEntries()).orElse(0) + 1);

            // Raffle Entries
            final RaffleEntry raffleEntry = new RaffleEntry();
            raffleEntry.setOrgId(GlobalOrganization.getInstance().getId());
            raffleEntry.setRaffleId(game.getId());
            // The entry carries the org id and the game's id as raffle id.
            raffleEntry.setCount(1);

            // Game
            game.setDetails(AppGson.objectToJson(raffle));
            onGameUpdated(game);

            // Process
            addRaffleParticipateProcess(game, raffle, raffleEntry);

            // Analytics
            AnalyticsTracker.getInstance().createEvent(
                    AnalyticAction.ACTION.getEventBuilder(new AnalyticsParams.Builder()
                            .withAction(AnalyticsAction.GAME)
                            .withId(game.getId())
                            .withType(AnalyticsType.RAFFLE)
                            .build())
            );
        }
    }

    private void addRaffleParticipateProcess(final Game game, final Raffle raffle, final RaffleEntry raffleEntry) {
        if (game != null && raffle != null && raffleEntry != null) {

            new RaffleParticipateObs(raffleEntry, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onSuccess(final Success response) {
                    AppBusProvider.Companion.getInstance().postObject(new PlayedGame(game));
                    // Besides posting the played game, success shows a confirmation dialog whose
                    // OK button does nothing further.
                    AppDialogs.getInstance().general(
                                    getBaseScreen().getString(R.string.game_raffle_participate_success_title),
                                    getBaseScreen().getString(R.string.game_raffle_participate_success_message))
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), () -> {
                            })
                            .show();
                }

                @Override
                public void onFailure(final Throwable throwable) {
                    // Raffle
                    raffle.setJoined(false);
                    // Failure clears joined and takes back the one entry, then rewrites details,
                    // redraws and shows the error.
                    raffle.setEntries(Optional.ofNullable(raffle.getEntries()).orElse(0) - 1);

                    // Game
                    game.setDetails(AppGson.objectToJson(raffle));
                    onGameUpdated(game);

                    // Show error
                    addShowError(throwable);
                }
            }).start(getOwner());
        }
    }

    protected boolean isRaffleWinListEmpty(final Raffle raffle) {
        // True when the winner list is null, empty or holds only null users, e.g. [null, null];
        // the first non-null user makes it false.
        if (raffle != null && raffle.getWinnerList() != null && !raffle.getWinnerList().isEmpty()) {
            for (User user : raffle.getWinnerList()) {
                if (user != null) {
                    return false;
                }
            }
        }
        return true;
    }

    protected boolean isRaffleCurrentUserAWinner(final Raffle raffle) {
        // Needs isLogged(false) and a non-null winner list; each winner is compared with
        // isCurrentUser.
        if (raffle != null && raffle.getWinnerList() != null && GlobalUser.getInstance().isLogged(false)) {
            return raffle.getWinnerList().stream().anyMatch(user -> GlobalUser.getInstance().isCurrentUser(user));
        }
        return false;
    }

    // -- LINEUP -- //

    public boolean isLineupResponseItemInAnswers(final Lineup lineup, final Player player) {
        // A null player or one without an id never matches.
        if (player != null && !TextUtils.isEmpty(player.getId())) {

            // A null lineup or null answers give an empty list, so the result is false; null
            // entries in the list are skipped.
            final List<Player> answers = Optional.ofNullable(lineup).map(Lineup::getAnswers).orElse(Collections.emptyList());
            return answers.stream().anyMatch(player2 ->
                    player2 != null && player.getId().equals(player2.getId())
            );
        }
        return false;
    }

    // --

    public boolean isParticipateActionValid(final Game game, final Object data, final Event event) {
        // The user may be null; each requirement check then passes. Lineups have no branch, so
        // requirements stay null and only the segment check applies.
        final User user = GlobalUser.getInstance().getUser();
        GameRequirements requirements = null;

        // Question
        if (data instanceof Question) {
            Question question = (Question) data;
            requirements = question.getRequirements();
        }

        // Poll
        if (data instanceof Poll) {
            Poll poll = (Poll) data;
            requirements = poll.getRequirements();
        }

        // Prediction
        if (data instanceof Prediction) {
            Prediction prediction = (Prediction) data;
            requirements = prediction.getRequirements();
        }

        // MVP
        if (data instanceof MVP) {
            MVP mvp = (MVP) data;
            requirements = mvp.getRequirements();
        }

        // Raffle
        if (data instanceof Raffle) {
            Raffle raffle = (Raffle) data;
            requirements = raffle.getRequirements();
        }

        // The checks run in order through &&, so the first failing rule shows its dialog and the
        // later ones do not run; the segment check runs only when the three requirement checks
        // pass.
        return isRequiredProfileValid(user, requirements) &&
                isRequiredNotificationsValid(user, requirements) &&
                isRequiredCheckInValid(user, requirements, event) &&
                GlobalSegments.getInstance().isValidForRestrictedAccess(game, true);
    }

    private boolean isRequiredProfileValid(final User user, final GameRequirements requirements) {
        if (user != null && requirements != null) {
            String message = "";

            // Name - Must have
            if (TextUtils.isEmpty(user.getFirstname()) || TextUtils.isEmpty(user.getLastname())) {
                // A first and last name are demanded whenever requirements exist, whatever their
                // flags say.
                message = message.concat("\n" + getBaseScreen().getString(R.string.game_required_name) + "\n");
            }

            // Address
            if (BooleanUtils.read(requirements.getAddress()) && (TextUtils.isEmpty(user.getAddress1()) || TextUtils.isEmpty(user.getCity()) || TextUtils.isEmpty(user.getZip()) || TextUtils.isEmpty(user.getCountry()))) {
                message = message.concat("\n" + getBaseScreen().getString(R.string.game_required_address) + "\n");
            }

            // birthday
            if (BooleanUtils.read(requirements.getBirthday()) && TextUtils.isEmpty(user.getBirthdate())) {
                message = message.concat("\n" + getBaseScreen().getString(R.string.game_required_birthday) + "\n");
            }

            // Show info if have any error
            if (!TextUtils.isEmpty(message)) {
                // Missing items are each wrapped in newlines and put under the
                // game_required_profile header. With name and birthday missing, the header is
                // followed by the name text and then the birthday text.
                message = getBaseScreen().getString(R.string.game_required_profile) + "\n" + message;
                // The positive button opens profile editing with analytics page USER_PROFILE_EDIT
                // and source GAMES; the game is not submitted either way.
                AppDialogs.getInstance().general(getBaseScreen().getString(R.string.game_required_profile_title), message)
                        .withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getBaseScreen().getString(R.string.game_required_profile_button),
                                () -> ProfileEditScreen.openScreen(new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_PROFILE_EDIT).withSource(AnalyticsSource.GAMES).build()))
                        .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), null)
                        .show();
                return false;
            }
        }
        return true;
    }

    private boolean isRequiredNotificationsValid(final User user, final GameRequirements requirements) {
        // Null user or requirements pass.
        if (user != null && requirements != null) {
            // No tiene notificaciones activada
            if (BooleanUtils.read(requirements.getNotifications()) && !NotificationManagerCompat.from(getBaseScreen()).areNotificationsEnabled()) {
                // Blocks only when notifications are required and are turned off for the app at
                // the system level.
                AppDialogs.getInstance().general(getBaseScreen().getString(R.string.game_required_notifications_title), getBaseScreen().getString(R.string.game_required_notifications))
                        .withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getBaseScreen().getString(R.string.game_required_notification_button), () -> {
                            // Opens the app's notification settings screen: on SDK above N_MR1 the
                            // standard package extra is used, on older versions the app_package
                            // and app_uid extras. Any exception from building or starting the
                            // intent is logged and not rethrown.
                            try {
                                final Intent intent = new Intent();
                                if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) { /// API 26 and higher
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("android.provider.extra.APP_PACKAGE", getBaseScreen().getPackageName());
                                } else { /// API 25 and lower
                                    intent.setAction("android.settings.APP_NOTIFICATION_SETTINGS");
                                    intent.putExtra("app_package", getBaseScreen().getPackageName());
                                    intent.putExtra("app_uid", getBaseScreen().getApplicationInfo().uid);
                                }
                                intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                getBaseScreen().startActivity(intent);
                            } catch (Exception e) {
                                // A failure to open settings leaves the dialog closed and nothing
                                // else happens.
                                LogUtils.e(e);
                            }
                        })
                        .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), null)
                        .show();
                return false;
            }
        }
        return true;
    }

    private boolean isRequiredCheckInValid(final User user, final GameRequirements requirements, final Event event) {
        // A null event, as passed when check-in is not required, makes this rule pass.
        if (user != null && requirements != null) {
            // Check in required and not done yet
            if (BooleanUtils.read(requirements.getCheckedIn()) && event != null && !BooleanUtils.read(event.getCheckedIn())) {
                // Outside the window that EventCenter checks with 2 as the hour count (before
                // start, or after end), only an informational dialog shows. Inside it, the user is
                // offered to check in now.
                if (!EventCenter.eventIsUpcomingLessHours(event, 2) &&
                        !EventCenter.eventIsOngoing(event) &&
                        !EventCenter.eventIsEndedFewHoursAgo(event, 2)) {
                    AppDialogs.getInstance().general(getBaseScreen().getString(R.string.game_required_2h_before), getBaseScreen().getString(R.string.game_required_check_in_2h))
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.button_ok), null)
                            .show();
                } else {
                    AppDialogs.getInstance().general(getBaseScreen().getString(R.string.game_required_check_in_title), getBaseScreen().getString(R.string.game_required_check_in))
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.game_required_check_in_button), () -> addOnRequiredCheckInProcess(event))
                            .withNegativeButtonListener(getBaseScreen().getString(R.string.button_cancel), null)
                            .show();
                }
                // Both dialogs return false, so the game is not submitted; after checking in, the
                // user has to start the play action again.
                return false;
            }
        }
        return true;
    }

    private void addOnRequiredCheckInProcess(final Event gameEvent) {
        // A null event makes this a no-op.
        if (gameEvent != null) {
            new EventCheckInCenter(this).execute(gameEvent, new EventCheckInCenter.OnCheckInListener() {
                // The loader is created with the listener, shown on start and closed when the
                // check-in is done.
                final AppLoader loader = AppLoader.getInstance().getLoader(getString(R.string.general_load_check_in));

                @Override
                public void onStart() {
                    loader.show();
                }

                @Override
                public void onDone() {
                    loader.close();
                }

                @Override
                public void onSuccess() {
                    // Show info
                    gameEvent.setCheckedIn(true);
                    // Success marks the local Event as checked in and offers to share the check-in
                    // from the app activity.
                    AppDialogs.getInstance().info(getBaseScreen().getString(R.string.event_location_check_in_success))
                            .withPositiveButtonListener(getBaseScreen().getString(R.string.share_event_location_title), () -> AppShare.shareCheckIn(getAppActivity(), gameEvent))
                            .withNegativeButtonListener(getBaseScreen().getString(R.string.button_ok), null)
                            .show();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    addShowError(throwable);
                }
            });

        }
    }

    private void getEventRequiredForCheckIn(final Object game, final OnGetRequiredEvent onGetRequiredEvent) {
        // Lineups and unmatched types leave both values null and so take the not-required path.
        EventSimple event = null;
        GameRequirements requirements = null;
        if (game instanceof Question) {
            Question question = (Question) game;
            event = question.getEventInfo();
            requirements = question.getRequirements();
        }
        if (game instanceof Poll) {
            Poll poll = (Poll) game;
            event = poll.getEventInfo();
            requirements = poll.getRequirements();
        }
        if (game instanceof Prediction) {
            Prediction prediction = (Prediction) game;
            event = prediction.getEventInfo();
            requirements = prediction.getRequirements();
        }
        if (game instanceof MVP) {
            MVP mvp = (MVP) game;
            event = mvp.getEventInfo();
            requirements = mvp.getRequirements();
        }
        if (game instanceof Raffle) {
            Raffle raffle = (Raffle) game;
            event = raffle.getEventInfo();
            requirements = raffle.getRequirements();
        }

        // Only a checkedIn requirement that is true, with an event that has an id, triggers the
        // fetch; in every other case onNotRequired is called right away.
        if (requirements != null && requirements.getCheckedIn() != null && requirements.getCheckedIn() && event != null && event.getId() != null) {
            new GetEventObs(event.getId(), new BaseObs.BaseObsCallback<Event>() {
                // The loader shows while the event is fetched.
                final AppLoader loader = AppLoader.getInstance().getLoader();

                @Override
                public void onStart() {
                    loader.show();
                }

                @Override
                public void onDone() {
                    loader.close();
                }

                @Override
                public void onSuccess(Event response) {
                    if (onGetRequiredEvent != null) {
                        onGetRequiredEvent.onRequired(response);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    if (onGetRequiredEvent != null) {
                        onGetRequiredEvent.onFailure(throwable);
                    }
                }
            }).start(getOwner());
        } else {
            // A null listener is ignored in every path.
            if (onGetRequiredEvent != null) {
                onGetRequiredEvent.onNotRequired();
            }
        }
    }

    // --

    protected void addRoundShape(final int radius, final int color, final View rootView) {
        // Builds a solid rectangle with rounded corners in the given color.
        GradientDrawable drawable = new GradientDrawable();
        drawable.setShape(GradientDrawable.RECTANGLE);
        // The array holds an x and a y radius for each of the four corners, all the same dp value
        // converted to pixels.
        drawable.setCornerRadii(new float[]{
                ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius),
                ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius)
        });
        drawable.setColor(color);
        // The drawable is built even for a null view and then discarded.
        if (rootView != null) {
            rootView.setBackground(drawable);
        }
    }

    protected boolean isExpired(final Object game) {
        // Types matched by no branch return false.
        boolean isExpired = false;

        // Question
        if (game instanceof Question) {
            Question question = (Question) game;
            // endsAt null or -1 means no deadline and leaves the result false; otherwise the game
            // is expired once the current time passes the converted end.
            if (question.getEndsAt() != null && question.getEndsAt() != -1) {
                isExpired = System.currentTimeMillis() > AppDate.getCorrectDate(question.getEndsAt().longValue());
            }
        }

        // Poll
        if (game instanceof Poll) {
            Poll poll = (Poll) game;
            if (poll.getEndsAt() != null && poll.getEndsAt() != -1) {
                isExpired = System.currentTimeMillis() > AppDate.getCorrectDate(poll.getEndsAt().longValue());
            }
        }

        // MVP
        if (game instanceof MVP) {
            MVP mvp = (MVP) game;
            if (mvp.getEndsAt() != null && mvp.getEndsAt() != -1) {
                isExpired = System.currentTimeMillis() > AppDate.getCorrectDate(mvp.getEndsAt().longValue());
            }
        }

        // Prediction
        if (game instanceof Prediction) {
            final Prediction prediction = (Prediction) game;
            // Predictions use the end time of their event, not a deadline of their own.
            if (prediction.getEventInfo() != null && prediction.getEventInfo().getEndsAt() != null && prediction.getEventInfo().getEndsAt() != -1) {
                isExpired = System.currentTimeMillis() > AppDate.getCorrectDate(prediction.getEventInfo().getEndsAt());
            }
        }

        // Raffle
        if (game instanceof Raffle) {
            final Raffle raffle = (Raffle) game;
            if (raffle.getEndsAt() != null && raffle.getEndsAt() != -1) {
                isExpired = System.currentTimeMillis() > AppDate.getCorrectDate(raffle.getEndsAt());
            }
        }
        // Lineup
        if (game instanceof Lineup) {
            final Lineup lineup = (Lineup) game;
            // A paid lineup always counts as expired. Its end-time comparison uses >=, unlike the
            // others.
            return BooleanUtils.read(lineup.isPaid()) || (lineup.getEndsAt() != null && lineup.getEndsAt() != -1 && System.currentTimeMillis() >= AppDate.getCorrectDate(lineup.getEndsAt().longValue()));
        }

        // Lineups return from their own branch, so only the other types reach this line.
        return isExpired;
    }

    protected int getTotalCorrectAnswers(final Object object) {
        // Counts correct answers for a quiz or poll; every other type gives 0.
        if (object instanceof Question) {
            Question question = (Question) object;
            if (question.getAnswers() == null) return 0;
            // In all-correct mode every correct answer is counted; otherwise counting stops at the
            // first, so the result is 0 or 1. Three correct answers give 3 or 1.
            boolean isFirstCorrectAnswerValid = BooleanUtils.read(question.getRequireAllCorrectAnswers());
            int total = 0;
            for (Answer answer : question.getAnswers()) {
                if (BooleanUtils.read(answer.getCorrect())) {
                    total++;
                    if (!isFirstCorrectAnswerValid) break;
                }
            }
            return total;
        }
        if (object instanceof Poll) {
            Poll poll = (Poll) object;
            if (poll.getAnswers() == null) return 0;
            boolean isFirstCorrectAnswerValid = BooleanUtils.read(poll.getRequireAllCorrectAnswers());
            int total = 0;
            for (Answer answer : poll.getAnswers()) {
                if (BooleanUtils.read(answer.getCorrect())) {
                    total++;
                    if (!isFirstCorrectAnswerValid) break;
                }
            }
            return total;
        }
        return 0;
    }

    protected void addRestrictedContent(final Object game, final RestrictedContent restrictedContent) {
        // Null game or component makes this a no-op; otherwise the component is initialised from
        // the game.
        if (game != null && restrictedContent != null) {
            restrictedContent.init(game);
        }
    }

    // --

    protected BaseScreen<?, ?> getBaseScreen() {
        // Every string lookup, dialog, settings intent and notification check in this class goes
        // through this activity.
        return getAppActivity();
    }

    /**
     * Called after each optimistic update and each failure, with details already rewritten from
     * the changed model.
     */
    public abstract void onGameUpdated(Game game);

    // -- INTERFACE DE EVENTO REQUERIDO -- //
    private interface OnGetRequiredEvent {
        /**
         * getEventRequiredForCheckIn either calls onNotRequired directly or passes on the fetched
         * event or the fetch error.
         */
        void onRequired(final Event event);

        void onNotRequired();

        void onFailure(final Throwable throwable);
    }
}
