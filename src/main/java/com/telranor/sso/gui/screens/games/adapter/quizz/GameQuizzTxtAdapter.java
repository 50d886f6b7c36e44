/*
 * Shows a quiz question's text answers in a RecyclerView, with one layout for an answered or
 * expired question and another while answering is still open. Holders are built with this adapter
 * and read the game, question, selection map, correct-answer count and callback from it.
 * `onUpdate` replaces the game, question and list together. Unlike the image adapter, the
 * correct-answer count here depends on whether the question requires all correct answers.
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
import com.telranor.sso.databinding.GameQuizzTxtAnsweredItemBinding;
import com.telranor.sso.databinding.GameQuizzTxtNotAnsweredItemBinding;
import com.telranor.sso.gui.base.adapter.BaseAdapter;
import com.telranor.sso.gui.screens.games.callback.OnGameUpdated;
import com.telranor.sso.gui.screens.games.holder.quizz.GameQuizzTxtAnsweredHolder;
import com.telranor.sso.gui.screens.games.holder.quizz.GameQuizzTxtNotAnsweredHolder;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;

import java.util.LinkedHashMap;
import java.util.List;

public class GameQuizzTxtAdapter extends BaseAdapter<Answer> {

    /**
     * Both codes depend only on the question, so every row in a list gets the same layout.
     */
    private final int GAME_ANSWERED = 2001;
    private final int GAME_NOT_ANSWERED = 2002;
    /**
     * Insertion-ordered map of selected answers; holders get it from `getSelectedItems`.
     */
    private final LinkedHashMap<String, Answer> selectedItems = new LinkedHashMap<>();
    private Game game;
    private Question question;
    private final OnGameUpdated gameUpdatedCallback;

    public GameQuizzTxtAdapter(LifecycleOwner lifecycleOwner, Game game, Question question, List<Answer> answers, OnGameUpdated gameUpdatedCallback) {
        super(lifecycleOwner, answers);
        this.game = game;
        this.question = question;
        this.gameUpdatedCallback = gameUpdatedCallback;
    }

    @Override
    public int getItemViewType(int position) {
        // The question must be non-null because it is dereferenced without a check. The position
        // plays no part in the result.
        if(BooleanUtils.read(getQuestion().getResponded()) || isExpired(getQuestion()))
            return GAME_ANSWERED;
        else return GAME_NOT_ANSWERED;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if(viewType == GAME_ANSWERED) {
            GameQuizzTxtAnsweredItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_quizz_txt_answered_item, parent, false);
            return new GameQuizzTxtAnsweredHolder(this, itemBinding);
        } else {
            GameQuizzTxtNotAnsweredItemBinding itemBinding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.game_quizz_txt_not_answered_item, parent, false);
            return new GameQuizzTxtNotAnsweredHolder(this, itemBinding);
        }
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // The cast relies on `onCreateViewHolder` having created the holder class for this view
        // type.
        if(holder.getItemViewType() == GAME_ANSWERED) {
            ((GameQuizzTxtAnsweredHolder) holder).bind(getItems().get(position));
        } else {
            ((GameQuizzTxtNotAnsweredHolder) holder).bind(getItems().get(position));
        }
    }

    /**
     * The question is set before the items, so rebinding rows from the new list see the new
     * question.
     */
    public void onUpdate(Game game, Question question, List<Answer> answers) {
        this.game = game;
        this.question = question;
        super.setItems(answers);
    }

    /**
     * True only when `endsAt` is non-null and not -1, and the current time is past
     * `AppDate.getCorrectDate(endsAt)`. Non-`Question` arguments are never expired.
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
     * Counts correct answers, but when the question does not require all correct answers the loop
     * stops at the first correct one, so the result is then 0 or 1. For example, flags true,
     * false, true give 2 when all are required and 1 otherwise. A null question or answer list
     * gives 0.
     */
    public int getTotalCorrectAnswers() {
        int totalCorrect = 0;

        if(getQuestion() != null && getQuestion().getAnswers() != null) {
            List<Answer> answers = getQuestion().getAnswers();
            Boolean requireAllCorrectAnswers = BooleanUtils.read(getQuestion().getRequireAllCorrectAnswers());

            for(Answer answer : answers) {
                if(BooleanUtils.read(answer.getCorrect())) {
                    totalCorrect++;

                    if(!requireAllCorrectAnswers)
                        break;
                }
            }
        }

        return totalCorrect;
    }

    public OnGameUpdated getGameUpdatedCallback() {
        return gameUpdatedCallback;
    }
}
