/*
 * Posts a card code refresh request to the REST client and passes the Success-typed Single with
 * the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.SubscriberCardCodeRefreshInput;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class SubscriberCardRefreshObs extends BaseObs<Success> {
    /**
     * The request object is forwarded unchanged, and the call is built when the constructor runs.
     */
    public SubscriberCardRefreshObs(
            SubscriberCardCodeRefreshInput subscriberCardRequest,
            BaseObsCallback<Success> callback
    ) {
        super(new BaseObsParams.Builder<>(
                BFAN_REST_API.usersSubscriberCardsRefreshCodePost(subscriberCardRequest)
        ).build(), callback);
    }
}
