/*
 * Loads the games for one filter, drops hidden, untyped and cancelled entries, interleaves the
 * sponsor, and shows the result in a vertical list. newInstance stores the filter in the
 * arguments, onBundle copies it into gameFilter, and onFragmentReady fires one GamesObs request
 * built from it. On success the list is filtered and merged with the sponsor on a per-response
 * AppExecutorService, then posted through AppHandler to addPopulateData. That method builds the
 * RecyclerView on first use and only swaps the data on later calls. The loader follows the
 * request's onStart and onDone callbacks, and failures go to addShowError.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameList;
import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sdk.model.Poll;
import com.telranor.sdk.model.Prediction;
import com.telranor.sdk.model.Question;
import com.telranor.sdk.model.Raffle;
import com.telranor.sso.config.internal.GameType;
import com.telranor.sso.databinding.GamesDataFragmentBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GamesObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.telranor.sso.utils.handler.AppHandler;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;

public class GamesDataFragment extends BaseFragment<GamesDataFragmentBinding, BaseModel> {

    /**
     * Filter sent with the games request; it stays null when onBundle gets no bundle, and is
     * otherwise the "EXTRA_FILTER" string or "".
     */
    private String gameFilter;

    /**
     * Both values travel as fragment extras; only the filter is read back in this class, in
     * onBundle.
     */
    public static GamesDataFragment newInstance(@Nullable String filter, @Nullable AnalyticsParams analyticsParams) {
        return (GamesDataFragment) new FragmentBridge.Builder(new GamesDataFragment())
            .addExtra("EXTRA_FILTER", filter)
            .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
            .build()
            .get();
    }

    // --------------------------------
    // LIFE CYCLE
    // --------------------------------

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            // Bundle.getString with a default returns "" both when the key is absent and when
            // newInstance stored a null filter, so a present bundle always leaves a non-null
            // filter.
            gameFilter = bundle.getString("EXTRA_FILTER", "");
        }
    }

    // --------------------------------
    // VIEW BINDING
    // --------------------------------

    @Override
    protected GamesDataFragmentBinding getView(LayoutInflater inflater, ViewGroup container) {
        return GamesDataFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(@NonNull LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    // --------------------------------
    // VIEW INITIALIZATION
    // --------------------------------

    @Override
    protected void onFragmentReady(GamesDataFragmentBinding binding, BaseModel model) {
        addGetGames(binding);
    }

    // --------------------------------
    // GAMES
    // --------------------------------

    private void addGetGames(GamesDataFragmentBinding binding) {
        new GamesObs("", getGameFilter(), 0, new BaseObs.BaseObsCallback<GameList>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            @Override
            public void onSuccess(GameList response) {
                // A fresh handler and executor are made for each successful response; the executor
                // runs exactly one task and is shut down from the posted step once its result is
                // handed over.
                final AppHandler mAppHandler = new AppHandler();
                final AppExecutorService mAppExecutorService = new AppExecutorService();
                mAppExecutorService.execute(() -> {
                    // A null items list is replaced with an empty one, so getUnHiddenItems always
                    // receives a list and the sponsor logic still runs.
                    final List<Object> itemsPrepared = getPrepareItems(
                        response.getSponsor(),
                        getUnHiddenItems((response.getItems() == null) ? new ArrayList<>() : response.getItems())
                    );
                    mAppHandler.post(() -> {
                        // Shutting down here, after the single task has already posted its result,
                        // releases the executor without cutting off pending work.
                        mAppExecutorService.shutdown();
                        addPopulateData(binding, itemsPrepared);
                    }, getOwner());
                }, getOwner());
            }

            @Override
            public void onFailure(Throwable error) {
                addShowError(error);
            }
        }).start(getOwner());
    }

    /**
     * Filters the given list in place and returns that same list. Indexes are gathered from the
     * end backwards, so indexesToRemove is in descending order and each removal leaves the indexes
     * still to remove untouched: with four games where 3 and 1 must go, removing 3 first leaves
     * index 1 pointing at the original second game.
     */
    private List<Game> getUnHiddenItems(@NonNull List<Game> items) {
        if (items != null) {
            List<Integer> indexesToRemove = new ArrayList<>();
            for (int i = (items.size() - 1); i >= 0; i--) {
                final Game game = items.get(i);
                boolean isCancelled = false;
                // Cancellation can only be read from details, so a game without details or without
                // a type is never treated as cancelled here.
                if (game.getDetails() != null) {
                    if (game.getType() != null) {
                        // Each known type stores its details as JSON of a different model, parsed
                        // only to read eventInfo.isCancelled; a type outside these six keeps
                        // isCancelled false.
                        if (game.getType().equals(GameType.QUIZZ.getType())) {
                            final Question question = AppGson.getGson().fromJson(game.getDetails(), Question.class);
                            if (question.getEventInfo() != null) {
                                isCancelled = BooleanUtils.read(question.getEventInfo().isCancelled());
                            }
                        } else if (game.getType().equals(GameType.POOL.getType())) {
                            final Poll poll = AppGson.getGson().fromJson(game.getDetails(), Poll.class);
                            if (poll.getEventInfo() != null) {
                                isCancelled = BooleanUtils.read(poll.getEventInfo().isCancelled());
                            }
                        } else if (game.getType().equals(GameType.MVP.getType())) {
                            final MVP mvp = AppGson.getGson().fromJson(game.getDetails(), MVP.class);
                            if (mvp.getEventInfo() != null) {
                                isCancelled = BooleanUtils.read(mvp.getEventInfo().isCancelled());
                            }
                        } else if (game.getType().equals(GameType.PREDICTION.getType())) {
                            final Prediction prediction = AppGson.getGson().fromJson(game.getDetails(), Prediction.class);
                            if (prediction.getEventInfo() != null) {
                                isCancelled = BooleanUtils.read(prediction.getEventInfo().isCancelled());
                            }
                        } else if (game.getType().equals(GameType.RAFFLE.getType())) {
                            final Raffle raffle = AppGson.getGson().fromJson(game.getDetails(), Raffle.class);
                            if (raffle.getEventInfo() != null) {
                                isCancelled = BooleanUtils.read(raffle.getEventInfo().isCancelled());
                            }
                        } else if (game.getType().equals(GameType.LINEUP.getType())) {
                            final Lineup lineup = AppGson.getGson().fromJson(game.getDetails(), Lineup.class);
                            if (lineup.getEventInfo() != null) {
                                isCancelled = BooleanUtils.read(lineup.getEventInfo().isCancelled());
                            }
                        }
                    }
                }
                // A game is dropped when hidden, when its type is null or empty, or when its event
                // is cancelled.
                if (BooleanUtils.read(game.getHide()) || TextUtils.isEmpty(game.getType()) || isCancelled) {
                    indexesToRemove.add(i);
                }
            }
            for (Integer index : indexesToRemove) {
                // intValue() selects List.remove(int index); passing the Integer itself would pick
                // remove(Object), which looks for an Integer among games and removes nothing.
                items.remove(index.intValue());
            }
        }
        return items;
    }

    @NonNull
    private List<Object> getPrepareItems(PartnerSimple partner, List<Game> items) {
        List<Object> itemsQuit = new ArrayList<>();
        if (partner != null) {
            if (items != null) {
                itemsQuit.addAll(items);
                List<Integer> indexes = new ArrayList<>();
                // The bound is inclusive, so a size that is itself a multiple of 5 also gets a
                // trailing partner; no insertion happens during this loop, so size is the game
                // count.
                for (int i = 0; i <= itemsQuit.size(); i++) {
                    if ((i % 5) == 0) {
                        indexes.add(i);
                    }
                }
                for (Integer index : indexes) {
                    itemsQuit.add(index.intValue(), partner);
                }
            }
        } else {
            // Without a partner the games are copied unchanged.
            itemsQuit.addAll(items);
        }
        return itemsQuit;
    }

    /**
     * Sets up the list only while the RecyclerView has no adapter; afterwards new items go to the
     * existing GamesAdapter, which also keeps the item decoration from being added again and
     * stacking its spacing.
     */
    private void addPopulateData(GamesDataFragmentBinding binding, @NonNull List<Object> items) {
        final RecyclerView recyclerView = binding.recyclerView;
        if (recyclerView.getAdapter() == null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.VERTICAL, false));
            recyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16f), ConvertUtils.dp2px(16f)));
            recyclerView.setAdapter(new GamesAdapter(getOwner(), items));
        } else {
            // The cast holds because the adapter set above is a GamesAdapter.
            final GamesAdapter adapter = (GamesAdapter) recyclerView.getAdapter();
            adapter.onUpdate(items);
        }
        // Check empty state
        addShowNoDataCheck(items);
    }

    // --------------------------------
    // GETTERS
    // --------------------------------

    private String getGameFilter() {
        return gameFilter;
    }

}
