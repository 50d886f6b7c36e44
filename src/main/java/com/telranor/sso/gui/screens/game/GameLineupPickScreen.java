/*
 * Lets a user pick players for a game's lineup and posts the pick when they leave the screen. The
 * game arrives as an intent extra, and its details string is parsed as JSON into a Lineup. The
 * lineup's options are grouped by translated position into an ordered map that feeds the adapter,
 * and the adapter's callback keeps the "selected/total" toolbar subtitle current. The selection
 * taken when the adapter is first built is the baseline: the back-press callback posts only when
 * the current selected keys differ from it and a user is logged in. On success the lineup is
 * updated locally, written back into the game's details, broadcast on the app bus and returned as
 * the activity result.
 */
package com.telranor.sso.gui.screens.game;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;

import androidx.activity.OnBackPressedCallback;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.LineupPostData;
import com.telranor.sdk.model.LineupResponse;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerTeam;
import com.telranor.sdk.model.Success;
import com.telranor.sso.R;
import com.telranor.sso.databinding.LineupPickScreenBinding;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.global.GlobalUser;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.base.screen.BaseScreen;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.dialogs.AppLoader;
import com.telranor.sso.gui.fragments.menu.nav_rosters.util.RostersNameComparator;
import com.telranor.sso.gui.fragments.menu.nav_rosters.util.RostersPositionComparator;
import com.telranor.sso.gui.screens.game.adapter.GameLineupPickAdapter;
import com.telranor.sso.logic.models.PlayedGame;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.LineupPostObs;
import com.telranor.sso.logic.services.analitycs.AnalyticsTracker;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsAction;
import com.telranor.sso.logic.services.analitycs.attributes.AnalyticsType;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.logic.services.analitycs.types.AnalyticAction;
import com.telranor.sso.utils.bridge.ActivityBridge;
import com.telranor.sso.utils.bus.AppBusProvider;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.language.AppTranslate;
import com.blankj.utilcode.util.ConvertUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Optional;

public class GameLineupPickScreen extends BaseScreen<LineupPickScreenBinding, BaseModel> {

    private Game game;
    private Lineup lineup;
    /**
     * Copy of the adapter's selection taken once, when the adapter is first created, and not
     * changed afterwards; only its key set is compared on back press.
     */
    private final LinkedHashMap<String, Player> initialSelection = new LinkedHashMap<>();

