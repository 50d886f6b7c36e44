/*
 * Wraps the organization's action-points request in a BaseObs and passes the caller's callback
 * through unchanged.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.ActionPoints;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets action points data.
 */
public class ActionPointsObs extends BaseObs<ActionPoints> {
    public ActionPointsObs(BaseObsCallback<ActionPoints> callback) {
        // This is the only request in these files that the builder configures with a cache key,
        // DATA_ACTIONS_POINTS.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.actionPointsOrgIdGet())
                .withCache("DATA_ACTIONS_POINTS")
                .build(), callback);
    }
}
