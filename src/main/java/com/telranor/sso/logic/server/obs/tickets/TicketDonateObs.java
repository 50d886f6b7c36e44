/*
 * Builds a donate request for one ticket within an integration and hands it, with the callback, to
 * BaseObs.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.Ticket;

public class TicketDonateObs extends BaseObs<Ticket> {

    public TicketDonateObs(String ticketId, String integrationId, BaseObsCallback<Ticket> baseObsCallback) {
        // Ticket id comes first and integration id second, the same order as the constructor.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.donateTicketOrgIdTicketTicketIdPut(ticketId, integrationId)).build(), baseObsCallback);
    }
}
