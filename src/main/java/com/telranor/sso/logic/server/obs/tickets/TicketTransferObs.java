/*
 * Wraps the ticket-transfer POST in a BaseObs, passing the integration id before the ticket id
 * (the reverse of the constructor's parameter order) plus the spectator body; the resulting Ticket
 * reaches the callback.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketSpectator;

public class TicketTransferObs extends BaseObs<Ticket> {

    public TicketTransferObs(String ticketId, String integrationsId, TicketSpectator body,
                     BaseObsCallback<Ticket> callback) {
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.transferTicketOrgIdTicketTicketIdPost(integrationsId, ticketId, body)).build(), callback);
    }
}
