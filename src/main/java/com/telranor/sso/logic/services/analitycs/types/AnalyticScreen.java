/*
 * Builds the Amplify analytics event for a screen view, from params passed directly or from params
 * stored in a Bundle. Both paths read page, type, source and value with "" as the fallback and
 * return an event named "Screen". They return null when no page is known, so callers must check
 * for null before building or recording the event.
 */
package com.telranor.sso.logic.services.analitycs.types;

import android.os.Bundle;
import android.text.TextUtils;

import com.amplifyframework.analytics.AnalyticsEvent;
import com.telranor.sso.logic.services.analitycs.params.AnalyticsParams;

public enum AnalyticScreen {
    SCREEN {
        @Override
        public String getType() {
            return "Screen";
        }

        @Override
        public AnalyticsEvent.Builder getEventBuilder(Bundle savedInstanceState) {
            AnalyticsParams sPar = null;
            if (savedInstanceState != null) {
                // The params are looked up under the key "EXTRA_ANALITYC_PARAMS". A bundle without
                // that key leaves sPar null, which leads to the null return below.
                sPar = savedInstanceState.getParcelable("EXTRA_ANALITYC_PARAMS");
            }
            String page = sPar != null && sPar.getPage() != null ? sPar.getPage().getPage() : "";
            String type = sPar != null && sPar.getType() != null ? sPar.getType().getType() : "";
            String source = sPar != null && sPar.getSource() != null ? sPar.getSource().getSource() : "";
            String value = sPar != null && sPar.getValue() != null ? sPar.getValue().getValue() : "";

            // Page is the only required field: with page "" the method returns null even if type,
            // source and value are set, while those three may still be "".
            if (!TextUtils.isEmpty(page)) {
                AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                builder.name(SCREEN.getType());
                builder.addProperty("page", page);
                builder.addProperty("type", type);
                builder.addProperty("source", source);
                builder.addProperty("value", value);
                return builder;
            }
            else {
                return null;
            }
        }

        @Override
        public AnalyticsEvent.Builder getEventBuilder(AnalyticsParams sPar) {
            String page = sPar != null && sPar.getPage() != null ? sPar.getPage().getPage() : "";
            String type = sPar != null && sPar.getType() != null ? sPar.getType().getType() : "";
            String source = sPar != null && sPar.getSource() != null ? sPar.getSource().getSource() : "";
            String value = sPar != null && sPar.getValue() != null ? sPar.getValue().getValue() : "";

            // Same rule as the Bundle overload; the properties are added in a different order but
            // they are the same four.
            if (!TextUtils.isEmpty(page)) {
                AnalyticsEvent.Builder builder = AnalyticsEvent.builder();
                builder.name(SCREEN.getType());
                builder.addProperty("page", page);
                builder.addProperty("source", source);
                builder.addProperty("type", type);
                builder.addProperty("value", value);
                return builder;
            }
            else {
                return null;
            }
        }
    };

    public abstract String getType();
    public abstract AnalyticsEvent.Builder getEventBuilder(Bundle savedInstanceState);
    public abstract AnalyticsEvent.Builder getEventBuilder(AnalyticsParams sPar);
}
