/*
 * Creates a resale listing for an event from a ticket list and passes the request, with the
 * callback, to BaseObs.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketsList;

public class TicketSellObs extends BaseObs<TicketsList> {

    public TicketSellObs(String ticketEventId, String integrationsId, TicketsList ticketsList, BaseObsCallback<TicketsList> baseObsCallback) {
        // The order sent is integration id, event id, then the ticket list, unlike the
        // constructor, which takes the event id first.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.dtListingCreateOrgIdPost(integrationsId, ticketEventId, ticketsList)).build(), baseObsCallback);
    }
}
