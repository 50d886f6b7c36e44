/*
 * Renders a mixed list in which each Game is routed by its type string to one of six holder kinds,
 * and any other item goes to a sponsor holder. View types are GameType ordinals, so
 * getItemViewType, onCreateViewHolder and onBindViewHolder must keep the same mapping. Adding a
 * type means extending all three branch chains. onGameUpdated finds the row with the same id on a
 * background executor. It then replaces and refreshes that row inside a handler post tied to the
 * lifecycle owner.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sso.R;
import com.telranor.sso.config.internal.GameType;
import com.telranor.sso.databinding.GameLineupItemBinding;
import com.telranor.sso.databinding.GameMvpItemBinding;
import com.telranor.sso.databinding.GamePollItemBinding;
import com.telranor.sso.databinding.GamePredictionItemBinding;
import com.telranor.sso.databinding.GameQuizzItemBinding;
import com.telranor.sso.databinding.GameRaffleItemBinding;
import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.common.holder.GeneralSponsorHolder;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameLineupHolder;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameMvpHolder;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GamePoolHolder;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GamePredictionHolder;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameQuizzHolder;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameRaffleHolder;
import com.telranor.sso.utils.executor.AppExecutorService;
import com.telranor.sso.utils.handler.AppHandler;

import java.util.List;

/**
 * Items are typed as Object because the list holds Game entries alongside sponsor entries.
 */
public class GamesAdapter extends BaseAdapter<Object> {

    public GamesAdapter(LifecycleOwner owner, List<Object> items) {
        super(owner, items);
    }

    @Override
    public int getItemViewType(int position) {
        if (getItems().get(position) instanceof Game) {
            Game game = (Game) getItems().get(position);
            // A null type becomes "", which matches no known type and falls through to the quiz
            // default.
            String type = game.getType() != null ? game.getType() : "";
            if (type.equals(GameType.QUIZZ.getType())) {
                return GameType.QUIZZ.ordinal();
            } else if (type.equals(GameType.POOL.getType())) {
                return GameType.POOL.ordinal();
            } else if (type.equals(GameType.MVP.getType())) {
                return GameType.MVP.ordinal();
            } else if (type.equals(GameType.PREDICTION.getType())) {
                return GameType.PREDICTION.ordinal();
            } else if (type.equals(GameType.RAFFLE.getType())) {
                return GameType.RAFFLE.ordinal();
            } else if (type.equals(GameType.LINEUP.getType())) {
                return GameType.LINEUP.ordinal();
            } else {
                // An unrecognised game type is rendered with the quiz layout rather than failing.
                return GameType.QUIZZ.ordinal();
            }
        }
        // Every non-Game item, including null, since instanceof is false for null, is given the
        // sponsor view type.
        return GameType.SPONSOR.ordinal();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int type) {
        if (type == GameType.QUIZZ.ordinal()) {
            GameQuizzItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_quizz_item, parent, false);
            return new GameQuizzHolder(this, binding);
        } else if (type == GameType.POOL.ordinal()) {
            GamePollItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_poll_item, parent, false);
            return new GamePoolHolder(this, binding);
        } else if (type == GameType.MVP.ordinal()) {
            GameMvpItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_mvp_item, parent, false);
            return new GameMvpHolder(this, binding);
        } else if (type == GameType.PREDICTION.ordinal()) {
            GamePredictionItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_prediction_item, parent, false);
            return new GamePredictionHolder(this, binding);
        } else if (type == GameType.RAFFLE.ordinal()) {
            GameRaffleItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_raffle_item, parent, false);
            return new GameRaffleHolder(this, binding);
        } else if (type == GameType.LINEUP.ordinal()) {
            GameLineupItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_lineup_item, parent, false);
            return new GameLineupHolder(this, binding);
        } else {
            GeneralSponsorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.general_sponsor_item, parent, false);
            return new GeneralSponsorHolder(this, binding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The branches test the holder's view type. The casts to Game hold because getItemViewType
        // returns a game ordinal only for Game instances.
        if (holder.getItemViewType() == GameType.QUIZZ.ordinal()) {
            Game quizz = (Game) getItems().get(position);
            ((GameQuizzHolder) holder).bind(quizz);
        } else if (holder.getItemViewType() == GameType.POOL.ordinal()) {
            Game poll = (Game) getItems().get(position);
            ((GamePoolHolder) holder).bind(poll);
        } else if (holder.getItemViewType() == GameType.MVP.ordinal()) {
            Game mvp = (Game) getItems().get(position);
            ((GameMvpHolder) holder).bind(mvp);
        } else if (holder.getItemViewType() == GameType.PREDICTION.ordinal()) {
            Game prediction = (Game) getItems().get(position);
            ((GamePredictionHolder) holder).bind(prediction);
        } else if (holder.getItemViewType() == GameType.RAFFLE.ordinal()) {
            Game raffle = (Game) getItems().get(position);
            ((GameRaffleHolder) holder).bind(raffle);
        } else if (holder.getItemViewType() == GameType.LINEUP.ordinal()) {
            Game lineup = (Game) getItems().get(position);
            ((GameLineupHolder) holder).bind(lineup);
        } else {
            ((GeneralSponsorHolder) holder).bind(getItems().get(position));
        }
    }

    /**
     * A null game is ignored; otherwise the search runs off the calling thread and the list change
     * is made in a posted callback.
     */
    public void onGameUpdated(Game game) {
        if (game == null) {
            return;
        }
        // A fresh handler and executor are created on each call, and the executor is shut down
        // inside the posted callback once the search has finished.
        AppHandler appHandler = new AppHandler();
        AppExecutorService service = new AppExecutorService();
        service.execute(() -> {
            // The index stays -1 when no Game matches; the posted step then changes nothing.
            int index = -1;
            for (int i = 0; i < getItems().size(); i++) {
                Object obj = getItems().get(i);
                if (getItems().get(i) instanceof Game) {
                    Game gam = (Game) obj;
                    // The first Game with an equal non-null id wins. An incoming game with a null
                    // id never matches, because a non-null id is never equal to null.
                    if (gam.getId() != null && gam.getId().equals(game.getId())) {
                        index = i;
                        break;
                    }
                }
            }
            // The loop variable is copied into a final local so the posted lambda can capture it.
            final int i = index;
            appHandler.post(() -> {
                service.shutdown();
                if (i != -1) {
                    getItems().set(i, game);
                    // The same game object is passed as the change payload together with the index
                    // of the replaced item.
                    notifyItemChanged(i, game);
                }
            }, getOwner());
        }, getOwner());
    }
}
