/*
 * Shows the games of one event as a vertical list mixed with sponsor entries. newInstance puts the
 * event into the fragment's arguments, onBundle reads it back, and onFragmentReady starts a single
 * GamesObs request for that event. On success the server's games go through three steps in order:
 * cancelled, hidden or untyped games are removed, the sponsor is inserted at fixed positions, and
 * the result is handed to the RecyclerView and its empty-state view. Loading indicators follow the
 * request's start and done callbacks, and failures go to addShowError.
 */
package com.telranor.sso.gui.fragments.event.games;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Event;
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
import com.telranor.sso.databinding.EventGamesFragmentBinding;
import com.telranor.sso.gui.base.fragment.BaseFragment;
import com.telranor.sso.gui.base.model.BaseModel;
import com.telranor.sso.gui.components.decoration.VerticalItemDecoration;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.bfan.GamesObs;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;
import com.telranor.sso.utils.bridge.FragmentBridge;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.gson.AppGson;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Optional;

public class EventGamesFragment extends BaseFragment<EventGamesFragmentBinding, BaseModel> {

    //region PARCELABLE TAGS
    private static final String EXTRA_BUNDLE_EVENT = "EXTRA_EVENT";
    //endregion

    //region GLOBAL VARIABLES
    private Event event;
    //endregion

    //region INITIALIZE
    public static EventGamesFragment newInstance(Event event, AnalyticsParams analyticsParams) {
        // The event and the analytics parameters both travel as extras built by FragmentBridge;
        // only the event key is read back in onBundle.
        BaseFragment fragment = new EventGamesFragment();
        FragmentBridge bridge = new FragmentBridge.Builder(fragment)
                .addExtra(EXTRA_BUNDLE_EVENT, event)
                .addExtra("EXTRA_ANALITYC_PARAMS", analyticsParams)
                .build();
        return (EventGamesFragment) bridge.get();
    }

    @Override
    public void onBundle(@Nullable Bundle bundle) {
        if (bundle != null) {
            // A null bundle leaves the event null, which addGetGames turns into an empty id.
            event = bundle.getParcelable(EXTRA_BUNDLE_EVENT);
        }
    }

