// Stand-in for Amplify Android (not served here): options of a sign-up: the user attributes.
package com.amplifyframework.auth.options;

import com.amplifyframework.auth.AuthUserAttribute;

import java.util.ArrayList;
import java.util.List;

public class AuthSignUpOptions {
    private final List<AuthUserAttribute> userAttributes;

    protected AuthSignUpOptions(List<AuthUserAttribute> userAttributes) {
        this.userAttributes = userAttributes;
    }

    public static Builder builder() {
        return new Builder();
    }

    public List<AuthUserAttribute> getUserAttributes() {
        return userAttributes;
    }

    public static class Builder {
        private final List<AuthUserAttribute> userAttributes = new ArrayList<>();

        public Builder userAttributes(List<AuthUserAttribute> userAttributes) {
            this.userAttributes.clear();
            this.userAttributes.addAll(userAttributes);
            return this;
        }

        public AuthSignUpOptions build() {
            return new AuthSignUpOptions(new ArrayList<>(userAttributes));
        }
    }
}
