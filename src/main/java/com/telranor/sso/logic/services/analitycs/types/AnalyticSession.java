/*
 * Builds the bare Amplify events that mark a session's start and stop. Each constant returns a
 * builder that carries only its event name, "StartSession" or "StopSession", and no properties.
 */
package com.telranor.sso.logic.services.analitycs.types;

import com.amplifyframework.analytics.AnalyticsEvent;

public enum AnalyticSession {
    SESSION_START {
        @Override
        public String getType() {
            return "StartSession";
        }

        @Override
        public AnalyticsEvent.Builder getEventBuilder() {
            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            // The name comes from getType, so the event name and getType always give the same
            // string.
            builder.name(SESSION_START.getType());
            return builder;
        }
    },
    SESSION_END {
        @Override
        public String getType() {
            return "StopSession";
        }

        @Override
        public AnalyticsEvent.Builder getEventBuilder() {
            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.name(SESSION_END.getType());
            return builder;
        }
    };

    public abstract String getType();
    public abstract AnalyticsEvent.Builder getEventBuilder();
}
