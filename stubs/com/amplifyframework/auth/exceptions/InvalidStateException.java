// Stand-in for Amplify Android (not served here): the Auth call does not fit the current sign-in state.
package com.amplifyframework.auth.exceptions;

import com.amplifyframework.auth.AuthException;

public class InvalidStateException extends AuthException {
    public InvalidStateException() {
        this("Auth state is an invalid state, cannot process the request.", "Operation performed is not a valid operation for the current auth state.");
    }

    public InvalidStateException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
