// Stand-in for Amplify Android (not served here): the sign-in back end refused the credentials or the session.
package com.amplifyframework.auth.exceptions;

import com.amplifyframework.auth.AuthException;

public class NotAuthorizedException extends AuthException {
    public NotAuthorizedException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
