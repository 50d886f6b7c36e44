/*
 * Shows one lineup game on an Android screen. The Game's details JSON is parsed into a Lineup, and
 * the result fills the status, teams and scores, selected players, info text, sponsor and partner
 * views. The game and lineup fields are set from the launch intent in onBundle. They are also
 * reset in onGameUpdated, and each reset feeds addGameListener. That method registers a Firestore
 * realtime listener whose callbacks all end in addData. Tapping the player grid opens
 * GameLineupPickScreen. Its returned game goes back through onGameUpdated, and pressing back hands
 * the current game field to the caller.
 */
package com.telranor.sso.gui.screens.games;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.OnBackPressedCallback;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;

import com.telranor.sdk.model.EventSimple;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameInfo;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.Team;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameLineupScreenBinding;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.BaseSelectListener;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.screens.game.GameLineupPickScreen;
import com.telranor.sso.gui.screens.games.adapter.lineup.GameLineupAdapter;
import com.telranor.sso.gui.screens.games.base.GameBaseScreen;
import com.telranor.sso.logic.base.EventCenter;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsPage;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSGameListener;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.handler.AppHandler;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ColorUtils;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxItemDecoration;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.android.flexbox.JustifyContent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

public class GameLineupScreen extends GameBaseScreen<GameLineupScreenBinding, BaseModel> {
    /**
     * Latest game known to the screen. Only onBundle and onGameUpdated set it, not the realtime
     * listener.
     */
    private Game game;
    /**
     * Parsed form of game's details, kept in step with game by the same two methods.
     */
    private Lineup lineup;

    /**
     * The game travels under "EXTRA_GAME", the same key onBundle reads and the back handler
     * writes.
     */
    public static Intent getOpenScreen(Game game, AnalyticsParams analyticsParams) {
        return new ActivityBridge.Builder(getIntentContext(), new Intent(getIntentContext(), GameLineupScreen.class))
                .addExtra("EXTRA_GAME", game)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build().get();
    }

    @Override
    public void onBundle(Bundle extras) {
        // With null extras both fields stay null. The null checks in addData then stop any
        // rendering.
        if (extras != null) {
            setGame(extras.getParcelable("EXTRA_GAME"));
            // If the details do not parse to a lineup, the null lineup also makes addData skip
            // drawing.
            setLineup(AppGson.getGson().fromJson(getGame().getDetails(), Lineup.class));
        }
    }

