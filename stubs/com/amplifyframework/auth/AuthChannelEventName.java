// Stand-in for Amplify Android (not served here): the names of the events the Auth category publishes on the Hub's AUTH channel.
package com.amplifyframework.auth;

public enum AuthChannelEventName {
    SIGNED_IN,
    SIGNED_OUT,
    /**
     * The library also has USER_DELETED.
     */
    SESSION_EXPIRED
}
