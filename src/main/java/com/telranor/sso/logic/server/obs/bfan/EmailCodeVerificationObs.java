/*
 * Submits an email verification code for the given address and reports Success to the callback.
 */
package com.telranor.sso.logic.server.obs.bfan;

import com.telranor.sdk.model.EmailCodeVerificationPost;
import com.telranor.sdk.model.Success;
import com.telranor.sso.logic.server.obs.BaseObs;
import com.telranor.sso.logic.server.obs.BaseObsParams;

/**
 * Verifies email with verification code.
 */
public class EmailCodeVerificationObs extends BaseObs<Success> {
    public EmailCodeVerificationObs(String email,
                                    boolean isForMainEmail,
                                    EmailCodeVerificationPost emailCodeVerificationPost,
                                    BaseObsCallback<Success> callback) {
        // The boolean is sent as the string "true" or "false" after the body, so the argument
        // order differs from this constructor's. For example, isForMainEmail true arrives third as
        // "true".
        super(new BaseObsParams.Builder<>(BFAN_REST_API.usersEmailVerificationCodeEmailPut(
                email,
                emailCodeVerificationPost,
                String.valueOf(isForMainEmail)
        )).build(), callback);
    }
}
