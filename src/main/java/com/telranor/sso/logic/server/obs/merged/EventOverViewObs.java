/*
 * Builds event overview data by zipping six requests: the refreshed event, then the last finished
 * results, photos, RSVP participants, moods and rate. Each of the five optional blocks is
 * requested only when availableBlocks holds its type's key. Otherwise an empty model is emitted,
 * so zip always receives six values. If any block request fails, the whole result falls back to
 * the input event with empty lists and null moods and rate. A failure of the event refresh alone
 * just keeps the input event.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.AssetList;
import com.telranor.sdk.model.Event;
import com.telranor.sdk.model.EventList;
import com.telranor.sdk.model.MoodsList;
import com.telranor.sdk.model.RateDetails;
import com.telranor.sdk.model.RsvpUsersResponse;
import com.telranor.sso.config.internal.EventBlockType;
import com.telranor.sso.config.internal.EventStatus;
import com.telranor.sso.logic.models.EventOverviewData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Objects;

public class EventOverViewObs extends BaseObs<EventOverviewData> {

    public EventOverViewObs(Event inputEvent, LinkedHashMap<String, EventBlockType> availableBlocks, BaseObsCallback<EventOverviewData> callback) {
        super(new BaseObsParams.Builder<>(getObservable(inputEvent, availableBlocks)).build(), callback);
    }

    private static Single<EventOverviewData> getObservable(Event inputEvent, LinkedHashMap<String, EventBlockType> availableBlocks) {
        return Single.zip(
                getEventObs(inputEvent),
                getLastResults(inputEvent, availableBlocks),
                getPhotos(inputEvent, availableBlocks),
                getRsvpUsers(inputEvent, availableBlocks),
                getMoods(inputEvent, availableBlocks),
                getRates(inputEvent, availableBlocks),
                (event, lastEvents, photos, users, moods, rate) -> new EventOverviewData(
                        event,
                        lastEvents != null && lastEvents.getItems() != null ? lastEvents.getItems() : new ArrayList<>(),
                        photos != null && photos.getItems() != null ? photos.getItems() : new ArrayList<>(),
                        users != null && users.getItems() != null ? users.getItems() : new ArrayList<>(),
                        moods,
                        rate
                )
        ).onErrorReturn(error -> new EventOverviewData(
                inputEvent,
                new ArrayList<>(),
                new ArrayList<>(),
                new ArrayList<>(),
                null,
                null
        ));
    }

    private static Single<Event> getEventObs(Event event) {
        // requireNonNull runs while the constructor assembles the chain, so an event without an id
        // throws there, before either onErrorReturn can apply. The boolean flag is sent as the
        // string "true" or "false".
        return BFAN_REST_API.eventsEventIdGet(Objects.requireNonNull(event.getId()), getSegments(), isRsvpEnabled()+"")
                .onErrorReturn(error-> event);
    }

    private static Single<EventList> getLastResults(Event event, LinkedHashMap<String, EventBlockType> availableBlocks) {
        if (isAvailable(availableBlocks, EventBlockType.BLOCK_RESULTS)) {
            // Requests up to 5 finished events at offset 0 for the event's championship, using an
            // empty championship id when the game info or its id is missing.
            return BFAN_REST_API.eventsGet(getIdentityId(), "5", "0",
                    event.getGameInfo() != null && event.getGameInfo().getChampionshipId() != null ? event.getGameInfo().getChampionshipId() : "",
                    getBusinessType(),
                    EventStatus.FINISHED_EVENTS.getType(), getSegments(),
                    "", "", "false",
                    "true", "", "false");
        }
        // An empty model stands in for a skipped block so the zip still has all six sources.
        return Single.just(new EventList());
    }

    private static Single<AssetList> getPhotos(Event event, LinkedHashMap<String, EventBlockType> availableBlocks) {
        if (isAvailable(availableBlocks, EventBlockType.BLOCK_PHOTOS)) {
            // Requests up to 25 image assets for this event at offset 0.
            return BFAN_REST_API.assetsGet("", "25", "image", "0", "all", getBusinessType(), getSegments(), Objects.requireNonNull(event.getId()), getIdentityId());
        }
        return Single.just(new AssetList());
    }

    private static Single<RsvpUsersResponse> getRsvpUsers(Event event, LinkedHashMap<String, EventBlockType> availableBlocks) {
        if (isAvailable(availableBlocks, EventBlockType.BLOCK_RSVP_PARTICIPANTS)) {
            // Requests the first 20 participants of this event.
            return BFAN_REST_API.rsvpUsersGet("20", "0", Objects.requireNonNull(event.getId()), "participants", "");
        }
        return Single.just(new RsvpUsersResponse());
    }

    private static Single<MoodsList> getMoods(Event event, LinkedHashMap<String, EventBlockType> availableBlocks) {
        if (isAvailable(availableBlocks, EventBlockType.BLOCK_MOOD)) {
            return BFAN_REST_API.moodsGet(Objects.requireNonNull(event.getId()), getSegments());
        }
        return Single.just(new MoodsList());
    }

    private static Single<RateDetails> getRates(Event event, LinkedHashMap<String, EventBlockType> availableBlocks) {
        if (isAvailable(availableBlocks, EventBlockType.BLOCK_RATE)) {
            return BFAN_REST_API.ratesGet(Objects.requireNonNull(event.getId()), getSegments());
        }
        return Single.just(new RateDetails());
    }

    private static boolean isAvailable(LinkedHashMap<String, EventBlockType> availableBlocks, EventBlockType type) {
        // Blocks are matched only by the type's string key, and the map values are never read; a
        // null map or a null type counts as unavailable.
        return availableBlocks != null && type != null && availableBlocks.containsKey(type.getType());
    }

}
