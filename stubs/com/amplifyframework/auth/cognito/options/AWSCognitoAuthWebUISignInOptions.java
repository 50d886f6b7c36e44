// Stand-in for Amplify Android (not served here): options of the social web sign-in (scopes and the browser to use; the stand-in opens no
// browser).
package com.amplifyframework.auth.cognito.options;

import java.util.ArrayList;
import java.util.List;

public final class AWSCognitoAuthWebUISignInOptions {
    /**
     * Scopes are copied into the options, but no getter reads them here, unlike Amplify, whose
     * options expose them through getScopes.
     */
    private final List<String> scopes;
    private final String browserPackage;

    private AWSCognitoAuthWebUISignInOptions(List<String> scopes, String browserPackage) {
        this.scopes = scopes;
        this.browserPackage = browserPackage;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getBrowserPackage() {
        return browserPackage;
    }

    public static final class Builder {
        private final List<String> scopes = new ArrayList<>();
        private String browserPackage;

        public Builder scopes(List<String> scopes) {
            this.scopes.clear();
            this.scopes.addAll(scopes);
            return this;
        }

        public Builder browserPackage(String browserPackage) {
            this.browserPackage = browserPackage;
            return this;
        }

        public AWSCognitoAuthWebUISignInOptions build() {
            return new AWSCognitoAuthWebUISignInOptions(new ArrayList<>(scopes), browserPackage);
        }
    }
}