    /**
     * Launches the screen directly with the game and analytics params as extras; getOpenScreen
     * builds the same intent but returns it so the caller can launch it.
     */
    public static void openScreen(Game game, AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), GameLineupPickScreen.class);

        new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_GAME", game)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .open();
    }

    public static Intent getOpenScreen(Game game, AnalyticsParams analyticsParams) {
        Intent intent = new Intent(getIntentContext(), GameLineupPickScreen.class);

        return new ActivityBridge.Builder(getIntentContext(), intent)
                .addExtra("EXTRA_GAME", game)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build()
                .get();
    }

    @Override
    public void onBundle(Bundle bundle) {
        if (bundle != null) {
            this.game = bundle.getParcelable("EXTRA_GAME");
            // The details string holds the lineup as JSON; this Lineup object is the one mutated
            // and re-serialized into the game on a successful save.
            this.lineup = AppGson.getGson().fromJson(game.getDetails(), Lineup.class);
        }
    }

    @Override
    protected LineupPickScreenBinding getView(LayoutInflater layoutInflater) {
        return LineupPickScreenBinding.inflate(layoutInflater);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner lifecycleOwner) {
        return new BaseModel(lifecycleOwner);
    }

    @Override
    protected void onScreenReady(LineupPickScreenBinding binding, BaseModel model) {
        addActionBar(getBinding().toolbarAppBranded.toolbar, getString(R.string.game_lineup_pick));
        // Before the adapter exists, the count comes from the players in the lineup's saved
        // response, e.g. 3 saved of 11 gives "3/11"; later updates use the adapter's live
        // selection instead.
        addUpdateActionBar(getLineup(), (getLineup() != null && getLineup().getResponse() != null && getLineup().getResponse().getPlayers() != null) ? getLineup().getResponse().getPlayers().size() : 0);
        addPopulateData(binding.recyclerView, getLineup());

        // Registered as enabled, so it takes every back press, including the one from the toolbar
        // path; the screen must therefore call finish itself in each branch.
        getOnBackPressedDispatcher().addCallback(getOwner(), new OnBackPressedCallback(true) {
            @Override
            public void handleOnBackPressed() {
                LinkedHashMap<String, Player> rosters = ((GameLineupPickAdapter) Objects.requireNonNull(getBinding().recyclerView.getAdapter())).getSelected();

                // Key sets are compared as sets, so the same players in another order count as
                // unchanged; a guest leaves without anything being posted.
                if (!rosters.keySet().equals(getInitialSelection().keySet()) && GlobalUser.getInstance().isLogged(false)) {
                    // The screen is not finished here; addOnSaveData finishes it on success or
                    // when there is nothing to send, and leaves it open on failure.
                    addOnSaveData(getGame(), getLineup(), rosters);

                } else {
                    finish();
                }
            }
        });
    }

    private void addUpdateActionBar(Lineup lineup, int selected) {
        getBinding().toolbarAppBranded.toolbar.setTitleCentered(true);
        getBinding().toolbarAppBranded.toolbar.setSubtitleCentered(true);
        // Missing lineup or missing numPlayers shows as 0 in the total, e.g. "4/0".
        getBinding().toolbarAppBranded.toolbar.setSubtitle(MessageFormat.format("{0}/{1}", selected, (lineup != null) ? Optional.ofNullable(lineup.getNumPlayers()).orElse(0) : 0));
    }

    private void addPopulateData(RecyclerView recyclerView, Lineup lineup) {
        // Only the first call builds the layout manager, decoration and adapter and takes the
        // baseline snapshot; later calls just push regrouped data into the existing adapter.
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), true));
            // The callback reads the adapter's current selection each time it fires and rewrites
            // the subtitle from its size.
            recyclerView.setAdapter(new GameLineupPickAdapter(this, lineup, getPreparedData(lineup), () -> {
                GameLineupPickAdapter adapter = (GameLineupPickAdapter) recyclerView.getAdapter();
                LinkedHashMap<String, Player> selected = adapter.getSelected();

                addUpdateActionBar(getLineup(), selected.size());
            }));

            // putAll copies the entries into this screen's own map, so later selection changes in
            // the adapter do not move the baseline.
            getInitialSelection().putAll(((GameLineupPickAdapter) recyclerView.getAdapter()).getSelected());

        } else {
            ((GameLineupPickAdapter) recyclerView.getAdapter()).onUpdate(getPreparedData(lineup));
        }
    }

    /**
     * Groups players by position label; because the options are sorted by position first and the
     * map keeps insertion order, groups come out in position order, and each group is then sorted
     * by name.
     */
    private LinkedHashMap<String, List<Player>> getPreparedData(Lineup lineup) {
        LinkedHashMap<String, List<Player>> map = new LinkedHashMap<>();

        if (lineup != null && lineup.getOptions() != null) {
            // Sorts the lineup's own options list in place, so the order also carries into the
            // lineup JSON written on save.
            lineup.getOptions().sort(new RostersPositionComparator());

            for (Player player : lineup.getOptions()) {
                PlayerTeam team = player.getTeam();

                // The label is the translated position, trimmed, with a leading number-and-dash
                // prefix removed, e.g. "2 - Defender" becomes "Defender"; players with no team or
                // position share the "empty_key" group, and positions whose labels match merge.
                String key = (team != null && !TextUtils.isEmpty(team.getPosition())) ? AppTranslate.getTranslatedValue(team.getPositionTranslations(), team.getPosition()).trim().replaceAll("^[0-9]+\\s*-\\s*", "") : "empty_key";
                List<Player> list;

                // The first player of a label starts a new list; later ones are appended, and
                // re-putting an existing key leaves its place in the LinkedHashMap order
                // unchanged.
                if (!map.containsKey(key)) {
                    list = new ArrayList<>();
                    list.add(player);

                } else {
                    list = map.get(key);

                    if (list != null) {
                        list.add(player);
                    }
                }

                map.put(key, list);
            }

            for (Map.Entry<String, List<Player>> entry : map.entrySet()) {
                entry.getValue().sort(new RostersNameComparator());
            }
        }

        return map;
    }

    private void addOnSaveData(Game game, Lineup lineup, LinkedHashMap<String, Player> selected) {
        // Missing game or lineup, or an empty selection, closes the screen without posting, so
        // clearing every pick sends nothing.
        if (game != null && lineup != null && selected != null && !selected.isEmpty()) {
            LineupPostData postData = new LineupPostData();
            postData.setGameId(game.getId());
            postData.setOrgId(GlobalOrganization.getInstance().getId());
            // Only the selection's keys are sent as the players list.
            postData.setPlayers(new ArrayList<>(selected.keySet()));

            new LineupPostObs(postData, new BaseObs.BaseObsCallback<Success>() {
                // One loader per request, shown when the request starts and closed when it is
                // done.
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
                public void onSuccess(Success response) {
                    // Reuses the existing response when there is one and replaces its players with
                    // the selected values, in selection order.
                    LineupResponse lineupResponse = (lineup.getResponse() != null) ? lineup.getResponse() : new LineupResponse();
                    lineupResponse.setPlayers(new ArrayList<>(selected.values()));

                    // Participants grow only on this user's first response, e.g. 5 with responded
                    // false becomes 6, while 5 with responded true stays 5.
                    int participants = Optional.ofNullable(lineup.getParticipants()).orElse(0);

                    if (!BooleanUtils.read(lineup.getResponded())) {
                        participants += 1;
                    }

                    lineup.setParticipants(participants);
                    lineup.setResponded(true);
                    lineup.setResponse(lineupResponse);

                    // Writes the changed lineup back into the game's details so the game posted on
                    // the bus and returned as the result carry the new picks.
                    game.setDetails(AppGson.objectToJson(lineup));

                    AppBusProvider.Companion.getInstance().postObject(new PlayedGame(game));

                    AnalyticsTracker.getInstance().createEvent(AnalyticAction.ACTION.getEventBuilder(new AnalyticsParams.Builder().withAction(AnalyticsAction.GAME).withId(game.getId()).withType(AnalyticsType.LINEUP).build()));

                    // The result uses the same extra key the screen was opened with.
                    Intent intent = new Intent();
                    intent.putExtra("EXTRA_GAME", game);
                    setResult(RESULT_OK, intent);
                    finish();
                }

                @Override
                public void onFailure(Throwable throwable) {
                    // The screen stays open after an error, and since the selection still differs,
                    // the next back press tries the post again.
                    addShowError(throwable);
                }
            }).start(getOwner());

        } else {
            finish();
        }
    }

    private Game getGame() {
        return game;
    }

    private Lineup getLineup() {
        return lineup;
    }

    private LinkedHashMap<String, Player> getInitialSelection() {
        return initialSelection;
    }
}
