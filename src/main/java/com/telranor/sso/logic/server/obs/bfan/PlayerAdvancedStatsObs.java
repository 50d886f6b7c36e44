/*
 * Fetches advanced statistics for one player, keyed by the player, season and org ids passed
 * straight through in that order. The typed result goes to the given callback through the BaseObs
 * superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.PlayerAdvancedStats;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class PlayerAdvancedStatsObs extends BaseObs<PlayerAdvancedStats> {

    public PlayerAdvancedStatsObs(String playerId,
                                  String seasonId,
                                  String orgId,
                                  BaseObsCallback<PlayerAdvancedStats> mCallback) {
        super(new BaseObsParams.Builder<PlayerAdvancedStats>(
                BFAN_REST_API.playerAdvancedStatsGet(playerId, seasonId, orgId))
                .build(), mCallback);
    }
}
