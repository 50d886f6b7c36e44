// Stand-in for Amplify Android (not served here): the outcomes of a sign-out: complete (the session is gone), partial, or failed.
package com.amplifyframework.auth.cognito.result;

import com.amplifyframework.auth.AuthException;
import com.amplifyframework.auth.result.AuthSignOutResult;

public abstract class AWSCognitoAuthSignOutResult extends AuthSignOutResult {
    public static final class CompleteSignOut extends AWSCognitoAuthSignOutResult {
    }

    public static final class PartialSignOut extends AWSCognitoAuthSignOutResult {
    }

    public static final class FailedSignOut extends AWSCognitoAuthSignOutResult {
        private final AuthException error;

        public FailedSignOut(AuthException error) {
            this.error = error;
        }

        public AuthException getError() {
            return error;
        }
    }
}
