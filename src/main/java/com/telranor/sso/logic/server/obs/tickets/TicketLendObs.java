/*
 * Lends one product of a ticket event to a spectator by building a POST request, which it passes
 * to BaseObs with the callback.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.Ticket;
import com.telranor.tickets.sdk.model.TicketSpectator;

public class TicketLendObs extends BaseObs<Ticket> {

    public TicketLendObs(String ticketEventId, String integrationId, String productId, TicketSpectator ticketSpectator, BaseObsCallback<Ticket> baseObsCallback) {
        // The API order is integration id, product id, event id, then the spectator body, which
        // differs from the constructor.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.lendTicketOrgIdPost(integrationId, productId, ticketEventId, ticketSpectator)).build(), baseObsCallback);
    }
}
