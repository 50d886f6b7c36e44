/*
 * A tracker event that carries a name, a timestamp and the builder that turns them into JSON.
 * Every constructor ends in the three-argument form, and toJson hands name and timestamp to the
 * builder on each call.
 */
package com.dailymotion.player.android.sdk.tracker;

import org.json.JSONObject;

public abstract class NamedTrackerEvent {
    public final String name;
    public final long timestamp;
    public final EventPayloadBuilder payloadBuilder;

    // The int argument is ignored.
    public NamedTrackerEvent(String name, long timestamp, EventPayloadBuilder source, int ignored) {
        this(name, timestamp, source);
    }

    /**
     * Passes this event's name and timestamp to payloadBuilder, then returns the resulting JSON.
     */
    public JSONObject toJson() {
        return payloadBuilder.initEvent(name, timestamp).toJson();
    }

    public NamedTrackerEvent(String name, long timestamp, EventPayloadBuilder source) {
        this.name = name;
        this.timestamp = timestamp;
        // The builder is stored as given, so a null source fails only later, when toJson
        // dereferences it.
        this.payloadBuilder = source;
    }

    /**
     * Stamps the event with the current wall-clock time in milliseconds.
     */
    public NamedTrackerEvent(String name, EventPayloadBuilder source) {
        this(name, System.currentTimeMillis(), source, 0);
    }

}
