/*
 * Renames one ticket to the given spectator details and hands the request, with the callback, to
 * BaseObs.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketSpectator;

public class TicketRenameObs extends BaseObs<Ticket> {

    public TicketRenameObs(String ticketId, String integrationsId, TicketSpectator ticketSpectator, BaseObsCallback<Ticket> baseObsCallback) {
        // The API takes the integration id before the ticket id, the reverse of the constructor's
        // order.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.renameTicketOrgIdTicketTicketIdPost(integrationsId, ticketId, ticketSpectator)).build(), baseObsCallback);
    }
}
