// Stand-in for Amplify Android (not served here): the sign-in back end's error code UserNotConfirmedException.
package com.amplifyframework.auth.cognito.exceptions.service;

import com.amplifyframework.auth.AuthException;

public class UserNotConfirmedException extends AuthException {
    public UserNotConfirmedException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
