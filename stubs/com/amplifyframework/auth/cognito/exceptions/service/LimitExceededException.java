// Stand-in for Amplify Android (not served here): the sign-in back end's error code LimitExceededException.
package com.amplifyframework.auth.cognito.exceptions.service;

import com.amplifyframework.auth.AuthException;

public class LimitExceededException extends AuthException {
    public LimitExceededException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
