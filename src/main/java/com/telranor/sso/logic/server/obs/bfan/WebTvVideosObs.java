/*
 * Fetches web TV videos using the inherited business type and page limit plus the caller's token,
 * and sets the cache key "DATA_WEB_TV".
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.WebTvVideosList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class WebTvVideosObs extends BaseObs<WebTvVideosList> {
    public WebTvVideosObs(
            String token,
            BaseObsCallback<WebTvVideosList> callback
    ) {
        // The page limit is sent as text, so a limit of 20 becomes "20".
        super(new BaseObsParams.Builder<>(
                BFAN_REST_API.webTvGet(
                        getBusinessType(),
                        String.valueOf(getPageLimit()),
                        token
                )
        ).withCache("DATA_WEB_TV").build(), callback);
    }
}
