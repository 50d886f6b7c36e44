// Stand-in for Amplify Android (not served here): the name of a user attribute given at sign-up.
package com.amplifyframework.auth;

/**
 * Without equals or hashCode here, two keys made by email() are not equal; the library's keys
 * compare by key string.
 */
public final class AuthUserAttributeKey {
    private final String keyString;

    private AuthUserAttributeKey(String keyString) {
        this.keyString = keyString;
    }

    public static AuthUserAttributeKey email() {
        return new AuthUserAttributeKey("email");
    }

    public static AuthUserAttributeKey locale() {
        return new AuthUserAttributeKey("locale");
    }

    public static AuthUserAttributeKey custom(String key) {
        return new AuthUserAttributeKey(key);
    }

    public String getKeyString() {
        return keyString;
    }
}
