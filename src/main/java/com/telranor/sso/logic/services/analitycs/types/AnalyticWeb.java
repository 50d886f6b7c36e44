/*
 * Builds the Amplify analytics event for a web page. The WEB constant puts the page of the params'
 * url into a "page" property on an event named "Web".
 */
package com.telranor.sso.logic.services.analitycs.types;

import com.amplifyframework.analytics.AnalyticsEvent;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

public enum AnalyticWeb {
    WEB {
        @Override
        public String getType() {
            return "Web";
        }

        @Override
        public AnalyticsEvent.Builder getEventBuilder(AnalyticsParams params) {
            // The page is taken from getUrl(), not getPage(); a null params or a null url gives
            // "".
            String page = params != null && params.getUrl() != null ? params.getUrl().getPage() : "";

            AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
            builder.name(WEB.getType());
            builder.addProperty("page", page);
            return builder;
        }
    };

    public abstract String getType();
    public abstract AnalyticsEvent.Builder getEventBuilder(AnalyticsParams params);
}
