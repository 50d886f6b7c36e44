/*
 * Loads the organization and the season list together and builds CalendarFilterData from the
 * organization's championships and the seasons ordered by start. A null anywhere along
 * organization, settings, championships, or along seasons, items, yields an empty list rather than
 * an error. Both requests must succeed for zip to emit.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.Championship;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.Season;
import com.telranor.sdk.model.SeasonsList;
import com.telranor.sso.logic.models.CalendarFilterData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.List;

public class CalendarFilterObs extends BaseObs<CalendarFilterData> {

    public CalendarFilterObs(BaseObsCallback<CalendarFilterData> callback) {
        super(new BaseObsParams.Builder<>(getObservable()).build(), callback);
    }

    private static Single<CalendarFilterData> getObservable() {
        return Single.zip(
                getOrganizationObservable(),
                getSeasonsObservable(),
                (organization, seasons) -> {
                    List<Championship> championships = new ArrayList<>();
                    if (organization != null && organization.getSettings() != null && organization.getSettings().getChampionships() != null) {
                        championships.addAll(organization.getSettings().getChampionships());
                    }
                    List<Season> sortedSeasons = new ArrayList<>();
                    if (seasons != null && seasons.getItems() != null) {
                        // Sorting happens on this new copy, so the list inside the response is
                        // left in its original order.
                        sortedSeasons.addAll(seasons.getItems());
                        // newest start first, seasons without a start last
                        sortedSeasons.sort((season, otherSeason) -> {
                            Long first = season.getStart();
                            Long second = otherSeason.getStart();
                            if (first == null && second == null) return 0;
                            if (first == null) return 1;
                            if (second == null) return -1;
                            // The arguments are swapped to order descending: starts 100, 300, null
                            // and 200 come out as 300, 200, 100, null.
                            return Long.compare(second, first);
                        });
                    }
                    return new CalendarFilterData(championships, sortedSeasons);
                }
        );
    }

    private static Single<Organization> getOrganizationObservable() {
        // The organization is looked up by the identity id from the base class, not by anything
        // passed in.
        return BFAN_REST_API.organizationGet(getIdentityId());
    }

    private static Single<SeasonsList> getSeasonsObservable() {
        return BFAN_REST_API.seasonsGet();
    }

}
