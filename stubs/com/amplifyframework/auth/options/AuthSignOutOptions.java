// Stand-in for Amplify Android (not served here): options of a sign-out.
package com.amplifyframework.auth.options;

public class AuthSignOutOptions {
    /**
     * No getter reads this flag here, unlike Amplify's isGlobalSignOut.
     */
    private final boolean globalSignOut;

    protected AuthSignOutOptions(boolean globalSignOut) {
        this.globalSignOut = globalSignOut;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private boolean globalSignOut;

        public Builder globalSignOut(boolean globalSignOut) {
            this.globalSignOut = globalSignOut;
            return this;
        }

        public AuthSignOutOptions build() {
            return new AuthSignOutOptions(globalSignOut);
        }
    }
}
