// Stand-in for Amplify Android (not served here): the outcome of asking for a password reset.
package com.amplifyframework.auth.result;

import com.amplifyframework.auth.result.step.AuthNextResetPasswordStep;

public final class AuthResetPasswordResult {
    private final boolean isPasswordReset;
    private final AuthNextResetPasswordStep nextStep;

    public AuthResetPasswordResult(boolean isPasswordReset, AuthNextResetPasswordStep nextStep) {
        this.isPasswordReset = isPasswordReset;
        this.nextStep = nextStep;
    }

    public AuthNextResetPasswordStep getNextStep() {
        return nextStep;
    }
}
