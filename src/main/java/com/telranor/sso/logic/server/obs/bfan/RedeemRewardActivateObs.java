/*
 * Activates an existing redeem by posting to the endpoint keyed by its id, and returns the updated
 * Redeem to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Redeem;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import java.util.Objects;

public class RedeemRewardActivateObs extends BaseObs<Redeem> {

    public RedeemRewardActivateObs(Redeem redeem, BaseObsCallback<Redeem> callback) {
        super(new BaseObsParams.Builder<Redeem>(
                BFAN_REST_API.redeemActivateRedeemIdPost(Objects.requireNonNull(redeem.getId())))
                .build(), callback);
    }
}
