// Stand-in for Amplify Android (not served here): the signed-in session can no longer be used.
package com.amplifyframework.auth.exceptions;

import com.amplifyframework.auth.AuthException;

public class SessionExpiredException extends AuthException {
    public SessionExpiredException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
