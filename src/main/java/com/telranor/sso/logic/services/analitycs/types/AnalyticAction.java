/*
 * Builds the Amplify analytics event for a user action. The ACTION constant reads id, type, action
 * and value from an AnalyticsParams and adds each one as a string property on an event named
 * "Action".
 */
package com.telranor.sso.logic.services.analitycs.types;

import com.amplifyframework.analytics.AnalyticsEvent;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

public enum AnalyticAction {
    ACTION {
        @Override
        public String getType() {
            return "Action";
        }

        @Override
        public AnalyticsEvent.Builder getEventBuilder(AnalyticsParams params) {
            // Each field falls back to "" when params or that field is null, so all four
            // properties are always added. The id is used as it is, while type, action and value
            // are unwrapped through their own getters.
            String uId = params != null && params.getId() != null ? params.getId() : "";
            String type = params != null && params.getType() != null ? params.getType().getType() : "";
            String action = params != null && params.getAction() != null ? params.getAction().getAction() : "";
            String value = params != null && params.getValue() != null ? params.getValue().getValue() : "";

            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.name(ACTION.getType());
            builder.addProperty("id", uId);
            builder.addProperty("type", type);
            builder.addProperty("action", action);
            builder.addProperty("value", value);
            return builder;
        }
    };

    public abstract String getType();
    public abstract AnalyticsEvent.Builder getEventBuilder(AnalyticsParams analyticsParams);
}
