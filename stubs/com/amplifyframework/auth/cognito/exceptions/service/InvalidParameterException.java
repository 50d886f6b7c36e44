// Stand-in for Amplify Android (not served here): the sign-in back end's error code InvalidParameterException.
package com.amplifyframework.auth.cognito.exceptions.service;

import com.amplifyframework.auth.AuthException;

public class InvalidParameterException extends AuthException {
    public InvalidParameterException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
