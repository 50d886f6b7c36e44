// Stand-in for Amplify Android (not served here): the error of an Auth category call; the service errors of the sign-in back end
// (codes such as UserNotFoundException) arrive as its subclasses.
package com.amplifyframework.auth;

import com.amplifyframework.AmplifyException;

public class AuthException extends AmplifyException {
    public AuthException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }

    public AuthException(String message, Throwable cause, String recoverySuggestion) {
        super(message, cause, recoverySuggestion);
    }
}
