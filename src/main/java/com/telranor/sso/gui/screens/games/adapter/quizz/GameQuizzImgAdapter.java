/*
 * Shows a quiz question's image answers in a RecyclerView and picks one of two row layouts from
 * the state of the question. Each holder is built with this adapter, so it can read the current
 * game and question, the shared map of selected answers, the count of correct answers and the
 * update callback. `onUpdate` swaps the game, question and answer list together, so rows bound
 * afterwards match the new question.
 */
package com.telranor.sso.gui.screens.games.adapter.quizz;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Question;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameQuizzImgAnsweredItemBinding;
import com.telranor.sso.databinding.GameQuizzImgNotAnsweredItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.games.callback.OnGameUpdated;
import com.telranor.sso.gui.screens.games.holder.quizz.GameQuizzImgAnsweredHolder;
import com.telranor.sso.gui.screens.games.holder.quizz.GameQuizzImgNotAnsweredHolder;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class GameQuizzImgAdapter extends BaseAdapter<Answer> {

    /**
     * View type codes. The choice depends only on the question, so all rows in one list share the
     * same type.
     */
    private final int GAME_ANSWERED = 2001;
    private final int GAME_NOT_ANSWERED = 2002;
    /**
     * Selected answers keyed by string, kept in insertion order. The adapter only holds and
     * exposes this map; holders reach it through `getSelectedItems`.
     */
    private final LinkedHashMap<String, Answer> selectedItems = new LinkedHashMap<>();
    private Game game;
    private Question question;
    private final OnGameUpdated gameUpdatedCallback;

    public GameQuizzImgAdapter(LifecycleOwner lifecycleOwner, Game game, Question question, List<Answer> answers, OnGameUpdated gameUpdatedCallback) {
        super(lifecycleOwner, answers);
        this.game = game;
        this.question = question;
        this.gameUpdatedCallback = gameUpdatedCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // The position is ignored. The question must not be null here because it is dereferenced
        // directly. A question the user answered, or one whose deadline has passed, uses the
        // answered layout.
        if(BooleanUtils.read(getQuestion().getResponded()) || isExpired(getQuestion()))
            return GAME_ANSWERED;
        else return GAME_NOT_ANSWERED;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == GAME_ANSWERED) {
            GameQuizzImgAnsweredItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_quizz_img_answered_item, parent, false);
            return new GameQuizzImgAnsweredHolder(this, itemBinding);
        } else {
            GameQuizzImgNotAnsweredItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_quizz_img_not_answered_item, parent, false);
            return new GameQuizzImgNotAnsweredHolder(this, itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast holds because `onCreateViewHolder` builds the holder class that matches each
        // view type code.
        if(holder.getItemViewType() == GAME_ANSWERED) {
            ((GameQuizzImgAnsweredHolder) holder).bind(getItems().get(position));
        } else {
            ((GameQuizzImgNotAnsweredHolder) holder).bind(getItems().get(position));
        }
    }

    /**
     * Game and question are replaced before the items, so rows bound from the new list read the
     * matching question.
     */
    public void onUpdate(Game game, Question question, List<Answer> answers) {
        this.game = game;
        this.question = question;
        super.setItems(answers);
    }

    /**
     * Returns true only for a `Question` whose `endsAt` is present, is not -1 (treated as no
     * deadline), and lies before the current time once passed through `AppDate.getCorrectDate`.
     * Any other object gives false.
     */
    private boolean isExpired(Object object) {
        if((object instanceof Question) && (((Question) object).getEndsAt() != null && ((Question) object).getEndsAt() != -1L) && (System.currentTimeMillis() > AppDate.getCorrectDate(((Question) object).getEndsAt())))
            return true;
        else return false;
    }

    public Game getGame() {
        return game;
    }

    public void setGame(Game game) {
        this.game = game;
    }

    public Question getQuestion() {
        return question;
    }

    public void setQuestion(Question question) {
        this.question = question;
    }

    public LinkedHashMap<String, Answer> getSelectedItems() {
        return selectedItems;
    }

    /**
     * Counts the answers whose correct flag reads true. For example, flags true, false, true give
     * 2. A null question or answer list gives 0.
     */
    public int getTotalCorrectAnswers() {
        if(getQuestion() != null && getQuestion().getAnswers() != null)
            return (int) getQuestion().getAnswers().stream().filter(answer -> BooleanUtils.read(answer.getCorrect())).count();
        else return 0;
    }

    public OnGameUpdated getGameUpdatedCallback() {
        return gameUpdatedCallback;
    }
}
