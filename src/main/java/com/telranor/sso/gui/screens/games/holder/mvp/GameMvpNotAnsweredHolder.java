/*
 * Binds one row of an MVP vote the user has not yet answered and runs a pick-then-confirm flow.
 * The pending pick lives in the adapter's selectedItems map, keyed by answer id. Tapping a row
 * stores its answer, and the row whose id matches the last entry shows its confirm and cancel
 * controls. Both controls clear the map before calling the adapter's onUpdate. Confirm submits
 * through mvpParticipateAction only while the adapter's MVP is neither expired nor already
 * responded.
 */
package com.telranor.sso.gui.screens.games.holder.mvp;

import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameMvpNotAnsweredItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.telranor.sso.gui.screens.games.adapter.mvp.GameMvpAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.google.common.collect.Iterables;

import java.text.MessageFormat;
import java.util.Optional;

public class GameMvpNotAnsweredHolder extends GameBaseHolder<GameMvpAdapter, GameMvpNotAnsweredItemBinding> {
    
    public GameMvpNotAnsweredHolder(GameMvpAdapter adapter, GameMvpNotAnsweredItemBinding binding) {
        super(adapter, binding);
    }
    
    @Override
    public void onGameUpdated(Game game) {
        if (getAdapter().getGameUpdatedCallback() != null) {
            getAdapter().getGameUpdatedCallback().onUpdated(game);
        }
    }
    
    public void bind(MVPAnswer answer) {
        // The highlight follows the selection map rather than the answer's responded flag, so it
        // marks the pending pick.
        getBinding().itemParent.setStrokeColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300));
        AppImage.getInstance().image(answer.getMug(), getBinding().itemAnswerImage, false);
        String first = !TextUtils.isEmpty(answer.getFirstName()) ? getTranslatedValue(answer.getFirstNameTranslations(), answer.getFirstName()) : "";
        String last = !TextUtils.isEmpty(answer.getLastName()) ? getTranslatedValue(answer.getLastNameTranslations(), answer.getLastName()) : "";
        // Drop a leading "<number> - " prefix from each name part
        String name = MessageFormat.format("{0} {1}", first.replaceAll("^[0-9]+\\s*-\\s*", ""), last.replaceAll("^[0-9]+\\s*-\\s*", ""));
        getBinding().itemAnswer.setText(AppEncode.decode(name));
        getBinding().itemAnswer.setTextColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_700));
        
        // A null count is read as zero, and the your-answer plural here uses the full count rather
        // than the count minus one.
        int voteCount = Optional.ofNullable(answer.getCount()).orElse(0);
        if (BooleanUtils.read(answer.getResponded())) {
            getBinding().itemInfo.setText(getResources().getQuantityString(R.plurals.game_mvp_your_answer, voteCount, voteCount));
        } else {
            getBinding().itemInfo.setText(getResources().getQuantityString(R.plurals.game_mvp_votes, voteCount, voteCount));
        }
        getBinding().itemInfo.setTextColor(getAdapter().getSelectedItems().containsKey(answer.getId()) ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_500));
        
        if (!getAdapter().getSelectedItems().isEmpty()) {
            // The last entry in the map's iteration order is taken. Clicks in this holder only add
            // to an empty map, so that entry is the single pick.
            MVPAnswer selectedAnswer = Iterables.getLast(getAdapter().getSelectedItems().entrySet()).getValue();
            // An answer with a null id never shows the controls, even when the picked answer's id
            // is also null.
            getBinding().itemConfirmParent.setVisibility(answer.getId() != null && answer.getId().equals(selectedAnswer.getId()) ? View.VISIBLE : View.GONE);
        } else {
            getBinding().itemConfirmParent.setVisibility(View.GONE);
        }
        
        // Cancel drops the pick without submitting anything.
        getBinding().itemCancel.setOnClickListener(view -> {
            getAdapter().getSelectedItems().clear();
            getAdapter().onUpdate();
        });
        
        getBinding().itemConfirm.setOnClickListener(view -> {
            // The expiry and responded checks run again at tap time. If the vote closed or was
            // answered after the pick, nothing is submitted and the selection stays.
            if (!isExpired(getAdapter().getMvp()) && !BooleanUtils.read(getAdapter().getMvp().getResponded())) {
                mvpParticipateAction(getAdapter().getGame(), getAdapter().getMvp(), answer);
                getAdapter().getSelectedItems().clear();
                getAdapter().onUpdate();
            }
        });
        
        getItemView().setOnClickListener(view -> {
            // A row can only be picked while the vote is open, unanswered and nothing else is
            // picked, so tapping another row does nothing until cancel or confirm.
            if (!isExpired(getAdapter().getMvp()) && !BooleanUtils.read(getAdapter().getMvp().getResponded()) && getAdapter().getSelectedItems().isEmpty()) {
                getAdapter().getSelectedItems().clear();
                getAdapter().getSelectedItems().put(answer.getId(), answer);
                getAdapter().onUpdate();
            }
        });
    }
    
}
