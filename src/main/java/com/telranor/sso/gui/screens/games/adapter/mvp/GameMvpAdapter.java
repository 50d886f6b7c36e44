/*
 * Feeds a RecyclerView a mixed list. PartnerSimple entries become sponsor rows, and every other
 * entry is bound as an MVPAnswer in either an answered or a not-answered row, depending on whether
 * the current MVP is marked as responded. Each holder receives the adapter itself, so it reads
 * game and mvp through the getters, shares the selectedItems map and reaches the update callback
 * from here. onUpdate swaps game, mvp and the list together when fresh data arrives.
 */
package com.telranor.sso.gui.screens.games.adapter.mvp;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVP;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sdk.model.PartnerSimple;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameMvpAnsweredItemBinding;
import com.telranor.sso.databinding.GameMvpNotAnsweredItemBinding;
import com.telranor.sso.databinding.GeneralSponsorItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.fragments.common.holder.GeneralSponsorHolder;
import com.telranor.sso.gui.screens.games.callback.OnGameUpdated;
import com.telranor.sso.gui.screens.games.holder.mvp.GameMvpAnsweredHolder;
import com.telranor.sso.gui.screens.games.holder.mvp.GameMvpNotAnsweredHolder;
import com.telranor.sso.utils.general.BooleanUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class GameMvpAdapter extends BaseAdapter<Object> {

    //region Calback

    private Game game;

    /**
     * Its responded flag sets the row type of every non-sponsor row. It must be non-null whenever
     * the list holds a non-sponsor entry, or getItemViewType throws a NullPointerException.
     */
    private MVP mvp;

    private final OnGameUpdated gameUpdatedCallback;

    public GameMvpAdapter(LifecycleOwner lifecycleOwner, Game game, MVP mvp, List<Object> items, OnGameUpdated gameUpdatedCallback) {
        super(lifecycleOwner, items);
        this.game = game;
        this.mvp = mvp;
        this.gameUpdatedCallback = gameUpdatedCallback;
    }

    //endregion


    //region OnGetViewType

    private final int GAME_SPONSOR = 2001;

    /**
     * The three codes only need to differ from each other. onCreateViewHolder turns any code other
     * than answered or not-answered into a sponsor holder.
     */
    private final int GAME_ANSWERED = 2002;

    private final int GAME_NOT_ANSWERED = 2003;

    @Override
    public int getItemViewType(int position) {
        // Only sponsor rows are typed by their own class. All other rows share one type taken from
        // the single mvp, so when responded reads true the list shows sponsor rows plus answered
        // rows only.
        if (getItems().get(position) instanceof PartnerSimple) {
            return GAME_SPONSOR;
        } else if (BooleanUtils.read(getMvp().getResponded())) {
            return GAME_ANSWERED;
        } else {
            return GAME_NOT_ANSWERED;
        }
    }

    //endregion


    //region OnViewHolder

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == GAME_ANSWERED) {
            GameMvpAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.game_mvp_answered_item, parent, false);
            return new GameMvpAnsweredHolder(this, binding);
        } else if (viewType == GAME_NOT_ANSWERED) {
            GameMvpNotAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.game_mvp_not_answered_item, parent, false);
            return new GameMvpNotAnsweredHolder(this, binding);
        } else {
            GeneralSponsorItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.general_sponsor_item, parent, false);
            return new GeneralSponsorHolder(this, binding);
        }
    }

    //endregion


    //region OnBindViewHolder

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Every non-sponsor entry is cast to MVPAnswer, so the list must hold only PartnerSimple
        // and MVPAnswer objects; anything else fails here with a ClassCastException.
        final Object o = getItems().get(position);
        if (holder.getItemViewType() == GAME_ANSWERED) {
            ((GameMvpAnsweredHolder) holder).bind((MVPAnswer) o);
        } else if (holder.getItemViewType() == GAME_NOT_ANSWERED) {
            ((GameMvpNotAnsweredHolder) holder).bind((MVPAnswer) o);
        } else {
            ((GeneralSponsorHolder) holder).bind(o);
        }
    }

    //endregion


    //region OnUpdateAdapter

    public void onUpdate(Game game, MVP mvp, List<Object> items) {
        // game and mvp are replaced before the list reaches the base class, so any view type or
        // bind done for the new items reads the new mvp, not the old one.
        this.game = game;
        this.mvp = mvp;
        super.setItems(items);
    }

    //endregion


    //region Getter & Setter

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public MVP getMvp() {
        return mvp;
    }

    public void setMvp(MVP mvp) {
        this.mvp = mvp;
    }

    //endregion


    /**
     * Selected Items for Answer
     */
    private final LinkedHashMap<String, MVPAnswer> selectedItems = new LinkedHashMap<>();

    /**
     * Returns the live map, so holders that add or remove answers change the one shared selection.
     * Insertion order is kept, and onUpdate leaves the map untouched.
     */
    public LinkedHashMap<String, MVPAnswer> getSelectedItems() {
        return selectedItems;
    }

    public OnGameUpdated getGameUpdatedCallback() {
        return gameUpdatedCallback;
    }

}
