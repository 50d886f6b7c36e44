/*
 * Binds the cards of a games list for quiz, poll, MVP, prediction, raffle and lineup items, and
 * submits a user's participation in them. The add* methods take either a decoded item or a Game
 * plus a view, branch on the runtime type with instanceof, and set text, colors, icons, images,
 * click listeners and visibility from the item's responded, expired and result fields. Each
 * participate action first calls getEventRequiredForCheckIn, which may fetch the event, then
 * isParticipateActionValid, which runs profile, notification, check-in and segment checks and
 * stops at the first failing one. A valid submission changes the item's counters locally, rewrites
 * the game's details JSON, calls the subclass's onGameUpdated, posts to the server, and undoes the
 * local changes if the request fails.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data.holder;

import android.app.Activity;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.CountDownTimer;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.app.NotificationManagerCompat;
import androidx.core.text.HtmlCompat;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewbinding.ViewBinding;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.GameRequirements;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sdk.model.MVPPostData;
import com.telranor.sdk.model.PartnerDetails;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Poll;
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
import com.telranor.sso.config.internal.GameType;
import com.telranor.sso.databinding.GameItemTypeBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalSegments;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.components.textview.AppMaterialTextView;
import com.telranor.sso.gui.dialogs.AppDialogs;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.screens.games.GameLineupScreen;
import com.telranor.sso.gui.screens.games.GameMvpScreen;
import com.telranor.sso.gui.screens.games.GamePollScreen;
import com.telranor.sso.gui.screens.games.GamePredictionScreen;
import com.telranor.sso.gui.screens.games.GameQuizzScreen;
import com.telranor.sso.gui.screens.profile.info.ProfileEditScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.base.EventCheckInCenter;
import com.telranor.sso.logic.manager.AppErrorManager;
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
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.share.AppShare;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.LogUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;
import java.util.stream.Collectors;

/**
 * Base holder for game cards, generic over the adapter type BA and the view binding VB, both
 * handed unchanged to BaseHolder. Subclasses supply onGameUpdated, which receives the Game after
 * every optimistic local change, after every rollback, and when a launched game screen returns a
 * result.
 */
public abstract class GameBaseHolder<BA extends BaseAdapter<?>, VB extends ViewBinding> extends BaseHolder<BA, VB> {

    public GameBaseHolder(BA adapter, VB binding) {
        super(adapter, binding);
    }

    /**
     * Sets the type label's text and color and the row's background for the item, then shows or
     * hides the team-logo block. Each background is the label color passed through
     * setAlphaComponent with 0.05f, except a winning raffle, which gets a gradient. An item that
     * matches no branch keeps its old label and only has the logo block hidden.
     */
    protected void addType(Object item, GameItemTypeBinding itemTypeBinding) {
        // Stays null unless one of the type branches below assigns it. The Lineup branch never
        // assigns it, so a lineup card always ends with the event content hidden.
        EventSimple eventInfo = null;

        if (item instanceof Question question) {
            eventInfo = question.getEventInfo();
            // Computed before the responded flag is checked, so it can be true for an unanswered
            // quiz: isQuizzCorrectResponded returns true when no wrong answer is marked. Each
            // branch below therefore combines it with the responded flag.
            boolean isCorrect = isQuizzCorrectResponded(question);

            itemTypeBinding.itemType.setText(getString(R.string.game_type_quiz));

            // The responded checks come first, so an answered quiz keeps its success or neutral
            // color after it expires. The expiry check only recolors quizzes that were never
            // answered.
            if (BooleanUtils.read(question.getResponded()) && isCorrect) {
                itemTypeBinding.itemType.setTextColor(getColor(R.color.success_700));
                itemTypeBinding.itemParent.setBackgroundColor(setAlphaComponent(getColor(R.color.success_700), 0.05f));

            } else if (BooleanUtils.read(question.getResponded()) && !isCorrect) {
                // An answered but wrong quiz uses the neutral color, the same look as an expired,
                // unanswered one.
                itemTypeBinding.itemType.setTextColor(getColor(R.color.neutral_500));
                itemTypeBinding.itemParent.setBackgroundColor(setAlphaComponent(getColor(R.color.neutral_500), 0.05f));

            } else if (!BooleanUtils.read(question.getResponded()) && isExpired(item)) {
                // Reached only when the quiz is unanswered and isExpired reports its end time as
                // past.
                itemTypeBinding.itemType.setTextColor(getColor(R.color.neutral_500));
                itemTypeBinding.itemParent.setBackgroundColor(setAlphaComponent(getColor(R.color.neutral_500), 0.05f));

            } else {
                // Default for a quiz that is unanswered and still open: the app's primary color
                // from BaseBinding.
                itemTypeBinding.itemType.setTextColor(BaseBinding.getPrimaryColor());
                itemTypeBinding.itemParent.setBackgroundColor(setAlphaComponent(BaseBinding.getPrimaryColor(), 0.05f));
            }
        }

        if (item instanceof Poll poll) {
            eventInfo = poll.getEventInfo();

            itemTypeBinding.itemType.setText(getString(R.string.game_type_poll));
            // Polls have no right or wrong answer here, so only expiry decides: neutral when
            // expired and primary otherwise, answered or not. isExpired is evaluated twice, once
            // for the text and once for the background.
            itemTypeBinding.itemType.setTextColor(isExpired(poll) ? getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor());
            itemTypeBinding.itemParent.setBackgroundColor(isExpired(poll) ? setAlphaComponent(getColor(R.color.neutral_500), 0.05f) : setAlphaComponent(BaseBinding.getPrimaryColor(), 0.05f));
        }

        if (item instanceof MVP mvp) {
            eventInfo = mvp.getEventInfo();

            itemTypeBinding.itemType.setText(getString(R.string.game_type_mvp));
            // MVP cards follow the same rule as polls: expiry alone picks neutral or primary.
            itemTypeBinding.itemType.setTextColor(isExpired(mvp) ? getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor());
            itemTypeBinding.itemParent.setBackgroundColor(isExpired(mvp) ? setAlphaComponent(getColor(R.color.neutral_500), 0.05f) : setAlphaComponent(BaseBinding.getPrimaryColor(), 0.05f));
        }

        if (item instanceof Prediction prediction) {
            eventInfo = prediction.getEventInfo();
            boolean isCorrect = isPredictionCorrectResponded(prediction);

            itemTypeBinding.itemType.setText(getString(R.string.game_type_prediction));
            // Since && binds tighter than ||, this reads as (responded and not correct) or
            // expired. isPredictionCorrectResponded returns true until the event has ended, so an
            // answered prediction stays primary before the match result is known.
            itemTypeBinding.itemType.setTextColor(BooleanUtils.read(prediction.getResponded()) && !isCorrect || isExpired(prediction) ? getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor());
            itemTypeBinding.itemParent.setBackgroundColor(BooleanUtils.read(prediction.getResponded()) && !isCorrect || isExpired(prediction) ? setAlphaComponent(getColor(R.color.neutral_500), 0.05f) : setAlphaComponent(BaseBinding.getPrimaryColor(), 0.05f));
        }

        if (item instanceof Raffle raffle) {
            eventInfo = raffle.getEventInfo();

            itemTypeBinding.itemType.setText(getString(R.string.game_type_raffle));

            // A raffle the logged-in user has won gets a horizontal gradient background with white
            // text instead of the flat tint used for every other state.
            if (isRaffleCurrentUserAWinner(raffle)) {
                // Three color stops drawn from left to right; the middle stop sits at the center
                // of the label row.
                GradientDrawable background = new GradientDrawable(
                        GradientDrawable.Orientation.LEFT_RIGHT, new int[]{
                        Color.parseColor("#D9A249"),
                        Color.parseColor("#EDD082"),
                        Color.parseColor("#DAA34B")
                });
                // The uniform radius is overwritten by the setCornerRadii call that follows, which
                // takes precedence on GradientDrawable.
                background.setCornerRadius(ConvertUtils.dp2px(4));
                // Eight values are x/y radius pairs for top-left, top-right, bottom-right and
                // bottom-left, so only the two top corners are rounded, at 4dp each.
                background.setCornerRadii(new float[]{
                        ConvertUtils.dp2px(4), ConvertUtils.dp2px(4),
                        ConvertUtils.dp2px(4), ConvertUtils.dp2px(4),
                        ConvertUtils.dp2px(0), ConvertUtils.dp2px(0),
                        ConvertUtils.dp2px(0), ConvertUtils.dp2px(0)
                });

                // Text is white so it stays readable on the gradient; setBackground replaces any
                // flat color set by an earlier bind.
                itemTypeBinding.itemType.setTextColor(Color.WHITE);
                itemTypeBinding.itemParent.setBackground(background);

            } else {
                itemTypeBinding.itemType.setTextColor(isExpired(raffle) ? getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor());
                itemTypeBinding.itemParent.setBackgroundColor(isExpired(raffle) ? setAlphaComponent(getColor(R.color.neutral_500), 0.05f) : setAlphaComponent(BaseBinding.getPrimaryColor(), 0.05f));
            }
        }

        if (item instanceof Lineup lineup) {
            // Lineup colors hinge on EventCenter.isUpcomingBeforeEvent with the lineup's event
            // info and the value 2. In that state an answered lineup is success-colored and an
            // unanswered one is primary.
            boolean isBeforeEvent = EventCenter.isUpcomingBeforeEvent(lineup.getEventInfo(), 2);
            itemTypeBinding.itemType.setText(getString(R.string.game_type_lineup));

            if (isBeforeEvent) {
                // Upcoming case: responding is the only thing that changes the color, because the
                // lineup can still be played.
                if (BooleanUtils.read(lineup.getResponded())) {
                    itemTypeBinding.itemType.setTextColor(getColor(R.color.success_700));
                    itemTypeBinding.itemParent.setBackgroundColor(setAlphaComponent(getColor(R.color.success_700), 0.05f));

                } else {
                    itemTypeBinding.itemType.setTextColor(BaseBinding.getPrimaryColor());
                    itemTypeBinding.itemParent.setBackgroundColor(setAlphaComponent(BaseBinding.getPrimaryColor(), 0.05f));
                }

            } else if (BooleanUtils.read(lineup.isPaid()) || !BooleanUtils.read(lineup.isPaid())) {
                // Past the upcoming window, an answered lineup keeps the success color and an
                // unanswered one turns neutral.
                if (BooleanUtils.read(lineup.getResponded())) {
                    itemTypeBinding.itemType.setTextColor(getColor(R.color.success_700));
                    itemTypeBinding.itemParent.setBackgroundColor(setAlphaComponent(getColor(R.color.success_700), 0.05f));

                } else {
                    itemTypeBinding.itemType.setTextColor(getColor(R.color.neutral_500));
                    itemTypeBinding.itemParent.setBackgroundColor(setAlphaComponent(getColor(R.color.neutral_500), 0.05f));
                }
            }
        }

        // Logos are shown only when the event is flagged as a game and carries GameInfo. Any other
        // case, including a missing eventInfo, hides the block and returns before any image is
        // requested.
        if (eventInfo == null || !BooleanUtils.read(eventInfo.isGame()) || eventInfo.getGameInfo() == null) {
            itemTypeBinding.itemTypeEventContent.setVisibility(View.GONE);
            return;
        }

        // Logo URLs come from getUnSignedImageUrl on each team, called with false. Team 1 goes to
        // the left logo view and team 2 to the right.
        String team1Logo = getUnSignedImageUrl(eventInfo.getGameInfo().getTeam1(), false);
        String team2Logo = getUnSignedImageUrl(eventInfo.getGameInfo().getTeam2(), false);

        AppImage.getInstance().imageWithoutPlaceholder(team1Logo, itemTypeBinding.itemTypeTeam1Logo, false);
        AppImage.getInstance().imageWithoutPlaceholder(team2Logo, itemTypeBinding.itemTypeTeam2Logo, false);

        itemTypeBinding.itemTypeEventContent.setVisibility(View.VISIBLE);
    }

