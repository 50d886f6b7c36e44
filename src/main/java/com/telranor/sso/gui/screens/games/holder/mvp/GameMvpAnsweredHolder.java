/*
 * Binds one row of an MVP vote the user has already taken part in, styling it by whether this
 * answer was the user's own response. The row shows the answer's image, a display name built from
 * translated first and last names, and a vote line chosen from the answer's count. Game updates
 * reported through onGameUpdated are passed on to the adapter's callback only when one is set.
 */
package com.telranor.sso.gui.screens.games.holder.mvp;

import android.graphics.Color;
import android.text.TextUtils;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.MVPAnswer;
import com.telranor.sso.R;
import com.telranor.sso.databinding.GameMvpAnsweredItemBinding;
import com.telranor.sso.gui.base.binding.BaseBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.holder.GameBaseHolder;
import com.telranor.sso.gui.screens.games.adapter.mvp.GameMvpAdapter;
import com.telranor.sso.utils.decode.AppEncode;
import com.telranor.sso.utils.general.BooleanUtils;
import com.telranor.sso.utils.image.library.AppImage;

import java.text.MessageFormat;
import java.util.Optional;

public class GameMvpAnsweredHolder extends GameBaseHolder<GameMvpAdapter, GameMvpAnsweredItemBinding> {
    
    public GameMvpAnsweredHolder(GameMvpAdapter adapter, GameMvpAnsweredItemBinding binding) {
        super(adapter, binding);
    }
    
    @Override
    public void onGameUpdated(Game game) {
        if (getAdapter().getGameUpdatedCallback() != null) {
            getAdapter().getGameUpdatedCallback().onUpdated(game);
        }
    }
    
    public void bind(MVPAnswer answer) {
        // Drives every color choice below: the primary color marks the user's own answer and
        // neutral shades mark the rest.
        boolean responded = BooleanUtils.read(answer.getResponded());
        
        getBinding().itemParent.setStrokeColor(responded ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_300));
        getBinding().itemParent.setCardBackgroundColor(responded ? getColor(R.color.neutral_50) : Color.WHITE);
        AppImage.getInstance().image(answer.getMug(), getBinding().itemAnswerImage, false);
        // A null or empty name part becomes an empty string, so no translation lookup runs for it.
        String first = !TextUtils.isEmpty(answer.getFirstName()) ? getTranslatedValue(answer.getFirstNameTranslations(), answer.getFirstName()) : "";
        String last = !TextUtils.isEmpty(answer.getLastName()) ? getTranslatedValue(answer.getLastNameTranslations(), answer.getLastName()) : "";
        // Drop a leading "<number> - " prefix from each name part
        String name = MessageFormat.format("{0} {1}", first.replaceAll("^[0-9]+\\s*-\\s*", ""), last.replaceAll("^[0-9]+\\s*-\\s*", ""));
        getBinding().itemAnswer.setText(AppEncode.decode(name));
        getBinding().itemAnswer.setTextColor(responded ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_700));
        
        // A null count is read as zero votes.
        int voteCount = Optional.ofNullable(answer.getCount()).orElse(0);
        
        // When responded, the plural counts the other voters besides the user
        getBinding().itemInfo.setText(responded && voteCount == 1 ? getString(R.string.game_mvp_only_your_answer) : responded ? getResources().getQuantityString(R.plurals.game_mvp_your_answer, voteCount - 1, voteCount - 1) : getResources().getQuantityString(R.plurals.game_mvp_votes, voteCount, voteCount));
        getBinding().itemInfo.setTextColor(responded ? BaseBinding.getPrimaryColor() : getColor(R.color.neutral_500));
    }
    
}
