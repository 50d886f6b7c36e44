/*
 * Puts the given watch data through the REST client and passes the Success-typed Single with the
 * callback to BaseObs, with no builder options.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.WatchData;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class WatchAssetObs extends BaseObs<Success> {
    public WatchAssetObs(WatchData watchData, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.watchPut(watchData)).build(), callback);
    }
}
