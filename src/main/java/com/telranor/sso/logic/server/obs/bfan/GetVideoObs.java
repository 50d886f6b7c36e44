/*
 * Fetches one web TV video by id, unwraps it from its item wrapper and passes it to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.WebTvVideo;
import com.telranor.sdk.model.WebTvVideoItem;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets particular video item data.
 */
public class GetVideoObs extends BaseObs<WebTvVideo> {
    public GetVideoObs(String id, BaseObsCallback<WebTvVideo> callback) {
        // Because the fallback follows map, any request error, or a null item, yields a new empty
        // WebTvVideo rather than a failure.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.webTvVideoGet(id)
                .map(WebTvVideoItem::getItem)
                .onErrorReturnItem(new WebTvVideo()))
                .build(), callback);
    }
}
