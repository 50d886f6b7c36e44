/*
 * Requests one page of news posts filtered by topic and category, scoped to the current business
 * type and segments. Both constructors build the same call and differ only in page size. The
 * shorter one uses the inherited page limit, and the other takes an explicit size. Unused
 * positional slots are filled with empty strings.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.NewsPostsList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class NewsObs extends BaseObs<NewsPostsList> {

    public NewsObs(String topic,
                   String category,
                   int offset,
                   BaseObsCallback<NewsPostsList> mCallback) {
        super(new BaseObsParams.Builder<NewsPostsList>(
                BFAN_REST_API.newsPosts(
                        category,
                        String.valueOf(getPageLimit()),
                        topic,
                        String.valueOf(offset),
                        "",
                        getBusinessType(),
                        getSegments(),
                        "",
                        ""
                ))
                .build(), mCallback);
    }

    /**
     * Use this form when a page size other than the inherited limit is needed. For example,
     * pageSize 5 with offset 10 sends "5" and "10".
     */
    public NewsObs(String topic,
                   String category,
                   int offset,
                   int pageSize,
                   BaseObsCallback<NewsPostsList> mCallback) {
        super(new BaseObsParams.Builder<NewsPostsList>(
                BFAN_REST_API.newsPosts(
                        category,
                        String.valueOf(pageSize),
                        topic,
                        String.valueOf(offset),
                        "",
                        getBusinessType(),
                        getSegments(),
                        "",
                        ""
                ))
                .build(), mCallback);
    }
}
