// Stand-in for Amplify Android (not served here): the state of the session that fetchAuthSession reports.
package com.amplifyframework.auth;

public class AuthSession {
    private final boolean isSignedIn;

    public AuthSession(boolean isSignedIn) {
        this.isSignedIn = isSignedIn;
    }

    public boolean isSignedIn() {
        return isSignedIn;
    }
}
