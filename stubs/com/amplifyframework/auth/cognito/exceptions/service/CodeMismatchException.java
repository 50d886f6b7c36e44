// Stand-in for Amplify Android (not served here): the sign-in back end's error code CodeMismatchException.
package com.amplifyframework.auth.cognito.exceptions.service;

import com.amplifyframework.auth.AuthException;

public class CodeMismatchException extends AuthException {
    public CodeMismatchException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
