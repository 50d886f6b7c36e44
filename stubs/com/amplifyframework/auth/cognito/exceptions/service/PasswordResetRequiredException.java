// Stand-in for Amplify Android (not served here): the sign-in back end's error code PasswordResetRequiredException.
package com.amplifyframework.auth.cognito.exceptions.service;

import com.amplifyframework.auth.AuthException;

public class PasswordResetRequiredException extends AuthException {
    public PasswordResetRequiredException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
