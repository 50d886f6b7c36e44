// Stand-in for Amplify Android (not served here): what every category plugin has: its key in the configuration
// document, its category, and configure.
package com.amplifyframework.core;

import android.content.Context;

import com.amplifyframework.AmplifyException;
import com.amplifyframework.hub.HubChannel;

import org.json.JSONObject;

public interface Plugin {
    String getPluginKey();

    /** The configuration document's section ("api", "auth", ...) and the Hub channel of the category. */
    HubChannel getCategory();

    void configure(JSONObject pluginConfiguration, Context context) throws AmplifyException;
}
