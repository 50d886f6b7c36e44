/*
 * Reports an asset by sending the user id, asset id and type in one put request, and passes the
 * returned Success to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class ReportAssetObs extends BaseObs<Success> {

    public ReportAssetObs(String userId, String assetId, String type, BaseObsCallback<Success> callback) {
        super(new BaseObsParams.Builder<Success>(
                BFAN_REST_API.reportPut(userId, assetId, type))
                .build(), callback);
    }
}
