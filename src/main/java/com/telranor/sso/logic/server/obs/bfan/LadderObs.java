/*
 * Fetches the ladder from the org-scoped endpoint and asks the builder to cache the result under
 * the DATA_LADDER key before handing it to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Ladder;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class LadderObs extends BaseObs<Ladder> {

    public LadderObs(BaseObsCallback<Ladder> mCallback) {
        super(new BaseObsParams.Builder<Ladder>(
                BFAN_REST_API.ladderOrgIdGet())
                .withCache("DATA_LADDER")
                .build(), mCallback);
    }
}
