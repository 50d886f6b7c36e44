// Stand-in for Amplify Android (not served here): the Analytics category, handing its calls to the configured
// AWSPinpointAnalyticsPlugin; before configuration events are dropped.
package com.amplifyframework.analytics;

import com.amplifyframework.analytics.pinpoint.AWSPinpointAnalyticsPlugin;
import com.amplifyframework.core.Category;

public final class AnalyticsCategory extends Category<AWSPinpointAnalyticsPlugin> {
    public void recordEvent(AnalyticsEvent event) {
        AWSPinpointAnalyticsPlugin plugin = configuredPlugin();
        if (plugin != null) {
            plugin.recordEvent(event);
        }
    }

    public void registerGlobalProperties(AnalyticsProperties properties) {
        AWSPinpointAnalyticsPlugin plugin = configuredPlugin();
        if (plugin != null) {
            plugin.registerGlobalProperties(properties);
        }
    }
}
