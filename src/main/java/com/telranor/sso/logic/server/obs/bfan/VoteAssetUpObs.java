/*
 * Puts the given vote data through the REST client's vote-up call and passes the Success-typed
 * Single with the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.VoteData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class VoteAssetUpObs extends BaseObs<Success> {
    public VoteAssetUpObs(VoteData voteData, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.voteUpPut(voteData)).build(), callback);
    }
}
