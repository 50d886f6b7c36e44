// Stand-in for Amplify Android (not served here): the sign-in back end's error code AliasExistsException.
package com.amplifyframework.auth.cognito.exceptions.service;

import com.amplifyframework.auth.AuthException;

public class AliasExistsException extends AuthException {
    public AliasExistsException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
