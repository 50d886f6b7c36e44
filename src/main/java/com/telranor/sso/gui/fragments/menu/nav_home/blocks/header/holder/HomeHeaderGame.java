/*
 * Draws one home-header card for a game or non-game event and keeps it current. bind picks the
 * text color for the block's theme, then registers a realtime listener on the event; the
 * listener's callbacks pass event snapshots to the nested DataContent record. DataContent.apply
 * redraws the whole card in a fixed order: time labels, status, teams and scores, sets, sponsor,
 * broadcaster, the prediction and lineup tiles, and an optional countdown. Every step reads the
 * holder's themeColor, so bind must set it before the first apply. The countdown timer lives on
 * the holder and is shared across applies: each apply stops the previous timer before it may start
 * a new one.
 */
package com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.holder;

import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.core.widget.ImageViewCompat;
import androidx.databinding.DataBindingUtil;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventHeader;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.HomePageBlock;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPhotos;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.PredictionResponse;
import com.telranor.sdk.model.Team;
import com.telranor.sdk.model.TeamSet;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.EventType;
import com.telranor.sso.config.internal.HomeHeaderType;
import com.telranor.sso.config.internal.NotificationsConfig;
import com.telranor.sso.databinding.GameLineupPlayerBinding;
import com.telranor.sso.databinding.HomeHeaderGameItemBinding;
import com.telranor.sso.databinding.HomeHeaderGamesContentBinding;
import com.telranor.sso.databinding.HomeHeaderTimerContentBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.fragments.menu.nav_home.blocks.header.adapter.HomeHeaderAdapter;
import com.telranor.sso.gui.screens.games.GameLineupScreen;
import com.telranor.sso.gui.screens.games.GamePredictionScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsSource;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSEventListener;
import com.telranor.sso.utils.assets.AppAssets;
import com.telranor.sso.utils.browser.AppCustomTabs;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.image.library.AppImage;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Objects;
import java.util.Optional;
import java.util.concurrent.TimeUnit;
import java.util.stream.Stream;

/**
 * View holder for a single event card. It keeps only the theme color and the running countdown;
 * all drawing is done by DataContent through the holder's helpers.
 */
public class HomeHeaderGame extends HomeHeaderBase<HomeHeaderAdapter, HomeHeaderGameItemBinding> {

    /**
     * Created once per holder and reused for every apply. The record holds nothing but this
     * holder, so all mutable state stays on the holder itself.
     */
    private final DataContent dataContent = new DataContent(this);

    /**
     * Starts as white and is replaced in bind before any drawing happens. Text, score tints, the
     * bell icon, set values and timer spans all take their color from this value.
     */
    private int themeColor = Color.WHITE;

    /**
     * The countdown most recently started by addUpComingCountDownTimer. It is kept here so the
     * next apply can stop it before replacing it; otherwise an old timer would keep writing into
     * the same label.
     */
    private CountDownTimer upcCountDownTimer;

