/*
 * Loads ticket events for an email in two steps: fetch the user's ticketing integrations, join
 * their ids with ";", then request tickets for that joined string. With no integrations, an empty
 * list is returned and no second request is made. A failing tickets request is replaced by a new
 * TicketEventsList.
 */
package com.telranor.sso.logic.server.obs.tickets;

import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.tickets.sdk.model.TicketEventsList;
import com.telranor.tickets.sdk.model.TicketUserIntegration;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.stream.Collectors;

public class GetTicketsObs extends BaseObs<TicketEventsList> {

    public GetTicketsObs(String email, BaseObsCallback<TicketEventsList> baseObsCallback) {
        super(new BaseObsParams.Builder<>(getObservable(email)).build(), baseObsCallback);
    }

    private static Single<TicketEventsList> getObservable(String email) {
        return BFAN_TICKETS_API.usersIntegrationsOrgIdGet(email)
                .flatMap(ticketUserIntegrations -> {
                    // Integrations with ids "a" and "b" give "a;b"; a null response or a null
                    // ticketing list gives "", which skips the second call below.
                    String joinedIds = ticketUserIntegrations != null && ticketUserIntegrations.getTicketing() != null
                            ? ticketUserIntegrations.getTicketing().stream()
                            .map(TicketUserIntegration::getId)
                            .collect(Collectors.joining(";"))
                            : "";
                    return getTicketsSingle(joinedIds);
                });
    }

    private static Single<TicketEventsList> getTicketsSingle(String ids) {
        if (ids == null || ids.isEmpty()) {
            TicketEventsList ticketEventsList = new TicketEventsList();
            // Items are set to an empty list so that callers get a non-null list in this case.
            ticketEventsList.setItems(new ArrayList<>());
            return Single.just(ticketEventsList);
        }
        return BFAN_TICKETS_API.ticketsOrgIdGet(ids)
                .onErrorReturnItem(new TicketEventsList());
    }


}
