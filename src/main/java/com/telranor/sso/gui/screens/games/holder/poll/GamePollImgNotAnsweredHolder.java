/*
 * Binds one row of an image poll the user has not answered and runs its pick-then-confirm flow.
 * The adapter's selectedItems map, keyed by answer id, holds the pending pick. Tapping a row
 * stores its answer, the row matching the last entry shows confirm and cancel, and both controls
 * clear the map and call the adapter's onUpdate. Confirm submits through pollParticipateAction
 * only while the adapter's poll is neither expired nor responded.
 */
package com.telranor.sso.gui.screens.games.holder.poll;

import android.view.View;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GamePollImgNotAnsweredItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.telranor.sso.gui.screens.games.adapter.poll.GamePollImgAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.common.collect.Iterables;

public class GamePollImgNotAnsweredHolder extends GameBaseHolder<GamePollImgAdapter, GamePollImgNotAnsweredItemBinding> {
    
    public GamePollImgNotAnsweredHolder(GamePollImgAdapter adapter, GamePollImgNotAnsweredItemBinding binding) {
        super(adapter, binding);
    }
    
    @Override
    public void onGameUpdated(Game game) {
        if (getAdapter().getGameUpdatedCallback() != null) {
            getAdapter().getGameUpdatedCallback().onUpdated(game);
        }
    }
    
    public void bind(Answer answer) {
        AppImage.getInstance().image(getUnSignedImageUrl(answer.getImage(), false), getBinding().itemAnswerImage, false);
        
        String value = getTranslatedValue(answer.getTextTranslations(), answer.getText());
        getBinding().itemAnswer.setText(AppEncode.decode(value));
        // Only the answer text is highlighted for the pending pick, and this row shows no vote
        // count.
        getBinding().itemAnswer.setTextColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_700));
        
        if (!getAdapter().getSelectedItems().isEmpty()) {
            // Clicks in this holder only add to an empty map, so the last entry is the single
            // pick.
            Answer selectedAnswer = Iterables.getLast(getAdapter().getSelectedItems().entrySet()).getValue();
            // A null answer id keeps the controls hidden.
            getBinding().itemConfirmParent.setVisibility(answer.getId() != null && answer.getId().equals(selectedAnswer.getId()) ? View.VISIBLE : View.GONE);
        } else {
            getBinding().itemConfirmParent.setVisibility(View.GONE);
        }
        
        getBinding().itemCancel.setOnClickListener(view -> {
            getAdapter().getSelectedItems().clear();
            getAdapter().onUpdate();
        });
        
        getBinding().itemConfirm.setOnClickListener(view -> {
            // Checked again at tap time. If the poll closed or was answered in the meantime,
            // nothing is sent and the pick stays.
            if (!isExpired(getAdapter().getPoll()) && !BooleanUtils.read(getAdapter().getPoll().getResponded())) {
                pollParticipateAction(getAdapter().getGame(), getAdapter().getPoll(), answer);
                getAdapter().getSelectedItems().clear();
                getAdapter().onUpdate();
            }
        });
        
        getItemView().setOnClickListener(view -> {
            // A pick is refused while another answer is already picked, so choosing a different
            // one needs cancel first.
            if (!isExpired(getAdapter().getPoll()) && !BooleanUtils.read(getAdapter().getPoll().getResponded()) && getAdapter().getSelectedItems().isEmpty()) {
                getAdapter().getSelectedItems().clear();
                getAdapter().getSelectedItems().put(answer.getId(), answer);
                getAdapter().onUpdate();
            }
        });
    }
    
}
