/*
 * Feeds a RecyclerView the answers of one poll and gives every row the same image layout: the
 * answered row once the poll is responded or past its end, the not-answered row otherwise. Holders
 * are built with the adapter itself, so they read game and poll through its getters, share the
 * selectedItems map and reach the update callback. onUpdate replaces game, poll and the answer
 * list together.
 */
package com.telranor.sso.gui.screens.games.adapter.poll;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Poll;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GamePollImgAnsweredItemBinding;
import com.telranor.sso.databinding.GamePollImgNotAnsweredItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.games.callback.OnGameUpdated;
import com.telranor.sso.gui.screens.games.holder.poll.GamePollImgAnsweredHolder;
import com.telranor.sso.gui.screens.games.holder.poll.GamePollImgNotAnsweredHolder;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class GamePollImgAdapter extends BaseAdapter<com.telranor.sdk.model.Answer> {

    //region Calback

    private Game game;

    /**
     * The poll decides the row type of every row. It must be non-null whenever rows exist, because
     * getItemViewType calls it directly.
     */
    private Poll poll;

    private final OnGameUpdated gameUpdatedCallback;

    public GamePollImgAdapter(LifecycleOwner lifecycleOwner, Game game, Poll poll, List<Answer> mItems, OnGameUpdated gameUpdatedCallback) {
        super(lifecycleOwner, mItems);
        this.game = game;
        this.poll = poll;
        this.gameUpdatedCallback = gameUpdatedCallback;
    }

    //endregion


    //region OnGetViewType

    private final int GAME_ANSWERED = 2001;

    private final int GAME_NOT_ANSWERED = 2002;

    @Override
    public int getItemViewType(int position) {
        // The result ignores position, so all rows switch layout together. A poll the user never
        // answered still gets GAME_ANSWERED once its end time has passed.
        if (BooleanUtils.read(getPoll().getResponded()) || isExpired(getPoll())) {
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
            GamePollImgAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.game_poll_img_answered_item, parent, false);
            return new GamePollImgAnsweredHolder(this, binding);
        } else {
            GamePollImgNotAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.game_poll_img_not_answered_item, parent, false);
            return new GamePollImgNotAnsweredHolder(this, binding);
        }
    }

    //endregion


    //region OnBindViewHolder

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Only two types exist, so everything but GAME_ANSWERED goes to the not-answered holder,
        // matching the else branch in onCreateViewHolder.
        if (holder.getItemViewType() == GAME_ANSWERED) {
            ((GamePollImgAnsweredHolder) holder).bind(getItems().get(position));
        } else {
            ((GamePollImgNotAnsweredHolder) holder).bind(getItems().get(position));
        }
    }

    //endregion


    //region OnUpdateAdapter

    public void onUpdate(Game game, Poll poll, List<Answer> items) {
        // poll is replaced before the list reaches the base class, so rows worked out for the new
        // answers use the new responded and end-time values.
        this.game = game;
        this.poll = poll;
        super.setItems(items);
    }

    //endregion


    //region External Functions

    private boolean isExpired(Object o) {
        // A null end time or -1 means the poll never expires. Otherwise the poll is expired once
        // the current epoch milliseconds exceed the value AppDate.getCorrectDate returns for
        // endsAt. A null or non-Poll argument fails the instanceof test and gives false.
        if (o instanceof Poll) {
            final Poll poll = (Poll) o;
            return poll.getEndsAt() != null && poll.getEndsAt() != -1 && System.currentTimeMillis() > AppDate.getCorrectDate(poll.getEndsAt());
        } else {
            return false;
        }
    }

    //endregion


    //region Getter & Setter

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public Poll getPoll() {
        return poll;
    }

    public void setPoll(Poll poll) {
        this.poll = poll;
    }


    //endregion

    /**
     * Selected Items for Answer
     */
    private final LinkedHashMap<String, Answer> selectedItems = new LinkedHashMap<>();

    /**
     * The live map is returned rather than a copy, so holders share and edit one ordered
     * selection. Replacing data through onUpdate does not clear it.
     */
    public LinkedHashMap<String, Answer> getSelectedItems() {
        return selectedItems;
    }

    public OnGameUpdated getGameUpdatedCallback() {
        return gameUpdatedCallback;
    }
}
