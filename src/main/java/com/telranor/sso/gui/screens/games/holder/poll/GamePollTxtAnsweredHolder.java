/*
 * Binds one answered row of a text-only poll, showing the answer's share of all votes as a
 * progress bar and a percentage line. getAnswerPercent sums the counts of every answer in the
 * adapter's poll. The answer's responded flag switches the bar, the answer text and the info line
 * between primary and neutral colors. Game updates go to the adapter's callback only when one is
 * set.
 */
package com.telranor.sso.gui.screens.games.holder.poll;

import android.graphics.Color;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Poll;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GamePollTxtAnsweredItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.telranor.sso.gui.screens.games.adapter.poll.GamePollTxtAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.general.BooleanUtils;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public class GamePollTxtAnsweredHolder extends GameBaseHolder<GamePollTxtAdapter, GamePollTxtAnsweredItemBinding> {
    
    public GamePollTxtAnsweredHolder(GamePollTxtAdapter adapter, GamePollTxtAnsweredItemBinding binding) {
        super(adapter, binding);
    }
    
    @Override
    public void onGameUpdated(Game game) {
        if (getAdapter().getGameUpdatedCallback() != null) {
            getAdapter().getGameUpdatedCallback().onUpdated(game);
        }
    }
    
    public void bind(Answer answer) {
        boolean responded = BooleanUtils.read(answer.getResponded());
    
        // Truncated to a whole percent: 2 of 3 votes gives 66.67, which is shown as 66.
        int percent = (int) getAnswerPercent(getAdapter().getPoll(), answer);
        getBinding().itemProgress.setProgress(percent);
        getBinding().itemProgress.setColors(responded ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300),
                                            responded ? AppUtils.adjustAlpha(BaseBinding.getPrimaryColor(), 200f) : getColor(R.color.neutral_50));
    
        String value = getTranslatedValue(answer.getTextTranslations(), answer.getText());
        getBinding().itemAnswer.setText(AppEncode.decode(value));
        getBinding().itemAnswer.setTextColor(responded ? Color.WHITE : getColor(R.color.neutral_700));
    
        // A null count is read as zero. The count only decides whether it equals 1, which selects
        // the only-your-answer text.
        int count = Optional.ofNullable(answer.getCount()).orElse(0);
        // Example: responded with count 1 and percent 100 gives the only-your-answer template
        // filled with "100%". A responded row with any other count uses the your-answer template,
        // and other rows use other-answer.
        getBinding().itemInfo.setText(responded && count == 1 ? String.format(Locale.getDefault(), getString(R.string.game_poll_only_your_answer), MessageFormat.format("{0}%", percent)) :
                                                                responded ? String.format(Locale.getDefault(), getString(R.string.game_poll_your_answer), MessageFormat.format("{0}%", percent)) :
                                                                            String.format(Locale.getDefault(), getString(R.string.game_poll_other_answer), MessageFormat.format("{0}%", percent)));
        
        getBinding().itemInfo.setTextColor(responded ? Color.WHITE : getColor(R.color.neutral_500));
    }
    
    /**
     * Sums the non-null counts of all poll answers and returns this answer's count as a share of
     * that total times 100; a null answer or null count gives 0. Example: counts 1, null and 4
     * total 5, so the answer with 4 yields 80.0.
     */
    private float getAnswerPercent(Poll poll, Answer answer) {
        int total = 0;
        List<Answer> answers = poll.getAnswers() != null ? poll.getAnswers() : new ArrayList<>();
        for (int i = 0; i < answers.size(); i++) {
            Answer item = answers.get(i);
            if (item.getCount() != null) {
                total = total + item.getCount();
            }
        }
        return answer != null && answer.getCount() != null ? ((answer.getCount().floatValue() / total) * 100f) : 0f;
    }
    
}
