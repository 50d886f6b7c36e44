// Stand-in for Amplify Android (not served here): the sign-in back end's error code UserNotFoundException.
package com.amplifyframework.auth.cognito.exceptions.service;

import com.amplifyframework.auth.AuthException;

public class UserNotFoundException extends AuthException {
    public UserNotFoundException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
