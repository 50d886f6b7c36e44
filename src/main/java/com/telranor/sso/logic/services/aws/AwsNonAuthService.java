/*
 * Lazily creates one process-wide holder of unauthenticated AWS access. It holds a Cognito
 * credentials provider for an identity pool in eu-west-1 and a BFanApiClient from the API Gateway
 * client factory, which signs its calls with those credentials. Both use one client configuration
 * with 30-second connection and socket timeouts.
 */
package com.telranor.sso.logic.services.aws;

import com.amazonaws.ClientConfiguration;
import com.amazonaws.auth.CognitoCredentialsProvider;
import com.amazonaws.mobileconnectors.apigateway.ApiClientFactory;
import com.amazonaws.regions.Regions;
import com.telranor.sdk.BFanApiClient;
import com.telranor.sso.logic.services.amplify.AmplifyConfig;

public class AwsNonAuthService {
    /**
     * Volatile, so the double-checked locking in getInstance publishes a fully built instance to
     * other threads.
     */
    private static volatile AwsNonAuthService instance = null;
    private final CognitoCredentialsProvider nonAuthProvider;
    private final BFanApiClient bFanApiClient;

    public static AwsNonAuthService getInstance() {
        if (instance == null) {
            synchronized (AwsNonAuthService.class) {
                if (instance == null) {
                    instance = new AwsNonAuthService();
                }
            }
        }

        return instance;
    }

    private AwsNonAuthService() {
        // Stops a second construction once the singleton already exists.
        if (instance != null) {
            throw new AssertionError();
        }

        ClientConfiguration clientConfiguration = new ClientConfiguration();
        clientConfiguration.setConnectionTimeout(30000);
        clientConfiguration.setSocketTimeout(30000);
        clientConfiguration.setCurlLogging(false);

        nonAuthProvider = new CognitoCredentialsProvider("eu-west-1:YOUR_IDENTITY_POOL_ID",
                                                         Regions.EU_WEST_1,
                                                         clientConfiguration);

        bFanApiClient = new ApiClientFactory()
                .region(Regions.EU_WEST_1.getName())
                .clientConfiguration(clientConfiguration)
                .endpoint(AmplifyConfig.Companion.getInstance().getGatewayEndpoint())
                .credentialsProvider(nonAuthProvider)
                .build(BFanApiClient.class);
    }

    public BFanApiClient getBFanApiClient() {
        return bFanApiClient;
    }

    public String getIdentityId() {
        return nonAuthProvider.getIdentityId();
    }
}
