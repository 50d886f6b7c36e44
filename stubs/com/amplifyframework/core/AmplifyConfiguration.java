// Stand-in for Amplify Android (not served here): the configuration document (amplifyconfiguration.json shape:
// {"api":{"plugins":{...}},"auth":{"plugins":{...}},...}) handed to Amplify.configure.
package com.amplifyframework.core;

import org.json.JSONObject;

public final class AmplifyConfiguration {
    private final JSONObject json;
    private final boolean devMenuEnabled;

    private AmplifyConfiguration(Builder builder) {
        this.json = builder.json;
        this.devMenuEnabled = builder.devMenuEnabled;
    }

    public static Builder builder(JSONObject json) {
        return new Builder(json);
    }

    /** The plugin configuration of one category, e.g. ("auth", "awsCognitoAuthPlugin"); null when absent. */
    public JSONObject forPlugin(String category, String pluginKey) {
        JSONObject categoryJson = json.optJSONObject(category);
        JSONObject plugins = categoryJson != null ? categoryJson.optJSONObject("plugins") : null;
        return plugins != null ? plugins.optJSONObject(pluginKey) : null;
    }

    public static final class Builder {
        private final JSONObject json;
        /**
         * This flag is kept but never read in this stub; in Amplify Android it turns on the
         * developer menu in debug builds.
         */
        private boolean devMenuEnabled = true;

        private Builder(JSONObject json) {
            this.json = json;
        }

        public Builder devMenuEnabled(boolean devMenuEnabled) {
            this.devMenuEnabled = devMenuEnabled;
            return this;
        }

        public AmplifyConfiguration build() {
            return new AmplifyConfiguration(this);
        }
    }
}
