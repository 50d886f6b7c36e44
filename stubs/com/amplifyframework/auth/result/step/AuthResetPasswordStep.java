// Stand-in for Amplify Android (not served here): the step a password reset reached.
package com.amplifyframework.auth.result.step;

public enum AuthResetPasswordStep {
    CONFIRM_RESET_PASSWORD_WITH_CODE,
    DONE
}
