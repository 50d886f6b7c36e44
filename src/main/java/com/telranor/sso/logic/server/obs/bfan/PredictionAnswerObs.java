/*
 * Posts the caller's prediction data to the predict endpoint in one request and passes the
 * returned Success object to the given callback through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.PredictionPostData;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class PredictionAnswerObs extends BaseObs<Success> {

    public PredictionAnswerObs(PredictionPostData predictionPostData, BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(
                BFAN_REST_API.predictPost(predictionPostData))
                .build(), baseObsCallback);
    }
}
