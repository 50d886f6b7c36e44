/*
 * Posts a check-in for the given event location and forwards the Success result to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.EventLocation;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Checks in at event location.
 */
public class EventCheckInObs extends BaseObs<Success> {
    public EventCheckInObs(EventLocation eventLocation, BaseObsCallback<Success> callback) {
        // The location object is passed through as given.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.checkinPost(eventLocation)).build(), callback);
    }
}
