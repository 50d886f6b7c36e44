/*
 * Loads the food and drink product lists twice, once with the highlight flag "true" and once with
 * "false", and combines them into one SnackBarResponse holding the two item lists. Single.zip
 * subscribes to both requests and runs the combiner only when both succeed, so an error from
 * either one fails the whole result. Each list is sorted in place by category before it is
 * wrapped, and a missing response or item list becomes an empty list.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.FoodDrinksProductList;
import com.telranor.sso.logic.models.SnackBarResponse;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;
import com.telranor.sso.utils.language.AppTranslate;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class SnackBarObs extends BaseObs<SnackBarResponse> {
    public SnackBarObs(BaseObsCallback<SnackBarResponse> baseObsCallback) {
        super(new BaseObsParams.Builder<>(SnackBarObs.getObserver()).build(), baseObsCallback);
    }

    private static Single<SnackBarResponse> getObserver() {
        return Single.zip(
                getHighlighted(),
                getNonHighlighted(),
                (fulfillShopFoodDrinksResponse1, fulfillShopFoodDrinksResponse2) -> {
                    // Sorting happens before wrapping, so the response holds the already-ordered
                    // lists themselves.
                    SnackBarObs.addSortCategories(fulfillShopFoodDrinksResponse1);
                    SnackBarObs.addSortCategories(fulfillShopFoodDrinksResponse2);
                    // The first argument is the highlighted list and the second the
                    // non-highlighted one, matching the zip order above.
                    return new SnackBarResponse(
                            fulfillShopFoodDrinksResponse1 != null && fulfillShopFoodDrinksResponse1.getItems() != null ?
                                    fulfillShopFoodDrinksResponse1.getItems() : new ArrayList<>(),
                            fulfillShopFoodDrinksResponse2 != null && fulfillShopFoodDrinksResponse2.getItems() != null ?
                                    fulfillShopFoodDrinksResponse2.getItems() : new ArrayList<>()
                    );
                }
        );
    }

    private static Single<FoodDrinksProductList> getHighlighted() {
        return BFAN_REST_API.foodDrinksOrgIdGet(getBusinessType(), String.valueOf(true));
    }

    private static Single<FoodDrinksProductList> getNonHighlighted() {
        return BFAN_REST_API.foodDrinksOrgIdGet(getBusinessType(), String.valueOf(false));
    }

    // Categories with a leading number sort numerically first, then by translated name
    private static void addSortCategories(FoodDrinksProductList fulfillShopFoodDrinksResponse) {
        if (fulfillShopFoodDrinksResponse != null &&
                fulfillShopFoodDrinksResponse.getItems() != null) {
            fulfillShopFoodDrinksResponse.getItems().sort(
                    (p1, p2) -> {
                        // The caret anchors the match at the start, so find() succeeds only for a
                        // category that begins with digits, such as "12 Burgers", and group()
                        // returns just "12".
                        String NUMBER_PREFIX = "^\\d+";
                        String p1Category = AppTranslate.getTranslatedValue(
                                p1.getCategoryTranslations(), p1.getCategory());
                        String p2Category = AppTranslate.getTranslatedValue(
                                p2.getCategoryTranslations(), p2.getCategory());

                        Pattern pattern = Pattern.compile(NUMBER_PREFIX);
                        Matcher p1CategoryMatcher = pattern.matcher(p1Category);

                        // If the first category has no leading number, the pair is ordered by
                        // plain string comparison of the translated names, whatever the second
                        // category holds.
                        if (!p1CategoryMatcher.find())
                            return AppTranslate.getTranslatedValue(
                                    p1.getCategoryTranslations(), p1.getCategory()).compareTo(
                                    AppTranslate.getTranslatedValue(
                                            p2.getCategoryTranslations(), p2.getCategory()));

                        Integer p1Integer = Integer.parseInt(p1CategoryMatcher.group());

                        Matcher p2CategoryMatcher = pattern.matcher(p2Category);

                        // A numbered first category paired with an unnumbered second one also
                        // falls back to plain name comparison.
                        if (!p2CategoryMatcher.find())
                            return AppTranslate.getTranslatedValue(
                                    p1.getCategoryTranslations(), p1.getCategory()).compareTo(
                                    AppTranslate.getTranslatedValue(
                                            p2.getCategoryTranslations(), p2.getCategory()));

                        Integer p2Integer = Integer.parseInt(p2CategoryMatcher.group());

                        // Only when both categories start with digits does the number decide: "2
                        // Drinks" comes before "10 Snacks" because 2 < 10, while plain string
                        // comparison would put "10 Snacks" first since '1' < '2'.
                        int compareInt = p1Integer.compareTo(p2Integer);

                        if (compareInt != 0) {
                            return compareInt;
                        } else {
                            // Equal numbers, such as "3 Hot" and "3 Cold", are ordered by the full
                            // translated name, so "3 Cold" comes first.
                            return AppTranslate.getTranslatedValue(
                                    p1.getCategoryTranslations(), p1.getCategory()).compareTo(
                                    AppTranslate.getTranslatedValue(
                                            p2.getCategoryTranslations(), p2.getCategory()));
                        }
                    }
            );
        }
    }
}
