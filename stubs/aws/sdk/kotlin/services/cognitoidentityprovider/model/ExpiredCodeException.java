// Stand-in for the AWS SDK for Kotlin's Cognito user pools model (not served here): the service error of a
// confirmation or reset code that has expired; the Amplify Auth stand-in gives it as the cause of its AuthException.
package aws.sdk.kotlin.services.cognitoidentityprovider.model;

/**
 * Unlike the SDK's class, which extends CognitoIdentityProviderException, this stub extends
 * RuntimeException directly.
 */
public class ExpiredCodeException extends RuntimeException {
    public ExpiredCodeException(String message) {
        super(message);
    }
}
