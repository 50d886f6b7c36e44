/*
 * Fetches a single news post by its id and passes the typed post to the given callback through the
 * BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.NewsPost;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class NewsPostObs extends BaseObs<NewsPost> {

    public NewsPostObs(String postId, BaseObsCallback<NewsPost> mCallback) {
        super(new BaseObsParams.Builder<NewsPost>(
                BFAN_REST_API.newsPostGet(postId))
                .build(), mCallback);
    }
}
