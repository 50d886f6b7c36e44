/*
 * Submits the caller's mood input to the moods endpoint and passes the returned Success object to
 * the supplied callback through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserMoodsInput;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class MoodPostObs extends BaseObs<Success> {

    public MoodPostObs(UserMoodsInput postData, BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(BFAN_REST_API.moodsPost(postData))
                        .build(), baseObsCallback);
    }

}
