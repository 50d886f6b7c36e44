/*
 * Requests the user subscriber card list through the REST client's no-argument GET and passes the
 * Single with the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.SubscriberCardsList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class SubscriberUserCardsObs extends BaseObs<SubscriberCardsList> {
    public SubscriberUserCardsObs(
            BaseObsCallback<SubscriberCardsList> callback
    ) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersSubscriberCardsGet()).build(), callback);
    }
}
