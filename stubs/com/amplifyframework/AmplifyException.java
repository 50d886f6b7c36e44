// Stand-in for Amplify Android (not served here): the base of the stand-in's checked exceptions, with a message, a
// cause and a recovery suggestion.
package com.amplifyframework;

public class AmplifyException extends Exception {
    /**
     * No getter reads this field, unlike Amplify, which has getRecoverySuggestion.
     */
    private final String recoverySuggestion;

    public AmplifyException(String message, String recoverySuggestion) {
        super(message);
        this.recoverySuggestion = recoverySuggestion;
    }

    public AmplifyException(String message, Throwable cause, String recoverySuggestion) {
        super(message, cause);
        this.recoverySuggestion = recoverySuggestion;
    }
}
