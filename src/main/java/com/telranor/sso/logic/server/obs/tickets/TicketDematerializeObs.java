/*
 * Sends a dematerialize request for one product of a ticket event and passes it, with the
 * callback, to BaseObs.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.Ticket;

public class TicketDematerializeObs extends BaseObs<Ticket> {

    public TicketDematerializeObs(String ticketEventId, String integrationId, String productId, BaseObsCallback<Ticket> baseObsCallback) {
        // The arguments are reordered for the API: integration id, product id, then the event id
        // last.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.dematerializeTicketOrgIdPut(integrationId, productId, ticketEventId)).build(), baseObsCallback);
    }
}
