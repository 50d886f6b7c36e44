/*
 * Builds a request that takes no arguments to decline a subscriber-group invite and hands it, with
 * the callback, to BaseObs; the result is a TicketSuccess.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketSuccess;

public class TicketGroupInviteDeclineObs extends BaseObs<TicketSuccess> {

    public TicketGroupInviteDeclineObs(BaseObsCallback<TicketSuccess> baseObsCallback) {
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.subscriberGroupInviteDecline()).build(), baseObsCallback);
    }
}
