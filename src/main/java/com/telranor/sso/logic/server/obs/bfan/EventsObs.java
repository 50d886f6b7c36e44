/*
 * Requests a page of events filtered by championship, status and date range, and forwards the
 * EventList to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import android.text.TextUtils;

import com.telranor.sdk.model.EventList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets list of events.
 */
public class EventsObs extends BaseObs<EventList> {
    public EventsObs(int offset, String championshipId, String status, String fromDate, String toDate, boolean onlySimpleEvents, BaseObsCallback<EventList> callback) {
        // Paging applies only when a status is given; otherwise page limit and offset are both
        // empty strings. Booleans, including the RSVP setting from isRsvpEnabled, are sent as
        // "true" or "false", and the team filter is left empty.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.eventsGet(
                getIdentityId(),
                TextUtils.isEmpty(status) ? "" : String.valueOf(getPageLimit()),
                !TextUtils.isEmpty(status) ? String.valueOf(offset) : "",
                championshipId,
                getBusinessType(),
                status,
                getSegments(),
                fromDate,
                toDate,
                String.valueOf(onlySimpleEvents),
                String.valueOf(false),
                "",
                String.valueOf(isRsvpEnabled())
        )).build(), callback);
    }
}
