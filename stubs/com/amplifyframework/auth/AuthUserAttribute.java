// Stand-in for Amplify Android (not served here): one user attribute (name and value) given at sign-up.
package com.amplifyframework.auth;

public final class AuthUserAttribute {
    private final AuthUserAttributeKey key;
    private final String value;

    public AuthUserAttribute(AuthUserAttributeKey key, String value) {
        this.key = key;
        this.value = value;
    }

    public AuthUserAttributeKey getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
