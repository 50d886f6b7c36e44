/*
 * Fetches the RSVP status for one event by its id and passes the typed status response to the
 * given callback through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.RsvpStatusResponse;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class RsvpStatusObs extends BaseObs<RsvpStatusResponse> {

    public RsvpStatusObs(String eventId, BaseObsCallback<RsvpStatusResponse> baseObsCallback) {
        super(new BaseObsParams.Builder<RsvpStatusResponse>(BFAN_REST_API.rsvpStatusGet(eventId))
                .build(), baseObsCallback);
    }
}
