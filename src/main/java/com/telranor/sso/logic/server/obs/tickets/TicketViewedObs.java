/*
 * Wraps the call that marks tickets as printed in a BaseObs, passing the integration id and the
 * single ticketIds string as given, and delivers the TicketSuccess result to the callback.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketSuccess;

public class TicketViewedObs extends BaseObs<TicketSuccess> {

    public TicketViewedObs(String ticketIds, String integrationsId,
                     BaseObsCallback<TicketSuccess> callback) {
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.setTicketsStatusToPrinted(integrationsId, ticketIds)).build(), callback);
    }
}
