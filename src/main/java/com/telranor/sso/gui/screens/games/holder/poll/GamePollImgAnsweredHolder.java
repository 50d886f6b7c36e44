/*
 * Binds one answered row of a poll whose answers carry images, showing each answer's share of all
 * votes as a progress bar and a percentage line. The share comes from getAnswerPercent, which sums
 * the counts of every answer in the adapter's poll. The answer's responded flag picks primary or
 * neutral colors for the bar, the answer text and the info line. Game updates are passed to the
 * adapter's callback only when one is set.
 */
package com.telranor.sso.gui.screens.games.holder.poll;

import android.graphics.Color;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Poll;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GamePollImgAnsweredItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.telranor.sso.gui.screens.games.adapter.poll.GamePollImgAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.AppUtils;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;

import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.Optional;

public class GamePollImgAnsweredHolder extends GameBaseHolder<GamePollImgAdapter, GamePollImgAnsweredItemBinding> {
    
    public GamePollImgAnsweredHolder(GamePollImgAdapter adapter, GamePollImgAnsweredItemBinding binding) {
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
        AppImage.getInstance().image(getUnSignedImageUrl(answer.getImage(), false), getBinding().itemAnswerImage, false);
    
        // The cast truncates toward zero, so 33.3 becomes 33.
        int percent = (int) getAnswerPercent(getAdapter().getPoll(), answer);
        getBinding().itemProgress.setProgress(percent);
        getBinding().itemProgress.setColors(responded ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300),
                                            responded ? AppUtils.adjustAlpha(BaseBinding.getPrimaryColor(), 200f) : getColor(R.color.neutral_50));
    
        String value = getTranslatedValue(answer.getTextTranslations(), answer.getText());
        getBinding().itemAnswer.setText(AppEncode.decode(value));
        getBinding().itemAnswer.setTextColor(responded ? Color.WHITE : getColor(R.color.neutral_700));
    
        int count = Optional.ofNullable(answer.getCount()).orElse(0);
        // Each branch fills the same percent string, such as "75%", into a different template:
        // only-your-answer when responded with a count of 1, your-answer when responded with any
        // other count, and other-answer otherwise.
        getBinding().itemInfo.setText(responded && count == 1 ? String.format(Locale.getDefault(), getString(R.string.game_poll_only_your_answer), MessageFormat.format("{0}%", percent)) :
                                                                responded ? String.format(Locale.getDefault(), getString(R.string.game_poll_your_answer), MessageFormat.format("{0}%", percent)) :
                                                                            String.format(Locale.getDefault(), getString(R.string.game_poll_other_answer), MessageFormat.format("{0}%", percent)));
        getBinding().itemInfo.setTextColor(responded ? Color.WHITE : getColor(R.color.neutral_500));
    }
    
    /**
     * Returns this answer's count as a percentage of the summed counts of all poll answers,
     * skipping null counts; a null answer or null count gives 0. Example: counts 3 and 1 give a
     * total of 4, so the first answer yields 3 / 4 * 100 = 75.0.
     */
    private float getAnswerPercent(Poll poll, Answer answer) {
        int total = 0;
        // A null answer list is treated as empty, which leaves the total at zero.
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