    @Nullable
    @Override
    protected EventGamesFragmentBinding getView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container) {
        return EventGamesFragmentBinding.inflate(inflater, container, false);
    }

    @Override
    protected BaseModel getViewModel(LifecycleOwner owner) {
        return new BaseModel(owner);
    }

    @Override
    protected void onFragmentReady(@NonNull EventGamesFragmentBinding binding, @NonNull BaseModel model) {
        // Loading starts here, after the view binding and model have been created.
        addGetGames(binding, getEvent());
    }
    //endregion

    //region LOGIC
    private void addGetGames(EventGamesFragmentBinding binding, Event event) {
        String id = event != null && event.getId() != null ? event.getId() : "";
        // The request asks for all game types, and start ties it to the fragment's owner.
        new GamesObs(id, GameType.ALL.getType(), 0, new BaseObs.BaseObsCallback<GameList>() {
            @Override
            public void onStart() {
                onShowLoad();
            }

            @Override
            public void onDone() {
                onHideLoad();
            }

            // A null item list becomes an empty list, so the filter and sponsor steps always
            // receive a list; a null sponsor skips sponsor insertion entirely.
            @Override
            public void onSuccess(GameList gameList) {
                //Create a list with the items received
                List<Game> gameListForAdapter = gameList.getItems() != null ? gameList.getItems() : new ArrayList<>();

                //Manage new sponsors items within the list
                PartnerSimple sponsor = gameList.getSponsor();

                //Remove item registered as hidden by server
                List<Game> filteredGames = getUnHiddenItems(gameListForAdapter);

                //Reorganize all the items
                List<Object> gameListWithSponsors = getPrepareItems(sponsor, filteredGames);

                //Start adapter to show content
                addPopulateData(binding, gameListWithSponsors);
            }

            @Override
            public void onFailure(Throwable throwable) {
                addShowError(throwable);
            }
        }).start(getOwner());
    }

    /**
     * Filters the given list in place and returns the same list object. It scans from the end, so
     * the recorded positions come out in descending order, and removing them in that order keeps
     * the lower positions valid. For example, five games where positions 1 and 3 must go are
     * recorded as [3, 1], so removing 3 first leaves index 1 pointing at the same game.
     */
    private List<Game> getUnHiddenItems(List<Game> receivedItems) {
        if (receivedItems != null) {
            List<Integer> positionsToHide = new ArrayList<>();
            for (int i = receivedItems.size() - 1; i >= 0; i--) {
                //Get Game object
                Game game = receivedItems.get(i);
                boolean hideByEventDate = false;

                //Verify if the game is canceled
                String gameType = Optional.ofNullable(game.getType()).orElse("");
                // A game's details are parsed with Gson into the class matching its type, and the
                // game is hidden when that object's event info is marked cancelled; games without
                // details, or with a type outside these six, never count as cancelled.
                if (game.getDetails() != null) {
                    if (gameType.equals(GameType.QUIZZ.getType())) {
                        Question question = AppGson.getGson().fromJson(game.getDetails(), Question.class);
                        if (question.getEventInfo() != null && BooleanUtils.read(question.getEventInfo().isCancelled())) {
                            hideByEventDate = true;
                        }
                    } else if (gameType.equals(GameType.POOL.getType())) {
                        Poll poll = AppGson.getGson().fromJson(game.getDetails(), Poll.class);
                        if (poll.getEventInfo() != null && BooleanUtils.read(poll.getEventInfo().isCancelled())) {
                            hideByEventDate = true;
                        }
                    } else if (gameType.equals(GameType.MVP.getType())) {
                        MVP mvp = AppGson.getGson().fromJson(game.getDetails(), MVP.class);
                        if (mvp.getEventInfo() != null && BooleanUtils.read(mvp.getEventInfo().isCancelled())) {
                            hideByEventDate = true;
                        }
                    } else if (gameType.equals(GameType.PREDICTION.getType())) {
                        Prediction prediction = AppGson.getGson().fromJson(game.getDetails(), Prediction.class);
                        if (prediction.getEventInfo() != null && BooleanUtils.read(prediction.getEventInfo().isCancelled())) {
                            hideByEventDate = true;
                        }
                    } else if (gameType.equals(GameType.RAFFLE.getType())) {
                        Raffle raffle = AppGson.getGson().fromJson(game.getDetails(), Raffle.class);
                        if (raffle.getEventInfo() != null && BooleanUtils.read(raffle.getEventInfo().isCancelled())) {
                            hideByEventDate = true;
                        }
                    } else if (gameType.equals(GameType.LINEUP.getType())) {
                        Lineup lineup = AppGson.getGson().fromJson(game.getDetails(), Lineup.class);
                        if (lineup.getEventInfo() != null && BooleanUtils.read(lineup.getEventInfo().isCancelled())) {
                            hideByEventDate = true;
                        }
                    }
                }

                if (
                        BooleanUtils.read(game.getHide()) ||    //Object field hide by server
                                TextUtils.isEmpty(game.getType()) ||    //Type game unregistered or empty
                                hideByEventDate //Game event cancelled
                ) {
                    //If the item must be hidden, register position in the list to ask for it later
                    positionsToHide.add(i);
                }
            }

            //Remove items with the register position in the last step, this avoid the error
            // of no having element on position
            for (Integer position : positionsToHide) {
                // remove is called with an int, so it removes by index rather than searching for
                // an equal Integer object.
                receivedItems.remove(position.intValue());
            }
        }

        // A null input is returned as null.
        return receivedItems;
    }

    /**
     * When a sponsor exists, every index from 0 up to and including the game count that is a
     * multiple of five is chosen, and the sponsor is inserted at each one in ascending order, so
     * each insertion shifts the later items. For example, 7 games give indexes 0 and 5, and the
     * final list is S, G0, G1, G2, G3, S, G4, G5, G6. An empty game list still yields one sponsor
     * entry, because index 0 is always chosen.
     */
    private List<Object> getPrepareItems(PartnerSimple sponsor, List<Game> receivedItems) {
        List<Object> gameListWithSponsors = new ArrayList<>();

        //Check if api return sponsor object, because can be null
        //Add all the items int the list with sponsors if it exists
        if (sponsor != null) {
            if (receivedItems != null) {
                //Add all games into new list with sponsors
                gameListWithSponsors.addAll(receivedItems);

                //Then check were all the positions than are multiples of five to add the sponsor value
                List<Integer> positionsForSponsor = new ArrayList<>();
                for (int i = 0; i <= gameListWithSponsors.size(); i++) {
                    if (i % 5 == 0) {
                        positionsForSponsor.add(i);
                    }
                }

                //Add the sponsor in the calculated positions
                for (Integer position : positionsForSponsor) {
                    gameListWithSponsors.add(position, sponsor);
                }

            }
        } else {
            //If no sponsor was found, will return the received items on the web service, this
            // could be a empty list
            gameListWithSponsors.addAll(receivedItems);
        }

        return gameListWithSponsors;
    }
    //endregion

    //region HELPER METHODS
    private void addPopulateData(EventGamesFragmentBinding binding, List<Object> gameListWithSponsors) {
        RecyclerView gamesRecyclerView = binding.recyclerView;

        // The layout manager, the 16dp item decoration and the adapter are set up only on the
        // first result; later results go through onUpdate, so repeated loads do not stack
        // decorations.
        if (gamesRecyclerView.getAdapter() == null) {
            gamesRecyclerView.setLayoutManager(new LinearLayoutManager(getContext(), RecyclerView.VERTICAL, false));
            gamesRecyclerView.addItemDecoration(new VerticalItemDecoration(ConvertUtils.dp2px(16), ConvertUtils.dp2px(16)));
            // GamesAdapter receives Game and PartnerSimple entries together in one list of plain
            // objects.
            gamesRecyclerView.setAdapter(new GamesAdapter(getOwner(), gameListWithSponsors));
        } else {
            ((GamesAdapter) gamesRecyclerView.getAdapter()).onUpdate(gameListWithSponsors);
        }

        //Hide recycler view or its placehodler depended on list size
        binding.noData.check(gameListWithSponsors);
    }
    //endregion

    //region GETTERS
    private Event getEvent() {
        return event;
    }
    //endregion
}
