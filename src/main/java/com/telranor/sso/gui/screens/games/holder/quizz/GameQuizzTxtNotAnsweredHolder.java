/*
 * Renders one selectable text answer of a quiz question in a list. The adapter owns the shared
 * selection map, the count of correct answers and the question being answered. Tapping a row adds
 * its answer until that count is reached, and confirming submits a copy of the selection and
 * clears it. Each change calls getAdapter().onUpdate() so that every row rebinds from the same
 * map.
 */
package com.telranor.sso.gui.screens.games.holder.quizz;

import android.view.View;

import androidx.annotation.NonNull;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameQuizzTxtNotAnsweredItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.telranor.sso.gui.screens.games.adapter.quizz.GameQuizzTxtAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.google.common.collect.Iterables;

import java.util.LinkedHashMap;

public class GameQuizzTxtNotAnsweredHolder extends GameBaseHolder<GameQuizzTxtAdapter, GameQuizzTxtNotAnsweredItemBinding> {

    public GameQuizzTxtNotAnsweredHolder(@NonNull GameQuizzTxtAdapter baseAdapter, @NonNull GameQuizzTxtNotAnsweredItemBinding binding) {
        super(baseAdapter, binding);
    }

    @Override
    public void onGameUpdated(Game game) {
        if (getAdapter().getGameUpdatedCallback() != null) {
            getAdapter().getGameUpdatedCallback().onUpdated(game);
        }
    }

    /**
     * A row counts as selected when its answer id is a key in the adapter's map. Selected rows get
     * the primary color for both stroke and text, and the others use neutral colors.
     */
    public void bind(final Answer answer) {
        /// Colors
        getBinding().itemParent.setStrokeColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300));
        String textTranslated = getTranslatedValue(answer.getTextTranslations(), answer.getText());
        getBinding().itemAnswer.setText(AppEncode.decode(textTranslated));
        getBinding().itemAnswer.setTextColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_700));
        // The confirm row is shown only on the last selected answer once all correct answers are picked
        if (getAdapter().getSelectedItems().isEmpty() || getAdapter().getSelectedItems().size() != getAdapter().getTotalCorrectAnswers()) {
            getBinding().itemConfirmParent.setVisibility(View.GONE);
        } else {
            // Takes the value of the final entry in the map's iteration order. A row whose answer
            // id is null never matches it.
            Answer ultimoItem = Iterables.getLast(getAdapter().getSelectedItems().entrySet()).getValue();
            getBinding().itemConfirmParent.setVisibility(answer.getId() != null && answer.getId().equals(ultimoItem.getId()) ? View.VISIBLE : View.GONE);
        }
        getBinding().itemCancel.setOnClickListener(view -> {
            getAdapter().getSelectedItems().clear();
            getAdapter().onUpdate();
        });
        getBinding().itemConfirm.setOnClickListener(view -> {
            if (!isExpired(getAdapter().getQuestion()) && !BooleanUtils.read(getAdapter().getQuestion().getResponded()) && !getAdapter().getSelectedItems().isEmpty()) {
                // The selection is copied into a new map before the clear below, so the submitted
                // answers are not emptied by it.
                quizzParticipateAction(getAdapter().getGame(), getAdapter().getQuestion(), new LinkedHashMap<>(getAdapter().getSelectedItems()));
                getAdapter().getSelectedItems().clear();
                getAdapter().onUpdate();
            }
        });
        getItemView().setOnClickListener(view -> {
            // Taps are ignored once the question is expired or answered, or once the selection has
            // reached the correct-answer count. With a count of 2 and one answer picked, one more
            // tap fills the selection. Tapping an already selected answer puts the same id again
            // and leaves the size unchanged.
            if (!isExpired(getAdapter().getQuestion()) && !BooleanUtils.read(getAdapter().getQuestion().getResponded()) && getAdapter().getSelectedItems().size() <getAdapter().getTotalCorrectAnswers()) {
                getAdapter().getSelectedItems().put(answer.getId(), answer);
                getAdapter().onUpdate();
            }
        });
    }


}
