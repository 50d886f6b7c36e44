/*
 * Draws one lineup slot after the match is played, comparing the row's player with the user's paid
 * answers. The mug outline, opacity, name colour and name background mark whether this player was
 * among the chosen players. The chosen player for this slot position is overlaid when available.
 * Taps go to the adapter's `onSelectItem`.
 */
package com.telranor.sso.gui.screens.games.holder.lineup;

import android.content.res.ColorStateList;
import android.text.TextUtils;
import android.view.View;

import com.telranor.sdk.model.Lineup;
import com.telranor.sdk.model.Player;
import com.telranor.sdk.model.PlayerPersonal;
import com.telranor.sdk.model.PlayerPhotos;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameLineupDetailsPlayedBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.base.holder.BaseHolder;
import com.telranor.sso.gui.screens.games.adapter.lineup.GameLineupAdapter;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;

import java.util.ArrayList;
import java.util.List;

public class GameLineupPlayedHolder extends BaseHolder<GameLineupAdapter, GameLineupDetailsPlayedBinding> {

    public GameLineupPlayedHolder(GameLineupAdapter adapter, GameLineupDetailsPlayedBinding binding) {
        super(adapter, binding);
    }

    public void bind(Lineup lineup, Player item, int position) {
        // Draw player image
        Boolean enablePredictions = lineup != null && BooleanUtils.read(lineup.isPaid());
        // Checks whether the row's player is anywhere in the answers, matched by id, not only at
        // this position.
        Boolean oneClickPlayer = isInAnswers(lineup, item);

        // Outline colour: success when paid and picked, `neutral_300` when paid but not picked,
        // and the secondary colour when the lineup is not paid.
        getBinding().itemMug.setStrokeColor(ColorStateList.valueOf(enablePredictions && oneClickPlayer ? getColor(R.color.success_700) : (enablePredictions ? getColor(R.color.neutral_300) : BaseBinding.getSecondaryColor())));
        // Only a paid but unpicked player is dimmed to half opacity.
        getBinding().itemMug.setAlpha(!enablePredictions || oneClickPlayer ? 1f : 0.5f);

        PlayerPhotos playerPhotos = item != null ? item.getPhotos() : null;
        AppImage.getInstance().image(playerPhotos != null ? playerPhotos.getMug() : "", getBinding().itemMug, false);

        // Draw player name
        PlayerPersonal personal = item != null ? item.getPersonal() : null;
        // Uses the translated last name, trimmed, with any leading number-and-dash prefix removed.
        // For example, "7 - Lastname" becomes "Lastname". A missing personal record or empty last
        // name gives an empty string.
        String lastName = (personal != null && !TextUtils.isEmpty(personal.getLastName()) ? getTranslatedValue(personal.getLastNameTranslations(), personal.getLastName()).trim().replaceAll("^[0-9]+\\s*-\\s*", "") : "");

        getBinding().itemName.setText(lastName);
        // -1 is the ARGB int for opaque white, used on the success background.
        getBinding().itemName.setTextColor(ColorStateList.valueOf(enablePredictions && oneClickPlayer ? -1 : getColor(R.color.neutral_700)));
        getBinding().itemNameParent.setCardBackgroundColor(ColorStateList.valueOf(enablePredictions && oneClickPlayer ? getColor(R.color.success_700) : getColor(R.color.neutral_300)));

        // Draw answered player
        if(enablePredictions && lineup.getAnswers() != null && position < lineup.getAnswers().size()) {
            Player answeredPlayer = lineup.getAnswers().get(position);
            PlayerPhotos answeredPlayerPhotos = answeredPlayer != null ? answeredPlayer.getPhotos() : null;

            AppImage.getInstance().image(answeredPlayerPhotos != null ? answeredPlayerPhotos.getMug() : "", getBinding().itemMugAnswered, false);
            getBinding().itemMugAnswered.setVisibility(View.VISIBLE);
        } else {
            getBinding().itemMugAnswered.setVisibility(View.INVISIBLE);
        }

        // Handle item click
        getItemView().setOnClickListener(v -> getAdapter().onSelectItem());
    }

    /**
     * Null lineup or answers count as an empty list, a player with an empty id never matches, and
     * null entries are skipped.
     */
    private boolean isInAnswers(Lineup lineup, Player previousPlayer) {
        List<Player> answers = lineup != null && lineup.getAnswers() != null ? lineup.getAnswers() : new ArrayList<>();

        if(previousPlayer != null && !TextUtils.isEmpty(previousPlayer.getId())) {
            for (Player player : answers) {
                if (player != null && previousPlayer.getId().equals(player.getId()))
                    return true;
            }
        }
        return false;
    }
}
