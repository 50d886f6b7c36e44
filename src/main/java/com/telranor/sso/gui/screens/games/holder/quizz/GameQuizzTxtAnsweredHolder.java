/*
 * Draws one text answer of a quiz question after the results are known. It shows the translated,
 * decoded answer text and a line saying how many people chose it. The answer's responded and
 * correct flags set the card colours: green fill for the user's correct pick, red fill for a wrong
 * pick, and white otherwise, with a green border marking the correct answer on white cards. Game
 * updates pass through to the adapter's callback.
 */
package com.telranor.sso.gui.screens.games.holder.quizz;

import android.graphics.Color;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameQuizzTxtAnsweredItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.telranor.sso.gui.screens.games.adapter.quizz.GameQuizzTxtAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.blankj.utilcode.util.ConvertUtils;

import java.util.Locale;
import java.util.Optional;

public class GameQuizzTxtAnsweredHolder extends GameBaseHolder<GameQuizzTxtAdapter, GameQuizzTxtAnsweredItemBinding> {
    public GameQuizzTxtAnsweredHolder(GameQuizzTxtAdapter adapter, GameQuizzTxtAnsweredItemBinding binding) {
        super(adapter, binding);
    }

    @Override
    public void onGameUpdated(Game response) {
        // Passes the updated game to the adapter's callback only when one is set.
        if (getAdapter().getGameUpdatedCallback() != null) {
            getAdapter().getGameUpdatedCallback().onUpdated(response);
        }
    }

    public void bind(Answer answer) {
        boolean responded = BooleanUtils.read(answer.getResponded());
        boolean correct = BooleanUtils.read(answer.getCorrect());
        // The border width is fixed at 1 dp for every state; only the colours below change.
        getBinding().itemParent.setStrokeWidth(ConvertUtils.dp2px(1));
        // The cases are checked in order, so a responded answer never reaches the white branches.
        // A responded and correct answer gets green fill and border, and a responded wrong one
        // gets red.
        if (responded && correct) {
            getBinding().itemParent.setCardBackgroundColor(getColor(R.color.success_700));
            getBinding().itemParent.setStrokeColor(getColor(R.color.success_700));
        } else if (responded && !correct) {
            getBinding().itemParent.setCardBackgroundColor(getColor(R.color.error_700));
            getBinding().itemParent.setStrokeColor(getColor(R.color.error_700));
        } else if (correct) {
            getBinding().itemParent.setCardBackgroundColor(Color.WHITE);
            getBinding().itemParent.setStrokeColor(getColor(R.color.success_700));
        } else {
            getBinding().itemParent.setCardBackgroundColor(Color.WHITE);
            getBinding().itemParent.setStrokeColor(getColor(R.color.neutral_300));
        }
        String answerText = getTranslatedValue(answer.getTextTranslations(), answer.getText());
        getBinding().itemAnswer.setText(AppEncode.decode(answerText));
        // Text is white on the two filled cards and dark neutral on white cards.
        if (responded && correct) {
            getBinding().itemAnswer.setTextColor(Color.WHITE);
        } else if (responded && !correct) {
            getBinding().itemAnswer.setTextColor(Color.WHITE);
        } else if (correct) {
            getBinding().itemAnswer.setTextColor(getColor(R.color.neutral_700));
        } else {
            getBinding().itemAnswer.setTextColor(getColor(R.color.neutral_700));
        }
        // A null count counts as zero here.
        int count = Optional.ofNullable(answer.getCount()).orElse(0);
        // For a responded answer the user's own pick is taken out of the count. A count of 1 shows
        // the only-your-answer text, and a count of 3 shows 2. For any other answer the full count
        // is shown.
        getBinding().itemInfo.setText(responded && count == 1 ? getString(R.string.game_quizz_only_your_answer) : responded ? String.format(Locale.getDefault(), getString(R.string.game_quizz_your_answer), count - 1) : String.format(Locale.getDefault(), getString(R.string.game_quizz_other_answer), count));
        // The info line follows the same rule: white when responded, a lighter neutral otherwise.
        if (responded && correct) {
            getBinding().itemInfo.setTextColor(Color.WHITE);
        } else if (responded && !correct) {
            getBinding().itemInfo.setTextColor(Color.WHITE);
        } else if (correct) {
            getBinding().itemInfo.setTextColor(getColor(R.color.neutral_500));
        } else {
            getBinding().itemInfo.setTextColor(getColor(R.color.neutral_500));
        }
    }
}
