/*
 * Posts a request to refresh a business user's code and delivers the Success response through
 * BaseObs to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.Success;
import com.telranor.sdk.model.UserBusinessRefreshCodeInput;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Resend activation code for business user.
 */
public class BusinessResendCodeObs extends BaseObs<Success> {
    public BusinessResendCodeObs(UserBusinessRefreshCodeInput body, BaseObsCallback<Success> callback) {
        // The body is forwarded exactly as given.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersRefreshBusinessCodePost(body)).build(), callback);
    }
}
