/*
 * Fetches a single event by id, with the user's segments, and forwards it to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Event;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets particular event data.
 */
public class GetEventObs extends BaseObs<Event> {
    public GetEventObs(String eventId, BaseObsCallback<Event> callback) {
        // The RSVP flag from isRsvpEnabled is sent as "true" or "false".
        super(new BaseObsParams.Builder<>(BFAN_REST_API.eventsEventIdGet(
                eventId,
                getSegments(),
                String.valueOf(isRsvpEnabled())
        )).build(), callback);
    }
}
