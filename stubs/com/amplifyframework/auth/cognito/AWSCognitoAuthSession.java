// Stand-in for Amplify Android (not served here): the session of the Cognito-style plugin: the user pool tokens, the identity id and the
// user sub, each a result that fails when signed out (the identity id then is the guest identity).
package com.amplifyframework.auth.cognito;

import com.amplifyframework.auth.AWSCognitoUserPoolTokens;
import com.amplifyframework.auth.AuthSession;
import com.amplifyframework.auth.result.AuthSessionResult;

public final class AWSCognitoAuthSession extends AuthSession {
    private final AuthSessionResult<String> identityIdResult;
    private final AuthSessionResult<String> userSubResult;
    private final AuthSessionResult<AWSCognitoUserPoolTokens> tokensResult;

    public AWSCognitoAuthSession(boolean isSignedIn, AuthSessionResult<String> identityIdResult,
                                 AuthSessionResult<String> userSubResult,
                                 AuthSessionResult<AWSCognitoUserPoolTokens> tokensResult) {
        super(isSignedIn);
        this.identityIdResult = identityIdResult;
        this.userSubResult = userSubResult;
        this.tokensResult = tokensResult;
    }

    public AuthSessionResult<String> getIdentityIdResult() {
        return identityIdResult;
    }

    public AuthSessionResult<AWSCognitoUserPoolTokens> getTokensResult() {
        return tokensResult;
    }

    public String getAccessToken() {
        AWSCognitoUserPoolTokens tokens = tokensResult.getValue();
        return tokens != null ? tokens.getAccessToken() : null;
    }
}
