// Stand-in for Amplify Android (not served here): the step a sign-in reached; this sign-in back end has no further steps after DONE.
package com.amplifyframework.auth.result.step;

public enum AuthSignInStep {
    DONE
}
