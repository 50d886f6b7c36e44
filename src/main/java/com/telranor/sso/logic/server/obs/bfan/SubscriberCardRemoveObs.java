/*
 * Issues the REST client's subscriber card delete call for the given card id and code, and passes
 * that Single with the callback to BaseObs, with no builder options.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class SubscriberCardRemoveObs extends BaseObs<Success> {
    public SubscriberCardRemoveObs(
            String cardId,
            String code,
            BaseObsCallback<Success> callback
    ) {
        super(new BaseObsParams.Builder<>(
                BFAN_REST_API.usersSubscriberCardsDelete(cardId, code)
        ).build(), callback);
    }
}
