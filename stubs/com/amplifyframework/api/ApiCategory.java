// Stand-in for Amplify Android (not served here): the API category, handing its calls to the configured
// AWSApiPlugin.
package com.amplifyframework.api;

import com.amplifyframework.api.aws.AWSApiPlugin;
import com.amplifyframework.core.Category;

public final class ApiCategory extends Category<AWSApiPlugin> {
    public AWSApiPlugin plugin() throws ApiException {
        AWSApiPlugin plugin = configuredPlugin();
        if (plugin == null) {
            throw new ApiException("The API category is not configured.", "Add AWSApiPlugin and call Amplify.configure.");
        }
        return plugin;
    }
}
