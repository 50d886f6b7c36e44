/*
 * Draws one image answer of a quiz question that is still open, and lets the user pick up to the
 * adapter's getTotalCorrectAnswers answers. The picks live in the adapter's selected-items map,
 * which every row shares. Each tap adds an answer to the map. Once the map is full, unpicked rows
 * fade and the row holding the last entry shows the confirm bar. Confirming sends a copy of the
 * picks through quizzParticipateAction, then clears the map. Every change is followed by the
 * adapter's onUpdate.
 */
package com.telranor.sso.gui.screens.games.holder.quizz;

import android.view.View;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameQuizzImgNotAnsweredItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.telranor.sso.gui.screens.games.adapter.quizz.GameQuizzImgAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;
import com.google.common.collect.Iterables;

import java.util.LinkedHashMap;

public class GameQuizzImgNotAnsweredHolder extends GameBaseHolder<GameQuizzImgAdapter, GameQuizzImgNotAnsweredItemBinding> {
    public GameQuizzImgNotAnsweredHolder(GameQuizzImgAdapter adapter, GameQuizzImgNotAnsweredItemBinding binding) {
        super(adapter, binding);
    }

    @Override
    public void onGameUpdated(Game response) {
        // Passes the updated game to the adapter's callback if one is set.
        if (getAdapter().getGameUpdatedCallback() != null) {
            getAdapter().getGameUpdatedCallback().onUpdated(response);
        }
    }

    public void bind(Answer answer) {
        // A picked card gets a 1 dp border and 4 dp inner padding on all four sides. An unpicked
        // card gets a 1 px border and no padding.
        getBinding().itemParentImage.setStrokeWidth(getAdapter().getSelectedItems().containsKey(answer.getId()) ? ConvertUtils.dp2px(1) : 1);
        getBinding().itemParentImage.setStrokeColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300));
        getBinding().itemParentImage.setContentPadding(getAdapter().getSelectedItems().containsKey(answer.getId()) ? ConvertUtils.dp2px(4) : 0, getAdapter().getSelectedItems().containsKey(answer.getId()) ? ConvertUtils.dp2px(4) : 0, getAdapter().getSelectedItems().containsKey(answer.getId()) ? ConvertUtils.dp2px(4) : 0, getAdapter().getSelectedItems().containsKey(answer.getId()) ? ConvertUtils.dp2px(4) : 0);
        AppImage.getInstance().imageWithoutPlaceholder(getUnSignedImageUrl(answer.getImage(), false), getBinding().itemAnswerImage, false);
        // Fading applies only when the selection is full. For example, with a total of 2 and
        // answers A and B picked, every other image drops to half opacity while A and B stay
        // opaque.
        getBinding().itemAnswerImage.setAlpha(!getAdapter().getSelectedItems().isEmpty() && getAdapter().getSelectedItems().size() == getAdapter().getTotalCorrectAnswers() && !getAdapter().getSelectedItems().containsKey(answer.getId()) ? 0.5f : 1f);
        String answerText = getTranslatedValue(answer.getTextTranslations(), answer.getText());
        getBinding().itemAnswer.setText(AppEncode.decode(answerText));
        getBinding().itemAnswer.setTextColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_700));
        getBinding().itemAnswer.setAlpha(!getAdapter().getSelectedItems().isEmpty() && getAdapter().getSelectedItems().size() == getAdapter().getTotalCorrectAnswers() && !getAdapter().getSelectedItems().containsKey(answer.getId()) ? 0.5f : 1f);
        // The confirm bar waits until the number of picks equals the total. It then appears on the
        // row matching the last entry in the map's iteration order, and never on a row with a null
        // id.
        if (!getAdapter().getSelectedItems().isEmpty() && getAdapter().getSelectedItems().size() == getAdapter().getTotalCorrectAnswers()) {
            Answer lastAnswer = Iterables.getLast(getAdapter().getSelectedItems().entrySet()).getValue();
            getBinding().itemConfirmParent.setVisibility(answer.getId() != null && answer.getId().equals(lastAnswer.getId()) ? View.VISIBLE : View.GONE);
        } else {
            getBinding().itemConfirmParent.setVisibility(View.GONE);
        }
        // Cancel drops every pick, not just this row's.
        getBinding().itemCancel.setOnClickListener(v -> {
            getAdapter().getSelectedItems().clear();
            getAdapter().onUpdate();
        });
        getBinding().itemConfirm.setOnClickListener(v -> {
            // Sending is blocked once the question has expired, is marked responded, or has no
            // picks.
            if (!isExpired(getAdapter().getQuestion()) && !BooleanUtils.read(getAdapter().getQuestion().getResponded()) && !getAdapter().getSelectedItems().isEmpty()) {
                // The map is copied before being passed on, so the clear on the next line does not
                // empty the answers handed to quizzParticipateAction.
                quizzParticipateAction(getAdapter().getGame(), getAdapter().getQuestion(), new LinkedHashMap<>(getAdapter().getSelectedItems()));
                getAdapter().getSelectedItems().clear();
                getAdapter().onUpdate();
            }
        });
        getItemView().setOnClickListener(v -> {
            // New picks are accepted only while the count is below the total, so with a total of 2
            // a third tap is ignored. With a total of 0 no tap is ever accepted. Tapping an answer
            // that is already picked puts the same key again, so the map size does not grow.
            if (!isExpired(getAdapter().getQuestion()) && !BooleanUtils.read(getAdapter().getQuestion().getResponded()) && getAdapter().getSelectedItems().size() < getAdapter().getTotalCorrectAnswers()) {
                getAdapter().getSelectedItems().put(answer.getId(), answer);
                getAdapter().onUpdate();
            }
        });
    }
}
