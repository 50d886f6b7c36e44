/*
 * Fetches one game by id, unwraps the Game from its GameItem and gives it to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Game;
import com.telranor.sdk.model.GameItem;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets particular game data.
 */
public class GetGameObs extends BaseObs<Game> {
    public GetGameObs(String id, BaseObsCallback<Game> callback) {
        // onErrorReturnItem comes after map, so request errors and a null item from getItem both
        // yield a new empty Game instead of a failure.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.gameGet(id)
                .map(GameItem::getItem)
                .onErrorReturnItem(new Game())
        ).build(), callback);
    }
}
