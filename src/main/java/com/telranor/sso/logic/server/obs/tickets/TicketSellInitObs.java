/*
 * Requests resale setup data for a ticket or a listing and hands the request, with the callback,
 * to BaseObs.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketResellInit;

public class TicketSellInitObs extends BaseObs<TicketResellInit> {

    public TicketSellInitObs(String categoryId, String integrationsId, String ticketId, String eventId, String listingId, String ticketsIds, BaseObsCallback<TicketResellInit> baseObsCallback) {
        // Every null id except ticketsIds becomes an empty string; ticketsIds is passed unchanged,
        // even if null. The API takes eventId and listingId before ticketId, unlike the
        // constructor.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.dtResellInitOrgIdGet(
                categoryId != null ? categoryId : "",
                integrationsId != null ? integrationsId : "",
                eventId != null ? eventId : "",
                listingId != null ? listingId : "",
                ticketId != null ? ticketId : "",
                ticketsIds)
        ).build(), baseObsCallback);
    }
}
