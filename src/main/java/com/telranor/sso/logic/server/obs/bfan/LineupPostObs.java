/*
 * Posts the caller's lineup answers in a single request and delivers the server's Success response
 * to the given callback through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.LineupPostData;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class LineupPostObs extends BaseObs<Success> {

    public LineupPostObs(LineupPostData postData, BaseObsCallback<Success> mCallback) {
        super(new BaseObsParams.Builder<Success>(
                BFAN_REST_API.lineupAnswersPost(postData))
                .build(), mCallback);
    }
}
