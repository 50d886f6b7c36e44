/*
 * Requests the organization's subscriber cards through the REST client's no-argument GET and
 * passes the Single with the callback to BaseObs, with no builder options.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.SubscriberCardsList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class SubscriberOrganizationCardsObs extends BaseObs<SubscriberCardsList> {
    public SubscriberOrganizationCardsObs(
            BaseObsCallback<SubscriberCardsList> callback
    ) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.subscriberCardsOrgIdGet())
                .build(), callback);
    }
}
