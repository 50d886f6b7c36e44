/*
 * Sends the caller's MVP answer data in one post request and reports the resulting Success object
 * to the given callback through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.MVPPostData;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class MvpAnswerObs extends BaseObs<Success> {

    public MvpAnswerObs(MVPPostData mvpPostData, BaseObs.BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(
                BFAN_REST_API.mvpAnswerPost(mvpPostData))
                .build(), baseObsCallback);
    }
}
