/*
 * Builds a request for resale tickets of one event, given the current list and a hash sign, and
 * hands it to BaseObs with the callback.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketsResellCurrentList;
import com.telranor.tickets.sdk.model.TicketsResellList;

public class GetAdjacentTicketsObs extends BaseObs<TicketsResellList> {

    public GetAdjacentTicketsObs(String clientId, String integrationId, String eventId, String hashSign, TicketsResellCurrentList ticketsResellCurrentList, BaseObsCallback<TicketsResellList> baseObsCallback) {
        // The API order differs from the constructor: the current-list body comes before hashSign,
        // which is passed last.
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.resellTicketsGet(clientId, integrationId, eventId, ticketsResellCurrentList, hashSign)).build(), baseObsCallback);
    }
}
