/*
 * Cancels a resale listing for a ticket event and passes the request, with the callback, to
 * BaseObs.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketsList;

public class TicketSellCancelObs extends BaseObs<TicketsList> {

    public TicketSellCancelObs(String ticketEventId, String listingId, String integrationsId, BaseObsCallback<TicketsList> baseObsCallback) {
        // The order sent is listing id, integration id, event id, unlike the constructor, which
        // takes the event id first.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.dtListingDeleteOrgIdPut(listingId, integrationsId, ticketEventId)).build(), baseObsCallback);
    }
}