    public HomeHeaderGame(HomeHeaderAdapter adapter, HomeHeaderGameItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * Registers a realtime listener for the event and stores the object that getRealtimeListener
     * returns as the item view's tag. Every later redraw of this card comes from the callbacks
     * defined here, and each one reuses the same eventGames list.
     */
    public void bind(HomePageBlock structure, Event item, List<Game> eventGames) {
        // A light-themed block gets the dark text color and any other block gets the light one, so
        // text stays readable on the header background.
        themeColor = getColor(isLightTheme(structure) ? R.color.home_header_dark_txt_color : R.color.home_header_light_txt_color);
        getItemView().setTag(FSEventListener.getInstance()
                .getRealtimeListener(item, new FSCallback<>() {

                    // Drops the first onChanged or onFailure delivery, because onStart has already
                    // drawn the event handed to bind. Any delivery after that redraws the card.
                    boolean skipFirstTime = true;

                    @Override
                    public void onStart() {
                        // Draws the event exactly as it was passed to bind, together with the
                        // games list.
                        dataContent.apply(item, eventGames);
                    }

                    @Override
                    public void onChanged(Event response) {
                        // Redraws the card from the fresh event the listener delivered.
                        if (!skipFirstTime)
                            dataContent.apply(response, eventGames);
                        skipFirstTime = false;
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        // After the first delivery, a failure redraws the event passed to bind
                        // rather than the last one received, so the card goes back to that earlier
                        // snapshot.
                        if (!skipFirstTime)
                            dataContent.apply(item, eventGames);
                        skipFirstTime = false;
                    }
                }));
    }

    /**
     * Used by every DataContent step that colors a view.
     */
    private int getThemeColor() {
        return themeColor;
    }


    /**
     * Stateless renderer for one card. Each add method owns a group of views and sets both their
     * content and their visibility, so a reused view never keeps values from an earlier event.
     */
    private record DataContent(HomeHeaderGame holder) {

        /**
         * Runs on every listener delivery. Each step fully rewrites its own views, so the order
         * among the add calls only matters where a later step overrides an earlier one. The
         * holder-level calls at the end wire up actions, restricted content and schedule updates
         * for the same event.
         */
        public void apply(Event item, List<Game> eventGames) {
            addBackground(item);
            addHour(item);
            addDay(item);
            addDate(item);
            addLive(item);
            addStatus(item);
            addPartner(item);
            addDescription(item);
            addTeamsLogo(item);
            addTeamsName(item);
            addTeamsScore(item);
            addChampionshipLogo(item);
            addBroadcaster(item);
            addSets(item);
            addNotifications();
            addGames(item, eventGames);
            addUpComingCountDownTimer(item, eventGames);

            // Reads the two images again with the same null handling as addChampionshipLogo and
            // addBroadcaster, so the dividers follow what those two steps displayed.
            String championshipLogo = item.getGameInfo() != null ? item.getGameInfo().getChampionshipLogo() : null;
            String broadCaster = item.getLinks() != null && item.getLinks().getBroadcast() != null ? item.getLinks().getBroadcast().getImage() : "";
            // True only when both images are empty; both dividers are then hidden. If either a
            // championship logo or a broadcaster image exists, both dividers are shown.
            boolean hasDivider = TextUtils.isEmpty(championshipLogo) && TextUtils.isEmpty(broadCaster);
            holder.getBinding().itemDividerTop1.setVisibility(hasDivider ? View.GONE : View.VISIBLE);
            holder.getBinding().itemDividerTop2.setVisibility(hasDivider ? View.GONE : View.VISIBLE);

            holder.addActions(item, holder.getBinding().itemActions);
            holder.addRestrictedContent(item, holder.getBinding().generalRestrictedContent.restrictedContent);
            holder.addUpdateSchedule(item);

            // The listener is replaced on every apply, so a tap always passes the most recent
            // event snapshot to the adapter.
            holder.getItemView().setOnClickListener(v -> holder.getAdapter().onSelectItem(item));
        }

        /**
         * Uses the event's own header image when its key is non-empty. A null header or an empty
         * key falls back to the default event branding.
         */
        private void addBackground(Event item) {
            String headerBranding = Optional.ofNullable(item.getEventHeader())
                    .map(EventHeader::getKey)
                    .filter(value -> !TextUtils.isEmpty(value))
                    .map(value -> AppAssets.Companion.getInstance()
                            .getUnSignedImageUrl(item.getEventHeader(), false))
                    .orElseGet(() -> BaseBinding.getEventHeaderBranding(false));

            AppImage.getInstance().image(headerBranding, holder.getBinding().itemBackground, false);
        }

        /**
         * Shows the start hour only for an upcoming game, or for an upcoming or ongoing non-game
         * event, and then only when the event is not cancelled, postponed or of undefined time.
         * For example, an ongoing game hides the hour, while an ongoing concert-style non-game
         * event shows it.
         */
        private void addHour(Event item) {
            boolean isCanceled = BooleanUtils.read(item.isCancelled());
            boolean isPostponed = BooleanUtils.read(item.isPostponed());
            boolean isUndefinedTime = BooleanUtils.read(item.isUndefinedTime());

            boolean isVisible = BooleanUtils.read(item.isGame()) ?
                    (HomeHeaderType.getType(item) == HomeHeaderType.HEADER_GAME_UPCOMING && !isCanceled && !isPostponed && !isUndefinedTime) :
                    ((HomeHeaderType.getType(item) == HomeHeaderType.HEADER_NON_GAME_UPCOMING || HomeHeaderType.getType(item) == HomeHeaderType.HEADER_NON_GAME_ONGOING) && !isCanceled && !isPostponed && !isUndefinedTime);
            // A missing start time falls back to the current time, so the label always holds a
            // formatted value even when it is hidden. The same fallback is used by addDay and
            // addDate.
            long startsAtInMillis = item.getStartsAt() != null ? item.getStartsAt() : System.currentTimeMillis();
            MaterialTextView hourView = holder.getBinding().itemHour;
            hourView.setText(AppDate.TIME.fromMilliseconds(startsAtInMillis, "HH:mm"));
            hourView.setVisibility(isVisible ? View.VISIBLE : View.GONE);

            holder.applyColor(holder.getThemeColor(), hourView);
        }

        /**
         * The weekday is hidden only while a game is ongoing with no cancelled, postponed or
         * undefined flag. In every other case it is shown, including a game that is ongoing but
         * also marked cancelled.
         */
        private void addDay(Event item) {
            long startsAtInMillis = item.getStartsAt() != null ? item.getStartsAt() : System.currentTimeMillis();
            holder.getBinding().itemDay.setText(AppDate.TIME.fromMilliseconds(startsAtInMillis, "EEEE"));
            holder.getBinding().itemDay.setVisibility(HomeHeaderType.getType(item) == HomeHeaderType.HEADER_GAME_ONGOING && !BooleanUtils.read(item.isCancelled()) && !BooleanUtils.read(item.isPostponed()) && !BooleanUtils.read(item.isUndefinedTime()) ? View.GONE : View.VISIBLE);

            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemDay);
        }

        /**
         * Same visibility rule as addDay, with the date in day, short month and year form.
         */
        private void addDate(Event item) {
            long startsAtInMillis = item.getStartsAt() != null ? item.getStartsAt() : System.currentTimeMillis();
            holder.getBinding().itemDate.setText(AppDate.DATE.fromMilliseconds(startsAtInMillis, "dd MMM yyyy"));
            holder.getBinding().itemDate.setVisibility(HomeHeaderType.getType(item) == HomeHeaderType.HEADER_GAME_ONGOING && !BooleanUtils.read(item.isCancelled()) && !BooleanUtils.read(item.isPostponed()) && !BooleanUtils.read(item.isUndefinedTime()) ? View.GONE : View.VISIBLE);

            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemDate);
        }

