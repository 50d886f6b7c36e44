/*
 * Fetches special segments through the REST client's GET call and hands that Single, with no
 * builder options, plus the callback to the BaseObs constructor.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.SpecialSegments;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

@SuppressWarnings("unused")
public class SpecialSegmentsObs extends BaseObs<SpecialSegments> {
    public SpecialSegmentsObs(BaseObsCallback<SpecialSegments> callback) {
        super(new BaseObsParams.Builder<>(BFAN_REST_API.specialSegmentsGet()).build(), callback);
    }
}
