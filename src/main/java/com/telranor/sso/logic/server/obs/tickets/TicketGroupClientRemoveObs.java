/*
 * Builds a request to remove one client from the subscriber group and passes it, with the
 * callback, to BaseObs.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketSuccess;

public class TicketGroupClientRemoveObs extends BaseObs<TicketSuccess> {

    public TicketGroupClientRemoveObs(String clientIdToRemove, BaseObsCallback<TicketSuccess> baseObsCallback) {
        // Only the client id is sent; no group identifier is passed from here.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.subscriberGroupClientRemove(clientIdToRemove)).build(), baseObsCallback);
    }
}