        /**
         * Exact inverse of the day and date rule, so the live badge takes their place on a normal
         * ongoing game. INVISIBLE rather than GONE keeps its space in the layout.
         */
        private void addLive(Event item) {
            holder.getBinding().itemLive.setVisibility(HomeHeaderType.getType(item) == HomeHeaderType.HEADER_GAME_ONGOING && !BooleanUtils.read(item.isCancelled()) && !BooleanUtils.read(item.isPostponed()) && !BooleanUtils.read(item.isUndefinedTime()) ? View.VISIBLE : View.INVISIBLE);
        }

        /**
         * The label shows whenever the event is ended, cancelled, postponed or of undefined time.
         * The text follows that precedence, so an event that is both cancelled and ended reads as
         * cancelled. When none of these apply the view is hidden and its old text is left
         * untouched.
         */
        private void addStatus(Event item) {
            MaterialTextView statusView = holder.getBinding().itemStatus;
            statusView.setVisibility(EventCenter.eventIsEnded(item) || BooleanUtils.read(item.isCancelled()) || BooleanUtils.read(item.isPostponed()) || BooleanUtils.read(item.isUndefinedTime()) ? View.VISIBLE : View.GONE);
            if (BooleanUtils.read(item.isCancelled()))
                statusView.setText(holder.getString(R.string.event_status_canceled));
            else if (BooleanUtils.read(item.isPostponed()))
                statusView.setText(holder.getString(R.string.event_status_postponed));
            else if (BooleanUtils.read(item.isUndefinedTime()))
                statusView.setText(holder.getString(R.string.event_status_undefined));
            else if (EventCenter.eventIsEnded(item))
                statusView.setText(holder.getString(R.string.event_status_ended));

            holder.applyColor(holder.getThemeColor(), statusView);
        }

        /**
         * The sponsor image is shown only when a sponsor exists. Otherwise the view turns
         * INVISIBLE, which keeps its layout space.
         */
        private void addPartner(Event item) {
            if (item.getSponsor() != null) {
                holder.getBinding().itemPartner.setVisibility(View.VISIBLE);
                AppImage.getInstance().imageWithoutPlaceholder(holder.getUnSignedImageUrl(item.getSponsor().getThumbSquare(), false), holder.getBinding().itemPartner, false);
                holder.getBinding().itemPartner.setOnClickListener(v -> {
                    // Details are checked when the tap happens, so a sponsor without details gives
                    // a tappable image that does nothing.
                    if (item.getSponsor().getDetails() != null)
                        AppCustomTabs.Companion.getInstance().openCustomTab(item.getSponsor().getDetails().getSite());
                });
            } else
                holder.getBinding().itemPartner.setVisibility(View.INVISIBLE);
        }

