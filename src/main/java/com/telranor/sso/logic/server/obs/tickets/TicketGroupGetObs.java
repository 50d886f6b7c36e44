/*
 * Builds a request that takes no arguments to read the subscriber group and passes it, with the
 * callback, to BaseObs as a TicketingSubscriberGroup result.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketingSubscriberGroup;

public class TicketGroupGetObs extends BaseObs<TicketingSubscriberGroup> {

    public TicketGroupGetObs(BaseObsCallback<TicketingSubscriberGroup> baseObsCallback) {
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.subscriberGroupGet()).build(), baseObsCallback);
    }
}
