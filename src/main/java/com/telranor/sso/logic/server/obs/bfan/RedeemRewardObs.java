/*
 * Creates a redeem by posting the caller's redeem data, and hands the Redeem the server returns to
 * the given callback through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Redeem;
import com.telranor.sdk.model.RedeemPostData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class RedeemRewardObs extends BaseObs<Redeem> {

    public RedeemRewardObs(RedeemPostData redeemPostData, BaseObsCallback<Redeem> callback) {
        super(new BaseObsParams.Builder<Redeem>(
                BFAN_REST_API.redeemPost(redeemPostData))
                .build(), callback);
    }
}
