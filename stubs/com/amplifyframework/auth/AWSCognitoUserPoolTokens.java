// Stand-in for Amplify Android (not served here): the signed-in user's tokens (JWTs from the sign-in back end).
package com.amplifyframework.auth;

public final class AWSCognitoUserPoolTokens {
    private final String accessToken;
    private final String idToken;
    /**
     * No getter here, unlike the library's getRefreshToken.
     */
    private final String refreshToken;

    public AWSCognitoUserPoolTokens(String accessToken, String idToken, String refreshToken) {
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.refreshToken = refreshToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
