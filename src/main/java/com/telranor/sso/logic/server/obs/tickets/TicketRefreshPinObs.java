/*
 * Requests a new PIN for the given integration ids string, passed through unchanged, and hands the
 * request with the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketingNewPin;

public class TicketRefreshPinObs extends BaseObs<TicketingNewPin> {

    public TicketRefreshPinObs(String integrationsIDs, BaseObsCallback<TicketingNewPin> baseObsCallback) {
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.refreshPinGet(integrationsIDs)).build(), baseObsCallback);
    }
}
