/*
 * Feeds a RecyclerView a poll's answers as text rows, all sharing one layout. The answered layout
 * is used when the poll is responded or has passed its end, and the not-answered layout otherwise.
 * Holders get the adapter itself, which lets them read game and poll, keep choices in the shared
 * selectedItems map and call the update callback. onUpdate swaps game, poll and answers at once;
 * the row-type logic is the same as in the image poll adapter.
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
import com.telranor.sso.databinding.GamePollTxtAnsweredItemBinding;
import com.telranor.sso.databinding.GamePollTxtNotAnsweredItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.games.callback.OnGameUpdated;
import com.telranor.sso.gui.screens.games.holder.poll.GamePollTxtAnsweredHolder;
import com.telranor.sso.gui.screens.games.holder.poll.GamePollTxtNotAnsweredHolder;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class GamePollTxtAdapter extends BaseAdapter<Answer> {

    //region Calback

    private Game game;

    /**
     * Read for every row's type, so it must be non-null while the list has entries.
     */
    private Poll poll;

    private final OnGameUpdated gameUpdatedCallback;

    public GamePollTxtAdapter(LifecycleOwner lifecycleOwner, Game game, Poll poll, List<Answer> mItems, OnGameUpdated gameUpdatedCallback) {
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
        // Both conditions are poll-wide, so every row gets the same type. An expired poll is shown
        // as answered even without a response.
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
            GamePollTxtAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.game_poll_txt_answered_item, parent, false);
            return new GamePollTxtAnsweredHolder(this, binding);
        } else {
            GamePollTxtNotAnsweredItemBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                    R.layout.game_poll_txt_not_answered_item, parent, false);
            return new GamePollTxtNotAnsweredHolder(this, binding);
        }
    }

    //endregion


    //region OnBindViewHolder

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // Any type other than GAME_ANSWERED binds as not-answered, just as onCreateViewHolder
        // builds a not-answered holder for every other code.
        if (holder.getItemViewType() == GAME_ANSWERED) {
            ((GamePollTxtAnsweredHolder) holder).bind(getItems().get(position));
        } else {
            ((GamePollTxtNotAnsweredHolder) holder).bind(getItems().get(position));
        }
    }

    //endregion


    //region OnUpdateAdapter

    public void onUpdate(Game game, Poll poll, List<Answer> items) {
        this.game = game;
        this.poll = poll;
        // The list goes to the base class only after game and poll are set, so the new rows are
        // typed and bound against the new poll.
        super.setItems(items);
    }

    //endregion


    //region External Functions

    private boolean isExpired(Object o) {
        if (o instanceof Poll) {
            final Poll poll = (Poll) o;
            // endsAt null or -1 both mean no deadline, so such a poll is never expired. Otherwise
            // the comparison is against AppDate.getCorrectDate(endsAt) in milliseconds, and a poll
            // counts as expired only strictly after that instant.
            return poll.getEndsAt() != null && poll.getEndsAt() != -1 && System.currentTimeMillis() > AppDate.getCorrectDate(poll.getEndsAt());
        } else {
            return false;
        }
    }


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
     * Holders get this very map, so their selections are shared and kept in insertion order.
     * onUpdate does not reset it.
     */
    public LinkedHashMap<String, Answer> getSelectedItems() {
        return selectedItems;
    }

    public OnGameUpdated getGameUpdatedCallback() {
        return gameUpdatedCallback;
    }
}
