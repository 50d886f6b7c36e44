/*
 * Fetches one video by id from the video endpoint, unwraps it from VideoResponse and passes it to
 * the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Video;
import com.telranor.sdk.model.VideoResponse;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets particular video item data.
 */
public class GetVideoV2Obs extends BaseObs<Video> {
    public GetVideoV2Obs(String id, BaseObsCallback<Video> callback) {
        // The fallback follows map, so any request error, or a null item, yields a new empty Video
        // rather than a failure.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.videoGet(id)
                .map(VideoResponse::getItem)
                .onErrorReturnItem(new Video()))
                .build(), callback);
    }
}
