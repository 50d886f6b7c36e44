// Stand-in for Amplify Android (not served here): a sign-in was asked while a user is already signed in.
package com.amplifyframework.auth.cognito.exceptions.invalidstate;

import com.amplifyframework.auth.exceptions.InvalidStateException;

public class SignedInException extends InvalidStateException {
    public SignedInException() {
        super("There is already a user signed in.", "Sign out the user before signing in again.");
    }
}
