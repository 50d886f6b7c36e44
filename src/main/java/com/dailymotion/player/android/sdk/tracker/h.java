package com.dailymotion.player.android.sdk.tracker;

import org.json.JSONObject;

public abstract class h {
    public final String a;
    public final long b;
    public final EventPayloadBuilder c;

    // The int argument is ignored.
    public h(String name, long timestamp, EventPayloadBuilder source, int ignored) {
        this(name, timestamp, source);
    }

    /**
     * Passes this event's name and timestamp to c, then returns the resulting JSON.
     */
    public JSONObject a() {
        return c.initEvent(a, b).toJson();
    }

    public h(String name, long timestamp, EventPayloadBuilder source) {
        this.a = name;
        this.b = timestamp;
        this.c = source;
    }

    /**
     * Stamps the event with the current wall-clock time in milliseconds.
     */
    public h(String name, EventPayloadBuilder source) {
        this(name, System.currentTimeMillis(), source, 0);
    }

}
