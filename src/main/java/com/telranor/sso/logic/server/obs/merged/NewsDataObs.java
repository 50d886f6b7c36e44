/*
 * Loads news posts for a category and, when no header count is requested, also the category list
 * and a short three-post list, packing everything into one NewsData. The main request is always
 * made; the two extra requests are zipped with it only when maxHeaders is 0, and then a failure of
 * any of the three fails the whole result.
 */
package com.telranor.sso.logic.server.obs.merged;

import com.telranor.sdk.model.NewsPostsList;
import com.telranor.sso.logic.models.NewsData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

import io.reactivex.rxjava3.core.Single;

import java.util.ArrayList;

public class NewsDataObs extends BaseObs<NewsData> {

    public NewsDataObs(String searchLatest, String category, int maxHeaders, BaseObsCallback<NewsData> obsCallback) {
        super(new BaseObsParams.Builder<>(getObservable(searchLatest, category, maxHeaders))
                .build(), obsCallback);
    }

    private static Single<NewsData> getObservable(String searchLatest, String category, int maxHeaders) {
        Single<NewsPostsList> mainCall = BFAN_REST_API.newsPosts(category, String.valueOf(getPageLimit()), searchLatest, String.valueOf(maxHeaders),
                "", getBusinessType(),
                getSegments(),
                "", ""
        );
        // With maxHeaders 0 three requests run together: categories, a request for 3 posts with
        // "true" in the fifth position, and the main request. NewsData takes the sponsor and main
        // items from the main request and the 3-post items as its second list; null lists become
        // empty lists.
        if (maxHeaders == 0) {
            return Single.zip(BFAN_REST_API.newsPostsCategories(getBusinessType()),
                    BFAN_REST_API.newsPosts("", String.valueOf(3), "", String.valueOf(0), String.valueOf(true),
                            getBusinessType(),
                            getSegments(),
                            "", ""
                    ),
                    mainCall,
                    (newsPostsCategories, newsPostsList, newsPostsList2) -> new NewsData(
                            newsPostsList2 != null ? newsPostsList2.getSponsor() : null,
                            newsPostsList != null && newsPostsList.getItems() != null ? newsPostsList.getItems() : new ArrayList<>(),
                            newsPostsCategories != null && newsPostsCategories.getItems() != null ? newsPostsCategories.getItems() : new ArrayList<>(),
                            newsPostsList2 != null && newsPostsList2.getItems() != null ? newsPostsList2.getItems() : new ArrayList<>()
                    )
            );
        } else {
            // For any other maxHeaders, e.g. 5, only the main request runs and the second and
            // third NewsData lists are empty.
            return mainCall.map(newsPostsList -> new NewsData(
                    newsPostsList != null ? newsPostsList.getSponsor() : null,
                    new ArrayList<>(),
                    new ArrayList<>(),
                    newsPostsList != null && newsPostsList.getItems() != null ? newsPostsList.getItems() : new ArrayList<>()
            ));
        }
    }
}
