/*
 * Fetches partners and groups them into an ordered map from translated partner type to the
 * partners of that type. The whole list is first sorted by translated type, so the LinkedHashMap
 * receives its keys in that sorted order; each group is then re-sorted by its detail index.
 * Grouping and sorting run inside Single.create, so any exception becomes an error on the Single.
 */
package com.telranor.sso.logic.server.obs.merged;

import android.text.TextUtils;

import com.telranor.sdk.model.Partner;
import com.telranor.sdk.model.PartnerDetails;
import com.telranor.sdk.model.PartnerList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.sso.utils.language.AppTranslate;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PartnersPreparedObs extends BaseObs<LinkedHashMap<String, List<Partner>>> {


    public PartnersPreparedObs(String sortSegments, boolean isOnHomePage, boolean isMatchDay, BaseObsCallback<LinkedHashMap<String, List<Partner>>> obsCallback) {
        super(new BaseObsParams.Builder<>(
                        getPartnersObserver(sortSegments, isOnHomePage, isMatchDay)
                        .flatMap(PartnersPreparedObs::getPrepareDataObservable)
                )
                        .build(),
                obsCallback);
    }

    private static Single<PartnerList> getPartnersObserver(String sortSegments, boolean isOnHomePage, boolean isMatchDay) {
        // The booleans are sent as their string form, "true" or "false"; the last argument is
        // always "true".
        return BFAN_REST_API.partnersOrgIdGet(sortSegments, getBusinessType(), String.valueOf(isOnHomePage), String.valueOf(isMatchDay), String.valueOf(true));
    }

    private static Single<LinkedHashMap<String, List<Partner>>> getPrepareDataObservable(PartnerList partnerList) {
        return Single.create(emitter -> {
            try {
                final LinkedHashMap<String, List<Partner>> mappedPartners = new LinkedHashMap<>();
                if (partnerList.getItems() != null) {
                    // Sorts the fetched list in place; partners without a type compare as "" and
                    // so come first, which puts their "empty_key" group at the start of the map.
                    sortPartnersByTypeAlphabetically(partnerList.getItems());
                    for (Partner partner : partnerList.getItems()) {
                        PartnerDetails partnerDetails = partner.getDetails();
                        String keyGroup = partnerDetails != null && !TextUtils.isEmpty(partnerDetails.getType()) ?
                                AppTranslate.getTranslatedValue(partnerDetails.getTypeTranslations(), partnerDetails.getType()) : "empty_key";
                        // computeIfAbsent creates each group list on first sight and appends in
                        // the already sorted order.
                        mappedPartners.computeIfAbsent(keyGroup, k -> new ArrayList<>()).add(partner);
                    }
                    for (Map.Entry<String, List<Partner>> entry : mappedPartners.entrySet()) {
                        List<Partner> sectionsItems = entry.getValue();
                        // List.sort is stable, so partners with equal or missing indexes keep
                        // their order from the type sort.
                        addSortPartnersByTypeIndex(sectionsItems);
                    }
                }
                emitter.onSuccess(mappedPartners);
            } catch (Exception e) {
                emitter.onError(e);
            }
        });
    }

    /**
     * Compares translated type names; when both start with digits, those leading numbers are
     * compared as integers first, e.g. "2 Gold" before "10 Silver" although "10" sorts before "2"
     * as text. Equal numbers, or a name without leading digits on either side, fall back to plain
     * String.compareTo, which is case-sensitive.
     */
    private static void sortPartnersByTypeAlphabetically(List<Partner> sectionsItems) {
        if (sectionsItems != null) {
            sectionsItems.sort(((o1, o2) -> {
                String o1Translated = o1.getDetails() != null && !TextUtils.isEmpty(o1.getDetails().getType()) ?
                        AppTranslate.getTranslatedValue(o1.getDetails().getTypeTranslations(), o1.getDetails().getType())
                        : "";
                String o2Translated = o2.getDetails() != null && !TextUtils.isEmpty(o2.getDetails().getType()) ?
                        AppTranslate.getTranslatedValue(o2.getDetails().getTypeTranslations(), o2.getDetails().getType())
                        : "";
                Pattern pattern = Pattern.compile("^\\d+");
                Matcher matcher1 = pattern.matcher(o1Translated);
                if (matcher1.find()) {
                    // A leading digit run too large for int makes parseInt throw
                    // NumberFormatException, which reaches the catch in getPrepareDataObservable
                    // and errors the Single.
                    Integer number1 = Integer.parseInt(matcher1.group());
                    Matcher matcher2 = pattern.matcher(o2Translated);
                    if (matcher2.find()) {
                        Integer number2 = Integer.parseInt(matcher2.group());
                        int sortResult = number1.compareTo(number2);
                        if (sortResult == 0) {
                            return o1Translated.compareTo(o2Translated);
                        } else {
                            return sortResult;
                        }
                    } else {
                        return o1Translated.compareTo(o2Translated);
                    }
                } else {
                    return o1Translated.compareTo(o2Translated);
                }
            }));
        }
    }

    /**
     * Orders by detail index ascending; a null partner, null details or null index sorts last.
     */
    private static void addSortPartnersByTypeIndex(List<Partner> sectionsItems) {
        sectionsItems.sort((o1, o2) -> {
            Integer o1Index = o1 == null || o1.getDetails() == null ? null : o1.getDetails().getIndex();
            Integer o2Index = o2 == null || o2.getDetails() == null ? null : o2.getDetails().getIndex();
            return Comparator.nullsLast(Integer::compareTo).compare(o1Index, o2Index);
        });
    }
}
