// Stand-in for Amplify Android (not served here): the Auth category, handing its calls to the configured
// AWSCognitoAuthPlugin.
package com.amplifyframework.auth;

import com.amplifyframework.auth.cognito.AWSCognitoAuthPlugin;
import com.amplifyframework.auth.exceptions.ConfigurationException;
import com.amplifyframework.core.Category;

public final class AuthCategory extends Category<AWSCognitoAuthPlugin> {
    public AWSCognitoAuthPlugin plugin() throws AuthException {
        AWSCognitoAuthPlugin plugin = configuredPlugin();
        if (plugin == null) {
            throw new ConfigurationException("The Auth category is not configured.",
                    "Add AWSCognitoAuthPlugin and call Amplify.configure.");
        }
        return plugin;
    }

    /** The signed-in user's id token, or null (signed out, or no Auth configured). */
    public String currentIdToken() {
        AWSCognitoAuthPlugin plugin = configuredPlugin();
        return plugin != null ? plugin.currentIdToken() : null;
    }
}
