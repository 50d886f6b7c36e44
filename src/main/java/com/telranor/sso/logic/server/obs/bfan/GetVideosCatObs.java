/*
 * Requests the list of video categories for the current business type and segments, and hands the
 * typed result to the given callback through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.VideosCategories;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class GetVideosCatObs extends BaseObs<VideosCategories> {

    public GetVideosCatObs(BaseObsCallback<VideosCategories> mCallback) {
        super(new BaseObsParams.Builder<VideosCategories>(
                BFAN_REST_API.videosCategoriesGet(getBusinessType(), getSegments()))
                .build(), mCallback);
    }
}
