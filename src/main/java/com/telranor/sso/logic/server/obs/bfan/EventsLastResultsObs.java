/*
 * Requests events for one team, optionally filtered by status, and forwards the EventList to the
 * callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import android.text.TextUtils;

import com.telranor.sdk.model.EventList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets list of events.
 */
public class EventsLastResultsObs extends BaseObs<EventList> {
    public EventsLastResultsObs(String teamId, String status, int limit, BaseObsCallback<EventList> callback) {
        // Limit and offset are sent only when status is non-empty, with offset then fixed at 0.
        // With a null or empty status both become empty strings and limit is ignored. For example,
        // a set status with limit 5 sends "5" and "0".
        super(new BaseObsParams.Builder<>(BFAN_REST_API.eventsGet(
                getIdentityId(),
                TextUtils.isEmpty(status) ? "" : String.valueOf(limit),
                !TextUtils.isEmpty(status) ? String.valueOf(0) : "",
                "",
                getBusinessType(),
                status,
                getSegments(),
                "",
                "",
                String.valueOf(false),
                String.valueOf(false),
                teamId,
                String.valueOf(false)
        )).build(), callback);
    }
}
