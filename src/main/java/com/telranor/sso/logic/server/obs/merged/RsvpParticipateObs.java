/*
 * Posts the user's RSVP answer and then reloads the event it refers to, so the result is the
 * refreshed Event; the RSVP response itself is discarded. The event fetch starts only after the
 * post succeeds, and an error from either request ends the chain.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.RsvpAnswerInput;
import com.telranor.sdk.model.RsvpAnswerResponse;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

import java.util.Objects;

public class RsvpParticipateObs extends BaseObs<Event> {

    public RsvpParticipateObs(RsvpAnswerInput rsvpAnswerInput,
                              BaseObsCallback<Event> baseObsCallback) {
        super(new BaseObsParams.Builder<>(getObserver(rsvpAnswerInput)).build(), baseObsCallback);
    }

    private static Single<Event> getObserver(RsvpAnswerInput rsvpAnswerInput) {
        return getRsvpAnswerObs(rsvpAnswerInput).flatMap(rsvpAnswerResponse ->
                getEventObs(rsvpAnswerInput));
    }

    private static Single<RsvpAnswerResponse> getRsvpAnswerObs(RsvpAnswerInput rsvpAnswerInput) {
        return BFAN_REST_API.rsvpAnswerPost(rsvpAnswerInput);
    }

    private static Single<Event> getEventObs(RsvpAnswerInput rsvpAnswerInput) {
        // The id is checked only here, after the answer is already posted, so a null event id ends
        // the chain with a NullPointerException error.
        return BFAN_REST_API.eventsEventIdGet(Objects.requireNonNull(rsvpAnswerInput.getEventId()), getSegments(), String.valueOf(true));
    }
}
