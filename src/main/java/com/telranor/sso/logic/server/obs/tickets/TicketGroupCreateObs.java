/*
 * Builds a subscriber-group creation request that takes no arguments and hands it, with the
 * callback, to BaseObs; the result type is TicketingSubscriberGroup.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketingSubscriberGroup;

public class TicketGroupCreateObs extends BaseObs<TicketingSubscriberGroup> {

    public TicketGroupCreateObs(BaseObsCallback<TicketingSubscriberGroup> baseObsCallback) {
        super(new BaseObsParams.Builder<>(BFAN_TICKETS_API.subscriberGroupCreate()).build(), baseObsCallback);
    }
}
