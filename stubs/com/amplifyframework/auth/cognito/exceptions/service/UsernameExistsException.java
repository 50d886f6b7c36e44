// Stand-in for Amplify Android (not served here): the sign-in back end's error code UsernameExistsException.
package com.amplifyframework.auth.cognito.exceptions.service;

import com.amplifyframework.auth.AuthException;

public class UsernameExistsException extends AuthException {
    public UsernameExistsException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
