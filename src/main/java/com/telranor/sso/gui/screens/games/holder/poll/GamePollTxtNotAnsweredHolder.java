/*
 * Draws one text answer of a poll the user has not answered yet, and handles picking, cancelling
 * and confirming it. All rows share the adapter's selected-items map. Tapping a row puts its
 * answer into the map, and the row that holds the last entry shows the confirm bar. Confirming
 * sends that answer through pollParticipateAction. Every change to the map is followed by the
 * adapter's onUpdate.
 */
package com.telranor.sso.gui.screens.games.holder.poll;

import android.view.View;

import com.telranor.sdk.model.Answer;
import com.telranor.sdk.model.Game;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GamePollTxtNotAnsweredItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.telranor.sso.gui.screens.games.adapter.poll.GamePollTxtAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.google.common.collect.Iterables;

public class GamePollTxtNotAnsweredHolder extends GameBaseHolder<GamePollTxtAdapter, GamePollTxtNotAnsweredItemBinding> {
    public GamePollTxtNotAnsweredHolder(GamePollTxtAdapter adapter, GamePollTxtNotAnsweredItemBinding binding) {
        super(adapter, binding);
    }

    /**
     * Passes the updated game to the adapter's callback if one is set; with no callback the update
     * goes nowhere.
     */
    @Override
    public void onGameUpdated(Game response) {
        if (getAdapter().getGameUpdatedCallback() != null) {
            getAdapter().getGameUpdatedCallback().onUpdated(response);
        }
    }

    public void bind(Answer answer) {
        // A row whose answer id is a key in the shared selection gets the primary colour for its
        // border and text; other rows stay neutral.
        getBinding().itemParent.setStrokeColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300));
        String answerText = getTranslatedValue(answer.getTextTranslations(), answer.getText());
        getBinding().itemAnswer.setText(AppEncode.decode(answerText));
        getBinding().itemAnswer.setTextColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_700));
        if (!getAdapter().getSelectedItems().isEmpty()) {
            // The confirm bar appears on the row whose id matches the last entry in the map's
            // iteration order. A null answer id never matches, so that row keeps the bar hidden.
            Answer lastAnswer = Iterables.getLast(getAdapter().getSelectedItems().entrySet()).getValue();
            getBinding().itemConfirmParent.setVisibility(answer.getId() != null && answer.getId().equals(lastAnswer.getId()) ? View.VISIBLE : View.GONE);
        } else {
            getBinding().itemConfirmParent.setVisibility(View.GONE);
        }
        // Cancel empties the whole selection, which hides the confirm bar and lets rows be tapped
        // again.
        getBinding().itemCancel.setOnClickListener(v -> {
            getAdapter().getSelectedItems().clear();
            getAdapter().onUpdate();
        });
        getBinding().itemConfirm.setOnClickListener(v -> {
            // Nothing is sent once the poll has expired or is marked responded, and in that case
            // the selection is also left as it is.
            if (!isExpired(getAdapter().getPoll()) && !BooleanUtils.read(getAdapter().getPoll().getResponded())) {
                pollParticipateAction(getAdapter().getGame(), getAdapter().getPoll(), answer);
                getAdapter().getSelectedItems().clear();
                getAdapter().onUpdate();
            }
        });
        getItemView().setOnClickListener(v -> {
            // Taps are taken only while the selection is empty, so just one answer can be chosen
            // until cancel or confirm clears the map.
            if (!isExpired(getAdapter().getPoll()) && !BooleanUtils.read(getAdapter().getPoll().getResponded()) && getAdapter().getSelectedItems().isEmpty()) {
                getAdapter().getSelectedItems().clear();
                getAdapter().getSelectedItems().put(answer.getId(), answer);
                getAdapter().onUpdate();
            }
        });
    }
}
