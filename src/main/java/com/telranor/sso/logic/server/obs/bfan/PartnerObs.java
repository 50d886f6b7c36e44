/*
 * Fetches one partner by its id and delivers the typed Partner result to the given callback
 * through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Partner;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class PartnerObs extends BaseObs<Partner> {

    public PartnerObs(String partnerId, BaseObs.BaseObsCallback<Partner> callback) {
        super(new BaseObsParams.Builder<Partner>(
                BFAN_REST_API.partnerGet(partnerId))
                .build(), callback);
    }
}
