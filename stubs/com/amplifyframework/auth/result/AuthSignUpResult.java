// Stand-in for Amplify Android (not served here): the outcome of a sign-up: the new user's id; the account still needs its e-mail confirmed.
package com.amplifyframework.auth.result;

public final class AuthSignUpResult {
    private final boolean isSignUpComplete;
    private final String userId;

    public AuthSignUpResult(boolean isSignUpComplete, String userId) {
        this.isSignUpComplete = isSignUpComplete;
        this.userId = userId;
    }
}
