/*
 * Requests one page of videos, optionally narrowed to a category, starting at the caller's offset
 * and using the inherited page limit as the page size.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Videos;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class GetVideosObs extends BaseObs<Videos> {

    public GetVideosObs(String categoryId,
                        int offset,
                        BaseObsCallback<Videos> mCallback) {
        super(new BaseObsParams.Builder<Videos>(
                BFAN_REST_API.videosGet(
                        categoryId == null ? "" : categoryId,
                        getBusinessType(),
                        getSegments(),
                        String.valueOf(getPageLimit()),
                        "",
                        String.valueOf(offset)
                ))
                .build(), mCallback);
    }
}
