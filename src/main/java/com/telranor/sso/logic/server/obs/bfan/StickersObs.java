/*
 * Fetches sticker packs through the REST client, passing the value of the inherited static
 * getSegments, and hands the Single with the callback to BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.StickersPacksList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class StickersObs extends BaseObs<StickersPacksList> {
    public StickersObs(BaseObsCallback<StickersPacksList> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.stickersGet(getSegments())).build(), callback);
    }
}
