/*
 * Posts email auth check data and hands the resulting EmailAuthCheckResult to the callback through
 * BaseObs.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.EmailAuthCheckData;
import com.telranor.sdk.model.EmailAuthCheckResult;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Posts email auth check data.
 */
public class EmailAuthCheckObs extends BaseObs<EmailAuthCheckResult> {
    public EmailAuthCheckObs(EmailAuthCheckData authCheckData, BaseObsCallback<EmailAuthCheckResult> callback) {
        // No cache key or other builder option is set for this request.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.emailAuthCheckPost(authCheckData)).build(), callback);
    }
}
