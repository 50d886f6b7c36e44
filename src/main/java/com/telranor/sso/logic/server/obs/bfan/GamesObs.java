/*
 * Requests a page of games for an event and type. Any request error becomes an empty GameList, so
 * the callback sees success.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.GameList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

/**
 * Gets list of games.
 */
public class GamesObs extends BaseObs<GameList> {
    /**
     * Uses the shared page size from getPageLimit.
     */
    public GamesObs(String eventId, String type, int offSet, BaseObsCallback<GameList> callback) {
        super(new BaseObsParams.Builder<>(getObservable(eventId, type, offSet, getPageLimit())).build(), callback);
    }

    /**
     * Same request, but the caller chooses the page size.
     */
    public GamesObs(String eventId, String type, int offSet, int pageLimit, BaseObsCallback<GameList> callback) {
        super(new BaseObsParams.Builder<>(getObservable(eventId, type, offSet, pageLimit)).build(), callback);
    }

    private static Single<GameList> getObservable(String eventId, String type, int offSet, int pageLimit) {
        // onErrorReturn turns every error into a new GameList, so request errors never reach
        // onFailure. Offset and limit are sent as strings, for example 20 becomes "20".
        return BFAN_REST_API.gamesGet(
                getIdentityId(),
                String.valueOf(false),
                String.valueOf(pageLimit),
                String.valueOf(offSet),
                type,
                getBusinessType(),
                getSegments(),
                eventId
        ).onErrorReturn(throwable -> new GameList());
    }
}
