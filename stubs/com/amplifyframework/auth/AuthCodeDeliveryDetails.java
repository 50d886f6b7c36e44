// Stand-in for Amplify Android (not served here): where a confirmation or reset code was sent.
package com.amplifyframework.auth;

public final class AuthCodeDeliveryDetails {
    /**
     * No getter here, unlike the library's getDestination.
     */
    private final String destination;

    public AuthCodeDeliveryDetails(String destination) {
        this.destination = destination;
    }
}
