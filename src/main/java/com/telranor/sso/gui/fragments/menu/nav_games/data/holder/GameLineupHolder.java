/*
 * Binds one lineup game card in the games list and keeps it current while the event runs. bind
 * registers a realtime listener through FSGameListener and keeps the returned handle as the item
 * view's tag. onStart fills the card once, and onChanged or onFailure starts a CountDownTimer that
 * redraws the card every minute until the event's end time and once more when it finishes. Each
 * redraw parses the game details JSON into a Lineup and passes it to helpers for date, match
 * status, teams and scores, and the player grid. The player list is built on a background executor
 * and then applied on the handler.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data.holder;

import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameLineupItemBinding;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.components.decoration.HorizontalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GameLineupPlayersAdapter;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSGameListener;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;
import java.util.concurrent.TimeUnit;

/**
 * addType, addStatus, addPointsStatus, addSponsor, addLaunchGame, getUnSignedImageUrl and the
 * other helpers not defined here are inherited members.
 */
public class GameLineupHolder extends GameBaseHolder<GamesAdapter, GameLineupItemBinding> {
    /**
     * Count down timer is used for updating counter
     */
    private CountDownTimer countDownTimer;

    public GameLineupHolder(@NonNull GamesAdapter adapter, @NonNull GameLineupItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * A null game is ignored; otherwise the adapter receives the update.
     */
    @Override
    public void onGameUpdated(Game game) {
        if (game != null) {
            getAdapter().onGameUpdated(game);
        }
    }

    /**
     * Only registers the listener; the card's views are filled later, when the listener calls
     * onStart.
     */
    public void bind(Game game) {
        addListener(game);
    }

    private void addListener(Game game) {
        if (game != null) {
            // The tag holds whatever getRealtimeListener returns, so each bind replaces the
            // previous handle on this reused view.
            getItemView().setTag(FSGameListener.getInstance()
                    .getRealtimeListener(game, new FSCallback<>() {
                        @Override
                        public void onStart() {
                            // The first draw uses the game passed to bind.
                            addData(game);
                        }

                        @Override
                        public void onChanged(Game game) {
                            // This parameter shadows the bound game, so the timer redraws with the
                            // updated data.
                            addStartEventCountDown(game);
                        }

                        @Override
                        public void onFailure(Throwable error) {
                            // On failure the bound game is still used, so the card keeps
                            // refreshing from the last known data.
                            addStartEventCountDown(game);
                        }
                    }));
        }
    }

    private void addStartEventCountDown(Game game) {
        if (game != null) {
            // String.valueOf turns null details into "null", which Gson parses to a null Lineup,
            // so event stays null in that case.
            final Lineup lineup = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Lineup.class);
            final EventSimple event = (lineup != null) ? lineup.getEventInfo() : null;
            final long end = (event != null && event.getEndsAt() != null) ? event.getEndsAt() : System.currentTimeMillis();
            final long current = System.currentTimeMillis();
            // With an event, interval is the corrected end time minus now; for example, an end 10
            // minutes ahead gives about 600000 ms, which is roughly ten one-minute ticks. Without
            // an event the interval is about zero, and the timer finishes almost at once with a
            // single redraw.
            final long interval = ((event != null) ? AppDate.getCorrectDate(end) : System.currentTimeMillis()) - current;
            stopCountDown(countDownTimer);

            countDownTimer = new CountDownTimer(interval, TimeUnit.MINUTES.toMillis(1)) {
                @Override
                public void onTick(long millisUntilFinished) {
                    addData(game);
                }

                @Override
                public void onFinish() {
                    addData(game);
                }
            }.start();
        }
    }

