// Stand-in for Amplify Android (not served here): the sign-in back end's error code InvalidPasswordException.
package com.amplifyframework.auth.cognito.exceptions.service;

import com.amplifyframework.auth.AuthException;

public class InvalidPasswordException extends AuthException {
    public InvalidPasswordException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
