/*
 * Posts the caller's poll answer data in one request and reports the returned Success object to
 * the given callback through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.PollPostData;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class PollAnswerObs extends BaseObs<Success> {

    public PollAnswerObs(PollPostData pollPostData, BaseObs.BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(
                BFAN_REST_API.pollAnswerPost(pollPostData))
                .build(), baseObsCallback);
    }
}
