/*
 * Draws one lineup slot before the match is played. An unpaid lineup whose deadline has not passed
 * looks raised and offers an add action; otherwise the slot is flat and shows a restricted icon. A
 * paid lineup also shows the player chosen for this slot. Any tap on the row goes to the adapter's
 * `onSelectItem`.
 */
package com.telranor.sso.gui.screens.games.holder.lineup;

import android.content.res.ColorStateList;
import android.view.View;

import androidx.core.widget.ImageViewCompat;

import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPhotos;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameLineupDetailsNotPlayedBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.games.adapter.lineup.GameLineupAdapter;
import com.telranor.sso.utils.date.AppDate;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;
import com.blankj.utilcode.util.ConvertUtils;

public class GameLineupNotPlayedHolder extends BaseHolder<GameLineupAdapter, GameLineupDetailsNotPlayedBinding> {

    public GameLineupNotPlayedHolder(GameLineupAdapter adapter, GameLineupDetailsNotPlayedBinding binding) {
        super(adapter, binding);
    }

    public void bind(Lineup lineup, Player item, int position) {
        // Draw parent
        Boolean enableLineup = !((lineup != null && BooleanUtils.read(lineup.isPaid())) || System.currentTimeMillis() >= AppDate.getCorrectDate(lineup != null && lineup.getEndsAt() != null ? lineup.getEndsAt() : 0));
        // Raised with 2dp elevation when enabled, flat at 0dp otherwise.
        getBinding().itemParent.setCardElevation(enableLineup ? ConvertUtils.dp2px(2) : ConvertUtils.dp2px(0));

        // Draw selectable action
        if(enableLineup) {
            getBinding().itemAction.setImageResource(R.drawable.line_up_plus);
            ImageViewCompat.setImageTintList(getBinding().itemAction, ColorStateList.valueOf(getColor(R.color.neutral_500)));
            getBinding().itemActionLabel.setText(getString(R.string.game_lineup_add));
        } else {
            getBinding().itemAction.setImageResource(R.drawable.line_up_restricted);
            ImageViewCompat.setImageTintList(getBinding().itemAction, ColorStateList.valueOf(getColor(R.color.neutral_500)));
            getBinding().itemActionLabel.setText("-");
        }
        // The action icon is shown in both states; only its image and label differ.
        getBinding().itemAction.setVisibility(View.VISIBLE);

        // Draw answered player
        if(lineup != null && BooleanUtils.read(lineup.isPaid()) && lineup.getAnswers() != null && position < lineup.getAnswers().size() ) {
            Player answeredPlayer = lineup.getAnswers().get(position);
            PlayerPhotos playerPhotos = answeredPlayer != null ? answeredPlayer.getPhotos() : null;

            // An empty path is passed when the chosen player or its photos are missing.
            AppImage.getInstance().image(playerPhotos != null ? playerPhotos.getMug() : "", getBinding().itemMugAnswered, false);
            getBinding().itemMugAnswered.setVisibility(View.VISIBLE);
        } else {
            getBinding().itemMugAnswered.setVisibility(View.INVISIBLE);
        }

        // Handle item click
        getItemView().setOnClickListener(v -> getAdapter().onSelectItem());
    }
}
