// Stand-in for Amplify Android (not served here): one analytics event, a name and its properties.
package com.amplifyframework.analytics;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AnalyticsEvent {
    private final String name;
    private final Map<String, Object> properties;

    private AnalyticsEvent(String name, Map<String, Object> properties) {
        this.name = name;
        this.properties = Collections.unmodifiableMap(properties);
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getName() {
        return name;
    }

    public Map<String, Object> getProperties() {
        return properties;
    }

    @Override
    public String toString() {
        return "AnalyticsEvent{" + name + ", " + properties + "}";
    }

    public static final class Builder {
        private String name;
        private final Map<String, Object> properties = new LinkedHashMap<>();

        public Builder name(String name) {
            this.name = name;
            return this;
        }

        /**
         * This builder takes only string values, unlike Amplify's, which also has Double, Boolean
         * and Integer overloads.
         */
        public Builder addProperty(String name, String value) {
            properties.put(name, value);
            return this;
        }

        public AnalyticsEvent build() {
            if (name == null) {
                throw new IllegalStateException("An analytics event needs a name.");
            }
            return new AnalyticsEvent(name, new LinkedHashMap<>(properties));
        }
    }
}
