/*
 * Builds one page of the asset listing request and hands it, with the caller's callback, to
 * BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.AssetList;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Gets assets list.
 */
public class AssetsObs extends BaseObs<AssetList> {
    public AssetsObs(String type,
                     String query,
                     String source,
                     int offset,
                     String eventId,
                     BaseObsCallback<AssetList> callback) {
        // The page size comes from getPageLimit and the start index from offset, and both are sent
        // as strings. Business type, segments and identity id come from inherited getters, not
        // from the caller.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.assetsGet(
                query,
                String.valueOf(getPageLimit()),
                type,
                String.valueOf(offset),
                source,
                getBusinessType(),
                getSegments(),
                eventId,
                getIdentityId()
        )).build(), callback);
    }
}
