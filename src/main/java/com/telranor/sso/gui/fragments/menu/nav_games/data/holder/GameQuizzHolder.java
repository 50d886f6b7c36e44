/*
 * Renders one quiz entry of the games list and keeps it current from a realtime feed. bind
 * registers a listener for the game through FSGameListener and stores its handle as the item
 * view's tag. Every callback redraws the row through addData, which parses the game's details into
 * a Question and passes it, or the game itself, to the base-class helpers, one per view of the
 * binding. onGameUpdated passes any non-null game on to the adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data.holder;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Question;
import com.telranor.sso.databinding.GameQuizzItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSGameListener;
import com.telranor.sso.utils.gson.AppGson;

public class GameQuizzHolder extends GameBaseHolder<GamesAdapter, GameQuizzItemBinding> {

    public GameQuizzHolder(GamesAdapter adapter, GameQuizzItemBinding binding) {
        super(adapter, binding);
    }

    @Override
    public void onGameUpdated(Game game) {
        if (game != null) {
            getAdapter().onGameUpdated(game);
        }
    }

    public void bind(final Game game) {
        addListener(game);
    }

    /**
     * onStart and onFailure both draw the game that was bound, so a missing or failed feed still
     * leaves a filled row; onChanged draws the game the feed delivers.
     */
    private void addListener(final Game game) {
        if (game != null) {
            // The handle is kept on the item view so it travels with the recycled view; each bind
            // overwrites it.
            getItemView().setTag(FSGameListener.getInstance().getRealtimeListener(game, new FSCallback<Game>() {

                @Override
                public void onStart() {
                    addData(game);
                }

                @Override
                public void onChanged(Game response) {
                    addData(response);
                }

                @Override
                public void onFailure(Throwable error) {
                    addData(game);
                }
            }));
        }
    }

    private void addData(final Game game) {
        if (game != null) {
            // A null details value becomes the text "null" through String.valueOf instead of
            // throwing, and the details are parsed again on each callback.
            Question question = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Question.class);
            addType(question, getBinding().itemType);
            addStatus(question, getBinding().itemStatus.itemStatus);
            addTitle(question, getBinding().itemTitle);
            addParticipantsCount(question, getBinding().itemParticipantsCount);
            addUpPoints(question, getBinding().itemUpPoints);
            addPointsStatus(question, getBinding().itemPointsStatus.itemPointsStatus);
            addSponsor(game, getBinding().itemPartner);
            addInfo(question, getBinding().itemInfo);
            addRestrictedContent(game, getBinding().generalRestrictedContent.restrictedContent);
            addImage(question, getBinding().itemImage);
            // Status and launch setup share the action view, with the launch setup applied last.
            addActionStatus(game, getBinding().itemAction);
            addLaunchGame(game, getBinding().itemAction);
        }
    }
}
