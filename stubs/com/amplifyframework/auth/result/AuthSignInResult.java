// Stand-in for Amplify Android (not served here): the outcome of a sign-in.
package com.amplifyframework.auth.result;

import com.amplifyframework.auth.result.step.AuthNextSignInStep;

public final class AuthSignInResult {
    private final boolean isSignedIn;
    private final AuthNextSignInStep nextStep;

    public AuthSignInResult(boolean isSignedIn, AuthNextSignInStep nextStep) {
        this.isSignedIn = isSignedIn;
        this.nextStep = nextStep;
    }

    public boolean isSignedIn() {
        return isSignedIn;
    }

    public AuthNextSignInStep getNextStep() {
        return nextStep;
    }
}
