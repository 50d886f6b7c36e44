/*
 * Builds the Amplify analytics event for an ad. The AD constant copies type, action and value from
 * AnalyticsParams into an event named "Ad", the same way the action event does but with no id
 * property.
 */
package com.telranor.sso.logic.services.analitycs.types;

import com.amplifyframework.analytics.AnalyticsEvent;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

public enum AnalyticAd {
    AD {
        @Override
        public String getType() {
            return "Ad";
        }

        @Override
        public AnalyticsEvent.Builder getEventBuilder(AnalyticsParams params) {
            // A null params or a null field gives "", so the three properties are added even when
            // nothing was passed.
            String type = params != null && params.getType() != null ? params.getType().getType() : "";
            String action = params != null && params.getAction() != null ? params.getAction().getAction() : "";
            String value = params != null && params.getValue() != null ? params.getValue().getValue() : "";

            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.name(AD.getType());
            builder.addProperty("type", type);
            builder.addProperty("action", action);
            builder.addProperty("value", value);
            return builder;
        }
    };

    public abstract String getType();
    public abstract AnalyticsEvent.Builder getEventBuilder(AnalyticsParams analyticsParams);
}
