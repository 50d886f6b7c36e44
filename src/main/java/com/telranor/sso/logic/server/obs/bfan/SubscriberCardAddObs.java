/*
 * Posts a subscriber card code to the REST client and passes the resulting Single, which yields a
 * SubscriberCardsList, with the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.SubscriberCardCodeInput;
import com.telranor.sdk.model.SubscriberCardsList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class SubscriberCardAddObs extends BaseObs<SubscriberCardsList> {
    /**
     * The input is forwarded unchanged, and the request Single is created when this constructor
     * runs.
     */
    public SubscriberCardAddObs(
            SubscriberCardCodeInput subscriberCardCode,
            BaseObsCallback<SubscriberCardsList> callback
    ) {
        super(new BaseObsParams.Builder<>(
                BFAN_REST_API.usersSubscriberCardsCodePost(subscriberCardCode)
        ).build(), callback);
    }
}
