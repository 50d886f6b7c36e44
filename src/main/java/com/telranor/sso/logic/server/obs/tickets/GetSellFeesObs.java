/*
 * Posts a ticket list to compute listing fees for one integration, and passes the resulting
 * TicketFees request to BaseObs with the callback.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketFees;
import com.telranor.tickets.sdk.model.TicketsList;

public class GetSellFeesObs extends BaseObs<TicketFees> {

    public GetSellFeesObs(String integrationId, TicketsList ticketsList, BaseObsCallback<TicketFees> baseObsCallback) {
        // The request Single is built once, in the constructor, from these arguments.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.dtCalculateListingFeesOrgIdPost(integrationId, ticketsList)).build(), baseObsCallback);
    }
}
