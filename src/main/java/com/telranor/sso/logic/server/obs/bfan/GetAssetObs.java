/*
 * Fetches a single asset by id and delivers it to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Asset;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets asset.
 */
public class GetAssetObs extends BaseObs<Asset> {
    public GetAssetObs(String id, BaseObsCallback<Asset> callback) {
        // No cache key is set for this lookup.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.assetGet(id)).build(), callback);
    }
}
