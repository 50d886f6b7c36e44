// Stand-in for Amplify Android (not served here): the Auth category is not configured, or its configuration lacks the endpoint.
package com.amplifyframework.auth.exceptions;

import com.amplifyframework.auth.AuthException;

public class ConfigurationException extends AuthException {
    public ConfigurationException(String message, String recoverySuggestion) {
        super(message, recoverySuggestion);
    }
}
