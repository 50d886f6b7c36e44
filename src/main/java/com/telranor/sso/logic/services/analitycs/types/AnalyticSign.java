/*
 * Builds the Amplify analytics events for sign-up and sign-in. Both constants copy provider and
 * external provider from AnalyticsParams into the properties "provider" and "external_provider".
 * They differ only in the event name, "SignUp" or "SignIn".
 */
package com.telranor.sso.logic.services.analitycs.types;

import com.amplifyframework.analytics.AnalyticsEvent;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

public enum AnalyticSign {
    SIGN_UP {
        @Override
        public String getType() {
            return "SignUp";
        }

        @Override
        public AnalyticsEvent.Builder getEventBuilder(AnalyticsParams params) {
            // Unlike the other event types, provider and external provider are read as plain
            // strings with no unwrapping getter. A null params or a null value gives "".
            String provider = params != null && params.getProvider() != null ? params.getProvider() : "";
            String externalProvider = params != null && params.getExternalProvider() != null ? params.getExternalProvider() : "";

            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.name(SIGN_UP.getType());
            builder.addProperty("provider", provider);
            builder.addProperty("external_provider", externalProvider);
            return builder;
        }
    },
    SIGN_IN {
        @Override
        public String getType() {
            return "SignIn";
        }

        @Override
        public AnalyticsEvent.Builder getEventBuilder(AnalyticsParams params) {
            String provider = params != null && params.getProvider() != null ? params.getProvider() : "";
            String externalProvider = params != null && params.getExternalProvider() != null ? params.getExternalProvider() : "";

            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            // Apart from the event name, this adds the same two properties as SIGN_UP, each
            // defaulting to "".
            builder.name(SIGN_IN.getType());
            builder.addProperty("provider", provider);
            builder.addProperty("external_provider", externalProvider);
            return builder;
        }
    };

    public abstract String getType();
    public abstract AnalyticsEvent.Builder getEventBuilder(AnalyticsParams params);

}