        /**
         * Picks a value from the description translations, with the plain description as the
         * fallback argument, then runs it through AppEncode.decode before display.
         */
        private void addDescription(Event item) {
            String description = AppEncode.decode(
                    AppTranslate.getTranslatedValue(
                            item.getDescriptionTranslations(),
                            item.getDescription()
                    )
            );

            holder.getBinding().itemDescription.setText(description);
            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemDescription);
        }

        /**
         * The boolean chooses the first (true) or second (false) team. A missing team gets
         * setImageResource(0), which clears the image so a reused view does not keep a logo from
         * an earlier event.
         */
        private void addTeamsLogo(Event item) {
            GameInfo gameInfo = item.getGameInfo();
            Team team1 = holder.getTeam(gameInfo, true);
            Team team2 = holder.getTeam(gameInfo, false);

            if (team1 != null)
                AppImage.getInstance().imageWithoutPlaceholder(holder.getUnSignedImageUrl(team1, false), holder.getBinding().itemTeam1Logo, false);
            else
                holder.getBinding().itemTeam1Logo.setImageResource(0);

            if (team2 != null)
                AppImage.getInstance().imageWithoutPlaceholder(holder.getUnSignedImageUrl(team2, false), holder.getBinding().itemTeam2Logo, false);
            else
                holder.getBinding().itemTeam2Logo.setImageResource(0);
        }

        /**
         * A missing team shows a dash instead of a name.
         */
        private void addTeamsName(Event item) {
            GameInfo gameInfo = item.getGameInfo();

            Team team1 = holder.getTeam(gameInfo, true);
            Team team2 = holder.getTeam(gameInfo, false);

            holder.getBinding().itemTeam1Name.setText(team1 != null ? team1.getName() : "-");
            holder.getBinding().itemTeam2Name.setText(team2 != null ? team2.getName() : "-");

            holder.applyColor(holder.getThemeColor(), holder.getBinding().itemTeam1Name, holder.getBinding().itemTeam2Name);
        }

        /**
         * Scores are written on every apply but are visible only for ongoing or ended events;
         * otherwise they are INVISIBLE so the layout does not shift. The higher score is bold; for
         * example 2–1 makes team 1 bold, and a 1–1 tie leaves both regular.
         */
        private void addTeamsScore(Event item) {
            GameInfo gameInfo = item.getGameInfo();
            int scoreBallotageTeam1 = holder.getTeamScore(gameInfo, true);
            int scoreBallotageTeam2 = holder.getTeamScore(gameInfo, false);

            MaterialButton team1ScoreView = holder.getBinding().itemTeam1Score;
            team1ScoreView.setText(String.valueOf(scoreBallotageTeam1));
            team1ScoreView.setVisibility(EventCenter.eventIsOngoing(item) || EventCenter.eventIsEnded(item) ? View.VISIBLE : View.INVISIBLE);

            MaterialButton team2ScoreView = holder.getBinding().itemTeam2Score;
            team2ScoreView.setText(String.valueOf(scoreBallotageTeam2));
            team2ScoreView.setVisibility(EventCenter.eventIsOngoing(item) || EventCenter.eventIsEnded(item) ? View.VISIBLE : View.INVISIBLE);

            // Each score button is tinted with the theme color at 20% alpha, so the badge matches
            // the text color on both themes.
            team1ScoreView.setBackgroundTintList(ColorStateList.valueOf(holder.setAlphaComponent(holder.getThemeColor(), 0.2f)));
            team2ScoreView.setBackgroundTintList(ColorStateList.valueOf(holder.setAlphaComponent(holder.getThemeColor(), 0.2f)));

            if (scoreBallotageTeam1 > scoreBallotageTeam2) {
                team1ScoreView.setTextAppearance(R.style.Head_4_Bold);
                team2ScoreView.setTextAppearance(R.style.Head_4_Regular);
            } else if (scoreBallotageTeam2 > scoreBallotageTeam1) {
                team1ScoreView.setTextAppearance(R.style.Head_4_Regular);
                team2ScoreView.setTextAppearance(R.style.Head_4_Bold);
            } else {
                team1ScoreView.setTextAppearance(R.style.Head_4_Regular);
                team2ScoreView.setTextAppearance(R.style.Head_4_Regular);
            }

            // Color is applied after setTextAppearance so the theme color is not replaced by any
            // color the style defines.
            holder.applyColor(holder.getThemeColor(), team1ScoreView);
            holder.applyColor(holder.getThemeColor(), team2ScoreView);
        }

        /**
         * Shown only for a non-empty logo URL. GONE removes it from the layout, which together
         * with the divider rule in apply collapses the top row.
         */
        private void addChampionshipLogo(Event item) {
            String championshipLogoImage = item.getGameInfo() != null ? item.getGameInfo().getChampionshipLogo() : null;
            if (!TextUtils.isEmpty(championshipLogoImage)) {
                AppImage.getInstance().imageWithoutPlaceholder(championshipLogoImage, holder.getBinding().itemChampionship, false);
                holder.getBinding().itemChampionship.setVisibility(View.VISIBLE);
            } else
                holder.getBinding().itemChampionship.setVisibility(View.GONE);
        }

        /**
         * The image is shown only when the broadcast entry has a non-empty image URL. A tap opens
         * the translated broadcast link, but only when the base link is non-empty.
         */
        private void addBroadcaster(Event item) {
            String broadcastImage = item.getLinks() != null && item.getLinks().getBroadcast() != null ? item.getLinks().getBroadcast().getImage() : "";
            if (!TextUtils.isEmpty(broadcastImage)) {
                AppImage.getInstance().imageWithoutPlaceholder(broadcastImage, holder.getBinding().itemCast, false);
                holder.getBinding().itemCast.setVisibility(View.VISIBLE);
                holder.getBinding().itemCast.setOnClickListener(v -> {
                    if (item.getLinks() != null && item.getLinks().getBroadcast() != null) {
                        if (!TextUtils.isEmpty(item.getLinks().getBroadcast().getLink()))
                            AppCustomTabs.Companion.getInstance().openCustomTab(holder.getTranslatedValue(item.getLinks().getBroadcast().getLinkTranslations(), item.getLinks().getBroadcast().getLink()));
                    }
                });
            } else
                holder.getBinding().itemCast.setVisibility(View.GONE);
        }

        /**
         * Shows set scores for any ongoing event, and for ended events only when they are
         * volleyball or tennis. Each apply rebuilds the rows from scratch.
         */
        private void addSets(Event item) {
            LinearLayoutCompat setsContainer = holder.getBinding().itemSets;
            EventType eventType = EventType.getType(item);
            if (EventCenter.eventIsOngoing(item) || (EventCenter.eventIsEnded(item) && (eventType == EventType.VOLLEY || eventType == EventType.TENNIS))) {
                setsContainer.setVisibility(View.VISIBLE);

                GameInfo gameInfo = item.getGameInfo();
                Team team1 = holder.getTeam(gameInfo, true);
                Team team2 = holder.getTeam(gameInfo, false);

                // Clearing first stops repeated applies from stacking duplicate rows.
                setsContainer.removeAllViews();
                // Rows are built only when both teams have a sets list. Otherwise the container is
                // left empty but can still be visible.
                if (team1 != null && team1.getSets() != null && team2 != null && team2.getSets() != null) {
                    // The loop follows team 1's set count and reads team 2's list at the same
                    // index, so team 2 must have at least as many sets as team 1.
                    for (int i = 0; i < team1.getSets().size(); i++) {
                        View childView = holder.getInflater().inflate(R.layout.calendar_set_content, setsContainer, false);
                        MaterialTextView team1SetValue = childView.findViewById(R.id.team_1_set_value);
                        MaterialTextView team2SetValue = childView.findViewById(R.id.team_2_set_value);

                        TeamSet team1Set = team1.getSets().get(i);
                        TeamSet team2Set = team2.getSets().get(i);

                        // A null point count is treated as 0 when comparing the two sides.
                        int team1SetPoints = team1Set.getPoints() != null ? team1Set.getPoints() : 0;
                        int team2SetPoints = team2Set.getPoints() != null ? team2Set.getPoints() : 0;

                        team1SetValue.setText(String.valueOf(team1Set.getPoints()));
                        team2SetValue.setText(String.valueOf(team2Set.getPoints()));

                        // The set winner is bold at full alpha and the loser is normal at 0.6
                        // alpha; a tie dims both. For example, 25–20 makes team 1 bold with alpha
                        // 1 and team 2 normal with alpha 0.6.
                        if (team1SetPoints == team2SetPoints) {
                            team1SetValue.setTypeface(team1SetValue.getTypeface(), Typeface.NORMAL);
                            team1SetValue.setAlpha(0.6f);
                            team1SetValue.setTextColor(holder.getThemeColor());
                            team2SetValue.setTypeface(team2SetValue.getTypeface(), Typeface.NORMAL);
                            team2SetValue.setAlpha(0.6f);
                            team2SetValue.setTextColor(holder.getThemeColor());
                        } else if (team1SetPoints > team2SetPoints) {
                            team1SetValue.setTypeface(team1SetValue.getTypeface(), Typeface.BOLD);
                            team1SetValue.setAlpha(1f);
                            team1SetValue.setTextColor(holder.getThemeColor());
                            team2SetValue.setTypeface(team2SetValue.getTypeface(), Typeface.NORMAL);
                            team2SetValue.setAlpha(0.6f);
                            team2SetValue.setTextColor(holder.getThemeColor());
                        } else {
                            team1SetValue.setTypeface(team1SetValue.getTypeface(), Typeface.NORMAL);
                            team1SetValue.setAlpha(0.6f);
                            team1SetValue.setTextColor(holder.getThemeColor());
                            team2SetValue.setTypeface(team2SetValue.getTypeface(), Typeface.BOLD);
                            team2SetValue.setAlpha(1f);
                            team2SetValue.setTextColor(holder.getThemeColor());
                        }

                        // For an ongoing event the last set is still in play, so this overrides
                        // the winner styling: both sides become bold and dimmed to 0.6.
                        if (i == (team1.getSets().size() - 1) && EventCenter.eventIsOngoing(item)) {
                            team1SetValue.setTypeface(team1SetValue.getTypeface(), Typeface.BOLD);
                            team1SetValue.setAlpha(0.6f);
                            team1SetValue.setTextColor(holder.getThemeColor());
                            team2SetValue.setTypeface(team2SetValue.getTypeface(), Typeface.BOLD);
                            team2SetValue.setAlpha(0.6f);
                            team2SetValue.setTextColor(holder.getThemeColor());
                        }

                        setsContainer.addView(childView);
                    }
                }

                // Applied after the rows are built, so a cancelled or postponed event hides the
                // sets even though their views exist.
                setsContainer.setVisibility(!BooleanUtils.read(item.isCancelled()) && !BooleanUtils.read(item.isPostponed()) ? View.VISIBLE : View.GONE);
            } else {
                // Events outside the rule above lose both the visibility and the rows.
                setsContainer.setVisibility(View.GONE);
                setsContainer.removeAllViews();
            }
        }

        /**
         * The bell uses the theme color, with the same color at 50% alpha as its second shade.
         */
        private void addNotifications() {
            holder.getBinding().itemNotifications.initBellStatus(
                    NotificationsConfig.Types.EVENT,
                    holder.getThemeColor(),
                    holder.setAlphaComponent(holder.getThemeColor(), 0.5f)
            );
        }

        /**
         * Shows the games row only when games are enabled for the organization and the list is
         * non-empty. Only the first game of each type, prediction or lineup, is used; any others
         * are ignored.
         */
        private void addGames(Event item, List<Game> eventGames) {
            HomeHeaderGamesContentBinding gamesBinding = holder.getBinding().itemGames;

            int visibility = gamesBinding.getRoot().getVisibility();
            gamesBinding.getRoot().setVisibility(visibility);

            if (GlobalOrganization.getInstance().isGamesEnabled()
                    && eventGames != null
                    && !eventGames.isEmpty()
            ) {
                // Matches the type exactly against the string "prediction"; a null type never
                // matches.
                Game predictionGame = eventGames.stream()
                        .filter(game -> "prediction".equals(game.getType()))
                        .findFirst()
                        .orElse(null);

                Game lineUpGame = eventGames.stream()
                        .filter(game -> "lineup".equals(game.getType()))
                        .findFirst()
                        .orElse(null);

                // Both tiles are always refreshed. Each hides itself when its game is null or has
                // no details.
                addPrediction(item, predictionGame);
                addLineUp(item, lineUpGame);

                // The row is visible when at least one of the two games was found, even if that
                // game has no details and its tile is hidden.
                gamesBinding.getRoot().setVisibility(Stream.of(predictionGame, lineUpGame)
                        .anyMatch(Objects::nonNull) ? View.VISIBLE : View.GONE
                );
            } else
                gamesBinding.getRoot().setVisibility(View.GONE);
        }

        /**
         * Parses the game details into a Prediction by turning them into a string and passing that
         * to Gson. There are three states: answered shows the predicted score, unanswered on an
         * upcoming event shows a tap prompt, and anything else shows closed with dashes.
         */
        private void addPrediction(Event item, Game game) {
            HomeHeaderGamesContentBinding gamesBinding = holder.getBinding().itemGames;

            gamesBinding.itemPrediction.setVisibility(game != null && game.getDetails() != null ? View.VISIBLE : View.GONE);
            if (game != null && game.getDetails() != null) {
                Prediction prediction = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Prediction.class);

                // Scores are read only from an answered prediction; a missing response or score
                // becomes 0.
                PredictionResponse predictionResponse = BooleanUtils.read(prediction.getResponded()) ? prediction.getResponse() : null;
                int predictionTeam1Score = predictionResponse != null && predictionResponse.getTeam1Score() != null ? predictionResponse.getTeam1Score() : 0;
                int predictionTeam2Score = predictionResponse != null && predictionResponse.getTeam2Score() != null ? predictionResponse.getTeam2Score() : 0;

                if (BooleanUtils.read(prediction.getResponded())) {
                    gamesBinding.itemPredictionLabel.setText(holder.getString(R.string.home_header_prediction));

                    gamesBinding.itemPredictionScore.setVisibility(View.VISIBLE);
                    gamesBinding.itemPredictionTap.setVisibility(View.GONE);

                    gamesBinding.itemPredictionScore1.setText(String.valueOf(predictionTeam1Score));
                    gamesBinding.itemPredictionScore2.setText(String.valueOf(predictionTeam2Score));

                    gamesBinding.itemPredictionScore1.setBackgroundTintList(ColorStateList.valueOf(holder.setAlphaComponent(holder.getThemeColor(), 0.2f)));
                    gamesBinding.itemPredictionScore2.setBackgroundTintList(ColorStateList.valueOf(holder.setAlphaComponent(holder.getThemeColor(), 0.2f)));

                    // The side predicted to win is drawn in the primary color. For example, 2–0
                    // colors team 1 primary and team 2 in the theme color, and a tie leaves both
                    // in the theme color.
                    if (predictionTeam1Score > predictionTeam2Score) {
                        gamesBinding.itemPredictionScore1.setTextColor(BaseBinding.getPrimaryColor());
                        gamesBinding.itemPredictionScore2.setTextColor(holder.getThemeColor());
                    } else if (predictionTeam2Score > predictionTeam1Score) {
                        gamesBinding.itemPredictionScore1.setTextColor(holder.getThemeColor());
                        gamesBinding.itemPredictionScore2.setTextColor(BaseBinding.getPrimaryColor());
                    } else {
                        gamesBinding.itemPredictionScore1.setTextColor(holder.getThemeColor());
                        gamesBinding.itemPredictionScore2.setTextColor(holder.getThemeColor());
                    }
                } else if (EventCenter.eventIsUpcoming(item)) {
                    gamesBinding.itemPredictionLabel.setText(holder.getString(R.string.home_header_prediction));

                    gamesBinding.itemPredictionScore.setVisibility(View.GONE);
                    gamesBinding.itemPredictionTap.setVisibility(View.VISIBLE);
                    gamesBinding.itemPredictionTap.setStrokeColor(ColorStateList.valueOf(holder.getThemeColor()));
                } else {
                    gamesBinding.itemPredictionLabel.setText(holder.getString(R.string.home_header_prediction_closed));

                    gamesBinding.itemPredictionScore.setVisibility(View.VISIBLE);
                    gamesBinding.itemPredictionTap.setVisibility(View.GONE);

                    gamesBinding.itemPredictionScore1.setText("-");
                    gamesBinding.itemPredictionScore1.setTextColor(holder.getThemeColor());
                    gamesBinding.itemPredictionScore1.setBackgroundTintList(ColorStateList.valueOf(holder.setAlphaComponent(holder.getThemeColor(), 0.2f)));

                    gamesBinding.itemPredictionScore2.setText("-");
                    gamesBinding.itemPredictionScore2.setTextColor(holder.getThemeColor());
                    gamesBinding.itemPredictionScore2.setBackgroundTintList(ColorStateList.valueOf(holder.setAlphaComponent(holder.getThemeColor(), 0.2f)));
                }

                // A tap opens the prediction screen for this game, with analytics marking the
                // prediction page reached from the homepage. The listener is set in all three
                // states, including the closed one.
                gamesBinding.itemPrediction.setOnClickListener(v -> holder.getActivity().startActivity(
                        GamePredictionScreen.getOpenScreen(
                                game,
                                new AnalyticsParams.Builder()
                                        .withPage(AnalyticsPage.GAME_PREDICTION)
                                        .withSource(AnalyticsSource.HOMEPAGE)
                                        .build()
                        )
                ));

                holder.applyColor(holder.getThemeColor(), gamesBinding.itemPredictionLabel, gamesBinding.itemPredictionTap);
            }
        }

        /**
         * Parses the details into a Lineup the same way as the prediction. The tile then shows
         * either a tap prompt or up to five player circles, and its label switches between a
         * progress count and a closed text.
         */
        private void addLineUp(Event item, Game game) {
            HomeHeaderGamesContentBinding gamesBinding = holder.getBinding().itemGames;

            gamesBinding.itemLineup.setVisibility(game != null && game.getDetails() != null ? View.VISIBLE : View.GONE);
            if (game != null && game.getDetails() != null) {
                Lineup lineUp = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Lineup.class);

                // A missing lineup or end time falls back to the current time before it goes
                // through AppDate.getCorrectDate.
                long endsAt = lineUp != null && lineUp.getEndsAt() != null ? lineUp.getEndsAt() : System.currentTimeMillis();

                boolean isPaid = lineUp != null && BooleanUtils.read(lineUp.isPaid());
                // The lineup counts as open only when it is not paid and the current time is
                // before the corrected end time.
                boolean lineupIsOpen = !isPaid && System.currentTimeMillis() < AppDate.getCorrectDate(endsAt);
                int lineUpPlayersSize = lineUp != null && lineUp.getNumPlayers() != null ? lineUp.getNumPlayers() : 0;

                // The number of players already picked; it is 0 when there is no response or no
                // players list.
                int lineUpPlayersAdded = lineUp != null && lineUp.getResponse() != null && lineUp.getResponse().getPlayers() != null ? lineUp.getResponse().getPlayers().size() : 0;

                // When open, the label format receives the picked count and then the total, for
                // example 3 and 11. When closed it uses the closed text.
                gamesBinding.itemLineupLabel.setText(lineupIsOpen ? String.format(
                        Locale.getDefault(),
                        holder.getString(R.string.home_header_lineup),
                        lineUpPlayersAdded,
                        lineUpPlayersSize
                ) : holder.getString(R.string.home_header_lineup_closed));

                // The tap prompt replaces the circles when no lineup was parsed, or when it is
                // unanswered, unpaid and still open. Every other case falls through to drawing the
                // circles.
                if (lineUp == null || (!BooleanUtils.read(lineUp.getResponded()) && !isPaid && lineupIsOpen)) {

                    gamesBinding.itemLineupContainer.removeAllViews();
                    gamesBinding.itemLineupContainer.setVisibility(View.GONE);

                    gamesBinding.itemLineupTap.setVisibility(View.VISIBLE);
                    gamesBinding.itemPredictionTap.setStrokeColor(ColorStateList.valueOf(holder.getThemeColor()));
                } else {
                    gamesBinding.itemLineupTap.setVisibility(View.GONE);

                    gamesBinding.itemLineupContainer.setVisibility(View.VISIBLE);
                    gamesBinding.itemLineupContainer.removeAllViews();

                    // Starts from the picked players, or a new empty list, then pads it with nulls
                    // up to the total slot count. For example, 3 picked out of 11 adds 8 nulls.
                    // Math.max stops negative padding when more players are listed than slots. The
                    // padding changes the list inside the freshly parsed lineup, which is
                    // discarded after this call.
                    List<Player> playersMerged = Optional.ofNullable(lineUp.getResponse())
                            .map(response -> response.getPlayers())
                            .orElseGet(ArrayList::new);
                    playersMerged.addAll(Collections.nCopies(Math.max(0, lineUpPlayersSize - playersMerged.size()), null));

                    // at most five player slots are shown
                    for (int i = 0; i < playersMerged.size() && i < 5; i++) {
                        Player currentPlayer = playersMerged.get(i);
                        GameLineupPlayerBinding playerBinding = DataBindingUtil.inflate(
                                holder.getInflater(),
                                R.layout.game_lineup_player,
                                gamesBinding.itemLineupContainer,
                                false
                        );
                        playerBinding.setModel(new BaseModel(holder.getOwner()));

                        // The fifth circle is forced empty when the lineup is answered but not
                        // full. For example, 7 of 11 picked shows four faces and then a
                        // placeholder that signals more slots.
                        if (i == 4 && BooleanUtils.read(lineUp.getResponded()) && lineUpPlayersAdded < lineUpPlayersSize)
                            currentPlayer = null;

                        // Called for empty slots as well, with a null player.
                        boolean playerInAnswers = holder.isInAnswers(lineUp, currentPlayer);
                        if (currentPlayer != null) {
                            // When paid, a picked player in the answers gets a green outline and
                            // any other player a grey one, with a half-faded photo for those not
                            // in the answers. Before payment every outline uses the secondary
                            // color.
                            playerBinding.itemParent.setStrokeColor(isPaid ? (playerInAnswers ? holder.getColor(R.color.success_700) : holder.getColor(R.color.neutral_300)) : BaseBinding.getSecondaryColor());
                            playerBinding.itemParent.setCardBackgroundColor(Color.WHITE);
                            playerBinding.itemMug.setAlpha(isPaid && !playerInAnswers ? 0.5f : 1f);

                            playerBinding.itemAction.setVisibility(View.GONE);

                            PlayerPhotos playerPhotos = currentPlayer.getPhotos();
                            String photo = playerPhotos != null ? playerPhotos.getMug() : "";
                            AppImage.getInstance().image(photo, playerBinding.itemMug, false);
                            playerBinding.itemMug.setVisibility(View.VISIBLE);
                        } else {
                            // Empty slots get the primary color fill with a plus icon while the
                            // lineup is open, or a restricted icon once closed. Outline and icon
                            // tint use the neutral color at 50% while open and 20% once closed.
                            playerBinding.itemParent.setCardBackgroundColor(BaseBinding.getPrimaryColor());
                            playerBinding.itemParent.setStrokeColor(lineupIsOpen ? holder.setAlphaComponent(holder.getColor(R.color.neutral_50), 0.5f) : holder.setAlphaComponent(holder.getColor(R.color.neutral_50), 0.2f));

                            playerBinding.itemAction.setImageResource(lineupIsOpen ? R.drawable.line_up_plus : R.drawable.line_up_restricted);
                            playerBinding.itemAction.setVisibility(View.VISIBLE);
                            ImageViewCompat.setImageTintList(
                                    playerBinding.itemAction,
                                    lineupIsOpen ?
                                            ColorStateList.valueOf(holder.setAlphaComponent(holder.getColor(R.color.neutral_50), 0.5f)) :
                                            ColorStateList.valueOf(holder.setAlphaComponent(holder.getColor(R.color.neutral_50), 0.2f))
                            );

                            playerBinding.itemMug.setVisibility(View.GONE);
                        }

                        // Each circle is 28dp square. Every circle after the first gets a −8dp
                        // start margin so the circles overlap into a stack.
                        LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(ConvertUtils.dp2px(28), ConvertUtils.dp2px(28));
                        layoutParams.setMarginStart(i == 0 ? 0 : ConvertUtils.dp2px(-8));

                        gamesBinding.itemLineupContainer.addView(
                                playerBinding.getRoot(),
                                layoutParams
                        );
                    }
                }

                // A tap on the tile opens the lineup screen for this game, with analytics marking
                // the lineup page reached from the homepage.
                gamesBinding.itemLineup.setOnClickListener(v -> holder.getActivity().startActivity(
                        GameLineupScreen.getOpenScreen(
                                game,
                                new AnalyticsParams.Builder()
                                        .withPage(AnalyticsPage.GAME_LINEUP)
                                        .withSource(AnalyticsSource.HOMEPAGE)
                                        .build()
                        )
                ));

                holder.applyColor(holder.getThemeColor(), gamesBinding.itemLineupLabel, gamesBinding.itemLineupTap);
            }
        }

        /**
         * Colors the timer views and stops any running countdown before deciding whether to show a
         * new one, so at most one timer per holder writes to the label.
         */
        private void addUpComingCountDownTimer(Event event, List<Game> eventGames) {

            HomeHeaderTimerContentBinding timerBinding = holder.getBinding().itemTimer;

            holder.applyColor(holder.getThemeColor(), timerBinding.itemTimeLabel, timerBinding.itemTimeValue);
            holder.stopCountDownTimer(holder.upcCountDownTimer);

            // Only for upcoming games with fewer than two games attached, so the countdown does
            // not appear when both the prediction and the lineup tiles can be shown. The null and
            // empty checks are already covered by the size test once null is handled.
            if (BooleanUtils.read(event.isGame()) && EventCenter.eventIsUpcoming(event) && (eventGames == null || eventGames.isEmpty() || eventGames.size() < 2)) {


                // A missing start time becomes the current time. Because now is read again on the
                // next line and is not earlier, the check below fails and the timer is hidden.
                long startsAtInMillis = event.getStartsAt() != null ? AppDate.getCorrectDate(event.getStartsAt()) : System.currentTimeMillis();
                long currentTimeMillis = System.currentTimeMillis();
                long restTimeInMillis = startsAtInMillis - currentTimeMillis;
                if (currentTimeMillis < startsAtInMillis) {
                    timerBinding.getRoot().setVisibility(View.VISIBLE);
                    // Counts down the exact remaining time with a tick every second. Each tick
                    // redraws the label from the milliseconds left.
                    holder.upcCountDownTimer = new CountDownTimer(restTimeInMillis, TimeUnit.SECONDS.toMillis(1)) {
                        public void onTick(long millisUntilFinished) {
                            // Breaks the remainder into days, hours, minutes and seconds by
                            // subtracting each unit in turn. For example, 90,061,000 ms gives 1
                            // day, 1 hour, 1 minute and 1 second.
                            long days = TimeUnit.MILLISECONDS.toDays(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.DAYS.toMillis(days);

                            long hours = TimeUnit.MILLISECONDS.toHours(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.HOURS.toMillis(hours);

                            long minutes = TimeUnit.MILLISECONDS.toMinutes(millisUntilFinished);
                            millisUntilFinished -= TimeUnit.MINUTES.toMillis(minutes);

                            long seconds = TimeUnit.MILLISECONDS.toSeconds(millisUntilFinished);

                            // Spaces are removed from each formatted unit, so the only spaces left
                            // are the separators added by MessageFormat, which
                            // spannableStringBuilder receives as the delimiter.
                            String daysShort = String.format(Locale.getDefault(), holder.getString(R.string.general_days_short), days).replace(" ", "");
                            String hoursShort = String.format(Locale.getDefault(), holder.getString(R.string.general_hours_short), hours).replace(" ", "");
                            String minutesShort = String.format(Locale.getDefault(), holder.getString(R.string.general_minutes_short), minutes).replace(" ", "");
                            String secondsShort = String.format(Locale.getDefault(), holder.getString(R.string.general_seconds_short), seconds).replace(" ", "");

                            // Leading zero units are dropped: with days left all four units show,
                            // under a day the days go, and so on down to seconds alone. For
                            // example, 0 days, 2 hours, 5 minutes and 3 seconds shows hours,
                            // minutes and seconds.
                            if (days > 0) {
                                String showDateTime = MessageFormat.format("{0} {1} {2} {3}",
                                        daysShort, hoursShort, minutesShort, secondsShort);
                                timerBinding.itemTimeValue.setText(AppUtils.spannableStringBuilder(
                                        showDateTime, ' ', holder.themeColor));
                            } else if (hours > 0) {
                                String showDateTime = MessageFormat.format("{0} {1} {2}",
                                        hoursShort, minutesShort, secondsShort);
                                timerBinding.itemTimeValue.setText(AppUtils.spannableStringBuilder(
                                        showDateTime, ' ', holder.themeColor));
                            } else if (minutes > 0) {
                                String showDateTime = MessageFormat.format("{0} {1}",
                                        minutesShort, secondsShort);
                                timerBinding.itemTimeValue.setText(AppUtils.spannableStringBuilder(
                                        showDateTime, ' ', holder.themeColor));
                            } else {
                                String showDateTime = MessageFormat.format("{0}", secondsShort);
                                timerBinding.itemTimeValue.setText(AppUtils.spannableStringBuilder(
                                        showDateTime, ' ', holder.themeColor));
                            }
                        }

                        // When the countdown reaches zero the adapter is asked to update, so the
                        // card can be redrawn for its new state.
                        public void onFinish() {
                            holder.getAdapter().onUpdate();
                        }
                    }.start();
                } else
                    timerBinding.getRoot().setVisibility(View.GONE);
            } else
                timerBinding.getRoot().setVisibility(View.GONE);

        }
    }
}
