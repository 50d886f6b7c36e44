// Stand-in for Amplify Android (not served here): the step a password reset reached, and where its code went.
package com.amplifyframework.auth.result.step;

import com.amplifyframework.auth.AuthCodeDeliveryDetails;

public final class AuthNextResetPasswordStep {
    private final AuthResetPasswordStep resetPasswordStep;
    private final AuthCodeDeliveryDetails codeDeliveryDetails;

    public AuthNextResetPasswordStep(AuthResetPasswordStep resetPasswordStep, AuthCodeDeliveryDetails codeDeliveryDetails) {
        this.resetPasswordStep = resetPasswordStep;
        this.codeDeliveryDetails = codeDeliveryDetails;
    }

    public AuthResetPasswordStep getResetPasswordStep() {
        return resetPasswordStep;
    }
}