    @Override
    protected GameLineupScreenBinding getView(LayoutInflater inflater) {
        return GameLineupScreenBinding.inflate(inflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onScreenReady(GameLineupScreenBinding binding, BaseModel model) {
        addActionBar(binding.toolbarAppBranded.toolbar, getString(R.string.game_type_lineup));
        // Rendering starts here: the listener's onStart draws the fields at once, before any
        // remote update arrives.
        addGameListener(getGame(), getLineup(), binding);

        // Back returns the game field as RESULT_OK. A caller therefore sees the game as last set
        // here, including picks returned from the pick screen.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                Intent intent = new Intent();
                intent.putExtra("EXTRA_GAME", getGame());
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }

    /**
     * Entry point for an updated game, used by the pick screen result. A null game is ignored.
     * Otherwise the lineup is re-parsed and a fresh listener is registered, whose onStart redraws
     * straight away.
     */
    @Override
    public void onGameUpdated(Game game) {
        if (game != null) {
            setGame(game);
            // String.valueOf turns null details into the text "null". Gson parses that to a null
            // lineup, which addData refuses to draw.
            setLineup(AppGson.getGson().fromJson(String.valueOf(getGame().getDetails()), Lineup.class));
            addGameListener(getGame(), getLineup(), getBinding());
        }
    }

    /**
     * All three callbacks render through addData. onStart and onFailure reuse the captured game
     * and lineup, while onChanged draws from the pushed game. The pushed data is never written
     * back to the fields.
     */
    private void addGameListener(Game game, Lineup lineup, GameLineupScreenBinding binding) {
        registerFireStoreListener(FSGameListener.getInstance().getRealtimeListener(game, new FSCallback<Game>() {
            @Override
            public void onStart() {
                addData(game, lineup, binding);
            }

            @Override
            public void onChanged(Game response) {
                if (response == null) {
                    // A null push falls back to the captured game, so the view is redrawn rather
                    // than cleared.
                    response = game;
                }
                addData(response, AppGson.getGson().fromJson(String.valueOf(response.getDetails()), Lineup.class), binding);
            }

            @Override
            public void onFailure(Throwable e) {
                addData(game, lineup, binding);
            }
        }));
    }

    private void addData(Game game, Lineup lineup, GameLineupScreenBinding binding) {
        // Skips work once the activity is finishing or when either model is missing. Every helper
        // below can then assume a non-null game and lineup.
        if (!isFinishing() && game != null && lineup != null) {
            addStatus(lineup, binding.itemStatus.itemStatus);
            addParticipants(lineup, binding.itemParticipants);
            addMatchChampionshipLogo(lineup, binding);
            addMatchStatus(lineup, binding);
            addMatchData(lineup, binding);
            addSelectedPlayers(lineup, binding);
            addInfo(lineup, binding);
            addSponsor(game, binding.itemSponsor);
            // The partner comes from the metadata sponsor. A game without metadata passes null.
            addPartner(game.getMetadata() != null ? game.getMetadata().getSponsor() : null, binding.itemPartner);
        }
    }

    /**
     * The logo shows only when the event's game info has a non-empty championship id. The image
     * itself comes from championshipLogo. The round shape is applied whether the view is shown or
     * hidden.
     */
    protected void addMatchChampionshipLogo(Lineup lineup, GameLineupScreenBinding binding) {
        if (lineup != null) {
            EventSimple event = lineup.getEventInfo();

            if (event != null && event.getGameInfo() != null && !TextUtils.isEmpty(event.getGameInfo().getChampionshipId())) {
                String urlImage = event.getGameInfo().getChampionshipLogo();
                AppImage.getInstance().imageWithoutPlaceholder(urlImage, binding.itemGameChampionship, false);
                binding.itemGameChampionship.setVisibility(View.VISIBLE);
            } else {
                binding.itemGameChampionship.setVisibility(View.GONE);
            }

            addRoundShape(2, -1, binding.itemGameChampionship);
        }
    }

    private void addMatchStatus(Lineup lineup, GameLineupScreenBinding binding) {
        EventSimple event = lineup != null ? lineup.getEventInfo() : null;
        // Here a cancelled or postponed event takes priority over every other status. For example,
        // a postponed event that is also upcoming shows "postponed".
        boolean isPostponedCanceled = event != null && (BooleanUtils.read(event.isPostponed()) || BooleanUtils.read(event.isCancelled()));
        boolean isUpcoming = EventCenter.isUpcomingBeforeEvent(event, 2);

        if (isPostponedCanceled) {
            // When both flags are set, cancelled wins over postponed.
            binding.itemGameStatus.setText(BooleanUtils.read(event.isCancelled()) ? getBaseScreen().getString(R.string.game_match_canceled) : getBaseScreen().getString(R.string.game_match_postponed));
            binding.itemGameStatus.setIconStart(0);
            addRoundShape(2, BaseBinding.getSecondaryColor(), binding.itemGameStatus);
        } else if (isUpcoming) {
            binding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_upcoming));
            binding.itemGameStatus.setIconStart(0);
            addRoundShape(2, BaseBinding.getSecondaryColor(), binding.itemGameStatus);
        } else if (lineup != null && !BooleanUtils.read(lineup.isPaid())) {
            binding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_analysing));
            binding.itemGameStatus.setIconStart(R.drawable.game_match_analysing_icon);
            addRoundShape(2, BaseBinding.getSecondaryColor(), binding.itemGameStatus);
        } else {
            binding.itemGameStatus.setText(getBaseScreen().getString(R.string.game_match_ended));
            binding.itemGameStatus.setIconStart(0);
            addRoundShape(2, BaseBinding.getSecondaryColor(), binding.itemGameStatus);
        }
    }

    /**
     * Runs only when both teams are present; otherwise the team views keep their previous values.
     * A null score counts as 0. Only the team with the higher score gets the bold style and the
     * neutral_700 colour, so on a tie both get the medium style and neutral_500.
     */
    private void addMatchData(Lineup lineup, GameLineupScreenBinding binding) {
        EventSimple eventSimple = lineup.getEventInfo();
        GameInfo matchInfo = eventSimple != null ? eventSimple.getGameInfo() : null;
        Team team1 = matchInfo != null ? matchInfo.getTeam1() : null;
        Team team2 = matchInfo != null ? matchInfo.getTeam2() : null;
        boolean isOngoing = EventCenter.eventIsOngoing(eventSimple);
        boolean isEnded = EventCenter.eventIsEnded(eventSimple);

        if (team1 != null && team2 != null) {
            int score1 = (int) Optional.ofNullable(team1.getScore()).orElse(0);
            int score2 = (int) Optional.ofNullable(team2.getScore()).orElse(0);

            binding.itemTeam1Name.setText(team1.getName());
            binding.itemTeam1Name.setTextAppearance(getContext(), score1 > score2 ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam1Name.setTextColor(ColorUtils.getColor(score1 > score2 ? R.color.neutral_700 : R.color.neutral_500));

            // Scores read "-" until the event is ongoing or ended. The team-two line tests the
            // same condition written the other way. For a 2–1 ended match, team one shows bold "2"
            // and team two medium "1".
            binding.itemTeam1Score.setText(!isOngoing && !isEnded ? "-" : String.valueOf(score1));
            binding.itemTeam1Score.setTextAppearance(getContext(), score1 > score2 ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam1Score.setTextColor(ColorUtils.getColor(score1 > score2 ? R.color.neutral_700 : R.color.neutral_500));

            binding.itemTeam2Name.setText(team2.getName());
            binding.itemTeam2Name.setTextAppearance(getContext(), score2 > score1 ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam2Name.setTextColor(ColorUtils.getColor(score2 > score1 ? R.color.neutral_700 : R.color.neutral_500));

            binding.itemTeam2Score.setText(isOngoing || isEnded ? String.valueOf(score2) : "-");
            binding.itemTeam2Score.setTextAppearance(getContext(), score2 > score1 ? R.style.Head_4_Bold : R.style.Head_4_Medium);
            binding.itemTeam2Score.setTextColor(ColorUtils.getColor(score2 > score1 ? R.color.neutral_700 : R.color.neutral_500));
        }
    }

    private void addInfo(Lineup lineup, GameLineupScreenBinding binding) {
        // A new handler and executor are made on each call. The counts are computed off the UI
        // thread, and the text is set in the posted block.
        AppHandler handler = new AppHandler();
        AppExecutorService executor = new AppExecutorService();

        executor.execute(() -> {
            EventSimple eventSimple = lineup != null ? lineup.getEventInfo() : null;
            boolean isResponded = lineup != null && BooleanUtils.read(lineup.getResponded());
            boolean isPaid = lineup != null && BooleanUtils.read(lineup.isPaid());
            boolean isUpcoming = EventCenter.isUpcomingBeforeEvent(eventSimple, 2);
            boolean isPostponedCanceled = eventSimple != null && (BooleanUtils.read(eventSimple.isPostponed()) || BooleanUtils.read(eventSimple.isCancelled()));
            int nrOfPlayers = lineup != null ? (int) Optional.ofNullable(lineup.getNumPlayers()).orElse(0) : 0;
            int nrOfSelectedPlayers = getNrOfSelectedPlayers(lineup);
            int nrOfCorectPlayers = getNrOfCorrectPlayers(lineup);

            handler.post(() -> {
                // Paid results come first. A paid lineup with no response shows "not played", and
                // zero correct picks shows "missed all". Otherwise the text shows correct over
                // total; for example, 3 correct of 5 formats with 3 and 5.
                if (isPaid) {
                    if (!isResponded) {
                        binding.itemInfo.setText(getString(R.string.game_lineup_not_played));
                    } else if (nrOfCorectPlayers == 0) {
                        binding.itemInfo.setText(getString(R.string.game_lineup_played_miss_all));
                    } else {
                        binding.itemInfo.setText(String.format(getString(R.string.game_lineup_played), nrOfCorectPlayers, nrOfPlayers));
                    }
                } else if (isPostponedCanceled) {
                    binding.itemInfo.setText(BooleanUtils.read(eventSimple.isCancelled()) ? getBaseScreen().getString(R.string.game_lineup_canceled) : getBaseScreen().getString(R.string.game_lineup_postponed));
                } else if (nrOfSelectedPlayers == 0 && isUpcoming) {
                    binding.itemInfo.setText(String.format(getString(R.string.game_lineup_pick_nr_players), nrOfPlayers));
                } else if (nrOfSelectedPlayers != nrOfPlayers && isResponded) {
                    binding.itemInfo.setText(String.format(getString(R.string.game_lineup_miss_nr_players), nrOfPlayers - nrOfSelectedPlayers));
                } else if (nrOfSelectedPlayers == nrOfPlayers && isResponded) {
                    binding.itemInfo.setText(getString(R.string.game_lineup_completed_players));
                } else {
                    binding.itemInfo.setText(getString(R.string.game_lineup_not_played));
                }
            }, getOwner());

        }, getOwner());
    }

    /**
     * Counts non-null entries of the response's players. For example, [a, null, b] gives 2, and
     * any missing level gives 0.
     */
    private int getNrOfSelectedPlayers(Lineup lineup) {
        List<Player> selected = lineup != null && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null ? lineup.getResponse().getPlayers() : new ArrayList<>();
        // Works on a copy so that removeAll never changes the lineup's own list.
        selected = new ArrayList<>(selected);
        selected.removeAll(Collections.singleton(null));

        return selected.size();
    }

    /**
     * Counts selected players whose id also appears in the answers. Null entries never match. For
     * example, selected ids 1, 2 and 3 against answers 2, 3 and 4 give 2. A repeated selected id
     * is counted once per occurrence.
     */
    private int getNrOfCorrectPlayers(Lineup lineup) {
        List<Player> selected = lineup != null && lineup.getResponse() != null && lineup.getResponse().getPlayers() != null ? lineup.getResponse().getPlayers() : new ArrayList<>();
        List<Player> correct = new ArrayList<>();

        for (Player player : selected) {
            if (isInAnswers(lineup, player)) {
                correct.add(player);
            }
        }

        return correct.size();
    }

    private boolean isInAnswers(Lineup lineup, Player player) {
        List<Player> answers = lineup != null && lineup.getAnswers() != null ? lineup.getAnswers() : new ArrayList<>();

        // Matching is by id only, and a player with an empty or null id is never correct.
        if (player != null && !TextUtils.isEmpty(player.getId())) {
            for (Player item : answers) {
                if (item != null && player.getId().equals(item.getId())) {
                    return true;
                }
            }
        }

        return false;
    }

    private void addSelectedPlayers(Lineup lineup, GameLineupScreenBinding binding) {
        // The adapter and Flexbox layout are built once, on the first render. Later renders pass
        // the new lineup to the existing adapter through onUpdate.
        if (binding.recyclerView.getAdapter() == null) {
            FlexboxLayoutManager manager = new FlexboxLayoutManager(getBaseScreen());
            // Row direction with wrapping and centring lays the player cells out as centred lines
            // that wrap onto new rows.
            manager.setFlexDirection(FlexDirection.ROW);
            manager.setJustifyContent(JustifyContent.CENTER);
            manager.setFlexWrap(FlexWrap.WRAP);

            FlexboxItemDecoration decoration = new FlexboxItemDecoration(getBaseScreen());
            decoration.setOrientation(FlexboxItemDecoration.BOTH);
            decoration.setDrawable(ContextCompat.getDrawable(getBaseScreen(), R.drawable.flexbox_divider));

            // Turns off the RecyclerView's own nested scrolling.
            binding.recyclerView.setNestedScrollingEnabled(false);
            binding.recyclerView.setLayoutManager(manager);
            binding.recyclerView.addItemDecoration(decoration);

            GameLineupAdapter adapter = new GameLineupAdapter(getOwner(), lineup, new BaseSelectListener<Player>() {
                @Override
                public void onSelect() {
                    // Paid lineups are read-only, so taps do nothing.
                    if (lineup != null && BooleanUtils.read(lineup.isPaid())) {
                        return;
                    }

                    // Taps are ignored once the current time reaches the lineup end, as converted
                    // by AppDate.getCorrectDate. A missing endsAt is passed as 0.
                    if (System.currentTimeMillis() >= AppDate.getCorrectDate(lineup != null ? (int) Optional.ofNullable(lineup.getEndsAt()).orElse(0) : 0L)) {
                        return;
                    }

                    // Only a logged-in user reaches the pick screen.
                    if (GlobalUser.getInstance().isLogged(true)) {
                        Intent intent = GameLineupPickScreen.getOpenScreen(getGame(), new AnalyticsParams.Builder().withPage(AnalyticsPage.GAME_LINEUP_PICK).build());
                        startActivityForResult(intent, (resultCode, result) -> {
                            // A successful pick result carrying a game is routed through
                            // onGameUpdated, which redraws the screen from it.
                            if (resultCode == RESULT_OK && result != null && result.getExtras() != null) {
                                onGameUpdated(result.getExtras().getParcelable("EXTRA_GAME"));
                            }
                        });
                    }
                }
            });

            binding.recyclerView.setAdapter(adapter);
        } else {
            ((GameLineupAdapter) binding.recyclerView.getAdapter()).onUpdate(lineup);
        }
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public Lineup getLineup() {
        return lineup;
    }

    /**
     * Storing a lineup does not redraw anything. The callers follow it with addGameListener, or
     * rely on onScreenReady to do so.
     */
    public void setLineup(Lineup lineup) {
        this.lineup = lineup;
    }
}
