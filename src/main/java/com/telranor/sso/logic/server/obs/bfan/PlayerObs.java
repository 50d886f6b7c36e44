/*
 * Fetches one roster player by id and passes the typed Player result to the given callback through
 * the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Player;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class PlayerObs extends BaseObs<Player> {

    public PlayerObs(String playerId, BaseObs.BaseObsCallback<Player> callback) {
        super(new BaseObsParams.Builder<Player>(
                BFAN_REST_API.rosterPlayerGet(playerId))
                .build(), callback);
    }
}
