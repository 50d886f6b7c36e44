// Stand-in for Amplify Android's Pinpoint analytics plugin (not served here): keeps the recorded events in memory,
// each with the global properties registered before it; nothing is sent anywhere.
package com.amplifyframework.analytics.pinpoint;

import android.content.Context;

import com.amplifyframework.analytics.AnalyticsEvent;
import com.amplifyframework.analytics.AnalyticsProperties;
import com.amplifyframework.core.Plugin;
import com.amplifyframework.hub.HubChannel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

public final class AWSPinpointAnalyticsPlugin implements Plugin {
    private final Map<String, Object> globalProperties = new LinkedHashMap<>();
    private final List<AnalyticsEvent> recordedEvents = new ArrayList<>();

    @Override
    public String getPluginKey() {
        return "awsPinpointAnalyticsPlugin";
    }

    @Override
    public HubChannel getCategory() {
        return HubChannel.ANALYTICS;
    }

    /**
     * This configure ignores both arguments, whereas Amplify's plugin reads its Pinpoint app id
     * and region from this configuration.
     */
    @Override
    public void configure(JSONObject pluginConfiguration, Context context) {
    }

    public synchronized void registerGlobalProperties(AnalyticsProperties properties) {
        globalProperties.putAll(properties.get());
    }

    public synchronized void recordEvent(AnalyticsEvent event) {
        AnalyticsEvent.Builder withGlobals = AnalyticsEvent.builder().name(event.getName());
        for (Map.Entry<String, Object> property : globalProperties.entrySet()) {
            withGlobals.addProperty(property.getKey(), String.valueOf(property.getValue()));
        }
        for (Map.Entry<String, Object> property : event.getProperties().entrySet()) {
            withGlobals.addProperty(property.getKey(), String.valueOf(property.getValue()));
        }
        recordedEvents.add(withGlobals.build());
    }

    /** The events recorded so far, oldest first. */
    public synchronized List<AnalyticsEvent> getRecordedEvents() {
        return Collections.unmodifiableList(new ArrayList<>(recordedEvents));
    }
}