    /**
     * The details are parsed again on every call, so each tick redraws from the current game
     * object rather than from cached state.
     */
    private void addData(Game game) {
        if (game != null) {
            final Lineup lineup = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Lineup.class);
            addType(lineup, getBinding().itemType);
            addStatus(lineup, getBinding().itemStatus.itemStatus);
            addPointsStatus(lineup, getBinding().itemPointsStatus.itemPointsStatus);
            addParticipantsCount(lineup, getBinding().itemParticipants);
            addSponsor(game, getBinding().itemSponsor);
            addGameDate(lineup, getBinding());
            addMatchStatus(lineup, getBinding());
            addMatchData(lineup, getBinding());
            // This step finishes asynchronously, so the player grid can update after all the other
            // views set here.
            addSelectedPlayers(lineup, getBinding());
            addLaunchGame(game, getBinding().getRoot());
        }
    }

    /**
     * Add game date
     */
    private void addGameDate(Lineup lineup, @NonNull GameLineupItemBinding binding) {
        // With a null lineup the date view keeps whatever the previous bind left in it.
        if (lineup != null) {
            final EventSimple event = lineup.getEventInfo();
            final Long end = (event != null) ? event.getEndsAt() : null;
            final Long start = (event != null) ? event.getStartsAt() : null;

            // A postponed or cancelled event shows the advised text in place of the start time.
            if (event != null && (BooleanUtils.read(event.isPostponed()) || BooleanUtils.read(event.isCancelled()))) {
                binding.itemDate.setText(getString(R.string.game_match_advised));
            } else if (end != null && end != -1 && start != null && start != -1) {
                binding.itemDate.setText(AppDate.DATE.fromMilliseconds(start, "EEE dd MMM | HH:mm"));
                binding.itemDate.setVisibility(View.VISIBLE);
            } else {
                binding.itemDate.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Add match status
     */
    private void addMatchStatus(Lineup lineup, @NonNull GameLineupItemBinding binding) {
        // One status is chosen in priority order: postponed or cancelled, then upcoming, then
        // analysing (lineup not paid), then ended.
        final EventSimple event = (lineup != null) ? lineup.getEventInfo() : null;
        final boolean postponed = (event != null && (BooleanUtils.read(event.isPostponed()) || BooleanUtils.read(event.isCancelled())));
        final boolean upcoming = EventCenter.isUpcomingBeforeEvent(event, 2);

        if (postponed) {
            // event cannot be null here, because postponed is true only when event is non-null.
            binding.itemMatchStatus.setText(BooleanUtils.read(event.isCancelled()) ? getString(R.string.game_match_canceled) : getString(R.string.game_match_postponed));
            binding.itemMatchStatus.setIconColor(0);
            binding.itemMatchStatus.setIconStart(R.drawable.game_match_warning_icon);
            binding.itemMatchStatus.setTextColor(BaseBinding.getSecondaryColor());
        } else if (upcoming) {
            binding.itemMatchStatus.setIconColor(0);
            binding.itemMatchStatus.setText(getString(R.string.game_match_upcoming));
            binding.itemMatchStatus.setIconStart(R.drawable.game_match_upcoming_icon);
            binding.itemMatchStatus.setTextColor(getColor(R.color.neutral_500));
        } else if (lineup != null && !BooleanUtils.read(lineup.isPaid())) {
            // Only the analysing state tints the icon; the other states pass 0 to setIconColor.
            binding.itemMatchStatus.setIconColor(getColor(R.color.neutral_500));
            binding.itemMatchStatus.setText(getString(R.string.game_match_analysing));
            binding.itemMatchStatus.setIconStart(R.drawable.game_match_analysing_icon);
            binding.itemMatchStatus.setTextColor(getColor(R.color.neutral_500));
        } else {
            binding.itemMatchStatus.setIconColor(0);
            binding.itemMatchStatus.setText(getString(R.string.game_match_ended));
            binding.itemMatchStatus.setIconStart(R.drawable.game_match_ended_icon);
            binding.itemMatchStatus.setTextColor(getColor(R.color.neutral_500));
        }
    }

    /**
     * Add match data
     */
    private void addMatchData(Lineup lineup, @NonNull GameLineupItemBinding binding) {
        if (lineup != null) {
            final EventSimple event = lineup.getEventInfo();
            final GameInfo game = (event != null) ? event.getGameInfo() : null;
            final Team team1 = (game != null) ? game.getTeam1() : null;
            final Team team2 = (game != null) ? game.getTeam2() : null;
            final boolean ongoing = EventCenter.eventIsOngoing(event);
            final boolean ended = EventCenter.eventIsEnded(event);

            // If either team is missing, the team names, logos and scores are cleared, so nothing
            // of a previous bind stays.
            if (team1 != null && team2 != null) {
                // A missing score counts as 0, both for display and for picking the leader.
                final int score1 = Optional.ofNullable(team1.getScore()).orElse(0);
                final int score2 = Optional.ofNullable(team2.getScore()).orElse(0);

                AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(team1, false), binding.itemTeam1Icon, true);
                binding.itemTeam1Name.setText(team1.getName());
                // Only a strictly higher score gets the bold style and the darker colour. For a
                // 2–1 score team1 is bold neutral_700 and team2 is medium neutral_500; a tie
                // leaves both medium.
                binding.itemTeam1Name.setTextAppearance(getContext(), (score1 > score2) ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam1Name.setTextColor(getColor((score1 > score2) ? R.color.neutral_700 : R.color.neutral_500));
                // Scores are shown only once the event is ongoing or ended; before that a dash
                // stands in for each score.
                binding.itemTeam1Score.setText((ongoing || ended) ? String.valueOf(score1) : "-");
                binding.itemTeam1Score.setTextAppearance(getContext(), (score1 > score2) ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam1Score.setTextColor(getColor((score1 > score2) ? R.color.neutral_700 : R.color.neutral_500));

                AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(team2, false), binding.itemTeam2Icon, true);
                binding.itemTeam2Name.setText(team2.getName());
                binding.itemTeam2Name.setTextAppearance(getContext(), (score2 > score1) ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam2Name.setTextColor(getColor((score2 > score1) ? R.color.neutral_700 : R.color.neutral_500));
                binding.itemTeam2Score.setText((ongoing || ended) ? String.valueOf(score2) : "-");
                binding.itemTeam2Score.setTextAppearance(getContext(), (score2 > score1) ? R.style.Body_1_Bold : R.style.Body_1_Medium);
                binding.itemTeam2Score.setTextColor(getColor((score2 > score1) ? R.color.neutral_700 : R.color.neutral_500));
            } else {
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
     * Add selected players
     */
    private void addSelectedPlayers(Lineup lineup, @NonNull GameLineupItemBinding binding) {
        // A new handler and executor are created on every call; the executor is shut down inside
        // the posted UI task, once its single job has delivered the list.
        final AppHandler handler = new AppHandler();
        final AppExecutorService executor = new AppExecutorService();
        executor.execute(() -> {
            //Get all items
            final List<Player> items = getSortedResponse(lineup);

            //Update UI
            handler.post(() -> {
                //Stop service
                executor.shutdown();

                //Check if adapter exist
                if (binding.itemPlayers.getAdapter() == null) {
                    // The layout manager, decoration and adapter are set up only on the first bind
                    // of this RecyclerView. Later binds reuse the adapter through onUpdate, so
                    // decorations are not stacked up.
                    FlexboxLayoutManager manager = new FlexboxLayoutManager(getContext());
                    // Players flow left to right, wrap onto new rows and are centred on each row.
                    manager.setFlexDirection(FlexDirection.ROW);
                    manager.setJustifyContent(JustifyContent.CENTER);
                    manager.setFlexWrap(FlexWrap.WRAP);
                    binding.itemPlayers.setLayoutManager(manager);
                    binding.itemPlayers.addItemDecoration(new HorizontalItemDecoration(ConvertUtils.dp2px(-8f), ConvertUtils.dp2px(0f), ConvertUtils.dp2px(4f)));
                    binding.itemPlayers.setAdapter(new GameLineupPlayersAdapter(getOwner(), lineup, items, new BaseSelectListener<>() {
                        @Override
                        public void onSelect(Player item) {
                            // Tapping a player fires the card root's click, so it behaves like
                            // tapping the card itself.
                            getBinding().getRoot().callOnClick();
                        }
                    }));
                } else ((GameLineupPlayersAdapter) binding.itemPlayers.getAdapter()).onUpdate(lineup, items);
            }, getOwner());
        }, getOwner());
    }

    /**
     * Get sorted response
     */
    private List<Player> getSortedResponse(Lineup lineup) {
        // The number of player slots comes from numPlayers, or 0 when the lineup or the count is
        // missing.
        final int total = (lineup != null) ? (Optional.ofNullable(lineup.getNumPlayers()).orElse(0)) : 0;

        // For a paid, responded lineup, players found in the answers come first, then the rest,
        // each group keeping its response order. Example: total 5 with three response players of
        // which one is answered gives [answered, other, other, null, null].
        if (lineup != null && BooleanUtils.read(lineup.isPaid()) && BooleanUtils.read(lineup.getResponded())) {
            final List<Player> items = (BooleanUtils.read(lineup.getResponded()) && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null) ? lineup.getResponse().getPlayers() : new ArrayList<>();
            final List<Player> answered = new ArrayList<>();
            final List<Player> unchecked = new ArrayList<>();

            for (Player item : items) {
                if (isInAnswers(lineup, item)) answered.add(item);
                else unchecked.add(item);
            }

            final List<Player> sorted = new ArrayList<>(answered);
            sorted.addAll(unchecked);
            while (sorted.size() < total) sorted.add(null);
            return sorted;
        } else {
            // Otherwise the response players are used as received, or an empty list if not
            // responded. In both branches null entries pad the list up to numPlayers.
            final List<Player> items = (lineup != null && BooleanUtils.read(lineup.getResponded()) && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null) ? lineup.getResponse().getPlayers() : new ArrayList<>();
            while (items.size() < total) items.add(null);
            return items;
        }
    }

    /**
     * Check if item exit in answer players
     */
    private boolean isInAnswers(Lineup lineup, Player player) {
        // A player matches an answer only by equal id; a null player or an empty id never matches.
        final List<Player> items = (lineup != null && lineup.getAnswers() != null) ? lineup.getAnswers() : new ArrayList<>();

        if (player != null && !TextUtils.isEmpty(player.getId()))
            return items.stream().anyMatch(a -> a != null && player.getId().equals(a.getId()));
        return false;
    }
}
