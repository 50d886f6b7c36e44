/*
 * Builds a subscriber-group delete request that takes no arguments and hands it, with the
 * callback, to BaseObs; the result is a TicketSuccess.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketSuccess;

public class TicketGroupDeleteObs extends BaseObs<TicketSuccess> {

    public TicketGroupDeleteObs(BaseObsCallback<TicketSuccess> baseObsCallback) {
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.subscriberGroupDelete()).build(), baseObsCallback);
    }
}
