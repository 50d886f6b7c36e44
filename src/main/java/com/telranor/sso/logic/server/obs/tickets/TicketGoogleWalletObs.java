/*
 * Requests the ETicket for one ticket id and passes that request, with the callback, to BaseObs.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.ETicket;

public class TicketGoogleWalletObs extends BaseObs<ETicket> {

    public TicketGoogleWalletObs(String ticketId, BaseObsCallback<ETicket> baseObsCallback) {
        // Only the ticket id is sent; no integration id is passed.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.eticketOrgIdTicketTicketIdGet(ticketId)).build(), baseObsCallback);
    }
}
