/*
 * Builds one InfoUserData for a user by running four independent lookups in parallel and merging
 * them: the user record, the user's stats, the special segments and, when enabled, a ticketing
 * profile. Each lookup is a blocking call wrapped in its own Single on SCHEDULER, so the four run
 * concurrently and zip waits for all of them. Each lookup turns a request failure into a default
 * value (the passed-in user, or null), so a failing endpoint leaves a gap in the result rather
 * than failing the whole merge. The combined Single goes to BaseObs together with a cache key.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.User;
import com.telranor.sdk.model.UserIntegration;
import com.telranor.sso.global.GlobalOrganization;
import com.telranor.sso.logic.models.InfoUserData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketingProfile;
import com.telranor.tickets.sdk.model.TicketingProfileList;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public class InfoUserObs extends BaseObs<InfoUserData> {

    /**
     * Tags that mark which lookup produced a TaskResult; the zip function switches on them to
     * decide which single field to copy into the merged object.
     */
    private static final String TYPE_USER = "user";
    private static final String TYPE_USER_STATS = "user_stats";
    private static final String TYPE_USER_SEGMENTS = "user_segments";
    private static final String TYPE_USER_TICKET_PROFILE = "user_ticket_profile";

    /**
     * The Single is assembled here, but Single.fromCallable defers all network work until the
     * Single is subscribed.
     */
    public InfoUserObs(User itemProfile, BaseObsCallback<InfoUserData> obsCallback) {
        super(new BaseObsParams.Builder<>(getObservable(itemProfile))
                        .withCache("DATA_INFO_USER")
                        .build(),
                obsCallback);
    }

    private static Single<InfoUserData> getObservable(User userProfile) {
        final List<Single<TaskResult>> observables = new ArrayList<>();

        // Each task fills only its own field of a fresh InfoUserData; because of subscribeOn,
        // blockingGet waits on a SCHEDULER thread, not on the subscriber's thread.
        observables.add(Single.fromCallable(() -> {
            InfoUserData infoUserData = new InfoUserData();
            infoUserData.setUser(getUserObs(userProfile).blockingGet().getUser());
            return new TaskResult(TYPE_USER, infoUserData);
        }).subscribeOn(SCHEDULER));

        observables.add(Single.fromCallable(() -> {
            InfoUserData infoUserData = new InfoUserData();
            infoUserData.setUserStatList(getStatsObs(userProfile).blockingGet().getUserStatList());
            return new TaskResult(TYPE_USER_STATS, infoUserData);
        }).subscribeOn(SCHEDULER));

        observables.add(Single.fromCallable(() -> {
            InfoUserData infoUserData = new InfoUserData();
            infoUserData.setSpecialSegments(getSegmentsObs().blockingGet().getSpecialSegments());
            return new TaskResult(TYPE_USER_SEGMENTS, infoUserData);
        }).subscribeOn(SCHEDULER));

        observables.add(Single.fromCallable(() -> {
            InfoUserData infoUserData = new InfoUserData();
            infoUserData.setTicketingProfile(getTicketingProfileObs(userProfile).blockingGet().getTicketingProfile());
            return new TaskResult(TYPE_USER_TICKET_PROFILE, infoUserData);
        }).subscribeOn(SCHEDULER));

        // zip emits only after all four tasks succeed and passes their results as an Object array,
        // hence the cast; since every TaskResult carries its own tag, the merge does not depend on
        // the array order.
        return Single.zip(observables, results -> {
            InfoUserData conv = new InfoUserData();
            for (Object res : results) {
                TaskResult taskResult = (TaskResult) res;
                // An unknown tag falls through the switch and is ignored, so adding a fifth lookup
                // needs both a new constant and a new case.
                switch (taskResult.type) {
                    case TYPE_USER:
                        conv.setUser(taskResult.data.getUser());
                        break;
                    case TYPE_USER_STATS:
                        conv.setUserStatList(taskResult.data.getUserStatList());
                        break;
                    case TYPE_USER_SEGMENTS:
                        conv.setSpecialSegments(taskResult.data.getSpecialSegments());
                        break;
                    case TYPE_USER_TICKET_PROFILE:
                        conv.setTicketingProfile(taskResult.data.getTicketingProfile());
                        break;
                }
            }
            return conv;
        });
    }

    /**
     * Fetches the user by identity id; on error it falls back to the profile that was passed in
     * rather than leaving the field unset.
     */
    private static Single<InfoUserData> getUserObs(User userProfile) {
        return BFAN_REST_API.usersGet(userProfile.getIdentityId())
                .map(data -> {
                    final InfoUserData infoUserData = new InfoUserData();
                    infoUserData.setUser(data);
                    return infoUserData;
                })
                .onErrorReturn(e -> {
                    InfoUserData infoUserData = new InfoUserData();
                    infoUserData.setUser(userProfile);
                    return infoUserData;
                });
    }

    private static Single<InfoUserData> getStatsObs(User userProfile) {
        // A null identity id of the viewed user is sent as an empty string, not as null.
        return BFAN_REST_API.usersStatsGet(getIdentityId(), userProfile.getIdentityId() == null ? "" : userProfile.getIdentityId())
                .map(data -> {
                    final InfoUserData infoUserData = new InfoUserData();
                    infoUserData.setUserStatList(data);
                    return infoUserData;
                })
                .onErrorReturn(e -> {
                    // A stats failure yields null, not an empty list, so consumers must null-check
                    // getUserStatList.
                    InfoUserData infoUserData = new InfoUserData();
                    infoUserData.setUserStatList(null);
                    return infoUserData;
                });
    }

    private static Single<InfoUserData> getSegmentsObs() {
        return BFAN_REST_API.specialSegmentsGet()
                .map(data -> {
                    final InfoUserData infoUserData = new InfoUserData();
                    infoUserData.setSpecialSegments(data);
                    return infoUserData;
                })
                .onErrorReturn(e -> {
                    // Same null-on-error rule as the stats lookup.
                    InfoUserData infoUserData = new InfoUserData();
                    infoUserData.setSpecialSegments(null);
                    return infoUserData;
                });
    }

    /**
     * Reports failures as a null profile rather than as an error; null is also emitted when the
     * user is null, the organization flag is off, or the returned list is empty.
     */
    private static Single<InfoUserData> getTicketingProfileObs(User userProfile) {
        return Single.create(emitter -> {
            final InfoUserData infoUserData = new InfoUserData();
            TicketingProfile ticketingProfile = null;
            try {
                if (userProfile != null && GlobalOrganization.getInstance().isTicketingProfileEnabledEnabled()) {
                    List<UserIntegration> integrations = userProfile.getIntegrations();
                    StringBuilder sb = new StringBuilder();
                    if (integrations != null) {
                        // Joins the integration ids with ';' and no trailing separator, e.g. ids
                        // 12 and 34 become "12;34"; a null or empty integration list sends an
                        // empty string.
                        for (int i = 0; i < integrations.size(); i++) {
                            if (i == 0) {
                                sb.append(integrations.get(i).getIntegrationId());
                            } else {
                                sb
                                        .append(";")
                                        .append(integrations.get(i).getIntegrationId());
                            }
                        }
                    }
                    // blockingGet runs inside this emitter on the SCHEDULER thread of the outer
                    // fromCallable; an exception it throws lands in the catch below.
                    TicketingProfileList ticketingProfileList = BFAN_TICKETS_API.ticketsProfileGet(sb.toString()).blockingGet();
                    // Only the first profile in the list is used.
                    if (ticketingProfileList.getItems() != null && !ticketingProfileList.getItems().isEmpty()) {
                        ticketingProfile = ticketingProfileList.getItems().get(0);
                    }
                }
                infoUserData.setTicketingProfile(ticketingProfile);
                emitter.onSuccess(infoUserData);
            } catch (Exception e) {
                infoUserData.setTicketingProfile(null);
                emitter.onSuccess(infoUserData);
            }
        });
    }

    /**
     * Pairs a tag with the partial InfoUserData produced by one task.
     */
    private record TaskResult(String type, InfoUserData data) {
    }
}
