// Stand-in for Amplify Android (not served here): an identity provider for the social web sign-in; its key is sent to the sign-in back end.
package com.amplifyframework.auth;

public final class AuthProvider {
    private final String providerKey;

    private AuthProvider(String providerKey) {
        this.providerKey = providerKey;
    }

    public static AuthProvider google() {
        return new AuthProvider("Google");
    }

    public static AuthProvider facebook() {
        return new AuthProvider("Facebook");
    }

    public static AuthProvider custom(String providerKey) {
        return new AuthProvider(providerKey);
    }

    public String getProviderKey() {
        return providerKey;
    }
}
