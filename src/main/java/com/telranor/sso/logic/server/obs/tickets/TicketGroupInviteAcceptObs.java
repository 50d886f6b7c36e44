/*
 * Builds a request that takes no arguments to accept a subscriber-group invite and hands it, with
 * the callback, to BaseObs; the result is a TicketSuccess.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketSuccess;

public class TicketGroupInviteAcceptObs extends BaseObs<TicketSuccess> {

    public TicketGroupInviteAcceptObs(BaseObsCallback<TicketSuccess> baseObsCallback) {
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.subscriberGroupInviteAccept()).build(), baseObsCallback);
    }
}