    /**
     * Renders the status pill as Played, Closed or Play, with a matching end icon and background
     * color; text and icon are always white. A null view skips everything. Most types paint the
     * background on the label's parent and make the label visible. The Raffle branch paints the
     * label itself and leaves its visibility unchanged.
     */
    protected void addStatus(Object item, AppMaterialTextView itemTypeStatus) {
        if (itemTypeStatus != null) {
            itemTypeStatus.setIconColor(Color.WHITE);
            itemTypeStatus.setTextColor(Color.WHITE);

            if (item instanceof Question question) {
                // Unanswered items read Closed on a neutral background once isExpired is true, and
                // Play on the primary color before that.
                if (!BooleanUtils.read(question.getResponded())) {
                    itemTypeStatus.setText(isExpired(question) ? getString(R.string.game_status_closed) : getString(R.string.game_status_play));
                    itemTypeStatus.setIconEnd(isExpired(question) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    // The pill shape is a 2dp rounded rectangle set on the label's parent view, so
                    // the parent must be a View; the cast fails otherwise.
                    addRoundShape(2, isExpired(question) ? getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor(), (View) itemTypeStatus.getParent());

                } else if (BooleanUtils.read(question.getResponded())) {
                    // Answered items always read Played on the success color, whether or not they
                    // have expired.
                    itemTypeStatus.setText(getString(R.string.game_status_played));
                    itemTypeStatus.setIconEnd(R.drawable.game_status_played);
                    addRoundShape(2, getColor(R.color.success_700), (View) itemTypeStatus.getParent());
                }

                itemTypeStatus.setVisibility(View.VISIBLE);
            }

            if (item instanceof Poll poll) {
                // Same three-state rule as the quiz, using the poll's responded flag and end time.
                if (!BooleanUtils.read(poll.getResponded())) {
                    itemTypeStatus.setText(isExpired(poll) ? getString(R.string.game_status_closed) : getString(R.string.game_status_play));
                    itemTypeStatus.setIconEnd(isExpired(poll) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    addRoundShape(2, isExpired(poll) ? getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor(), (View) itemTypeStatus.getParent());

                } else if (BooleanUtils.read(poll.getResponded())) {
                    itemTypeStatus.setText(getString(R.string.game_status_played));
                    itemTypeStatus.setIconEnd(R.drawable.game_status_played);
                    addRoundShape(2, getColor(R.color.success_700), (View) itemTypeStatus.getParent());
                }

                itemTypeStatus.setVisibility(View.VISIBLE);
            }

            if (item instanceof MVP mvp) {
                // Same three-state rule again, for the MVP item.
                if (!BooleanUtils.read(mvp.getResponded())) {
                    itemTypeStatus.setText(isExpired(mvp) ? getString(R.string.game_status_closed) : getString(R.string.game_status_play));
                    itemTypeStatus.setIconEnd(isExpired(mvp) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    addRoundShape(2, isExpired(mvp) ? getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor(), (View) itemTypeStatus.getParent());

                } else if (BooleanUtils.read(mvp.getResponded())) {
                    itemTypeStatus.setText(getString(R.string.game_status_played));
                    itemTypeStatus.setIconEnd(R.drawable.game_status_played);
                    addRoundShape(2, getColor(R.color.success_700), (View) itemTypeStatus.getParent());
                }

                itemTypeStatus.setVisibility(View.VISIBLE);
            }

            if (item instanceof Prediction prediction) {
                // The event info feeds EventCenter's ongoing and ended checks below, so a
                // prediction closes when its match starts, not only when its own end time passes.
                EventSimple eventInfo = prediction.getEventInfo();

                if (!BooleanUtils.read(prediction.getResponded())) {
                    // Text and background treat an unanswered prediction as Closed when it is
                    // expired, its event is ongoing, or its event has ended. The icon on the next
                    // line looks only at isExpired. For example, an unanswered prediction whose
                    // match is in progress but not past its end time reads Closed on neutral with
                    // the play icon.
                    itemTypeStatus.setText(isExpired(prediction) || EventCenter.eventIsOngoing(eventInfo) || EventCenter.eventIsEnded(eventInfo) ? getString(R.string.game_status_closed) : getString(R.string.game_status_play));
                    itemTypeStatus.setIconEnd(isExpired(prediction) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    addRoundShape(2, isExpired(prediction) || EventCenter.eventIsOngoing(eventInfo) || EventCenter.eventIsEnded(eventInfo) ? getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor(), (View) itemTypeStatus.getParent());

                } else if (BooleanUtils.read(prediction.getResponded())) {
                    itemTypeStatus.setText(getString(R.string.game_status_played));
                    itemTypeStatus.setIconEnd(R.drawable.game_status_played);
                    addRoundShape(2, getColor(R.color.success_700), (View) itemTypeStatus.getParent());
                }

                itemTypeStatus.setVisibility(View.VISIBLE);
            }

            if (item instanceof Raffle raffle) {
                // Raffles use the joined flag instead of a responded flag. The shape goes on the
                // label itself rather than its parent, and visibility is not changed in this
                // branch.
                if (!BooleanUtils.read(raffle.getJoined())) {
                    itemTypeStatus.setText(isExpired(raffle) ? getString(R.string.game_status_closed) : getString(R.string.game_status_play));
                    itemTypeStatus.setIconEnd(isExpired(raffle) ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    // Passing the label directly means the 2dp rounded background wraps only the
                    // text view.
                    addRoundShape(2, isExpired(raffle) ? getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor(), itemTypeStatus);

                } else if (BooleanUtils.read(raffle.getJoined())) {
                    itemTypeStatus.setText(getString(R.string.game_status_played));
                    itemTypeStatus.setIconEnd(R.drawable.game_status_played);
                    addRoundShape(2, getColor(R.color.success_700), itemTypeStatus);
                }
            }

            if (item instanceof Lineup lineup) {
                if (!BooleanUtils.read(lineup.getResponded())) {
                    // Expiry is computed once and reused for text, icon and color. isExpired
                    // treats a paid lineup as expired, so an unanswered paid lineup reads Closed.
                    boolean expired = isExpired(lineup);
                    itemTypeStatus.setText(expired ? getString(R.string.game_status_closed) : getString(R.string.game_status_play));
                    itemTypeStatus.setIconEnd(expired ? R.drawable.game_status_closed : R.drawable.game_status_play);
                    addRoundShape(2, expired ? getColor(R.color.neutral_500) : BaseBinding.getPrimaryColor(), (View) itemTypeStatus.getParent());

                } else if (BooleanUtils.read(lineup.getResponded())) {
                    itemTypeStatus.setText(getString(R.string.game_status_played));
                    itemTypeStatus.setIconEnd(R.drawable.game_status_played);
                    addRoundShape(2, getColor(R.color.success_700), (View) itemTypeStatus.getParent());
                }

                itemTypeStatus.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Loads the card's main image for quizzes, polls and raffles and hides the view when the URL
     * is empty. For MVPs it shows the landscape image of the most-voted answer. Predictions and
     * lineups leave the view untouched, and a null view skips everything.
     */
    protected void addImage(Object item, AppCompatImageView itemImage) {
        // All branches need the view, so one null check guards them all.
        if (itemImage != null) {
            if (item instanceof Question question) {
                String image = question.getMainImage() != null ? getUnSignedImageUrl(question.getMainImage(), true) : "";
                AppImage.getInstance().imageWithoutPlaceholder(image, itemImage, false);

                itemImage.setVisibility(TextUtils.isEmpty(image) ? View.GONE : View.VISIBLE);
            }

            if (item instanceof Poll poll) {
                String image = poll.getMainImage() != null ? getUnSignedImageUrl(poll.getMainImage(), true) : "";
                AppImage.getInstance().imageWithoutPlaceholder(image, itemImage, false);

                itemImage.setVisibility(TextUtils.isEmpty(image) ? View.GONE : View.VISIBLE);
            }

            if (item instanceof MVP mvp) {
                // A null answers list becomes an empty local list, which leads to an empty image
                // URL and a hidden view.
                List<MVPAnswer> mvpAnswers = mvp.getAnswers() != null ? mvp.getAnswers() : new ArrayList<>();
                // Sorts the list returned by getAnswers in place, by count in descending order,
                // with a null count treated as 0. For example, counts [3, null, 7] become [7, 3,
                // null]. Because the sort is in place, a later serialization of the MVP also sees
                // this order.
                mvpAnswers.sort(Comparator.comparing(mvpAnswer -> mvpAnswer.getCount() != null ? mvpAnswer.getCount() : 0, Comparator.reverseOrder()));

                // The first entry after the sort is the answer with the highest count; its
                // landscape URL is used as is, without getUnSignedImageUrl.
                String image = !mvpAnswers.isEmpty() ? mvpAnswers.get(0).getLandscape() : "";
                AppImage.getInstance().imageWithoutPlaceholder(image, itemImage, false);

                MVPAnswer topMVPAnswer = !mvpAnswers.isEmpty() ? mvpAnswers.get(0) : null;
                // The image is requested even when it will be hidden. It shows only when the top
                // answer has a count above 0, so an MVP with no votes yet hides the image.
                itemImage.setVisibility(topMVPAnswer != null && topMVPAnswer.getCount() != null && topMVPAnswer.getCount() > 0 ? View.VISIBLE : View.GONE);
            }

            if (item instanceof Raffle raffle) {
                // Same pattern as the quiz and poll: a missing main image gives an empty URL, and
                // the view is hidden below.
                String image = raffle.getMainImage() != null ? getUnSignedImageUrl(raffle.getMainImage(), true) : "";
                AppImage.getInstance().imageWithoutPlaceholder(image, itemImage, false);

                itemImage.setVisibility(TextUtils.isEmpty(image) ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Sets the card title from translated, decoded item text. Predictions use one fixed string
     * resource, and lineups and unknown types leave the title unchanged. A null view skips
     * everything.
     */
    public void addTitle(Object item, MaterialTextView itemTitle) {
        if (itemTitle != null) {
            if (item instanceof Question question) {
                itemTitle.setText(AppEncode.decode(getTranslatedValue(question.getQuestionTextTranslations(), question.getQuestionText())));
            }

            if (item instanceof Poll poll) {
                itemTitle.setText(AppEncode.decode(getTranslatedValue(poll.getQuestionTextTranslations(), poll.getQuestionText())));
            }

            if (item instanceof MVP mvp) {
                // Once an MVP is expired and has a non-empty statement text, the title switches
                // from the question to the statement; otherwise the question is shown. Each choice
                // goes through getTranslatedValue with its translations and plain text, then
                // AppEncode.decode.
                itemTitle.setText(AppEncode.decode(isExpired(mvp) && !TextUtils.isEmpty(mvp.getStatementText()) ? getTranslatedValue(mvp.getStatementTextTranslations(), mvp.getStatementText()) : getTranslatedValue(mvp.getQuestionTextTranslations(), mvp.getQuestionText())));
            }

            if (item instanceof Prediction) {
                // Prediction items carry no title text of their own here, so every prediction card
                // shows the same resource string.
                itemTitle.setText(getString(R.string.game_prediction_question));
            }

            if (item instanceof Raffle raffle) {
                itemTitle.setText(AppEncode.decode(getTranslatedValue(raffle.getTitleTranslations(), raffle.getTitle())));
            }
        }
    }

    /**
     * Shows the participant count for each item type, with a null count shown as 0. Raffles use
     * their entries count. Predictions and lineups hide the count when their event is postponed or
     * cancelled. The icon tint at the end applies to any non-null view, even for an unmatched
     * type.
     */
    protected void addParticipantsCount(Object item, AppMaterialTextView itemParticipants) {
        if (item instanceof Question question) {
            // Optional.ofNullable(...).orElse(0) turns a missing count into 0 before it is turned
            // into text.
            int participants = Optional.ofNullable(question.getParticipants()).orElse(0);

            if (itemParticipants != null) {
                itemParticipants.setText(String.valueOf(participants));
                itemParticipants.setVisibility(View.VISIBLE);
            }
        }

        if (item instanceof Poll poll) {
            int participants = Optional.ofNullable(poll.getParticipants()).orElse(0);

            if (itemParticipants != null) {
                itemParticipants.setText(String.valueOf(participants));
                itemParticipants.setVisibility(View.VISIBLE);
            }
        }

        if (item instanceof MVP mvp) {
            int participants = Optional.ofNullable(mvp.getParticipants()).orElse(0);

            if (itemParticipants != null) {
                itemParticipants.setText(String.valueOf(participants));
                itemParticipants.setVisibility(View.VISIBLE);
            }
        }

        if (item instanceof Prediction prediction) {
            EventSimple eventInfo = prediction.getEventInfo();
            // The count is read even when it will be hidden, so the view's text is always
            // refreshed.
            int participants = Optional.ofNullable(prediction.getParticipants()).orElse(0);

            if (itemParticipants != null) {
                itemParticipants.setText(String.valueOf(participants));
                // For example, an event flagged postponed hides the count. A prediction with no
                // event info at all keeps the count visible.
                itemParticipants.setVisibility(eventInfo != null && (BooleanUtils.read(eventInfo.isPostponed()) || BooleanUtils.read(eventInfo.isCancelled())) ? View.GONE : View.VISIBLE);
            }
        }

        if (item instanceof Raffle raffle) {
            // Raffles count entries rather than participants; these are the same entries
            // raffleParticipate increments and its failure path decrements.
            int participants = Optional.ofNullable(raffle.getEntries()).orElse(0);

            if (itemParticipants != null) {
                itemParticipants.setText(String.valueOf(participants));
                itemParticipants.setVisibility(View.VISIBLE);
            }
        }

        if (item instanceof Lineup lineup) {
            EventSimple eventInfo = lineup.getEventInfo();
            int participants = Optional.ofNullable(lineup.getParticipants()).orElse(0);

            if (itemParticipants != null) {
                itemParticipants.setText(String.valueOf(participants));
                itemParticipants.setVisibility(eventInfo != null && (BooleanUtils.read(eventInfo.isPostponed()) || BooleanUtils.read(eventInfo.isCancelled())) ? View.GONE : View.VISIBLE);
            }
        }

        // Applied outside the type branches, so the icon is tinted neutral even when no branch
        // matched.
        if (itemParticipants != null) {
            itemParticipants.setIconColor(getColor(R.color.neutral_500));
        }
    }

    /**
     * Shows the points on offer before playing. Quizzes show correct plus answer points through a
     * format string, MVPs show the same sum as a bare number, and polls show only their answer
     * points. Predictions, raffles and lineups hide the view. A null view skips everything.
     */
    protected void addUpPoints(Object item, AppMaterialTextView itemUpPoints) {
        if (itemUpPoints != null) {
            if (item instanceof Question question) {
                // Both parts default to 0 when null. For example, correctPoints 10 and
                // answerPoints 5 give 15, which fills the game_up_to_points format.
                int totalPoints = Optional.ofNullable(question.getCorrectPoints()).orElse(0) + Optional.ofNullable(question.getAnswerPoints()).orElse(0);

                itemUpPoints.setTextColor(getColor(R.color.neutral_500));
                itemUpPoints.setVisibility(View.VISIBLE);
                itemUpPoints.setText(String.format(Locale.getDefault(), getString(R.string.game_up_to_points), totalPoints));
            }

            if (item instanceof Poll poll) {
                // Polls offer only answer points, shown as a plain number with no format string.
                int answersIds = Optional.ofNullable(poll.getAnswerPoints()).orElse(0);

                itemUpPoints.setTextColor(getColor(R.color.neutral_500));
                itemUpPoints.setVisibility(View.VISIBLE);
                itemUpPoints.setText(String.valueOf(answersIds));
            }

            if (item instanceof MVP mvp) {
                // The MVP sum matches the quiz sum but is shown as a bare number.
                int totalPoints = Optional.ofNullable(mvp.getCorrectPoints()).orElse(0) + Optional.ofNullable(mvp.getAnswerPoints()).orElse(0);

                itemUpPoints.setTextColor(getColor(R.color.neutral_500));
                itemUpPoints.setVisibility(View.VISIBLE);
                itemUpPoints.setText(String.valueOf(totalPoints));
            }

            // These three types never show the points on offer, so the view is hidden for each of
            // them.
            if (item instanceof Prediction) {
                itemUpPoints.setVisibility(View.GONE);
            }

            if (item instanceof Raffle) {
                itemUpPoints.setVisibility(View.GONE);
            }

            if (item instanceof Lineup) {
                itemUpPoints.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Shows the points earned after playing as a badge. Text is "+N" when N is non-zero and "0"
     * otherwise; MessageFormat formats N with the default locale, so large values can carry
     * grouping separators. The badge is hidden until the item is answered, and raffles never show
     * it.
     */
    protected void addPointsStatus(Object item, AppMaterialTextView itemPointsStatus) {
        if (itemPointsStatus != null) {
            if (item instanceof Question question) {
                boolean isCorrect = isQuizzCorrectResponded(question);

                int totalPoints = 0;
                // Answer points are earned just for responding; an unanswered quiz earns 0 here.
                int answerPoints = BooleanUtils.read(question.getResponded()) ? Optional.ofNullable(question.getAnswerPoints()).orElse(0) : 0;
                // Correct points depend only on isQuizzCorrectResponded. For example, an answered
                // quiz with answerPoints 5 and correctPoints 10 shows "+15" when correct and "+5"
                // when wrong.
                int correctPoints = isCorrect ? Optional.ofNullable(question.getCorrectPoints()).orElse(0) : 0;
                totalPoints = totalPoints + answerPoints;
                totalPoints = totalPoints + correctPoints;

                // Visibility follows the responded flag alone, so the value computed for an
                // unanswered quiz is never seen.
                itemPointsStatus.setVisibility(BooleanUtils.read(question.getResponded()) ? View.VISIBLE : View.GONE);
                // Zero falls into the second format and is shown as "0" without a plus sign.
                itemPointsStatus.setText(totalPoints != 0 ? MessageFormat.format("+{0}", totalPoints) : MessageFormat.format("{0}", 0));
                addRoundShape(2, getColor(BooleanUtils.read(question.getResponded()) ? R.color.success_700 : R.color.neutral_500), itemPointsStatus);
            }

            if (item instanceof Poll poll) {
                // A poll pays only its answer points, and only once answered.
                int answerPoints = BooleanUtils.read(poll.getResponded()) ? Optional.ofNullable(poll.getAnswerPoints()).orElse(0) : 0;

                itemPointsStatus.setVisibility(BooleanUtils.read(poll.getResponded()) ? View.VISIBLE : View.GONE);
                itemPointsStatus.setText(answerPoints != 0 ? MessageFormat.format("+{0}", answerPoints) : MessageFormat.format("{0}", 0));
                addRoundShape(2, getColor(BooleanUtils.read(poll.getResponded()) ? R.color.success_700 : R.color.neutral_500), itemPointsStatus);
            }

            if (item instanceof MVP mvp) {
                // MVP badges count answer points only; correct points are added to the "up to"
                // figure but never to the earned badge.
                int totalPoints = 0;
                int answerPoints = BooleanUtils.read(mvp.getResponded()) ? Optional.ofNullable(mvp.getAnswerPoints()).orElse(0) : 0;
                totalPoints = totalPoints + answerPoints;

                itemPointsStatus.setVisibility(BooleanUtils.read(mvp.getResponded()) ? View.VISIBLE : View.GONE);
                itemPointsStatus.setText(totalPoints != 0 ? MessageFormat.format("+{0}", totalPoints) : MessageFormat.format("{0}", 0));
                addRoundShape(2, getColor(BooleanUtils.read(mvp.getResponded()) ? R.color.success_700 : R.color.neutral_500), itemPointsStatus);
            }

            if (item instanceof Prediction prediction) {
                EventSimple eventInfo = prediction.getEventInfo();

                // Shown only when the event is flagged finished and the user predicted. Every
                // other case hides the badge. This uses the event's isFinished flag, whereas
                // isPredictionCorrectResponded uses EventCenter.eventIsEnded.
                if (eventInfo != null && BooleanUtils.read(eventInfo.isFinished()) && BooleanUtils.read(prediction.getResponded())) {
                    GameInfo gameInfo = eventInfo.getGameInfo();
                    Team homeTeam = gameInfo != null ? gameInfo.getTeam1() : null;
                    Team awayTeam = gameInfo != null ? gameInfo.getTeam2() : null;

                    // A missing game info, team or score counts as 0, so a finished event without
                    // scores is scored as 0-0.
                    int homeGameScore = homeTeam != null ? Optional.ofNullable(homeTeam.getScore()).orElse(0) : 0;
                    int awayGameScore = awayTeam != null ? Optional.ofNullable(awayTeam.getScore()).orElse(0) : 0;

                    // Without a stored response both predicted scores are 0, the same as
                    // predicting a 0-0 draw.
                    int predictionHomeScore = prediction.getResponse() != null ? Optional.ofNullable(prediction.getResponse().getTeam1Score()).orElse(0) : 0;
                    int predictionAwayScore = prediction.getResponse() != null ? Optional.ofNullable(prediction.getResponse().getTeam2Score()).orElse(0) : 0;

                    // True when both results are home wins, both are away wins, or both are draws.
                    boolean sameWinner = ((homeGameScore > awayGameScore && predictionHomeScore > predictionAwayScore) || (awayGameScore > homeGameScore && predictionAwayScore > predictionHomeScore) || (awayGameScore == homeGameScore && predictionAwayScore == predictionHomeScore));
                    // Compares signed differences, so the predicted margin must point the same way
                    // as the real one.
                    boolean sameSpread = (predictionHomeScore - predictionAwayScore) == (homeGameScore - awayGameScore);
                    // Exact match of both scores.
                    boolean sameScore = predictionHomeScore == homeGameScore && predictionAwayScore == awayGameScore;

                    int pointsWon = 0;
                    // Tiers are checked from best to worst and only the first match pays. With a
                    // real result of 3-1, a prediction of 3-1 earns the score points, 2-0 earns
                    // the spread points (2 equals 2), 4-1 earns the team points, and 1-3 earns 0
                    // because its signed spread is -2.
                    pointsWon = sameScore ? Optional.ofNullable(prediction.getWinByScorePoints()).orElse(0) : sameSpread ? Optional.ofNullable(prediction.getWinBySpreadPoints()).orElse(0) : sameWinner ? Optional.ofNullable(prediction.getWinByTeamPoints()).orElse(0) : pointsWon;

                    itemPointsStatus.setText(pointsWon != 0 ? MessageFormat.format("+{0}", pointsWon) : MessageFormat.format("{0}", 0));
                    // Inside this branch responded is already true, so the color always resolves
                    // to success_700.
                    addRoundShape(2, getColor(BooleanUtils.read(prediction.getResponded()) ? R.color.success_700 : R.color.neutral_500), itemPointsStatus);

                    itemPointsStatus.setVisibility(View.VISIBLE);

                } else {
                    itemPointsStatus.setVisibility(View.GONE);
                }
            }

            if (item instanceof Raffle) {
                // Raffle cards never show an earned-points badge.
                itemPointsStatus.setVisibility(View.GONE);
            }

            if (item instanceof Lineup lineup) {
                // Lineups show earned points only when answered and paid; any other combination
                // hides the badge.
                if (BooleanUtils.read(lineup.getResponded()) && BooleanUtils.read(lineup.isPaid())) {
                    // Points come from the stored response's totalPointsReceived, with 0 when the
                    // response or the value is missing.
                    int totalPointsWon = lineup.getResponse() != null ? Optional.ofNullable(lineup.getResponse().getTotalPointsReceived()).orElse(0) : 0;

                    itemPointsStatus.setText(totalPointsWon != 0 ? MessageFormat.format("+{0}", totalPointsWon) : MessageFormat.format("{0}", 0));
                    addRoundShape(2, getColor(BooleanUtils.read(lineup.getResponded()) ? R.color.success_700 : R.color.neutral_500), itemPointsStatus);

                    itemPointsStatus.setVisibility(View.VISIBLE);

                } else {
                    itemPointsStatus.setVisibility(View.GONE);
                }
            }
        }
    }

    /**
     * Loads the sponsor's thumb banner into the view and opens the sponsor's site in a custom tab
     * on tap. Nothing happens when the game or the view is null.
     */
    protected void addSponsor(Game game, AppCompatImageView itemSponsor) {
        if (game != null && itemSponsor != null) {
            // A missing metadata or sponsor passes an empty string to getUnSignedImageUrl, called
            // with false.
            String sponsorUrl = getUnSignedImageUrl(game.getMetadata() != null && game.getMetadata().getSponsor() != null ? game.getMetadata().getSponsor().getThumbBanner() : "", false);
            AppImage.getInstance().imageWithoutPlaceholder(sponsorUrl, itemSponsor, false);

            // The listener reads the game's metadata again at click time, so it uses whatever the
            // same Game object holds when tapped, not the state at bind time.
            itemSponsor.setOnClickListener(v -> {
                if (game.getMetadata() != null && game.getMetadata().getSponsor() != null) {
                    PartnerSimple sponsor = game.getMetadata().getSponsor();

                    // Optional.map yields empty when details are null or getSite returns null, and
                    // the tab is then asked to open an empty string.
                    AppCustomTabs.Companion.getInstance().openCustomTab(Optional.ofNullable(sponsor.getDetails())
                            .map(PartnerDetails::getSite)
                            .orElse(""));
                }
            });
        }
    }

    /**
     * Writes the result line under the card, for quizzes and polls only. Unanswered items get a
     * play or closed prompt in neutral with no start icon. Answered items get their chosen answer
     * text in a format string rendered as HTML. A null view skips everything.
     */
    protected void addInfo(Object item, AppMaterialTextView itemInfo) {
        if (itemInfo != null) {
            if (item instanceof Question question) {
                if (!BooleanUtils.read(question.getResponded())) {
                    // The prompt depends on expiry alone; the color is neutral either way.
                    itemInfo.setText(getString(isExpired(question) ? R.string.game_quizz_closed : R.string.game_quizz_play));
                    itemInfo.setTextColor(getColor(R.color.neutral_500));
                    // 0 clears any start icon from an earlier bind.
                    itemInfo.setIconStart(0);

                } else {
                    // Decides the color and icon for the answered quiz: success with the correct
                    // indicator, or neutral with the wrong indicator.
                    boolean isCorrect = isQuizzCorrectResponded(question);

                    String textValue = "";
                    // getQuestionRespondedAnswers keeps the question's answer order, so the joined
                    // text follows that order, not the order of selection.
                    for (Answer answer : getQuestionRespondedAnswers(question)) {
                        // The literal "%20" is replaced in each answer text before joining. For
                        // example, "Red%20Team" and "Blue" become "Red Team, Blue".
                        String answerValue = getTranslatedValue(answer.getTextTranslations(), answer.getText()).replace("%20", " ");
                        // The first answer starts the string and later ones are appended after ",
                        // ", so there is no leading separator. With no responded answers the text
                        // stays empty.
                        textValue = TextUtils.isEmpty(textValue) ? answerValue : textValue + ", " + answerValue;
                    }

                    // The joined answers fill the game_quizz_played format, which is then parsed
                    // as HTML with FROM_HTML_MODE_LEGACY, so markup in the resource string or in
                    // answer text is rendered.
                    String finalString = String.format(Locale.getDefault(), getString(R.string.game_quizz_played), textValue);
                    itemInfo.setTextColor(getColor(isCorrect ? R.color.success_700 : R.color.neutral_500));
                    itemInfo.setText(HtmlCompat.fromHtml(finalString, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    itemInfo.setIconStart(isCorrect ? R.drawable.game_quizz_answer_indicator_correct : R.drawable.game_quizz_answer_indicator_wrong);
                    itemInfo.setIconColor(getColor(isCorrect ? R.color.success_700 : R.color.neutral_500));
                }
            }

            if (item instanceof Poll poll) {
                if (!BooleanUtils.read(poll.getResponded())) {
                    itemInfo.setText(getString(isExpired(poll) ? R.string.game_poll_closed : R.string.game_poll_play));
                    itemInfo.setTextColor(getColor(R.color.neutral_500));
                    itemInfo.setIconStart(0);

                } else {
                    // A null answers list becomes empty, which leaves no voted answer and inserts
                    // an empty string below.
                    List<Answer> answers = poll.getAnswers() != null ? poll.getAnswers() : new ArrayList<>();

                    Answer votedPollAnswer = null;
                    // The first answer flagged responded is taken as the vote; any later flagged
                    // answers are ignored.
                    for (Answer answer : answers) {
                        if (BooleanUtils.read(answer.getResponded())) {
                            votedPollAnswer = answer;
                            break;
                        }
                    }

                    // Here "%20" is replaced across the whole formatted string, resource text
                    // included, whereas the quiz branch replaces it only inside each answer.
                    String finalString = String.format(Locale.getDefault(), getString(R.string.game_poll_played), votedPollAnswer != null ? getTranslatedValue(votedPollAnswer.getTextTranslations(), votedPollAnswer.getText()) : "").replace("%20", " ");
                    itemInfo.setTextColor(getColor(R.color.success_700));
                    itemInfo.setText(HtmlCompat.fromHtml(finalString, HtmlCompat.FROM_HTML_MODE_LEGACY));
                    itemInfo.setIconStart(R.drawable.game_poll_answer_indicator);
                    itemInfo.setIconColor(getColor(R.color.success_700));
                }
            }
        }
    }

    /**
     * Styles the main button from the game's type and details. There are three looks: filled
     * primary with 2dp elevation to invite play, white with a neutral outline to see results, and
     * the raffle-win color. Prediction hides the button. Lineup and unknown types leave it as it
     * was, and a null game or view skips everything.
     */
    protected void addActionStatus(Game game, MaterialButton itemAction) {
        if (game != null && itemAction != null) {
            // The type string is compared against GameType values; each match decodes details into
            // that type's model.
            String type = game.getType();

            if (type != null && type.equals(GameType.QUIZZ.getType())) {
                // Details are turned into a string with String.valueOf and parsed by the app's
                // Gson into a Question, so this method always sees the JSON last written by the
                // participate methods or the server.
                Question question = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Question.class);

                // Expiry is tested before the responded flag, so an expired quiz shows see-result
                // whether or not it was answered.
                if (isExpired(question)) {
                    itemAction.setText(getString(R.string.game_action_see_result));
                    itemAction.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    itemAction.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
                    itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                    itemAction.setTextColor(getColor(R.color.neutral_500));
                    itemAction.setElevation(ConvertUtils.dp2px(0));

                } else if (!BooleanUtils.read(question.getResponded())) {
                    // The only quiz state that invites play: still open and not yet answered.
                    itemAction.setText(getString(R.string.game_action_play));
                    itemAction.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                    itemAction.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                    itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                    itemAction.setTextColor(Color.WHITE);
                    itemAction.setElevation(ConvertUtils.dp2px(2));

                } else {
                    // An answered quiz that is still open also shows see-result, in the same
                    // outlined style as the expired case.
                    itemAction.setText(getString(R.string.game_action_see_result));
                    itemAction.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    itemAction.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
                    itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                    itemAction.setTextColor(getColor(R.color.neutral_500));
                    itemAction.setElevation(ConvertUtils.dp2px(0));
                }

            } else if (type != null && type.equals(GameType.POOL.getType())) {
                // Polls use the same three states as quizzes; only the invite label differs (vote
                // instead of play).
                Poll poll = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Poll.class);

                if (isExpired(poll)) {
                    itemAction.setText(getString(R.string.game_action_see_result));
                    itemAction.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    itemAction.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
                    itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                    itemAction.setTextColor(getColor(R.color.neutral_500));
                    itemAction.setElevation(ConvertUtils.dp2px(0));

                } else if (!BooleanUtils.read(poll.getResponded())) {
                    itemAction.setText(getString(R.string.game_action_vote));
                    itemAction.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                    itemAction.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                    itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                    itemAction.setTextColor(Color.WHITE);
                    itemAction.setElevation(ConvertUtils.dp2px(2));

                } else {
                    itemAction.setText(getString(R.string.game_action_see_result));
                    itemAction.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    itemAction.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
                    itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                    itemAction.setTextColor(getColor(R.color.neutral_500));
                    itemAction.setElevation(ConvertUtils.dp2px(0));
                }

            } else if (type != null && type.equals(GameType.MVP.getType())) {
                // MVPs follow the same pattern, with pick as the invite label.
                MVP mvp = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), MVP.class);

                if (isExpired(mvp)) {
                    itemAction.setText(getString(R.string.game_action_see_result));
                    itemAction.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    itemAction.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
                    itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                    itemAction.setTextColor(getColor(R.color.neutral_500));
                    itemAction.setElevation(ConvertUtils.dp2px(0));

                } else if (!BooleanUtils.read(mvp.getResponded())) {
                    itemAction.setText(getString(R.string.game_action_pick));
                    itemAction.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                    itemAction.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                    itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                    itemAction.setTextColor(Color.WHITE);
                    itemAction.setElevation(ConvertUtils.dp2px(2));

                } else {
                    itemAction.setText(getString(R.string.game_action_see_result));
                    itemAction.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    itemAction.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
                    itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                    itemAction.setTextColor(getColor(R.color.neutral_500));
                    itemAction.setElevation(ConvertUtils.dp2px(0));
                }

            } else if (type != null && type.equals(GameType.PREDICTION.getType())) {
                // Prediction cards have no action button; the view is hidden and no details are
                // decoded.
                itemAction.setVisibility(View.GONE);

            } else if (type != null && type.equals(GameType.RAFFLE.getType())) {
                // Raffles branch first on joined, then on whether winners exist, giving five
                // possible looks.
                Raffle raffle = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Raffle.class);

                // Not joined: the user may still join only when the raffle is open and no winner
                // has been drawn.
                if (!BooleanUtils.read(raffle.getJoined())) {
                    // For example, an open raffle whose winner list holds one non-null user
                    // already shows the late label.
                    if (!isExpired(raffle) && isRaffleWinListEmpty(raffle)) {
                        itemAction.setText(getString(R.string.game_raffle_participate));
                        itemAction.setBackgroundTintList(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                        itemAction.setStrokeColor(ColorStateList.valueOf(BaseBinding.getPrimaryColor()));
                        itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                        itemAction.setTextColor(Color.WHITE);
                        itemAction.setElevation(ConvertUtils.dp2px(2));

                    } else {
                        itemAction.setText(getString(R.string.game_raffle_participate_late));
                        itemAction.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                        itemAction.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
                        itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                        itemAction.setTextColor(getColor(R.color.neutral_500));
                        itemAction.setElevation(ConvertUtils.dp2px(0));
                    }

                } else if (!isRaffleWinListEmpty(raffle)) {
                    // Joined and winners drawn: the current user either won or lost.
                    if (isRaffleCurrentUserAWinner(raffle)) {
                        // Filled with the first color of the winning gradient used in addType,
                        // with white text and elevation.
                        itemAction.setText(getString(R.string.game_raffle_participate_won));
                        itemAction.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#D9A249")));
                        itemAction.setStrokeColor(ColorStateList.valueOf(Color.parseColor("#D9A249")));
                        itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                        itemAction.setTextColor(Color.WHITE);
                        itemAction.setElevation(ConvertUtils.dp2px(2));

                    } else {
                        // The lost state is the only one in this method that disables the button.
                        itemAction.setText(getString(R.string.game_raffle_participate_lost));
                        itemAction.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                        itemAction.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_300)));
                        itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                        itemAction.setTextColor(getColor(R.color.neutral_500));
                        itemAction.setEnabled(false);
                        itemAction.setElevation(ConvertUtils.dp2px(0));
                    }

                } else {
                    // Joined but no winner drawn yet: a neutral participated label with a darker
                    // outline than the other outlined states.
                    itemAction.setText(getString(R.string.game_raffle_participated));
                    itemAction.setBackgroundTintList(ColorStateList.valueOf(Color.WHITE));
                    itemAction.setStrokeColor(ColorStateList.valueOf(getColor(R.color.neutral_500)));
                    itemAction.setStrokeWidth(ConvertUtils.dp2px(1));
                    itemAction.setTextColor(getColor(R.color.neutral_500));
                    itemAction.setElevation(ConvertUtils.dp2px(0));
                }
            }
        }
    }

    /**
     * Makes the whole row open the matching game screen and feeds the returned game back to
     * onGameUpdated. Nothing is set when the game or the view is null.
     */
    protected void addLaunchGame(Game game, View itemParent) {
        if (game != null && itemParent != null) {
            // Captured once at bind time; the listener uses this value, not a fresh read of the
            // game.
            String gameType = game.getType();

            // An anonymous listener is used so the observer inside can remove itself with this and
            // the result callback can reach the outer holder.
            itemParent.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // getActivity() must be a LifecycleOwner whose lifecycle accepts observers.
                    Lifecycle lifecycle = getActivity().getLifecycle();
                    // Adding a DefaultLifecycleObserver to an activity that is already at least
                    // CREATED makes androidx deliver onCreate right away, so the screen opens on
                    // this click.
                    lifecycle.addObserver(new DefaultLifecycleObserver() {
                        @Override
                        public void onCreate(LifecycleOwner owner) {
                            // Stays null for raffles and unknown types, and then no screen is
                            // started.
                            Intent intent = null;

                            // Each type opens its own screen with analytics params naming that
                            // screen's page and the games list as source.
                            if (gameType != null && gameType.equals(GameType.QUIZZ.getType())) {
                                intent = GameQuizzScreen.getOpenScreen(game, new AnalyticsParams.Builder().withPage(AnalyticsPage.GAME_QUIZ).withSource(AnalyticsSource.GAMES).build());

                            } else if (gameType != null && gameType.equals(GameType.MVP.getType())) {
                                intent = GameMvpScreen.getOpenScreen(game, new AnalyticsParams.Builder().withPage(AnalyticsPage.GAME_MVP).withSource(AnalyticsSource.GAMES).build());

                            } else if (gameType != null && gameType.equals(GameType.POOL.getType())) {
                                intent = GamePollScreen.getOpenScreen(game, new AnalyticsParams.Builder().withPage(AnalyticsPage.GAME_POLL).withSource(AnalyticsSource.GAMES).build());

                            } else if (gameType != null && gameType.equals(GameType.PREDICTION.getType())) {
                                intent = GamePredictionScreen.getOpenScreen(game, new AnalyticsParams.Builder().withPage(AnalyticsPage.GAME_PREDICTION).withSource(AnalyticsSource.GAMES).build());

                            } else if (gameType != null && gameType.equals(GameType.LINEUP.getType())) {
                                intent = GameLineupScreen.getOpenScreen(game, new AnalyticsParams.Builder().withPage(AnalyticsPage.GAME_LINEUP).withSource(AnalyticsSource.GAMES).build());
                            }

                            // The callback form of startActivityForResult on the app's activity
                            // type delivers the result to this holder.
                            if (intent != null) {
                                getActivity().startActivityForResult(intent, (result, data) -> {
                                    // Only an OK result with extras is handled; cancelling or
                                    // returning no data leaves the card as it is.
                                    if (result == Activity.RESULT_OK && data != null && data.getExtras() != null) {
                                        // Bundle.getParcelable returns null when "EXTRA_GAME" is
                                        // absent, and that null is passed on to onGameUpdated.
                                        Game updatedGame = data.getExtras().getParcelable("EXTRA_GAME");
                                        GameBaseHolder.this.onGameUpdated(updatedGame);
                                    }
                                });
                            }

                            // Removing the observer makes it fire once; each click registers a new
                            // one.
                            lifecycle.removeObserver(this);
                        }
                    });
                }
            });
        }
    }

    /* Quizz */

    public void quizzParticipateAction(Game game, Question question, LinkedHashMap<String, Answer> answersList) {
        // Entry point for a quiz submission, keyed by answer id in answersList. It does nothing
        // unless GlobalUser.isLogged(true) returns true. Both check-in paths run
        // isParticipateActionValid before quizzParticipate, and a failure to load the event only
        // reports the error.
        if (GlobalUser.getInstance().isLogged(true)) {
            // Requests the event only when the quiz needs check-in, then calls exactly one of the
            // three callbacks below.
            getEventRequiredForCheckIn(question, new OnGetRequiredEvent() {
                @Override
                public void onRequired(Event event) {
                    if (isParticipateActionValid(game, question, event)) {
                        quizzParticipate(game, question, answersList);
                    }
                }

                @Override
                public void onNotRequired() {
                    // No check-in needed, so validation runs with a null event and the check-in
                    // step passes.
                    if (isParticipateActionValid(game, question, null)) {
                        quizzParticipate(game, question, answersList);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // The event could not be loaded, so nothing is validated or submitted.
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            });
        }
    }

    /**
     * Applies the quiz answer locally before the request. It sets responded, adds one participant,
     * and marks and increments each chosen answer. Then it writes the question back into the
     * game's details, notifies the subclass, sends the answer, and logs an analytics event without
     * waiting for the server. All three arguments must be non-null.
     */
    private void quizzParticipate(Game game, Question newQuestion, LinkedHashMap<String, Answer> answerList) {
        if (game != null && newQuestion != null && answerList != null) {
            newQuestion.setResponded(true);
            // A null participant count counts as 0, so the first player brings it to 1.
            newQuestion.setParticipants(Optional.ofNullable(newQuestion.getParticipants()).orElse(0) + 1);

            if (newQuestion.getAnswers() != null) {
                for (Answer newAnswer : newQuestion.getAnswers()) {
                    // Matching uses only the map's keys against each answer's id. For example,
                    // keys {"a", "c"} over answers a, b and c increment a and c and leave b
                    // unchanged.
                    if (answerList.containsKey(newAnswer.getId())) {
                        newAnswer.setResponded(true);
                        newAnswer.setCount(Optional.ofNullable(newAnswer.getCount()).orElse(0) + 1);
                    }
                }
            }

            // Details hold the modified question as JSON, so later decodes such as addActionStatus
            // see the answered state.
            game.setDetails(AppGson.objectToJson(newQuestion));
            // The subclass sees the optimistic state before the request starts.
            onGameUpdated(game);

            // The request is sent after the local update so its failure callback can reverse
            // exactly what was just applied.
            quizAnswerProcess(game, newQuestion, answerList);

            // Logged immediately, even if the request later fails and is rolled back.
            AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(
                    new AnalyticsParams.Builder().withAction(AnalyticsAction.GAME).withId(game.getId()).withType(AnalyticsType.QUIZ).build()
            ));
        }
    }

    /**
     * Posts the selected answer ids for the quiz. Success broadcasts a PlayedGame on the app bus.
     * Failure undoes every change quizzParticipate made, notifies the subclass again and reports
     * the error. The request is bound to getOwner().
     */
    private void quizAnswerProcess(Game game, Question newQuestion, LinkedHashMap<String, Answer> answerList) {
        if (game != null && newQuestion != null && answerList != null) {
            QuestionPostData questionPostData = new QuestionPostData();
            questionPostData.setOrgId(GlobalOrganization.getInstance().getId());
            // The question id sent is the game's id, not an id read from the Question object.
            questionPostData.setQuestionId(game.getId());

            // Ids are read from the map's values in LinkedHashMap insertion order, so the request
            // lists answers in the order they were added.
            List<String> answerIds = new ArrayList<>();
            for (Answer newAnswer : answerList.values()) {
                answerIds.add(newAnswer.getId());
            }

            questionPostData.setAnswersIds(answerIds);

            new QuestionAnswerObs(questionPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onSuccess(Success response) {
                    // Other parts of the app can react to a completed play through this bus event;
                    // the card itself is already up to date.
                    AppBusProvider.Companion.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // The rollback mirrors quizzParticipate step by step. For example, 4
                    // participants become 5 on submit and go back to 4 on failure.
                    newQuestion.setResponded(false);
                    newQuestion.setParticipants(Optional.ofNullable(newQuestion.getParticipants()).orElse(0) - 1);

                    if (newQuestion.getAnswers() != null) {
                        for (Answer newAnswer : newQuestion.getAnswers()) {
                            if (answerList.containsKey(newAnswer.getId())) {
                                newAnswer.setResponded(false);
                                newAnswer.setCount(Optional.ofNullable(newAnswer.getCount()).orElse(0) - 1);
                            }
                        }
                    }

                    // Rewrites the details with the restored question so the card and decoded
                    // views fall back to the unanswered state.
                    game.setDetails(AppGson.objectToJson(newQuestion));
                    onGameUpdated(game);

                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getOwner());
        }
    }

    /**
     * Judges a quiz from the answers' correct and responded flags. With requireAllCorrectAnswers,
     * the set of responded ids must equal the set of correct ids. Otherwise it fails only when a
     * wrong answer is responded. A null question returns true. For example, correct {a, b} and
     * responded {a} give false in strict mode and true in lenient mode, and responded {a, c} with
     * c wrong gives false in both.
     */
    protected boolean isQuizzCorrectResponded(Question newQuestion) {
        if (newQuestion != null) {
            // A null answers list gives empty sets; strict mode then compares two empty sets and
            // returns true.
            List<Answer> answers = newQuestion.getAnswers() != null ? newQuestion.getAnswers() : new ArrayList<>();

            // Keyed by answer id, so duplicate ids collapse into one entry.
            Map<String, Answer> correctAnswer = new HashMap<>();
            Map<String, Answer> respondedAnswer = new HashMap<>();

            for (Answer answer : answers) {
                if (BooleanUtils.read(answer.getCorrect())) {
                    correctAnswer.put(answer.getId(), answer);
                }
                if (BooleanUtils.read(answer.getResponded())) {
                    respondedAnswer.put(answer.getId(), answer);
                }
            }

            if (BooleanUtils.read(newQuestion.getRequireAllCorrectAnswers())) {
                // Set equality ignores order and requires both extra and missing answers to be
                // absent.
                return correctAnswer.keySet().equals(respondedAnswer.keySet());

            } else {
                // Lenient mode scans the answers in order and stops at the first wrong one that
                // was chosen.
                for (Answer answer : answers) {
                    if (!BooleanUtils.read(answer.getCorrect())) {
                        if (respondedAnswer.containsKey(answer.getId())) {
                            return false;
                        }
                    }
                }
            }
        }
        // Also reached with no responded answers at all, so an untouched quiz counts as correct.
        return true;
    }

    /**
     * Returns a new list of the answers flagged responded, in the question's order. A null
     * question or answer list gives an empty list.
     */
    public List<Answer> getQuestionRespondedAnswers(Question question) {
        List<Answer> answers = question != null && question.getAnswers() != null ? question.getAnswers() : new ArrayList<>();
        return answers.stream().filter(answer -> BooleanUtils.read(answer.getResponded())).collect(Collectors.toList());
    }

    /* Poll */

    public void pollParticipateAction(Game game, Poll poll, Answer pollAnswer) {
        // Poll entry point. It follows the same login, optional event fetch and validation flow as
        // the quiz, then records the single chosen answer.
        if (GlobalUser.getInstance().isLogged(true)) {
            getEventRequiredForCheckIn(poll, new OnGetRequiredEvent() {
                @Override
                public void onRequired(Event event) {
                    if (isParticipateActionValid(game, poll, event)) {
                        pollParticipate(game, poll, pollAnswer);
                    }
                }

                @Override
                public void onNotRequired() {
                    if (isParticipateActionValid(game, poll, null)) {
                        pollParticipate(game, poll, pollAnswer);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            });
        }
    }

    /**
     * Records the poll vote locally, then sends it. The answer object is changed directly, and its
     * new count reaches the serialized details only if it is the same instance held in the poll's
     * answers list.
     */
    private void pollParticipate(Game game, Poll poll, Answer answer) {
        if (game != null && poll != null && answer != null) {
            // The poll is marked responded and one participant is added, with a null count
            // starting from 0.
            poll.setResponded(true);
            poll.setParticipants(Optional.ofNullable(poll.getParticipants()).orElse(0) + 1);

            // The chosen answer is flagged and its count raised by one.
            answer.setResponded(true);
            answer.setCount(Optional.ofNullable(answer.getCount()).orElse(0) + 1);

            // The poll, including its answer list, is serialized into the game's details before
            // the subclass is notified.
            game.setDetails(AppGson.objectToJson(poll));
            onGameUpdated(game);

            // Sent after the local update so the failure path can undo the same object changes.
            pollAnswerProcess(game, poll, answer);

            AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(
                    new AnalyticsParams.Builder().withAction(AnalyticsAction.GAME).withId(game.getId()).withType(AnalyticsType.POLL).build()
            ));
        }
    }

    /**
     * Posts the org id, the game id as poll id, and the single answer id. On failure it reverses
     * the responded flags and both counts, rewrites the details and notifies the subclass again.
     */
    private void pollAnswerProcess(Game game, Poll poll, Answer answer) {
        if (game != null && poll != null && answer != null) {
            PollPostData pollPostData = new PollPostData();
            pollPostData.setOrgId(GlobalOrganization.getInstance().getId());
            pollPostData.setPollId(game.getId());
            // Only one answer id is sent, so this path handles single-choice polls.
            pollPostData.setAnswerId(answer.getId());

            // Bound to getOwner() like the other requests in this holder.
            new PollAnswerObs(pollPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onSuccess(Success response) {
                    AppBusProvider.Companion.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Each step mirrors pollParticipate with a decrement instead of an increment.
                    poll.setResponded(false);
                    poll.setParticipants(Optional.ofNullable(poll.getParticipants()).orElse(0) - 1);

                    answer.setResponded(false);
                    answer.setCount(Optional.ofNullable(answer.getCount()).orElse(0) - 1);

                    game.setDetails(AppGson.objectToJson(poll));
                    onGameUpdated(game);

                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getOwner());
        }
    }

    /* MVP */

    public void mvpParticipateAction(Game game, MVP mvp, MVPAnswer mvpAnswer) {
        // MVP entry point with the same login, event fetch and validation flow; the chosen
        // MVPAnswer is recorded after validation passes.
        if (GlobalUser.getInstance().isLogged(true)) {
            getEventRequiredForCheckIn(mvp, new OnGetRequiredEvent() {
                @Override
                public void onRequired(Event event) {
                    if (isParticipateActionValid(game, mvp, event)) {
                        mvpParticipate(game, mvp, mvpAnswer);
                    }
                }

                @Override
                public void onNotRequired() {
                    if (isParticipateActionValid(game, mvp, null)) {
                        mvpParticipate(game, mvp, mvpAnswer);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            });
        }
    }

    /**
     * Marks the chosen MVP answer locally, adds a participant, serializes and notifies, then sends
     * the vote and logs analytics. The loop raises the chosen answer's count once for each list
     * entry whose id equals its id. The change appears in the serialized details only if the
     * chosen object is the one held in that list.
     */
    private void mvpParticipate(Game game, MVP mvp, MVPAnswer mvpAnswer) {
        if (game != null && mvp != null && mvpAnswer != null) {
            // A null list skips the loop and is written back unchanged.
            List<MVPAnswer> answers = mvp.getAnswers();
            if (answers != null) {
                for (MVPAnswer answer : answers) {
                    // Entries with a null id never match; a null id on the chosen answer matches
                    // nothing either.
                    if (answer.getId() != null && answer.getId().equals(mvpAnswer.getId())) {
                        mvpAnswer.setResponded(true);
                        mvpAnswer.setCount(Optional.ofNullable(mvpAnswer.getCount()).orElse(0) + 1);
                    }
                }
            }
            // Writes back the same list reference it read, keeping any in-place order such as the
            // sort from addImage.
            mvp.setAnswers(answers);

            // The MVP-level flag and participant count change even when no entry in the list
            // matched.
            mvp.setResponded(true);
            mvp.setParticipants(Optional.ofNullable(mvp.getParticipants()).orElse(0) + 1);

            game.setDetails(AppGson.objectToJson(mvp));
            onGameUpdated(game);

            // The request carries the game id as MVP id and the chosen answer's id.
            mvpAnswerProcess(game, mvp, mvpAnswer);

            AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(
                    new AnalyticsParams.Builder().withAction(AnalyticsAction.GAME).withId(game.getId()).withType(AnalyticsType.MVP).build()
            ));
        }
    }

    /**
     * Posts the MVP vote. Failure runs the same id-matching loop as mvpParticipate with
     * decrements, clears the responded flag, removes one participant, rewrites the details and
     * notifies the subclass again.
     */
    private void mvpAnswerProcess(Game game, MVP mvp, MVPAnswer mvpAnswer) {
        if (game != null && mvp != null && mvpAnswer != null) {
            MVPPostData mvpPostData = new MVPPostData();
            mvpPostData.setOrgId(GlobalOrganization.getInstance().getId());
            mvpPostData.setMvpId(game.getId());
            mvpPostData.setAnswerId(mvpAnswer.getId());

            // Success posts PlayedGame; no result dialog is shown for MVP votes.
            new MvpAnswerObs(mvpPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onSuccess(Success response) {
                    AppBusProvider.Companion.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Matching is repeated here so the decrement count equals the increment count
                    // made when voting.
                    List<MVPAnswer> answers = mvp.getAnswers();
                    if (answers != null) {
                        for (MVPAnswer answer : answers) {
                            if (answer.getId() != null && answer.getId().equals(mvpAnswer.getId())) {
                                mvpAnswer.setResponded(false);
                                mvpAnswer.setCount(Optional.ofNullable(mvpAnswer.getCount()).orElse(0) - 1);
                            }
                        }
                    }

                    mvp.setResponded(false);
                    mvp.setParticipants(Optional.ofNullable(mvp.getParticipants()).orElse(0) - 1);

                    game.setDetails(AppGson.objectToJson(mvp));
                    onGameUpdated(game);

                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getOwner());
        }
    }

    /* Prediction */

    public void predictionParticipateAction(Game game, Prediction prediction, int homeScore, int awayScore) {
        // Prediction entry point; homeScore becomes team 1's score and awayScore team 2's score.
        // It follows the same login, event fetch and validation flow as the other types.
        if (GlobalUser.getInstance().isLogged(true)) {
            getEventRequiredForCheckIn(prediction, new OnGetRequiredEvent() {
                @Override
                public void onRequired(Event event) {
                    if (isParticipateActionValid(game, prediction, event)) {
                        predictionParticipate(game, prediction, homeScore, awayScore);
                    }
                }

                @Override
                public void onNotRequired() {
                    if (isParticipateActionValid(game, prediction, null)) {
                        predictionParticipate(game, prediction, homeScore, awayScore);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            });
        }
    }

    /**
     * Builds the posted scores and a local response, then updates the outcome tallies. A first
     * submission adds a participant and one vote to draw, team1winner or team2winner. A repeat
     * submission moves one vote from the old outcome to the new one and leaves the participant
     * count alone. For example, changing 2-1 to 1-1 turns team1winner 10 and draw 3 into 9 and 4.
     */
    private void predictionParticipate(Game game, Prediction prediction, int homeScore, int awayScore) {
        if (game != null && prediction != null) {
            // Converting through a string and back yields the same int values.
            int team1Score = Integer.parseInt(String.valueOf(homeScore));
            int team2Score = Integer.parseInt(String.valueOf(awayScore));

            PredictionPostData predictionPostData = new PredictionPostData();
            predictionPostData.setOrgId(GlobalOrganization.getInstance().getId());
            predictionPostData.setPredictionId(game.getId());
            predictionPostData.setTeam1Score(team1Score);
            predictionPostData.setTeam2Score(team2Score);

            // The local response mirrors the posted scores so addPointsStatus and
            // isPredictionCorrectResponded can score the prediction before any server refresh.
            PredictionResponse predictionResponse = new PredictionResponse();
            predictionResponse.setOrgId(GlobalOrganization.getInstance().getId());
            predictionResponse.setTeam1Score(predictionPostData.getTeam1Score());
            predictionResponse.setTeam2Score(predictionPostData.getTeam2Score());

            // The responded flag tells a first prediction apart from a change to an existing one.
            if (!BooleanUtils.read(prediction.getResponded())) {
                prediction.setResponded(true);
                prediction.setParticipants(Optional.ofNullable(prediction.getParticipants()).orElse(0) + 1);

                // Equal scores count as a draw; otherwise the higher-scoring side gets the vote.
                if (team1Score == team2Score) {
                    prediction.setDraw(Optional.ofNullable(prediction.getDraw()).orElse(0) + 1);
                } else if (team1Score > team2Score) {
                    prediction.setTeam1winner(Optional.ofNullable(prediction.getTeam1winner()).orElse(0) + 1);
                } else {
                    prediction.setTeam2winner(Optional.ofNullable(prediction.getTeam2winner()).orElse(0) + 1);
                }

            } else {
                // The stored response holds the previous prediction; when it is null, no tally is
                // moved.
                PredictionResponse newPredictionResponse = prediction.getResponse();
                if (newPredictionResponse != null) {
                    int oldTeam1Score = Optional.ofNullable(newPredictionResponse.getTeam1Score()).orElse(0);
                    int oldTeam2Score = Optional.ofNullable(newPredictionResponse.getTeam2Score()).orElse(0);

                    // Removes the vote for the old outcome first, so the same outcome chosen again
                    // ends with the tally unchanged.
                    if (oldTeam1Score == oldTeam2Score) {
                        prediction.setDraw(Optional.ofNullable(prediction.getDraw()).orElse(0) - 1);
                    } else if (oldTeam1Score > oldTeam2Score) {
                        prediction.setTeam1winner(Optional.ofNullable(prediction.getTeam1winner()).orElse(0) - 1);
                    } else {
                        prediction.setTeam2winner(Optional.ofNullable(prediction.getTeam2winner()).orElse(0) - 1);
                    }

                    // Then adds the vote for the new outcome, by the same rule as a first
                    // submission.
                    if (team1Score == team2Score) {
                        prediction.setDraw(Optional.ofNullable(prediction.getDraw()).orElse(0) + 1);
                    } else if (team1Score > team2Score) {
                        prediction.setTeam1winner(Optional.ofNullable(prediction.getTeam1winner()).orElse(0) + 1);
                    } else {
                        prediction.setTeam2winner(Optional.ofNullable(prediction.getTeam2winner()).orElse(0) + 1);
                    }
                }
            }
            // Replaced in both the first and the repeat case, so the card always shows the latest
            // scores sent.
            prediction.setResponse(predictionResponse);

            game.setDetails(AppGson.objectToJson(prediction));
            onGameUpdated(game);

            // The request is sent after the details are written and the subclass is notified.
            addPredictionsProcess(game, prediction, predictionPostData);

            AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(
                    new AnalyticsParams.Builder().withAction(AnalyticsAction.GAME).withId(game.getId()).withType(AnalyticsType.PREDICTION).build()
            ));
        }
    }

    /**
     * Posts the prediction scores. Success broadcasts PlayedGame. Failure clears the responded
     * flag, removes one participant, rewrites the details from the prediction, notifies the
     * subclass and reports the error.
     */
    private void addPredictionsProcess(Game game, Prediction prediction, PredictionPostData predictionPostData) {
        if (game != null && prediction != null && predictionPostData != null) {
            new PredictionAnswerObs(predictionPostData, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onSuccess(Success response) {
                    AppBusProvider.Companion.getInstance().postObject(new PlayedGame(game));
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Clears the responded flag and lowers the participant count by one.
                    prediction.setResponded(false);
                    prediction.setParticipants(Optional.ofNullable(prediction.getParticipants()).orElse(0) - 1);

                    game.setDetails(AppGson.objectToJson(prediction));
                    onGameUpdated(game);

                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getOwner());
        }
    }

    /**
     * Reports whether an answered prediction earns any points once the event has ended. It returns
     * true on an exact score, an equal absolute goal difference, or the same winner. For example,
     * a real result of 2-0 with a predicted 3-1 gives a spread of 2 on both sides and returns
     * true.
     */
    protected boolean isPredictionCorrectResponded(Prediction prediction) {
        if (prediction != null) {
            EventSimple eventInfo = prediction.getEventInfo();
            // Before EventCenter.eventIsEnded reports the end, or while unanswered, the method
            // falls through and returns true.
            if (BooleanUtils.read(prediction.getResponded()) && EventCenter.eventIsEnded(eventInfo)) {
                GameInfo gameInfo = eventInfo != null ? eventInfo.getGameInfo() : null;
                Team homeTeam = gameInfo != null ? gameInfo.getTeam1() : null;
                Team awayTeam = gameInfo != null ? gameInfo.getTeam2() : null;

                int homeGameScore = homeTeam != null ? Optional.ofNullable(homeTeam.getScore()).orElse(0) : 0;
                int awayGameScore = awayTeam != null ? Optional.ofNullable(awayTeam.getScore()).orElse(0) : 0;

                int predictionHomeScore = prediction.getResponse() != null ? Optional.ofNullable(prediction.getResponse().getTeam1Score()).orElse(0) : 0;
                int predictionAwayScore = prediction.getResponse() != null ? Optional.ofNullable(prediction.getResponse().getTeam2Score()).orElse(0) : 0;

                // The same winner rule as in addPointsStatus: home win, away win or draw on both
                // sides.
                boolean sameWinner = ((homeGameScore > awayGameScore && predictionHomeScore > predictionAwayScore) || (awayGameScore > homeGameScore && predictionAwayScore > predictionHomeScore) || (awayGameScore == homeGameScore && predictionAwayScore == predictionHomeScore));
                // Absolute values are used here, whereas addPointsStatus compares signed
                // differences.
                int spread = Math.abs(predictionHomeScore - predictionAwayScore);
                int scoreSpread = Math.abs(homeGameScore - awayGameScore);
                boolean sameSpread = spread == scoreSpread;
                boolean sameScore = predictionHomeScore == homeGameScore && predictionAwayScore == awayGameScore;

                // Any single match is enough; the point tiers themselves are worked out in
                // addPointsStatus.
                return sameScore || sameSpread || sameWinner;
            }
        }
        // A null, unanswered or not-yet-ended prediction counts as correct, so callers pair this
        // with the responded flag.
        return true;
    }

    /* Raffle */

    public void raffleParticipateAction(Game game, Raffle raffle) {
        // Raffle entry point. After login, event fetch and validation it goes through the cost
        // check in raffleShowOrNotTheCost instead of joining directly.
        if (GlobalUser.getInstance().isLogged(true)) {
            getEventRequiredForCheckIn(raffle, new OnGetRequiredEvent() {
                @Override
                public void onRequired(Event event) {
                    if (isParticipateActionValid(game, raffle, event)) {
                        // Validation passed; the cost step may still stop the join with a dialog.
                        raffleShowOrNotTheCost(game, raffle);
                    }
                }

                @Override
                public void onNotRequired() {
                    if (isParticipateActionValid(game, raffle, null)) {
                        raffleShowOrNotTheCost(game, raffle);
                    }
                }

                @Override
                public void onFailure(Throwable throwable) {
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            });
        }
    }

    /**
     * Decides whether joining costs points. A zero or missing cost joins at once. Otherwise, a
     * user with enough points sees a confirm dialog whose positive button joins, and any other
     * user sees a not-enough-points dialog and nothing more. For example, with a cost of 50, a
     * user holding 40 gets the refusal and a user holding 50 gets the confirm dialog.
     */
    private void raffleShowOrNotTheCost(Game game, Raffle raffle) {
        // A null raffle or null cost gives 0 and takes the free path.
        double neededPoints = raffle != null && raffle.getCostPoints() != null ? raffle.getCostPoints() : 0;

        if (neededPoints != 0) {
            // Compares the user's point value from GlobalUser with the cost; equal counts as
            // enough.
            if (GlobalUser.getInstance().getPointsValue() >= neededPoints) {
                // The cost is cast to int for display, so 12.9 shows as 12. A color int from
                // neutral_700 is also passed as a format argument.
                String message = String.format(Locale.getDefault(), getString(R.string.game_raffle_participate_cost_message), (int) neededPoints, getColor(R.color.neutral_700));

                AppDialogs.getInstance().general(getString(R.string.game_raffle_participate_cost_title), message)
                        .withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getString(R.string.game_raffle_participate), () -> raffleParticipate(game, raffle))
                        .withNegativeButtonListener(getString(R.string.button_cancel), null)
                        .show();

            } else {
                AppDialogs.getInstance().general(getString(R.string.game_raffle_participate_cost_title), getString(R.string.game_raffle_participate_cost_not_enough_points))
                        .withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getString(R.string.button_ok), null)
                        .show();
            }

        } else {
            // Free raffles skip every dialog and join directly.
            raffleParticipate(game, raffle);
        }
    }

    /**
     * Joins the raffle locally by setting joined and adding one entry. It builds a RaffleEntry for
     * one ticket, serializes and notifies, sends the entry and logs analytics. A null game or
     * raffle skips everything.
     */
    private void raffleParticipate(Game game, Raffle raffle) {
        if (game != null && raffle != null) {
            raffle.setJoined(true);
            // A null entries count counts as 0, so the first entry makes it 1.
            int currentJoined = Optional.ofNullable(raffle.getEntries()).orElse(0);
            raffle.setEntries(currentJoined + 1);

            RaffleEntry raffleEntry = new RaffleEntry();
            raffleEntry.setOrgId(GlobalOrganization.getInstance().getId());
            raffleEntry.setRaffleId(game.getId());
            // Each call requests exactly one entry.
            raffleEntry.setCount(1);

            game.setDetails(AppGson.objectToJson(raffle));
            onGameUpdated(game);

            addRaffleParticipateProcess(game, raffle, raffleEntry);

            AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(
                    new AnalyticsParams.Builder().withAction(AnalyticsAction.GAME).withId(game.getId()).withType(AnalyticsType.RAFFLE).build()
            ));
        }
    }

    /**
     * Sends the raffle entry. Success posts PlayedGame and shows a success dialog. Failure clears
     * joined, removes one entry, rewrites the details, notifies the subclass and reports the
     * error.
     */
    private void addRaffleParticipateProcess(Game game, Raffle raffle, RaffleEntry raffleEntry) {
        if (game != null && raffle != null && raffleEntry != null) {
            new RaffleParticipateObs(raffleEntry, new BaseObs.BaseObsCallback<Success>() {
                @Override
                public void onSuccess(Success response) {
                    // Raffles are the only type that confirms a successful submission with a
                    // dialog.
                    AppBusProvider.Companion.getInstance().postObject(new PlayedGame(game));
                    String message = getString(R.string.game_raffle_participate_success_message);
                    AppDialogs.getInstance().general(getString(R.string.game_raffle_participate_success_title), message)
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getString(R.string.button_ok), null).show();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // Rolls back the two changes made by raffleParticipate.
                    raffle.setJoined(false);
                    int currentJoined = Optional.ofNullable(raffle.getEntries()).orElse(0);
                    raffle.setEntries(currentJoined - 1);

                    game.setDetails(AppGson.objectToJson(raffle));
                    onGameUpdated(game);

                    AppErrorManager.getInstance().errorManager(throwable);
                }
            }).start(getOwner());
        }
    }

    /**
     * Treats the winner list as empty when the raffle or the list is null, the list has no items,
     * or every item is null. For example, [null, null] gives true and [null, u] gives false.
     */
    protected boolean isRaffleWinListEmpty(Raffle raffle) {
        if (raffle != null && raffle.getWinnerList() != null && !raffle.getWinnerList().isEmpty()) {
            // noneMatch on nonNull is true exactly when every item is null.
            return raffle.getWinnerList().stream().noneMatch(Objects::nonNull);
        }
        return true;
    }

    /**
     * Returns true only when a user is logged in, as reported by isLogged(false), and some winner
     * entry is the current user according to GlobalUser.isCurrentUser. A null raffle or null list
     * gives false.
     */
    protected boolean isRaffleCurrentUserAWinner(Raffle raffle) {
        if (raffle != null && raffle.getWinnerList() != null && GlobalUser.getInstance().isLogged(false)) {
            // Null entries are passed to isCurrentUser as they are.
            return raffle.getWinnerList().stream().anyMatch(raffleUser -> GlobalUser.getInstance().isCurrentUser(raffleUser));
        }
        return false;
    }

    /* Global */

    public abstract void onGameUpdated(Game game);

    /**
     * Runs the participation checks in a fixed order: profile, notifications, check-in, then
     * segment access. The && chain stops at the first false, so only that check's dialog is shown.
     * Lineups and unknown types have null requirements, so only the segment check applies to them.
     */
    public boolean isParticipateActionValid(Game game, Object object, Event event) {
        // A null user also makes the three requirement checks pass.
        User user = GlobalUser.getInstance().getUser();

        // Filled from the item's type below; the event argument is used only by the check-in step.
        GameRequirements requirements = null;
        if (object instanceof Question question) {
            requirements = question.getRequirements();
        }

        if (object instanceof Poll poll) {
            requirements = poll.getRequirements();
        }

        if (object instanceof Prediction prediction) {
            requirements = prediction.getRequirements();
        }

        if (object instanceof MVP mvp) {
            requirements = mvp.getRequirements();
        }

        if (object instanceof Raffle raffle) {
            requirements = raffle.getRequirements();
        }

        // isValidForRestrictedAccess is called with true and checks the game itself, independent
        // of the item's requirements.
        return isRequiredProfileValid(user, requirements)
                && isRequiredNotificationsValid(user, requirements)
                && isRequiredCheckInValid(user, requirements, event)
                && GlobalSegments.getInstance().isValidForRestrictedAccess(game, true);
    }

    /**
     * Checks the profile fields a game needs and, when some are missing, shows one dialog listing
     * them with a button to the profile editor. First and last name are required whenever
     * requirements exist, whatever their flags. Address and birthday are checked only when their
     * flags are set. A null user or null requirements returns true.
     */
    private boolean isRequiredProfileValid(User user, GameRequirements requirements) {
        if (user != null && requirements != null) {
            String requiredField = "";

            // Either name being empty adds the single name entry.
            if (TextUtils.isEmpty(user.getFirstname()) || TextUtils.isEmpty(user.getLastname())) {
                requiredField = requiredField + "\n" + getString(R.string.game_required_name) + "\n";
            }

            // The address counts as missing when any of address1, city, zip or country is empty.
            if (BooleanUtils.read(requirements.getAddress())) {
                if (TextUtils.isEmpty(user.getAddress1()) || TextUtils.isEmpty(user.getCity()) || TextUtils.isEmpty(user.getZip()) || TextUtils.isEmpty(user.getCountry())) {
                    requiredField = requiredField + "\n" + getString(R.string.game_required_address) + "\n";
                }
            }

            if (BooleanUtils.read(requirements.getBirthday())) {
                if (TextUtils.isEmpty(user.getBirthdate())) {
                    requiredField = requiredField + "\n" + getString(R.string.game_required_birthday) + "\n";
                }
            }

            // An empty list of fields means every check passed.
            if (!TextUtils.isEmpty(requiredField)) {
                String requiredMessage = getString(R.string.game_required_profile) + "\n" + requiredField;

                // The message is the game_required_profile text followed by the collected entries;
                // the positive button opens ProfileEditScreen with games as the analytics source.
                AppDialogs.getInstance().general(getString(R.string.game_required_profile_title), requiredMessage)
                        .withIcon(R.drawable.dialog_info)
                        .withPositiveButtonListener(getString(R.string.game_required_profile_button), () -> ProfileEditScreen.openScreen(new AnalyticsParams.Builder().withPage(AnalyticsPage.USER_PROFILE_EDIT).withSource(AnalyticsSource.GAMES).build()))
                        .withNegativeButtonListener(getString(R.string.button_cancel), null)
                        .show();

                return false;
            }
        }
        return true;
    }

    /**
     * When the requirements ask for notifications and NotificationManagerCompat reports them
     * disabled, shows a dialog with a button to the app's notification settings and returns false.
     * A null user or null requirements returns true.
     */
    private boolean isRequiredNotificationsValid(User user, GameRequirements requirements) {
        if (user != null && requirements != null) {
            if (BooleanUtils.read(requirements.getNotifications())) {
                // areNotificationsEnabled reflects the app-level setting for the current context.
                boolean isNotificationsEnabled = NotificationManagerCompat.from(getContext()).areNotificationsEnabled();

                if (!isNotificationsEnabled) {
                    AppDialogs.getInstance().general(getString(R.string.game_required_notifications_title), getString(R.string.game_required_notifications))
                            .withIcon(R.drawable.dialog_info)
                            .withPositiveButtonListener(getString(R.string.game_required_notification_button), () -> {
                                // Opening the settings screen is wrapped so that any exception is
                                // only logged and the dialog closes normally.
                                try {
                                    Intent intent = new Intent();
                                    intent.setAction(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
                                    intent.putExtra(Settings.EXTRA_APP_PACKAGE, getContext().getPackageName());
                                    // Settings.ACTION_APP_NOTIFICATION_SETTINGS with
                                    // EXTRA_APP_PACKAGE opens this app's own page;
                                    // FLAG_ACTIVITY_NEW_TASK is set on the intent.
                                    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);

                                    getActivity().startActivity(intent);

                                } catch (Exception e) {
                                    // LogUtils records the failure; the user sees no further
                                    // message.
                                    LogUtils.e(e);
                                }
                            })
                            .withNegativeButtonListener(getString(R.string.button_cancel), null)
                            .show();

                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Blocks participation when the game needs check-in and the fetched event is not checked in.
     * Inside the allowed time window the dialog offers check-in; outside it, a plain notice is
     * shown. Either way it returns false, so the user must submit again after checking in.
     */
    private boolean isRequiredCheckInValid(User user, GameRequirements requirements, Event event) {
        if (user != null && requirements != null) {
            // A null event means the event was not fetched, and the check passes.
            if (BooleanUtils.read(requirements.getCheckedIn()) && event != null) {
                // An event already marked checked in passes.
                if (!BooleanUtils.read(event.getCheckedIn())) {
                    // The window is EventCenter.eventIsUpcomingLessHours(event, 2),
                    // eventIsOngoing, or eventIsEndedFewHoursAgo(event, 2).
                    if (EventCenter.eventIsUpcomingLessHours(event, 2) || EventCenter.eventIsOngoing(event) || EventCenter.eventIsEndedFewHoursAgo(event, 2)) {
                        AppDialogs.getInstance().general(getString(R.string.game_required_check_in_title), getString(R.string.game_required_check_in))
                                .withIcon(R.drawable.dialog_info)
                                .withPositiveButtonListener(getString(R.string.game_required_check_in_button), () -> addOnRequiredCheckInProcess(event))
                                .withNegativeButtonListener(getString(R.string.button_cancel), null)
                                .show();

                    } else {
                        // Outside the window only an OK button is offered and nothing else runs.
                        AppDialogs.getInstance().general(getString(R.string.game_required_2h_before), getString(R.string.game_required_check_in_2h))
                                .withIcon(R.drawable.dialog_info)
                                .withPositiveButtonListener(getString(R.string.button_ok), null)
                                .show();
                    }

                    // Returned for both dialogs; the check-in itself runs later from the dialog
                    // button.
                    return false;
                }
            }
        }
        return true;
    }

    /**
     * Runs EventCheckInCenter for the event, showing a loader between onStart and onDone. On
     * success it marks this Event object as checked in and offers a share option. The next
     * participation attempt fetches the event again through getEventRequiredForCheckIn.
     */
    private void addOnRequiredCheckInProcess(Event event) {
        if (event != null) {
            new EventCheckInCenter(getActivity()).execute(event, new EventCheckInCenter.OnCheckInListener() {
                // The loader is created together with the listener, before execute starts.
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
                    // Only the local Event instance is updated here; the success dialog's negative
                    // button shares the check-in through AppShare.
                    event.setCheckedIn(true);

                    AppDialogs.getInstance().info(getString(R.string.event_location_check_in_success))
                            .withPositiveButtonListener(getString(R.string.button_ok), null)
                            .withNegativeButtonListener(getString(R.string.share_event_location_title), () -> AppShare.shareCheckIn(getActivity(), event))
                            .show();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    AppErrorManager.getInstance().errorManager(throwable);
                }
            });
        }
    }

    /**
     * Loads the full Event only when the item's requirements have the check-in flag and its event
     * info carries an id. A loader is shown during the request, and success or failure is
     * forwarded to the callback. Otherwise onNotRequired runs at once on the caller's thread.
     * Lineups and unknown types always take that path.
     */
    private void getEventRequiredForCheckIn(Object object, OnGetRequiredEvent onGetRequiredEvent) {
        EventSimple eventInfo = null;
        GameRequirements requirements = null;
        if (object instanceof Question question) {
            eventInfo = question.getEventInfo();
            requirements = question.getRequirements();
        }

        if (object instanceof Poll poll) {
            eventInfo = poll.getEventInfo();
            requirements = poll.getRequirements();
        }

        if (object instanceof Prediction prediction) {
            eventInfo = prediction.getEventInfo();
            requirements = prediction.getRequirements();
        }

        if (object instanceof MVP mvp) {
            eventInfo = mvp.getEventInfo();
            requirements = mvp.getRequirements();
        }

        if (object instanceof Raffle raffle) {
            eventInfo = raffle.getEventInfo();
            requirements = raffle.getRequirements();
        }

        // All four conditions must hold; a missing id or event info skips the fetch even when
        // check-in is required.
        if (requirements != null && BooleanUtils.read(requirements.getCheckedIn()) && eventInfo != null && eventInfo.getId() != null) {
            new GetEventObs(eventInfo.getId(), new BaseObs.BaseObsCallback<Event>() {
                // The loader belongs to this callback object, is shown in onStart and closed in
                // onDone.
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
                    // The fetched Event goes to onRequired, which passes it to
                    // isParticipateActionValid for the check-in test.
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
            // A null callback is tolerated on every path.
            if (onGetRequiredEvent != null) {
                onGetRequiredEvent.onNotRequired();
            }
        }
    }

    /**
     * Callback for getEventRequiredForCheckIn; exactly one of its methods runs per call.
     */
    private interface OnGetRequiredEvent {
        void onRequired(Event event);

        void onNotRequired();

        void onFailure(Throwable throwable);
    }

    /**
     * Reports whether an item's end time has passed, using AppDate.getCorrectDate on the stored
     * value and comparing it with System.currentTimeMillis. A null or -1 end time never expires.
     * Predictions use their event's end time. Null and unknown objects return false.
     */
    protected boolean isExpired(Object object) {
        boolean expired = false;

        // The null check comes first so the unboxing comparison with -1 never meets a null.
        if (object instanceof Question question) {
            expired = question.getEndsAt() != null && question.getEndsAt() != -1 && System.currentTimeMillis() > AppDate.getCorrectDate(question.getEndsAt());
        }

        if (object instanceof Poll poll) {
            expired = poll.getEndsAt() != null && poll.getEndsAt() != -1 && System.currentTimeMillis() > AppDate.getCorrectDate(poll.getEndsAt());
        }

        if (object instanceof MVP mvp) {
            expired = mvp.getEndsAt() != null && mvp.getEndsAt() != -1 && System.currentTimeMillis() > AppDate.getCorrectDate(mvp.getEndsAt());
        }

        // A prediction without event info is never expired.
        if (object instanceof Prediction prediction) {
            expired = prediction.getEventInfo() != null && prediction.getEventInfo().getEndsAt() != null && prediction.getEventInfo().getEndsAt() != -1 && System.currentTimeMillis() > AppDate.getCorrectDate(prediction.getEventInfo().getEndsAt());
        }

        if (object instanceof Raffle raffle) {
            expired = raffle.getEndsAt() != null && raffle.getEndsAt() != -1 && System.currentTimeMillis() > AppDate.getCorrectDate(raffle.getEndsAt());
        }

        // A paid lineup counts as expired regardless of its end time.
        if (object instanceof Lineup lineup) {
            // Lineup is the only type that counts the exact end instant as expired, because it
            // uses >= where the others use >.
            expired = BooleanUtils.read(lineup.isPaid()) || (lineup.getEndsAt() != null && lineup.getEndsAt() != -1 && System.currentTimeMillis() >= AppDate.getCorrectDate(lineup.getEndsAt().longValue()));
        }

        // Only the branch matching the object's type assigns a value, so the default false stands
        // for unmatched types.
        return expired;
    }

    /**
     * Reports whether an item has no end time, meaning null or -1. A prediction needs event info
     * for this, so a missing one gives false. Lineups and unknown types give false. An item with a
     * future end time is neither expired nor never-expired.
     */
    public boolean isNeverExpired(Object object) {
        boolean neverExpired = false;

        if (object instanceof Question question) {
            neverExpired = question.getEndsAt() == null || question.getEndsAt() == -1;
        }

        if (object instanceof Poll poll) {
            neverExpired = poll.getEndsAt() == null || poll.getEndsAt() == -1;
        }

        if (object instanceof MVP mvp) {
            neverExpired = mvp.getEndsAt() == null || mvp.getEndsAt() == -1;
        }

        if (object instanceof Prediction prediction) {
            // Uses the event's end time, matching the prediction branch of isExpired.
            neverExpired = prediction.getEventInfo() != null && (prediction.getEventInfo().getEndsAt() == null || prediction.getEventInfo().getEndsAt() == -1);
        }

        if (object instanceof Raffle raffle) {
            neverExpired = raffle.getEndsAt() == null || raffle.getEndsAt() == -1;
        }

        // False for any type not listed above.
        return neverExpired;
    }

    /**
     * Builds a filled rectangle with all four corners rounded by radius dp and sets it as the
     * view's background. The drawable is built even for a null view but only applied to a non-null
     * one.
     */
    protected void addRoundShape(int radius, int color, View view) {
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // Eight values give the x and y radius of each corner; all are the same here, so every
        // corner is round.
        shape.setCornerRadii(new float[]{
                ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius),
                ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius),
                ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius),
                ConvertUtils.dp2px(radius), ConvertUtils.dp2px(radius)
        });
        shape.setColor(color);

        // A null view is skipped after the shape is made.
        if (view != null) {
            view.setBackground(shape);
        }
    }

    /**
     * Cancels the given timer; a null timer is ignored.
     */
    protected void stopCountDown(CountDownTimer countDownTimer) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
