/*
 * Posts the caller's question answer data in one request and reports the returned Success object
 * to the supplied callback through the BaseObs superclass.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.QuestionPostData;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

public class QuestionAnswerObs extends BaseObs<Success> {

    public QuestionAnswerObs(QuestionPostData questionPostData, BaseObsCallback<Success> baseObsCallback) {
        super(new BaseObsParams.Builder<Success>(
                BFAN_REST_API.questionAnswersPost(questionPostData))
                .build(), baseObsCallback);
    }
}
