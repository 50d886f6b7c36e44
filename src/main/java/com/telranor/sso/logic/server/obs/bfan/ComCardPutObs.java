/*
 * Sends an action for a com card as a PUT and reports the Success response to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.ComCardsActionInput;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Performs action on com card.
 */
public class ComCardPutObs extends BaseObs<Success> {
    public ComCardPutObs(ComCardsActionInput comCardsActionInput, BaseObsCallback<Success> callback) {
        // The action input object is forwarded without change.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.comCardsActionPut(comCardsActionInput)).build(), callback);
    }
}
