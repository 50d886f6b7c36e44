/*
 * Renders one poll entry of the games list and keeps it in step with live data. bind registers a
 * realtime listener for the game and keeps the returned handle as the item view's tag. Each
 * listener callback redraws the row through addData, which parses the game's details into a Poll
 * and passes it, or the game, to the base-class helpers, one per view of the binding.
 * onGameUpdated forwards any non-null game to the adapter.
 */
package com.telranor.sso.gui.fragments.menu.nav_games.data.holder;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.Poll;
import com.telranor.sso.databinding.GamePollItemBinding;
import com.telranor.sso.gui.fragments.menu.nav_games.data.adapter.GamesAdapter;
import com.telranor.sso.logic.services.firebase.callback.FSCallback;
import com.telranor.sso.logic.services.firebase.listeners.FSGameListener;
import com.telranor.sso.utils.gson.AppGson;

public class GamePoolHolder extends GameBaseHolder<GamesAdapter, GamePollItemBinding> {

    public GamePoolHolder(GamesAdapter adapter, GamePollItemBinding binding) {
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
     * onStart and onFailure redraw from the game given to bind, so the row still shows data before
     * the feed answers or after it fails; only onChanged uses the fresh response.
     */
    private void addListener(final Game game) {
        if (game != null) {
            // A later bind on this holder replaces this tag with its own listener handle.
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
            // String.valueOf turns a null details value into the text "null" rather than throwing;
            // the JSON is parsed again on every callback.
            Poll poll = AppGson.getGson().fromJson(String.valueOf(game.getDetails()), Poll.class);
            addType(poll, getBinding().itemType);
            addStatus(poll, getBinding().itemStatus.itemStatus);
            addTitle(poll, getBinding().itemTitle);
            addParticipantsCount(poll, getBinding().itemParticipantsCount);
            addUpPoints(poll, getBinding().itemUpPoints);
            addPointsStatus(poll, getBinding().itemPointsStatus.itemPointsStatus);
            addSponsor(game, getBinding().itemPartner);
            addInfo(poll, getBinding().itemInfo);
            addRestrictedContent(game, getBinding().generalRestrictedContent.restrictedContent);
            addImage(poll, getBinding().itemImage);
            // Both calls target the same action view, and the launch setup is applied after the
            // status.
            addActionStatus(game, getBinding().itemAction);
            addLaunchGame(game, getBinding().itemAction);
        }
    }
}
