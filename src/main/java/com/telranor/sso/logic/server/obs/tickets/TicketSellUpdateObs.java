/*
 * Updates an existing resale listing with a new ticket list and hands the request, with the
 * callback, to BaseObs.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketsList;

public class TicketSellUpdateObs extends BaseObs<TicketsList> {

    public TicketSellUpdateObs(String ticketEventId, String listingId, String integrationsId, TicketsList ticketsList, BaseObsCallback<TicketsList> baseObsCallback) {
        // The order sent is listing id, integration id, event id, then the list, unlike the
        // constructor, which takes the event id first.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.dtListingUpdateOrgIdPost(listingId, integrationsId, ticketEventId, ticketsList)).build(), baseObsCallback);
    }
}
