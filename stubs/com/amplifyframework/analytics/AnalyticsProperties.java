// Stand-in for Amplify Android (not served here): named properties of analytics events.
package com.amplifyframework.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsProperties {
    private final Map<String, Object> properties;

    private AnalyticsProperties(Map<String, Object> properties) {
        this.properties = Collections.unmodifiableMap(properties);
    }

    public static Builder builder() {
        return new Builder();
    }

    public Map<String, Object> get() {
        return properties;
    }

    public static final class Builder {
        private final Map<String, Object> properties = new LinkedHashMap<>();

        /**
         * This builder takes only string values, unlike Amplify's, which also adds Double, Boolean
         * and Integer.
         */
        public Builder add(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public AnalyticsProperties build() {
            return new AnalyticsProperties(new LinkedHashMap<>(properties));
        }
    }
}
