/*
 * Builds a subscriber-group invite request for one email address and passes it, with the callback,
 * to BaseObs; the result is a TicketSuccess.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketSuccess;

public class TicketGroupInviteObs extends BaseObs<TicketSuccess> {

    public TicketGroupInviteObs(String email, BaseObsCallback<TicketSuccess> baseObsCallback) {
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.subscriberGroupInvite(email)).build(), baseObsCallback);
    }
}
