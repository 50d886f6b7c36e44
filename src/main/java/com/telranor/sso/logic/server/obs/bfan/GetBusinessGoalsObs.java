/*
 * Fetches the business goals list without parameters and forwards it to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.BusinessGoalsList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets list of business goals.
 */
public class GetBusinessGoalsObs extends BaseObs<BusinessGoalsList> {
    public GetBusinessGoalsObs(BaseObsCallback<BusinessGoalsList> callback) {
        // The builder gets no cache key or other options.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.businessGoalsGet()).build(), callback);
    }
}
