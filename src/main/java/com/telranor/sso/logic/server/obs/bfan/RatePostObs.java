/*
 * Posts the caller's rating input to the rates endpoint and delivers the returned Success object
 * to the given callback through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserRateInput;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class RatePostObs extends BaseObs<Success> {

    public RatePostObs(UserRateInput postData, BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(
                BFAN_REST_API.ratesPost(postData))
                .build(), baseObsCallback);
    }
}
