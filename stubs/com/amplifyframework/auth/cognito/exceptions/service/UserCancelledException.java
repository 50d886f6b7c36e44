// Stand-in for Amplify Android (not served here): the sign-in back end's error code UserCancelledException.
package com.amplifyframework.auth.cognito.exceptions.service;

import com.amplifyframework.auth.AuthException;

public class UserCancelledException extends AuthException {
    public UserCancelledException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
