/*
 * Requests verification for an email address; the callback receives the returned ExpirationDate.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.EmailVerificationPost;
import com.telranor.sdk.model.ExpirationDate;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Requests email verification.
 */
public class EmailVerificationObs extends BaseObs<ExpirationDate> {
    public EmailVerificationObs(String email,
                                boolean isForMainEmail,
                                EmailVerificationPost emailVerificationPost,
                                BaseObsCallback<ExpirationDate> callback) {
        // isForMainEmail is converted to "true" or "false" and passed last, after the body, in the
        // same order the code verification request uses.
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersEmailVerificationRequestEmailPost(
                email,
                emailVerificationPost,
                String.valueOf(isForMainEmail)
        )).build(), callback);
    }
}
