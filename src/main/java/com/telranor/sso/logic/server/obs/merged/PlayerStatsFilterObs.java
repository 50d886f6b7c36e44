/*
 * Loads the organization and the season list in parallel and turns them into a PlayerStatsFilter
 * holding championships and seasons. Neither request has an error fallback, so either failing
 * fails the zip; null responses or missing lists become empty lists instead.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.Championship;
import com.telranor.sdk.model.Organization;
import com.telranor.sdk.model.OrganizationSettings;
import com.telranor.sdk.model.Season;
import com.telranor.sdk.model.SeasonsList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Optional;
import java.util.stream.Collectors;

public class PlayerStatsFilterObs extends BaseObs<PlayerStatsFilterObs.PlayerStatsFilter> {

    public PlayerStatsFilterObs(BaseObsCallback<PlayerStatsFilter> obsCallback) {
        super(new BaseObsParams.Builder<>(getObservable())
                .build(), obsCallback);
    }

    private static Single<PlayerStatsFilter> getObservable() {
        return Single.zip(getOrganizationObservable(),
                getSeasonsObservable(),
                (organization, seasonsList) -> new PlayerStatsFilter(
                        extractChampionships(organization),
                        extractAndSortSeasons(seasonsList)));
    }

    private static List<Championship> extractChampionships(Organization organization) {
        // Each missing link (organization, settings or championships) yields
        // Collections.emptyList(), which is immutable, so callers must not add to it.
        return Optional.ofNullable(organization)
                .map(Organization::getSettings)
                .map(OrganizationSettings::getChampionships)
                .orElse(Collections.emptyList());
    }

    /**
     * Sorts by start newest first with null starts at the end, e.g. seasons starting A before B
     * plus one with no start come out as B, A, then the one without a start. collect builds a new
     * list, so the source items list is not reordered.
     */
    private static List<Season> extractAndSortSeasons(SeasonsList seasonsList) {
        return Optional.ofNullable(seasonsList)
                .map(SeasonsList::getItems)
                .orElse(Collections.emptyList())
                .stream()
                .sorted(Comparator.comparing(Season::getStart,
                        Comparator.nullsLast(Comparator.reverseOrder())))
                .collect(Collectors.toList());
    }

    private static Single<Organization> getOrganizationObservable() {
        return BFAN_REST_API.organizationGet(getIdentityId());
    }

    private static Single<SeasonsList> getSeasonsObservable() {
        return BFAN_REST_API.seasonsGet();
    }

    /**
     * Holds the two lists as given, with no copying.
     */
    public static class PlayerStatsFilter {
        private final List<Championship> championships;
        private final List<Season> seasons;

        public PlayerStatsFilter(List<Championship> championships, List<Season> seasons) {
            this.championships = championships;
            this.seasons = seasons;
        }

        public List<Championship> getChampionships() {
            return championships;
        }

        public List<Season> getSeasons() {
            return seasons;
        }
    }
}
