/*
 * Lists partners for a location and the current business type. The home-only and match-day
 * booleans are sent as "true" or "false" text, and the last flag is fixed at "true".
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.PartnerList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class PartnersObs extends BaseObs<PartnerList> {

    public PartnersObs(String location, boolean homeOnly, boolean onMatchDay, BaseObs.BaseObsCallback<PartnerList> callback) {
        super(new BaseObsParams.Builder<PartnerList>(
                BFAN_REST_API.partnersOrgIdGet(location, getBusinessType(), String.valueOf(homeOnly), String.valueOf(onMatchDay), String.valueOf(true)))
                .build(), callback);
    }
}
