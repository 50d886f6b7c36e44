/*
 * Fetches one redeem record by its id and passes the typed Redeem result to the given callback
 * through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Redeem;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class RedeemByIdObs extends BaseObs<Redeem> {

    public RedeemByIdObs(String redeemId, BaseObsCallback<Redeem> mCallback) {
        super(new BaseObsParams.Builder<Redeem>(
                BFAN_REST_API.redeemRedeemIdGet(redeemId))
                .build(), mCallback);
    }
}
