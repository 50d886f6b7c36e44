/*
 * Fetches one page of RSVP participants for an event, filtered by status and a query string, and
 * delivers just the user list to the callback. The request is built in two chained steps: a static
 * helper calls the REST endpoint, and a flatMap unwraps the response into its items. A response
 * with no items becomes an empty list.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.RsvpUser;
import com.telranor.sdk.model.RsvpUsersResponse;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public class RsvpParticipantsObs extends BaseObs<List<RsvpUser>> {

    public RsvpParticipantsObs(
            String eventId, String status, String query, int limit, int offset, BaseObsCallback<List<RsvpUser>> baseObsCallback
    ) {
        super(new BaseObsParams.Builder<List<RsvpUser>>(
                getObservable(eventId, status, query, limit, offset))
                .build(), baseObsCallback);
    }

    /**
     * Static because it runs inside the super(...) argument, before the instance exists. It
     * composes the fetch and the unwrap step into a single Single.
     */
    private static Single<List<RsvpUser>> getObservable(
            String eventId, String status, String query, int limit, int offset
    ) {
        return getRsvpUsers(eventId, status, query, limit, offset)
                .flatMap(RsvpParticipantsObs::getPreparedData);
    }

    private static Single<RsvpUsersResponse> getRsvpUsers(
            String eventId, String status, String query, int limit, int offset
    ) {
        // Limit and offset are sent as decimal strings ahead of the event, status and query, so
        // limit 20 with offset 40 sends "20" and "40".
        return BFAN_REST_API.rsvpUsersGet(String.valueOf(limit), String.valueOf(offset), eventId, status, query);
    }

    /**
     * Replaces a null item list with a new empty ArrayList, so the callback never receives null.
     */
    private static Single<List<RsvpUser>> getPreparedData(RsvpUsersResponse usersResponse) {
        return Single.just(usersResponse.getItems() != null ? usersResponse.getItems() : new ArrayList<>());
    }
}
