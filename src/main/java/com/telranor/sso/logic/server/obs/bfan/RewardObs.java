/*
 * Fetches one reward by its id and hands the typed Reward result to the given callback through the
 * BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Reward;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class RewardObs extends BaseObs<Reward> {

    public RewardObs(String id, BaseObsCallback<Reward> callback) {
        super(new BaseObsParams.Builder<Reward>(
                BFAN_REST_API.rewardGet(id))
                .build(), callback);
    }
}
